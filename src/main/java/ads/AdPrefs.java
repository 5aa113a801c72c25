/*
 * Holds ad-related settings in static state and reads typed values from a lazily created
 * AdPreferenceStore. Every accessor calls initPrefs first, so the store exists before it is read.
 * Each accessor then passes a mapper object, or a key wrapped in one, to prefStore.read and casts
 * the result to the expected type. Network checks compare the stored string without regard to
 * letter case, and the three setters use those checks to alternate a per-format network name
 * between "google" and "facebook". Session fields, counters and the last-shown time are plain
 * static values shared by every caller of this class.
 */
package ads;

import android.content.Context;
import android.graphics.Color;

import app.flags.AdFlagMapper;
import app.flags.BannerFlagMapper;
import app.input.MultiCallback;
import app.loaders.IntPreferenceMapper;
import app.mappers.PreferenceMapper;
import app.model.AdConfig;
import app.runnables.BlobInfoCodec;
import app.runnables.ConfigUpdateTask;
import app.runnables.CursorMapper;
import app.runnables.JsonFieldMapper;
import app.runnables.NetworkPrefMapper;
import app.runnables.ValueExtractor;
import app.serve.ServeTypeMapper;
import app.toggles.AppOpenFlagMapper;
import prefs.AdPreferenceStore;

import java.util.function.Consumer;

/**
 * Stores ads and admob settings in a local preferences store.
 */

public final class AdPrefs {

    /**
     * Shared configuration object, created eagerly with its no-argument constructor, so it is not
     * null unless some caller reassigns it.
     */
    public static AdConfig settings = new AdConfig();

    /**
     * Stays null until the first initPrefs call. Every reader below goes through initPrefs, so
     * code that uses this field directly must call initPrefs itself first.
     */
    public static AdPreferenceStore prefStore = null;

    public static boolean isFirstRun = false;
    public static boolean isSessionStarted = false;
    /**
     * Only resetCounter changes this within this class, and it sets it back to zero together with
     * lastShownTime.
     */
    public static int sessionCounter = 0;

    /**
     * Both launch flags start true, and nothing in this class lowers them.
     */
    public static boolean isFirstLaunch = true;
    public static boolean isSecondLaunch = true;

    /**
     * Current network for each ad format, empty until a setter below assigns one. The setters only
     * ever assign "google" or "facebook".
     */
    public static String interstitialNetwork = "";
    public static String nativeNetwork = "";
    public static String bannerNetwork = "";

    /**
     * Typed keys, each named by the same string as its field. The type parameter states what the
     * stored entry is expected to hold, and getBoolean, getInt and getString each accept only keys
     * of their matching type.
     */
    public static final AdPreferenceStore.Key<Integer> splashTime = new AdPreferenceStore.Key<>("splashTime");
    public static final AdPreferenceStore.Key<Boolean> isAdEnabled = new AdPreferenceStore.Key<>("isAdEnabled");
    public static final AdPreferenceStore.Key<String> adNetworkPref = new AdPreferenceStore.Key<>("adNetworkPref");
    public static final AdPreferenceStore.Key<String> adFirstServe = new AdPreferenceStore.Key<>("adFirstServe");
    public static final AdPreferenceStore.Key<String> adServeType = new AdPreferenceStore.Key<>("adServeType");
    public static final AdPreferenceStore.Key<Boolean> isOnDemand = new AdPreferenceStore.Key<>("isOnDemand");
    public static final AdPreferenceStore.Key<Boolean> splashAppOpen = new AdPreferenceStore.Key<>("splashAppOpen");

    public static final AdPreferenceStore.Key<String> intPref = new AdPreferenceStore.Key<>("intPref");
    public static final AdPreferenceStore.Key<Integer> btnClickInterval = new AdPreferenceStore.Key<>("btnClickInterval");
    public static final AdPreferenceStore.Key<Integer> intAdInterval = new AdPreferenceStore.Key<>("intAdInterval");

    public static final AdPreferenceStore.Key<Boolean> isRewardEnabled = new AdPreferenceStore.Key<>("isRewardEnabled");

    public static final AdPreferenceStore.Key<Integer> backPressInterval = new AdPreferenceStore.Key<>("backPressInterval");

    public static final AdPreferenceStore.Key<Integer> appOpenPriority = new AdPreferenceStore.Key<>("appOpenPriority");
    public static final AdPreferenceStore.Key<Boolean> isAppOpenBackFill = new AdPreferenceStore.Key<>("isAppOpenBackFill");

    public static final AdPreferenceStore.Key<Integer> bannerPriority = new AdPreferenceStore.Key<>("bannerPriority");
    public static final AdPreferenceStore.Key<Boolean> isBannerBackFill = new AdPreferenceStore.Key<>("isBannerBackFill");

    public static final AdPreferenceStore.Key<Integer> intPriority = new AdPreferenceStore.Key<>("intPriority");
    public static final AdPreferenceStore.Key<Boolean> isIntBackFill = new AdPreferenceStore.Key<>("isIntBackFill");

    public static final AdPreferenceStore.Key<Integer> nativePriority = new AdPreferenceStore.Key<>("nativePriority");
    public static final AdPreferenceStore.Key<Boolean> isNativeBackFill = new AdPreferenceStore.Key<>("isNativeBackFill");

    public static final AdPreferenceStore.Key<Integer> rewardPriority = new AdPreferenceStore.Key<>("rewardPriority");
    public static final AdPreferenceStore.Key<Boolean> isRewardBackFill = new AdPreferenceStore.Key<>("isRewardBackFill");

    public static final AdPreferenceStore.Key<Boolean> isBackPressEnabled = new AdPreferenceStore.Key<>("isBackPressEnabled");
    public static final AdPreferenceStore.Key<Boolean> isBackPressMerge = new AdPreferenceStore.Key<>("isBackPressMerge");
    public static final AdPreferenceStore.Key<Integer> backPressPriority = new AdPreferenceStore.Key<>("backPressPriority");
    public static final AdPreferenceStore.Key<Boolean> isBackPressFill = new AdPreferenceStore.Key<>("isBackPressFill");

    /**
     * First of two parallel sets of ID keys, one key per format. The set ending in 1 mirrors these
     * names.
     */
    public static final AdPreferenceStore.Key<String> appOpenId0 = new AdPreferenceStore.Key<>("appOpenId0");
    public static final AdPreferenceStore.Key<String> bannerId0 = new AdPreferenceStore.Key<>("bannerId0");
    public static final AdPreferenceStore.Key<String> intId0 = new AdPreferenceStore.Key<>("intId0");
    public static final AdPreferenceStore.Key<String> nativeId0 = new AdPreferenceStore.Key<>("nativeId0");
    public static final AdPreferenceStore.Key<String> smallNativeId0 = new AdPreferenceStore.Key<>("smallNativeId0");
    public static final AdPreferenceStore.Key<String> rewardVideoId0 = new AdPreferenceStore.Key<>("rewardVideoId0");
    public static final AdPreferenceStore.Key<String> rewardedIntAd0 = new AdPreferenceStore.Key<>("rewardedIntAd0");

    public static final AdPreferenceStore.Key<String> appOpenId1 = new AdPreferenceStore.Key<>("appOpenId1");
    public static final AdPreferenceStore.Key<String> bannerId1 = new AdPreferenceStore.Key<>("bannerId1");
    public static final AdPreferenceStore.Key<String> intId1 = new AdPreferenceStore.Key<>("intId1");
    public static final AdPreferenceStore.Key<String> nativeId1 = new AdPreferenceStore.Key<>("nativeId1");
    public static final AdPreferenceStore.Key<String> smallNativeId1 = new AdPreferenceStore.Key<>("smallNativeId1");
    public static final AdPreferenceStore.Key<String> rewardVideoId1 = new AdPreferenceStore.Key<>("rewardVideoId1");
    public static final AdPreferenceStore.Key<String> rewardedIntAd1 = new AdPreferenceStore.Key<>("rewardedIntAd1");


    public static final AdPreferenceStore.Key<String> qLink = new AdPreferenceStore.Key<>("qLink");
    public static final AdPreferenceStore.Key<Boolean> qEnabled = new AdPreferenceStore.Key<>("qEnabled");

    public static final AdPreferenceStore.Key<String> btnBgColor = new AdPreferenceStore.Key<>("btnBgColor");
    public static final AdPreferenceStore.Key<String> btnTxtColor = new AdPreferenceStore.Key<>("btnTxtColor");

    public static final AdPreferenceStore.Key<String> adBtnBgColor = new AdPreferenceStore.Key<>("adBtnBgColor");
    public static final AdPreferenceStore.Key<String> adBtnTxtColor = new AdPreferenceStore.Key<>("adBtnTxtColor");

    public static final AdPreferenceStore.Key<Boolean> adFlick = new AdPreferenceStore.Key<>("adFlick");
    public static final AdPreferenceStore.Key<Boolean> exitAd = new AdPreferenceStore.Key<>("exitAd");
    public static final AdPreferenceStore.Key<String> ppLink = new AdPreferenceStore.Key<>("ppLink");
    public static final AdPreferenceStore.Key<Boolean> isNativePreload = new AdPreferenceStore.Key<>("isNativePreload");

    /**
     * Keys with the fb prefix, held apart from the two numbered ID sets.
     */
    public static final AdPreferenceStore.Key<String> fbBanner = new AdPreferenceStore.Key<>("fbBanner");
    public static final AdPreferenceStore.Key<String> fbInterstitial = new AdPreferenceStore.Key<>("fbInterstitial");
    public static final AdPreferenceStore.Key<String> fbNative = new AdPreferenceStore.Key<>("fbNative");
    public static final AdPreferenceStore.Key<String> fbNativeBanner = new AdPreferenceStore.Key<>("fbNativeBanner");

    public static final AdPreferenceStore.Key<Boolean> appOpenEnabled = new AdPreferenceStore.Key<>("appOpenEnabled");

    public static final AdPreferenceStore.Key<Boolean> isNativeAdRefresh = new AdPreferenceStore.Key<>("isNativeAdRefresh");
    public static final AdPreferenceStore.Key<Integer> nativeAdRefreshTime = new AdPreferenceStore.Key<>("nativeAdRefreshTime");

    public static final AdPreferenceStore.Key<Integer> skipClick = new AdPreferenceStore.Key<>("skipClick");

    public static final AdPreferenceStore.Key<Boolean> isNativeLiveRefresh = new AdPreferenceStore.Key<>("isNativeLiveRefresh");
    public static final AdPreferenceStore.Key<Integer> diff = new AdPreferenceStore.Key<>("diff");
    public static final AdPreferenceStore.Key<Integer> max = new AdPreferenceStore.Key<>("max");
    public static final AdPreferenceStore.Key<Integer> min = new AdPreferenceStore.Key<>("min");

    public static final AdPreferenceStore.Key<Integer> videoTimeout = new AdPreferenceStore.Key<>("videoTimeout");

    public static final AdPreferenceStore.Key<Boolean> isGroupChat = new AdPreferenceStore.Key<>("isGroupChat");
    public static final AdPreferenceStore.Key<Boolean> isPP = new AdPreferenceStore.Key<>("isPP");

    public static final AdPreferenceStore.Key<Boolean> isPermission = new AdPreferenceStore.Key<>("isPermission");
    public static final AdPreferenceStore.Key<Boolean> isGender = new AdPreferenceStore.Key<>("isGender");
    public static final AdPreferenceStore.Key<Boolean> isChoice = new AdPreferenceStore.Key<>("isChoice");

    public static final AdPreferenceStore.Key<String> videoRoomUrl = new AdPreferenceStore.Key<>("videoRoomUrl");
    public static final AdPreferenceStore.Key<String> chatRoomUrl = new AdPreferenceStore.Key<>("chatRoomUrl");
    public static final AdPreferenceStore.Key<String> groupChatRoomUrl = new AdPreferenceStore.Key<>("groupChatRoomUrl");
    public static final AdPreferenceStore.Key<String> stickerUrl = new AdPreferenceStore.Key<>("stickerUrl");

    public static final AdPreferenceStore.Key<Boolean> showRooms = new AdPreferenceStore.Key<>("showRooms");

    public static final AdPreferenceStore.Key<Integer> nativePref = new AdPreferenceStore.Key<>("nativePref");
    public static final AdPreferenceStore.Key<String> feedBackId = new AdPreferenceStore.Key<>("feedBackId");


    /**
     * Boxed Long starting at zero. resetCounter overwrites it with System.currentTimeMillis(),
     * which is milliseconds since the Unix epoch.
     */
    public static Long lastShownTime = 0L;

    public static int adCounter = 0;

    /**
     * Creates the store once and reuses it after that. Later calls ignore their context, so only
     * the first caller's context is handed to the store constructor.
     */
    public static void initPrefs(Context context) {
        if (prefStore == null) {
            prefStore = new AdPreferenceStore(context);
        }
    }

    /**
     * The counter goes back to zero and the timestamp moves to the current time, so anything
     * measured from lastShownTime restarts from this call.
     */
    public static void resetCounter() {
        sessionCounter = 0;
        lastShownTime = System.currentTimeMillis();
    }


    public static int getButtonBgColor(Context context) {
        initPrefs(context);
        // The stored string must be in a form Color.parseColor accepts, such as "#RRGGBB",
        // "#AARRGGBB" or a color name. Otherwise parseColor throws IllegalArgumentException.
        String color = (String) prefStore.read(BlobInfoCodec.AD_BUTTON_BG_COLOR);
        return Color.parseColor(color);
    }

    public static int getButtonTextColor(Context context) {
        initPrefs(context);
        // Same parsing rule as the background color, but the value is read through
        // PreferenceMapper.BUTTON_TEXT_COLOR rather than through one of the key fields above.
        String color = (String) prefStore.read(PreferenceMapper.BUTTON_TEXT_COLOR);
        return Color.parseColor(color);
    }


    /**
     * Reads any Boolean key by wrapping it in a MultiCallback built with the argument 5. Because
     * the result is cast and unboxed, a null from read throws NullPointerException.
     */
    public static boolean getBoolean(Context context, AdPreferenceStore.Key<Boolean> key) {
        initPrefs(context);
        return (Boolean) prefStore.read(new MultiCallback(key, 5));
    }

    /**
     * Integer counterpart of getBoolean that wraps the key in an IntPreferenceMapper instead. The
     * result is unboxed the same way, so a null read also throws.
     */
    public static int getInt(Context context, AdPreferenceStore.Key<Integer> key) {
        initPrefs(context);
        return (Integer) prefStore.read(new IntPreferenceMapper(key));
    }

    /**
     * String counterpart that wraps the key in a ConfigUpdateTask built with 6. Nothing is unboxed
     * here, so a null from read is returned as is.
     */
    public static String getString(Context context, AdPreferenceStore.Key<String> key) {
        initPrefs(context);
        return (String) prefStore.read(new ConfigUpdateTask(key, 6));
    }

    /**
     * Reads through a fixed mapper constant instead of a key parameter, and every single-purpose
     * reader below does the same.
     */
    public static int getSplashTime(Context context) {
        initPrefs(context);
        return (Integer) prefStore.read(PreferenceMapper.SPLASH_TIME);
    }

    /**
     * Returns the integer read through CursorMapper.NATIVE_PREF unchanged. No comparison across
     * the priority keys happens here.
     */
    public static int getMaxPriority(Context context) {
        initPrefs(context);
        return (Integer) prefStore.read(CursorMapper.NATIVE_PREF);
    }

    /**
     * Reads through CursorMapper.AD_ENABLED, a different constant from the one
     * isRewardEnabledCheck reads, which is NetworkPrefMapper.REWARD_VALUE.
     */
    public static boolean isRewardEnabledFlag(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.read(CursorMapper.AD_ENABLED);
    }

    /**
     * True when the stored value equals "both" in any letter case, so "Both" and "BOTH" also
     * match. A null stored string throws NullPointerException at equalsIgnoreCase.
     */
    public static boolean isBothNetworks(Context context) {
        initPrefs(context);
        return ((String) prefStore.read(JsonFieldMapper.networkPrefInstance)).equalsIgnoreCase("both");
    }

    /**
     * The three network checks read through separate constants: ValueExtractor here,
     * NetworkPrefMapper in isGoogleNetwork and JsonFieldMapper in isBothNetworks.
     */
    public static boolean isFacebookNetwork(Context context) {
        initPrefs(context);
        return ((String) prefStore.read(ValueExtractor.NETWORK_PREF)).equalsIgnoreCase("facebook");
    }

    public static boolean isGoogleNetwork(Context context) {
        initPrefs(context);
        return ((String) prefStore.read(NetworkPrefMapper.NETWORK_VALUE)).equalsIgnoreCase("google");
    }


    public static boolean isAdEnabledFlag(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.read(AdFlagMapper.ENABLED);
    }

    public static boolean isAppOpenEnabled(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.read(AppOpenFlagMapper.ENABLED);
    }

    public static boolean isBannerEnabled(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.read(BannerFlagMapper.ENABLED);
    }

    public static boolean isRewardEnabledCheck(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.read(NetworkPrefMapper.REWARD_VALUE);
    }

    public static boolean isRoundRobin(Context context) {
        initPrefs(context);
        // Matches "round_robin" in any letter case. Any other serve type, including an empty
        // string, gives false.
        return ((String) prefStore.read(ServeTypeMapper.VALUE)).equalsIgnoreCase("round_robin");
    }

    /**
     * Flips bannerNetwork only when both networks are set and the serve type is round robin.
     * Because of short-circuiting, isRoundRobin is not read when isBothNetworks is false. Example:
     * "Google" stores "facebook", while "facebook" or any other string stores "google". Outside
     * that mode the field keeps its previous value and str is never examined.
     */
    public static void setBannerNetwork(Context context, String str) {
        if (AdPrefs.isBothNetworks(context) && AdPrefs.isRoundRobin(context))
            if (str.equalsIgnoreCase("google"))
                bannerNetwork = "facebook";
            else bannerNetwork = "google";
    }

    /**
     * Same rule applied to interstitialNetwork: under both networks with round robin, a "google"
     * argument stores "facebook" and anything else stores "google". Otherwise nothing changes.
     */
    public static void setInterstitialNetwork(Context context, String str) {
        if (AdPrefs.isBothNetworks(context) && AdPrefs.isRoundRobin(context))
            if (str.equalsIgnoreCase("google"))
                interstitialNetwork = "facebook";
            else interstitialNetwork = "google";
    }

    /**
     * Follows the same switching rule as setBannerNetwork. AdMobNativeAdManager calls this with
     * "google" after each render.
     */
    public static void setNativeNetwork(Context context, String str) {
        // Neither if uses braces, so the else pairs with the inner if, and the whole pair runs
        // only when the outer condition holds.
        if (AdPrefs.isBothNetworks(context) && AdPrefs.isRoundRobin(context))
            if (str.equalsIgnoreCase("google"))
                nativeNetwork = "facebook";
            else nativeNetwork = "google";

    }

    /**
     * Receives the store once fetched settings are saved in it.
     */
    public interface Listener extends Consumer<Object> {}

}
