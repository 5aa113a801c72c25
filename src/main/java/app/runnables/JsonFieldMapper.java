package app.runnables;

import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.AdPrefs;
import app.model.AdConfig;

/**
 * Function object whose behaviour depends on kind. The shared instances cover 0, 2 and 3. Any kind
 * other than 0 or 2 runs the full settings copy below.
 */
public final class JsonFieldMapper implements da.b_2.a_2, ld.c_2 {
    public static final JsonFieldMapper fieldsInstance = new JsonFieldMapper(0);
    public static final JsonFieldMapper stringInstance = new JsonFieldMapper(2);
    public static final JsonFieldMapper mapperInstance = new JsonFieldMapper(3);
    public final int kind;

    public JsonFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object o) {
        switch (kind) {
            case 0:
                return ((v1.b_2) o).x();
            case 2:
                // Reads the stored ad network preference. The cast assumes that value is a String.
                return (String) ((a1.d_2) o).b(AdPrefs.adNetworkPref);
            default:
                // Copies every field of AdPrefs.settings into a new editor built over a copy of
                // the stored preferences, then returns it wrapped.
                a1.d_2 prefs = (a1.d_2) o;
                AdConfig config = AdPrefs.settings;
                Map map = prefs.a();
                Intrinsics.checkNotNullParameter(map, "<this>");
                // The editor writes into this copy, not into map. Keys already stored but not
                // written below keep their old values in the copy.
                LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>(map);
                int i = 0;
                a1.a_2 editor = new a1.a_2(linkedHashMap, false);
                // Each line overwrites one key with the matching AdPrefs.settings value. A key
                // with no line here keeps whatever was stored before.
                editor.d(AdPrefs.splashTime, AdPrefs.settings.getSplashTime());
                editor.d(AdPrefs.isAdEnabled, AdPrefs.settings.getIsAdEnabled());
                editor.d(AdPrefs.adNetworkPref, AdPrefs.settings.getAdNetworkPref());
                editor.d(AdPrefs.adFirstServe, AdPrefs.settings.getAdFirstServe());
                editor.d(AdPrefs.adServeType, AdPrefs.settings.getAdServeType());
                editor.d(AdPrefs.isOnDemand, AdPrefs.settings.getIsOnDemand());
                editor.d(AdPrefs.isNativePreload, AdPrefs.settings.getIsNativePreload());
                editor.d(AdPrefs.splashAppOpen, AdPrefs.settings.getSplashAppOpen());
                editor.d(AdPrefs.intPref, AdPrefs.settings.getIntPref());
                editor.d(AdPrefs.btnClickInterval, AdPrefs.settings.getBtnClickInterval());
                editor.d(AdPrefs.intAdInterval, AdPrefs.settings.getIntAdInterval());
                editor.d(AdPrefs.isRewardEnabled, AdPrefs.settings.getIsRewardEnabled());
                editor.d(AdPrefs.backPressInterval, AdPrefs.settings.getBackPressInterval());
                editor.d(AdPrefs.appOpenPriority, AdPrefs.settings.getAppOpenPriority());
                editor.d(AdPrefs.isAppOpenBackFill, AdPrefs.settings.getIsAppOpenBackFill());
                editor.d(AdPrefs.bannerPriority, AdPrefs.settings.getBannerPriority());
                editor.d(AdPrefs.isBannerBackFill, AdPrefs.settings.getIsBannerBackFill());
                editor.d(AdPrefs.intPriority, AdPrefs.settings.getIntPriority());
                editor.d(AdPrefs.isIntBackFill, AdPrefs.settings.getIsIntBackFill());
                editor.d(AdPrefs.nativePriority, AdPrefs.settings.getNativePriority());
                editor.d(AdPrefs.isNativeBackFill, AdPrefs.settings.getIsNativeBackFill());
                editor.d(AdPrefs.rewardPriority, AdPrefs.settings.getRewardPriority());
                editor.d(AdPrefs.isRewardBackFill, AdPrefs.settings.getIsRewardBackFill());
                editor.d(AdPrefs.isBackPressEnabled, AdPrefs.settings.getIsBackPressEnabled());
                editor.d(AdPrefs.isBackPressMerge, AdPrefs.settings.getIsBackPressMerge());
                editor.d(AdPrefs.backPressPriority, AdPrefs.settings.getBackPressPriority());
                editor.d(AdPrefs.isBackPressFill, AdPrefs.settings.getIsBackPressFill());
                editor.d(AdPrefs.qEnabled, AdPrefs.settings.getQEnabled());
                editor.d(AdPrefs.qLink, AdPrefs.settings.getQLink());
                editor.d(AdPrefs.btnBgColor, AdPrefs.settings.getBtnBgColor());
                editor.d(AdPrefs.btnTxtColor, AdPrefs.settings.getBtnTxtColor());
                editor.d(AdPrefs.adBtnBgColor, AdPrefs.settings.getAdBtnBgColor());
                editor.d(AdPrefs.adBtnTxtColor, AdPrefs.settings.getAdBtnTxtColor());
                editor.d(AdPrefs.adFlick, AdPrefs.settings.getAdFlick());
                editor.d(AdPrefs.exitAd, AdPrefs.settings.getExitAd());
                editor.d(AdPrefs.ppLink, AdPrefs.settings.getPpLink());
                editor.d(AdPrefs.fbBanner, AdPrefs.settings.getFbBanner());
                editor.d(AdPrefs.fbInterstitial, AdPrefs.settings.getFbInterstitial());
                editor.d(AdPrefs.fbNative, AdPrefs.settings.getFbNative());
                editor.d(AdPrefs.fbNativeBanner, AdPrefs.settings.getFbNativeBanner());
                editor.d(AdPrefs.appOpenEnabled, AdPrefs.settings.getAppOpenEnabled());
                editor.d(AdPrefs.isNativeAdRefresh, AdPrefs.settings.getIsNativeAdRefresh());
                editor.d(AdPrefs.nativeAdRefreshTime, AdPrefs.settings.getNativeAdRefreshTime());
                editor.d(AdPrefs.skipClick, AdPrefs.settings.getSkipClick());
                editor.d(AdPrefs.isNativeLiveRefresh, AdPrefs.settings.getIsNativeLiveRefresh());
                editor.d(AdPrefs.diff, AdPrefs.settings.getDiff());
                editor.d(AdPrefs.max, AdPrefs.settings.getMax());
                editor.d(AdPrefs.min, AdPrefs.settings.getMin());
                editor.d(AdPrefs.isGroupChat, AdPrefs.settings.getIsGroupChat());
                editor.d(AdPrefs.videoTimeout, AdPrefs.settings.getVideoTimeout());
                editor.d(AdPrefs.videoRoomUrl, AdPrefs.settings.getVideoRoomUrl());
                editor.d(AdPrefs.chatRoomUrl, AdPrefs.settings.getChatRoomUrl());
                editor.d(AdPrefs.groupChatRoomUrl, AdPrefs.settings.getGroupChatRoomUrl());
                editor.d(AdPrefs.stickerUrl, AdPrefs.settings.getStickerUrl());
                editor.d(AdPrefs.isPP, AdPrefs.settings.getIsPP());
                editor.d(AdPrefs.isPermission, AdPrefs.settings.getIsPermission());
                editor.d(AdPrefs.isGender, AdPrefs.settings.getIsGender());
                editor.d(AdPrefs.isChoice, AdPrefs.settings.getIsChoice());
                editor.d(AdPrefs.showRooms, AdPrefs.settings.getShowRooms());
                editor.d(AdPrefs.nativePref, AdPrefs.settings.getNativePref());
                editor.d(AdPrefs.feedBackId, AdPrefs.settings.getFeedBackId());
                // Only two slots of ID keys exist. Entry 0 fills the keys ending in 0, and every
                // later entry writes the keys ending in 1. With three networks, entry 2 overwrites
                // entry 1's IDs. An empty list writes no IDs and leaves the stored ones unchanged.
                while (i < AdPrefs.settings.getAdNetworks().size()) {
                    AdConfig.AdNetworkIds ids = (AdConfig.AdNetworkIds) AdPrefs.settings.getAdNetworks().get(i);
                    a1.d_2.a_2 key;
                    if (i == 0) {
                        editor.d(AdPrefs.appOpenId0, ids.getAppOpenId());
                        editor.d(AdPrefs.bannerId0, ids.getBannerId());
                        editor.d(AdPrefs.intId0, ids.getIntId());
                        editor.d(AdPrefs.nativeId0, ids.getNativeId());
                        editor.d(AdPrefs.smallNativeId0, ids.getSmallNativeId());
                        editor.d(AdPrefs.rewardVideoId0, ids.getRewardVideoId());
                        // The rewarded-interstitial key depends on the slot, so it is chosen
                        // inside the branch and written once after it.
                        key = AdPrefs.rewardedIntAd0;
                    } else {
                        editor.d(AdPrefs.appOpenId1, ids.getAppOpenId());
                        editor.d(AdPrefs.bannerId1, ids.getBannerId());
                        editor.d(AdPrefs.intId1, ids.getIntId());
                        editor.d(AdPrefs.nativeId1, ids.getNativeId());
                        editor.d(AdPrefs.smallNativeId1, ids.getSmallNativeId());
                        editor.d(AdPrefs.rewardVideoId1, ids.getRewardVideoId());
                        key = AdPrefs.rewardedIntAd1;
                    }
                    editor.d(key, ids.getRewardedIntAd());
                    i++;
                }
                // The editor holds every write made above, and it is returned wrapped rather than
                // read here.
                return new rd.c_2<>(editor);
        }
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        // JSON reading is passed on, and it does not depend on kind.
        return da.b_2.d(reader);
    }
}
