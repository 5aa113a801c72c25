/*
 * Uses kind to act as one of several small functions over preference and JSON data. Kind 0 returns
 * x() of a v1.b_2 argument, kind 2 reads the stored adNetworkPref, and every other kind builds a
 * preference editor filled from AdPrefs.settings, per-network ad unit ids included. The JSON
 * method b ignores kind and delegates to da.b_2.d.
 */
package app.runnables;

import prefs.AdPreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import ads.AdPrefs;
import app.model.AdConfig;

public final class JsonFieldMapper implements da.b_2.a_2, Function {
    public static final JsonFieldMapper fieldsInstance = new JsonFieldMapper(0);
    public static final JsonFieldMapper networkPrefInstance = new JsonFieldMapper(2);
    /**
     * No shared instance uses kind 1; new JsonFieldMapper(1) would take the default branch of
     * apply and act exactly like this one.
     */
    public static final JsonFieldMapper mapperInstance = new JsonFieldMapper(3);
    /**
     * Only 0 and 2 have their own branch in apply, so any other value, negative ones included,
     * selects the full settings write.
     */
    public final int kind;

    public JsonFieldMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must fit the kind: v1.b_2 for kind 0 and AdPreferenceStore otherwise, or the
     * cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return ((v1.b_2) o).x();
            case 2:
                // Reads from the store passed in, not from AdPrefs.settings, so it returns
                // whatever that store currently holds for the key.
                return ((AdPreferenceStore) o).get(AdPrefs.adNetworkPref);
            default:
                // Copies every field of AdPrefs.settings into a new editor built over a copy of
                // the stored preferences, then returns it for the store to save.
                AdPreferenceStore prefs = (AdPreferenceStore) o;
                // asMap() must not return null, since the check below throws on a null map before
                // any editing starts.
                Map map = prefs.asMap();
                Intrinsics.checkNotNullParameter(map, "<this>");
                // The copy keeps the stored key order, and the editor below is given only this
                // copy, never the map asMap() returned.
                LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>(map);
                int i = 0;
                // The editor is given the full copy rather than an empty map, so keys not named in
                // the calls below are not touched here.
                AdPreferenceStore.Editor editor = new AdPreferenceStore.Editor(linkedHashMap);
                // Every getter is read from AdPrefs.settings at the moment apply runs, so settings
                // must be non-null here; each value is passed to set exactly as the getter returns
                // it, null included.
                editor.set(AdPrefs.splashTime, AdPrefs.settings.getSplashTime());
                editor.set(AdPrefs.isAdEnabled, AdPrefs.settings.getIsAdEnabled());
                // adNetworkPref is the same key that kind 2 of apply and ValueExtractor kind 3
                // read.
                editor.set(AdPrefs.adNetworkPref, AdPrefs.settings.getAdNetworkPref());
                editor.set(AdPrefs.adFirstServe, AdPrefs.settings.getAdFirstServe());
                editor.set(AdPrefs.adServeType, AdPrefs.settings.getAdServeType());
                editor.set(AdPrefs.isOnDemand, AdPrefs.settings.getIsOnDemand());
                editor.set(AdPrefs.isNativePreload, AdPrefs.settings.getIsNativePreload());
                editor.set(AdPrefs.splashAppOpen, AdPrefs.settings.getSplashAppOpen());
                editor.set(AdPrefs.intPref, AdPrefs.settings.getIntPref());
                editor.set(AdPrefs.btnClickInterval, AdPrefs.settings.getBtnClickInterval());
                editor.set(AdPrefs.intAdInterval, AdPrefs.settings.getIntAdInterval());
                editor.set(AdPrefs.isRewardEnabled, AdPrefs.settings.getIsRewardEnabled());
                editor.set(AdPrefs.backPressInterval, AdPrefs.settings.getBackPressInterval());
                editor.set(AdPrefs.appOpenPriority, AdPrefs.settings.getAppOpenPriority());
                editor.set(AdPrefs.isAppOpenBackFill, AdPrefs.settings.getIsAppOpenBackFill());
                editor.set(AdPrefs.bannerPriority, AdPrefs.settings.getBannerPriority());
                editor.set(AdPrefs.isBannerBackFill, AdPrefs.settings.getIsBannerBackFill());
                editor.set(AdPrefs.intPriority, AdPrefs.settings.getIntPriority());
                editor.set(AdPrefs.isIntBackFill, AdPrefs.settings.getIsIntBackFill());
                editor.set(AdPrefs.nativePriority, AdPrefs.settings.getNativePriority());
                editor.set(AdPrefs.isNativeBackFill, AdPrefs.settings.getIsNativeBackFill());
                editor.set(AdPrefs.rewardPriority, AdPrefs.settings.getRewardPriority());
                editor.set(AdPrefs.isRewardBackFill, AdPrefs.settings.getIsRewardBackFill());
                editor.set(AdPrefs.isBackPressEnabled, AdPrefs.settings.getIsBackPressEnabled());
                editor.set(AdPrefs.isBackPressMerge, AdPrefs.settings.getIsBackPressMerge());
                editor.set(AdPrefs.backPressPriority, AdPrefs.settings.getBackPressPriority());
                editor.set(AdPrefs.isBackPressFill, AdPrefs.settings.getIsBackPressFill());
                editor.set(AdPrefs.qEnabled, AdPrefs.settings.getQEnabled());
                editor.set(AdPrefs.qLink, AdPrefs.settings.getQLink());
                editor.set(AdPrefs.btnBgColor, AdPrefs.settings.getBtnBgColor());
                editor.set(AdPrefs.btnTxtColor, AdPrefs.settings.getBtnTxtColor());
                editor.set(AdPrefs.adBtnBgColor, AdPrefs.settings.getAdBtnBgColor());
                editor.set(AdPrefs.adBtnTxtColor, AdPrefs.settings.getAdBtnTxtColor());
                editor.set(AdPrefs.adFlick, AdPrefs.settings.getAdFlick());
                editor.set(AdPrefs.exitAd, AdPrefs.settings.getExitAd());
                // ppLink is the key that every ValueExtractor kind except 0 and 3 reads back.
                editor.set(AdPrefs.ppLink, AdPrefs.settings.getPpLink());
                // These four fb keys hold one value each, unlike the appOpenId, bannerId, intId,
                // nativeId, smallNativeId and rewardVideoId keys, which the loop below writes once
                // per network slot.
                editor.set(AdPrefs.fbBanner, AdPrefs.settings.getFbBanner());
                editor.set(AdPrefs.fbInterstitial, AdPrefs.settings.getFbInterstitial());
                editor.set(AdPrefs.fbNative, AdPrefs.settings.getFbNative());
                editor.set(AdPrefs.fbNativeBanner, AdPrefs.settings.getFbNativeBanner());
                editor.set(AdPrefs.appOpenEnabled, AdPrefs.settings.getAppOpenEnabled());
                editor.set(AdPrefs.isNativeAdRefresh, AdPrefs.settings.getIsNativeAdRefresh());
                editor.set(AdPrefs.nativeAdRefreshTime, AdPrefs.settings.getNativeAdRefreshTime());
                editor.set(AdPrefs.skipClick, AdPrefs.settings.getSkipClick());
                editor.set(AdPrefs.isNativeLiveRefresh, AdPrefs.settings.getIsNativeLiveRefresh());
                editor.set(AdPrefs.diff, AdPrefs.settings.getDiff());
                editor.set(AdPrefs.max, AdPrefs.settings.getMax());
                editor.set(AdPrefs.min, AdPrefs.settings.getMin());
                editor.set(AdPrefs.isGroupChat, AdPrefs.settings.getIsGroupChat());
                editor.set(AdPrefs.videoTimeout, AdPrefs.settings.getVideoTimeout());
                editor.set(AdPrefs.videoRoomUrl, AdPrefs.settings.getVideoRoomUrl());
                editor.set(AdPrefs.chatRoomUrl, AdPrefs.settings.getChatRoomUrl());
                editor.set(AdPrefs.groupChatRoomUrl, AdPrefs.settings.getGroupChatRoomUrl());
                editor.set(AdPrefs.stickerUrl, AdPrefs.settings.getStickerUrl());
                editor.set(AdPrefs.isPP, AdPrefs.settings.getIsPP());
                // isPermission, isGender and isChoice are the flags PermissionNavigator checks,
                // isGender first, then isChoice, then isPermission, to pick the screen after the
                // privacy screen.
                editor.set(AdPrefs.isPermission, AdPrefs.settings.getIsPermission());
                editor.set(AdPrefs.isGender, AdPrefs.settings.getIsGender());
                editor.set(AdPrefs.isChoice, AdPrefs.settings.getIsChoice());
                editor.set(AdPrefs.showRooms, AdPrefs.settings.getShowRooms());
                editor.set(AdPrefs.nativePref, AdPrefs.settings.getNativePref());
                editor.set(AdPrefs.feedBackId, AdPrefs.settings.getFeedBackId());
                // getAdNetworks() is called again on each pass and must not return null; an empty
                // list leaves every per-network id key untouched.
                while (i < AdPrefs.settings.getAdNetworks().size()) {
                    AdConfig.AdNetworkIds ids = AdPrefs.settings.getAdNetworks().get(i);
                    // Each branch only chooses between rewardedIntAd0 and rewardedIntAd1; the
                    // single set after the if writes getRewardedIntAd() to it.
                    AdPreferenceStore.Key key;
                    // Index 0 fills the keys ending in 0 and every later index the keys ending in
                    // 1. With three networks, index 1 and then index 2 write the 1 keys, so the
                    // entry at index 2 is what remains.
                    if (i == 0) {
                        editor.set(AdPrefs.appOpenId0, ids.getAppOpenId());
                        editor.set(AdPrefs.bannerId0, ids.getBannerId());
                        editor.set(AdPrefs.intId0, ids.getIntId());
                        editor.set(AdPrefs.nativeId0, ids.getNativeId());
                        editor.set(AdPrefs.smallNativeId0, ids.getSmallNativeId());
                        editor.set(AdPrefs.rewardVideoId0, ids.getRewardVideoId());
                        key = AdPrefs.rewardedIntAd0;
                    } else {
                        editor.set(AdPrefs.appOpenId1, ids.getAppOpenId());
                        editor.set(AdPrefs.bannerId1, ids.getBannerId());
                        editor.set(AdPrefs.intId1, ids.getIntId());
                        editor.set(AdPrefs.nativeId1, ids.getNativeId());
                        editor.set(AdPrefs.smallNativeId1, ids.getSmallNativeId());
                        editor.set(AdPrefs.rewardVideoId1, ids.getRewardVideoId());
                        key = AdPrefs.rewardedIntAd1;
                    }
                    editor.set(key, ids.getRewardedIntAd());
                    i++;
                }
                // The editor holds every write made above; the store saves it.
                return editor;
        }
    }

    /**
     * Same for every kind: parsing goes to da.b_2.d, and an IOException from the reader passes
     * straight up to the caller.
     */
    @Override
    public final Object b(JsonReader reader) throws IOException {
        return da.b_2.d(reader);
    }
}
