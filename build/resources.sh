#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes) and runs Debian's aapt to make R for the app and each library, and the
# resource package that Robolectric loads.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
for aar in "$t"/aar/*.aar; do
  d="${aar%.aar}"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
    # aapt v1 does not know <id name="x"/> in values.
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
pkgs=$(for m in "$t"/aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=us.elrevan.videochat.livevideocall
PROPS
