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

import b1.k1_2;

import bf.a0_2;
import bf.e1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores ads and admob settings in a local preferences store.
 */

public final class AdPrefs {

    public static AdConfig settings = new AdConfig();

    /**
     * Built once by initPrefs. Every getter calls initPrefs first, so callers need no setup step.
     */
    public static d1.b_2<a1.d_2> prefStore = null;

    public static boolean isFirstRun = false;
    public static boolean isSessionStarted = false;
    public static int sessionCounter = 0;

    public static boolean isFirstLaunch = true;
    public static boolean isSecondLaunch = true;

    /**
     * Written by the set*Network methods below. They stay empty until the first round-robin
     * switch.
     */
    public static String interstitialNetwork = "";
    public static String nativeNetwork = "";
    public static String bannerNetwork = "";

    /**
     * The type parameter must match the stored value. Getters cast the read result, so a mismatch
     * throws ClassCastException.
     */
    public static final a1.d_2.a_2<Integer> splashTime = new a1.d_2.a_2<>("splashTime");
    public static final a1.d_2.a_2<Boolean> isAdEnabled = new a1.d_2.a_2<>("isAdEnabled");
    public static final a1.d_2.a_2<String> adNetworkPref = new a1.d_2.a_2<>("adNetworkPref");
    public static final a1.d_2.a_2<String> adFirstServe = new a1.d_2.a_2<>("adFirstServe");
    public static final a1.d_2.a_2<String> adServeType = new a1.d_2.a_2<>("adServeType");
    public static final a1.d_2.a_2<Boolean> isOnDemand = new a1.d_2.a_2<>("isOnDemand");
    public static final a1.d_2.a_2<Boolean> splashAppOpen = new a1.d_2.a_2<>("splashAppOpen");

    public static final a1.d_2.a_2<String> intPref = new a1.d_2.a_2<>("intPref");
    public static final a1.d_2.a_2<Integer> btnClickInterval = new a1.d_2.a_2<>("btnClickInterval");
    public static final a1.d_2.a_2<Integer> intAdInterval = new a1.d_2.a_2<>("intAdInterval");

    public static final a1.d_2.a_2<Boolean> isRewardEnabled = new a1.d_2.a_2<>("isRewardEnabled");

    public static final a1.d_2.a_2<Integer> backPressInterval = new a1.d_2.a_2<>("backPressInterval");

    public static final a1.d_2.a_2<Integer> appOpenPriority = new a1.d_2.a_2<>("appOpenPriority");
    public static final a1.d_2.a_2<Boolean> isAppOpenBackFill = new a1.d_2.a_2<>("isAppOpenBackFill");

    public static final a1.d_2.a_2<Integer> bannerPriority = new a1.d_2.a_2<>("bannerPriority");
    public static final a1.d_2.a_2<Boolean> isBannerBackFill = new a1.d_2.a_2<>("isBannerBackFill");

    public static final a1.d_2.a_2<Integer> intPriority = new a1.d_2.a_2<>("intPriority");
    public static final a1.d_2.a_2<Boolean> isIntBackFill = new a1.d_2.a_2<>("isIntBackFill");

    /**
     * 0 makes nativeId0 the first native request and nativeId1 the fallback. Any other value
     * reverses them.
     */
    public static final a1.d_2.a_2<Integer> nativePriority = new a1.d_2.a_2<>("nativePriority");
    /**
     * Read only after a failed first native request. When true, it allows one request to the other
     * ad unit.
     */
    public static final a1.d_2.a_2<Boolean> isNativeBackFill = new a1.d_2.a_2<>("isNativeBackFill");

    public static final a1.d_2.a_2<Integer> rewardPriority = new a1.d_2.a_2<>("rewardPriority");
    public static final a1.d_2.a_2<Boolean> isRewardBackFill = new a1.d_2.a_2<>("isRewardBackFill");

    public static final a1.d_2.a_2<Boolean> isBackPressEnabled = new a1.d_2.a_2<>("isBackPressEnabled");
    public static final a1.d_2.a_2<Boolean> isBackPressMerge = new a1.d_2.a_2<>("isBackPressMerge");
    public static final a1.d_2.a_2<Integer> backPressPriority = new a1.d_2.a_2<>("backPressPriority");
    public static final a1.d_2.a_2<Boolean> isBackPressFill = new a1.d_2.a_2<>("isBackPressFill");

    public static final a1.d_2.a_2<String> appOpenId0 = new a1.d_2.a_2<>("appOpenId0");
    public static final a1.d_2.a_2<String> bannerId0 = new a1.d_2.a_2<>("bannerId0");
    public static final a1.d_2.a_2<String> intId0 = new a1.d_2.a_2<>("intId0");
    public static final a1.d_2.a_2<String> nativeId0 = new a1.d_2.a_2<>("nativeId0");
    public static final a1.d_2.a_2<String> smallNativeId0 = new a1.d_2.a_2<>("smallNativeId0");
    public static final a1.d_2.a_2<String> rewardVideoId0 = new a1.d_2.a_2<>("rewardVideoId0");
    public static final a1.d_2.a_2<String> rewardedIntAd0 = new a1.d_2.a_2<>("rewardedIntAd0");

    public static final a1.d_2.a_2<String> appOpenId1 = new a1.d_2.a_2<>("appOpenId1");
    public static final a1.d_2.a_2<String> bannerId1 = new a1.d_2.a_2<>("bannerId1");
    public static final a1.d_2.a_2<String> intId1 = new a1.d_2.a_2<>("intId1");
    public static final a1.d_2.a_2<String> nativeId1 = new a1.d_2.a_2<>("nativeId1");
    public static final a1.d_2.a_2<String> smallNativeId1 = new a1.d_2.a_2<>("smallNativeId1");
    public static final a1.d_2.a_2<String> rewardVideoId1 = new a1.d_2.a_2<>("rewardVideoId1");
    public static final a1.d_2.a_2<String> rewardedIntAd1 = new a1.d_2.a_2<>("rewardedIntAd1");


    public static final a1.d_2.a_2<String> qLink = new a1.d_2.a_2<>("qLink");
    public static final a1.d_2.a_2<Boolean> qEnabled = new a1.d_2.a_2<>("qEnabled");

    public static final a1.d_2.a_2<String> btnBgColor = new a1.d_2.a_2<>("btnBgColor");
    public static final a1.d_2.a_2<String> btnTxtColor = new a1.d_2.a_2<>("btnTxtColor");

    public static final a1.d_2.a_2<String> adBtnBgColor = new a1.d_2.a_2<>("adBtnBgColor");
    public static final a1.d_2.a_2<String> adBtnTxtColor = new a1.d_2.a_2<>("adBtnTxtColor");

    public static final a1.d_2.a_2<Boolean> adFlick = new a1.d_2.a_2<>("adFlick");
    public static final a1.d_2.a_2<Boolean> exitAd = new a1.d_2.a_2<>("exitAd");
    public static final a1.d_2.a_2<String> ppLink = new a1.d_2.a_2<>("ppLink");
    public static final a1.d_2.a_2<Boolean> isNativePreload = new a1.d_2.a_2<>("isNativePreload");

    public static final a1.d_2.a_2<String> fbBanner = new a1.d_2.a_2<>("fbBanner");
    public static final a1.d_2.a_2<String> fbInterstitial = new a1.d_2.a_2<>("fbInterstitial");
    public static final a1.d_2.a_2<String> fbNative = new a1.d_2.a_2<>("fbNative");
    public static final a1.d_2.a_2<String> fbNativeBanner = new a1.d_2.a_2<>("fbNativeBanner");

    public static final a1.d_2.a_2<Boolean> appOpenEnabled = new a1.d_2.a_2<>("appOpenEnabled");

    public static final a1.d_2.a_2<Boolean> isNativeAdRefresh = new a1.d_2.a_2<>("isNativeAdRefresh");
    public static final a1.d_2.a_2<Integer> nativeAdRefreshTime = new a1.d_2.a_2<>("nativeAdRefreshTime");

    public static final a1.d_2.a_2<Integer> skipClick = new a1.d_2.a_2<>("skipClick");

    public static final a1.d_2.a_2<Boolean> isNativeLiveRefresh = new a1.d_2.a_2<>("isNativeLiveRefresh");
    public static final a1.d_2.a_2<Integer> diff = new a1.d_2.a_2<>("diff");
    public static final a1.d_2.a_2<Integer> max = new a1.d_2.a_2<>("max");
    public static final a1.d_2.a_2<Integer> min = new a1.d_2.a_2<>("min");

    public static final a1.d_2.a_2<Integer> videoTimeout = new a1.d_2.a_2<>("videoTimeout");

    public static final a1.d_2.a_2<Boolean> isGroupChat = new a1.d_2.a_2<>("isGroupChat");
    public static final a1.d_2.a_2<Boolean> isPP = new a1.d_2.a_2<>("isPP");

    public static final a1.d_2.a_2<Boolean> isPermission = new a1.d_2.a_2<>("isPermission");
    public static final a1.d_2.a_2<Boolean> isGender = new a1.d_2.a_2<>("isGender");
    public static final a1.d_2.a_2<Boolean> isChoice = new a1.d_2.a_2<>("isChoice");

    public static final a1.d_2.a_2<String> videoRoomUrl = new a1.d_2.a_2<>("videoRoomUrl");
    public static final a1.d_2.a_2<String> chatRoomUrl = new a1.d_2.a_2<>("chatRoomUrl");
    public static final a1.d_2.a_2<String> groupChatRoomUrl = new a1.d_2.a_2<>("groupChatRoomUrl");
    public static final a1.d_2.a_2<String> stickerUrl = new a1.d_2.a_2<>("stickerUrl");

    public static final a1.d_2.a_2<Boolean> showRooms = new a1.d_2.a_2<>("showRooms");

    public static final a1.d_2.a_2<Integer> nativePref = new a1.d_2.a_2<>("nativePref");
    public static final a1.d_2.a_2<String> feedBackId = new a1.d_2.a_2<>("feedBackId");


    /**
     * Epoch milliseconds, set by resetCounter.
     */
    public static Long lastShownTime = 0L;

    public static int adCounter = 0;

    /**
     * Builds the store only on the first call. There is no lock, so first use is expected from one
     * thread.
     */
    public static void initPrefs(Context context) {
        if (prefStore == null) {
            id.c_2 ioScheduler = xd.a_2.a;
            ArrayList migrations = new ArrayList<>();
            a0_2 scope = k1_2.b(ne.f_2.b_2.a_2.c(new if_.f_2(ioScheduler), new e1_2(null)));
            c1.a_2 fileProducer = new c1.a_2(context, "ads_pref");
            a1.c_2 preferencesFileProducer = new a1.c_2(fileProducer);
            l9.a_2 corruptionHandler = new l9.a_2();
            List initTasks = l9.a_2.z(new x0.e_2(migrations, null));
            x0.p<a1.d_2> dataStore = new x0.p<>(preferencesFileProducer, initTasks, corruptionHandler, scope);
            a1.b_2 preferenceDataStore = new a1.b_2(dataStore);
            prefStore = new d1.b_2<>(preferenceDataStore, scope, null);
        }
    }

    /**
     * Starts a new counting window: the count goes back to 0 and the time is set to now in
     * milliseconds.
     */
    public static void resetCounter() {
        sessionCounter = 0;
        lastShownTime = System.currentTimeMillis();
    }


    /**
     * The stored value must be a string that Color.parseColor accepts, such as "#RRGGBB" or
     * "#AARRGGBB". Otherwise IllegalArgumentException is thrown.
     */
    public static int getButtonBgColor(Context context) {
        initPrefs(context);
        String baseUrl = (String) prefStore.a().c(BlobInfoCodec.BOOL_FIELD).b();
        return Color.parseColor(baseUrl);
    }

    public static int getButtonTextColor(Context context) {
        initPrefs(context);
        String baseUrl = (String) prefStore.a().c(PreferenceMapper.BUTTON_TEXT_COLOR).b();
        return Color.parseColor(baseUrl);
    }


    /**
     * The result is unboxed, so a null read throws NullPointerException. The same holds for getInt
     * and the other boolean and int getters.
     */
    public static boolean getBoolean(Context context, a1.d_2.a_2<Boolean> key) {
        initPrefs(context);
        return (Boolean) prefStore.a().c(new MultiCallback(key, 5)).b();
    }

    public static int getInt(Context context, a1.d_2.a_2<Integer> key) {
        initPrefs(context);
        return (Integer) prefStore.a().c(new IntPreferenceMapper(key)).b();
    }

    public static String getString(Context context, a1.d_2.a_2<String> key) {
        initPrefs(context);
        return (String) prefStore.a().c(new ConfigUpdateTask(key, 6)).b();
    }

    public static int getSplashTime(Context context) {
        initPrefs(context);
        return (Integer) prefStore.a().c(PreferenceMapper.SPLASH_TIME).b();
    }

    public static int getMaxPriority(Context context) {
        initPrefs(context);
        return (Integer) prefStore.a().c(CursorMapper.INTEGER_FLAG).b();
    }

    public static boolean isRewardEnabledFlag(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.a().c(CursorMapper.BOOLEAN_VALUE).b();
    }

    /**
     * The comparison ignores case, so "BOTH" and "Both" both match.
     */
    public static boolean isBothNetworks(Context context) {
        initPrefs(context);
        return ((String) prefStore.a().c(JsonFieldMapper.stringInstance).b()).equalsIgnoreCase("both");
    }

    public static boolean isFacebookNetwork(Context context) {
        initPrefs(context);
        return ((String) prefStore.a().c(ValueExtractor.MODE_3).b()).equalsIgnoreCase("facebook");
    }

    public static boolean isGoogleNetwork(Context context) {
        initPrefs(context);
        return ((String) prefStore.a().c(NetworkPrefMapper.NETWORK_VALUE).b()).equalsIgnoreCase("google");
    }


    public static boolean isAdEnabledFlag(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.a().c(AdFlagMapper.ENABLED).b();
    }

    public static boolean isAppOpenEnabled(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.a().c(AppOpenFlagMapper.ENABLED).b();
    }

    public static boolean isBannerEnabled(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.a().c(BannerFlagMapper.ENABLED).b();
    }

    public static boolean isRewardEnabledCheck(Context context) {
        initPrefs(context);
        return (Boolean) prefStore.a().c(NetworkPrefMapper.REWARD_VALUE).b();
    }

    public static boolean isRoundRobin(Context context) {
        initPrefs(context);
        return ((String) prefStore.a().c(ServeTypeMapper.VALUE).b()).equalsIgnoreCase("round_robin");
    }

    /**
     * Acts only in "both" plus "round_robin" mode, where the field becomes the other network from
     * the one just served. "google" gives "facebook"; anything else gives "google". In any other
     * mode the field is unchanged. The else belongs to the inner if.
     */
    public static void setBannerNetwork(Context context, String str) {
        if (AdPrefs.isBothNetworks(context) && AdPrefs.isRoundRobin(context))
            if (str.equalsIgnoreCase("google"))
                bannerNetwork = "facebook";
            else bannerNetwork = "google";
    }

    /**
     * Follows the same switching rule as setBannerNetwork.
     */
    public static void setInterstitialNetwork(Context context, String str) {
        if (AdPrefs.isBothNetworks(context) && AdPrefs.isRoundRobin(context))
            if (str.equalsIgnoreCase("google"))
                interstitialNetwork = "facebook";
            else interstitialNetwork = "google";
    }

    /**
     * Follows the same switching rule as setBannerNetwork. NativeAdManager2 calls this with
     * "google" after each render.
     */
    public static void setNativeNetwork(Context context, String str) {
        if (AdPrefs.isBothNetworks(context) && AdPrefs.isRoundRobin(context))
            if (str.equalsIgnoreCase("google"))
                nativeNetwork = "facebook";
            else nativeNetwork = "google";

    }

    public interface Listener {}

}
