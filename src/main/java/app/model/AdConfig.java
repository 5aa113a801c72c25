package app.model;

import hc.b_2;
import java.util.List;

/**
 * Read-only settings holder. No constructor or setter is declared and nothing here assigns the
 * fields, so each one holds whatever was set on it from outside, and any unset one reads as null.
 */
public final class AdConfig {
    /**
     * Every field has a boxed or reference type, so a missing value stays null instead of becoming
     * false or 0. Keeping it that way keeps absent and explicit false apart.
     */
    @b_2("qLink")
    private String qLink;
    @b_2("qEnabled")
    private Boolean qEnabled;
    /**
     * Colour values stay raw strings. Nothing here parses or checks their format.
     */
    @b_2("btnBgColor")
    private String btnBgColor;
    @b_2("btnTxtColor")
    private String btnTxtColor;
    @b_2("adBtnBgColor")
    private String adBtnBgColor;
    @b_2("adBtnTxtColor")
    private String adBtnTxtColor;
    @b_2("adFlick")
    private Boolean adFlick;
    @b_2("exitAd")
    private Boolean exitAd;
    @b_2("ppLink")
    private String ppLink;
    @b_2("fbBanner")
    private String fbBanner;
    @b_2("fbInterstitial")
    private String fbInterstitial;
    @b_2("fbNative")
    private String fbNative;
    @b_2("fbNativeBanner")
    private String fbNativeBanner;
    @b_2("adServeType")
    private String adServeType;
    @b_2("appOpenEnabled")
    private Boolean appOpenEnabled;
    @b_2("isNativeAdRefresh")
    private Boolean isNativeAdRefresh;
    @b_2("nativeAdRefreshTime")
    private Integer nativeAdRefreshTime;
    @b_2("skipClick")
    private Integer skipClick;
    @b_2("isNativeLiveRefresh")
    private Boolean isNativeLiveRefresh;
    /**
     * diff, max and min are kept as given. Nothing here checks that min is at most max or that any
     * value is non-negative.
     */
    @b_2("diff")
    private Integer diff;
    @b_2("max")
    private Integer max;
    @b_2("min")
    private Integer min;
    @b_2("isGroupChat")
    private Boolean isGroupChat;
    @b_2("videoTimeout")
    private Integer videoTimeout;
    @b_2("videoRoomUrl")
    private String videoRoomUrl;
    @b_2("splashTime")
    private Integer splashTime;
    @b_2("chatRoomUrl")
    private String chatRoomUrl;
    @b_2("isAdEnabled")
    private Boolean isAdEnabled;
    @b_2("groupChatRoomUrl")
    private String groupChatRoomUrl;
    @b_2("adNetworkPref")
    private String adNetworkPref;
    @b_2("stickerUrl")
    private String stickerUrl;
    @b_2("adFirstServe")
    private String adFirstServe;
    @b_2("isPP")
    private Boolean isPP;
    @b_2("isOnDemand")
    private Boolean isOnDemand;
    @b_2("isPermission")
    private Boolean isPermission;
    @b_2("isNativePreload")
    private Boolean isNativePreload;
    @b_2("isGender")
    private Boolean isGender;
    @b_2("splashAppOpen")
    private Boolean splashAppOpen;
    @b_2("isChoice")
    private Boolean isChoice;
    @b_2("intPref")
    private String intPref;
    @b_2("showRooms")
    private Boolean showRooms;
    @b_2("btnClickInterval")
    private Integer btnClickInterval;
    @b_2("nativePref")
    private Integer nativePref;
    @b_2("isRewardEnabled")
    private Boolean isRewardEnabled;
    @b_2("feedBackId")
    private String feedBackId;
    @b_2("intAdInterval")
    private Integer intAdInterval;
    @b_2("backPressInterval")
    private Integer backPressInterval;
    /**
     * Priority and backfill come as a pair for each ad kind: app open, banner, interstitial,
     * native, reward and back press. This class neither ranks nor validates the priorities.
     */
    @b_2("appOpenPriority")
    private Integer appOpenPriority;
    @b_2("isAppOpenBackFill")
    private Boolean isAppOpenBackFill;
    @b_2("bannerPriority")
    private Integer bannerPriority;
    @b_2("isBannerBackFill")
    private Boolean isBannerBackFill;
    @b_2("intPriority")
    private Integer intPriority;
    @b_2("isIntBackFill")
    private Boolean isIntBackFill;
    @b_2("nativePriority")
    private Integer nativePriority;
    @b_2("isNativeBackFill")
    private Boolean isNativeBackFill;
    @b_2("rewardPriority")
    private Integer rewardPriority;
    @b_2("isRewardBackFill")
    private Boolean isRewardBackFill;
    @b_2("isBackPressEnabled")
    private Boolean isBackPressEnabled;
    @b_2("isBackPressMerge")
    private Boolean isBackPressMerge;
    @b_2("backPressPriority")
    private Integer backPressPriority;
    @b_2("isBackPressFill")
    private Boolean isBackPressFill;
    /**
     * Starts as null, not as an empty list, so callers must handle both null and empty.
     */
    @b_2("adNetworks")
    private List<AdNetworkIds> adNetworks = null;

    public final String getFbInterstitial() {
        return this.fbInterstitial;
    }

    public final String getFbNative() {
        return this.fbNative;
    }

    public final String getFbNativeBanner() {
        return this.fbNativeBanner;
    }

    public final String getFeedBackId() {
        return this.feedBackId;
    }

    /**
     * Unboxing a null Boolean from any getter here into boolean throws NullPointerException.
     * Compare with Boolean.TRUE where absent should mean off.
     */
    public final Boolean getIsGender() {
        return this.isGender;
    }

    public final Boolean getIsGroupChat() {
        return this.isGroupChat;
    }

    public final String getGroupChatRoomUrl() {
        return this.groupChatRoomUrl;
    }

    /**
     * Integer getters can return null too, so unboxing to int needs a null check or a default
     * first.
     */
    public final Integer getIntAdInterval() {
        return this.intAdInterval;
    }

    public final Boolean getIsIntBackFill() {
        return this.isIntBackFill;
    }

    public final String getIntPref() {
        return this.intPref;
    }

    public final Integer getIntPriority() {
        return this.intPriority;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final Integer getMin() {
        return this.min;
    }

    public final Boolean getIsNativeAdRefresh() {
        return this.isNativeAdRefresh;
    }

    public final Integer getNativeAdRefreshTime() {
        return this.nativeAdRefreshTime;
    }

    public final Boolean getIsNativeBackFill() {
        return this.isNativeBackFill;
    }

    public final Boolean getIsNativeLiveRefresh() {
        return this.isNativeLiveRefresh;
    }

    public final Integer getNativePref() {
        return this.nativePref;
    }

    public final Boolean getIsNativePreload() {
        return this.isNativePreload;
    }

    public final Integer getNativePriority() {
        return this.nativePriority;
    }

    public final Boolean getIsOnDemand() {
        return this.isOnDemand;
    }

    public final Boolean getIsPP() {
        return this.isPP;
    }

    public final Boolean getIsPermission() {
        return this.isPermission;
    }

    public final String getPpLink() {
        return this.ppLink;
    }

    public final Boolean getIsRewardBackFill() {
        return this.isRewardBackFill;
    }

    public final Boolean getIsRewardEnabled() {
        return this.isRewardEnabled;
    }

    public final String getAdBtnBgColor() {
        return this.adBtnBgColor;
    }

    public final Integer getRewardPriority() {
        return this.rewardPriority;
    }

    public final String getAdBtnTxtColor() {
        return this.adBtnTxtColor;
    }

    public final Boolean getShowRooms() {
        return this.showRooms;
    }

    public final Boolean getIsAdEnabled() {
        return this.isAdEnabled;
    }

    public final Integer getSkipClick() {
        return this.skipClick;
    }

    public final String getAdFirstServe() {
        return this.adFirstServe;
    }

    public final Boolean getSplashAppOpen() {
        return this.splashAppOpen;
    }

    public final Boolean getAdFlick() {
        return this.adFlick;
    }

    public final Integer getSplashTime() {
        return this.splashTime;
    }

    public final String getAdNetworkPref() {
        return this.adNetworkPref;
    }

    public final String getStickerUrl() {
        return this.stickerUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * later caller.
     */
    public final List<AdNetworkIds> getAdNetworks() {
        return this.adNetworks;
    }

    public final String getVideoRoomUrl() {
        return this.videoRoomUrl;
    }

    public final String getAdServeType() {
        return this.adServeType;
    }

    public final Integer getVideoTimeout() {
        return this.videoTimeout;
    }

    public final Boolean getIsAppOpenBackFill() {
        return this.isAppOpenBackFill;
    }

    public final Boolean getQEnabled() {
        return this.qEnabled;
    }

    public final Boolean getAppOpenEnabled() {
        return this.appOpenEnabled;
    }

    public final String getQLink() {
        return this.qLink;
    }

    public final Integer getAppOpenPriority() {
        return this.appOpenPriority;
    }

    public final Boolean getIsBackPressEnabled() {
        return this.isBackPressEnabled;
    }

    public final Boolean getIsBackPressFill() {
        return this.isBackPressFill;
    }

    public final Integer getBackPressInterval() {
        return this.backPressInterval;
    }

    public final Boolean getIsBackPressMerge() {
        return this.isBackPressMerge;
    }

    public final Integer getBackPressPriority() {
        return this.backPressPriority;
    }

    public final Boolean getIsBannerBackFill() {
        return this.isBannerBackFill;
    }

    public final Integer getBannerPriority() {
        return this.bannerPriority;
    }

    public final String getBtnBgColor() {
        return this.btnBgColor;
    }

    public final Integer getBtnClickInterval() {
        return this.btnClickInterval;
    }

    public final String getBtnTxtColor() {
        return this.btnTxtColor;
    }

    public final String getChatRoomUrl() {
        return this.chatRoomUrl;
    }

    public final Boolean getIsChoice() {
        return this.isChoice;
    }

    public final Integer getDiff() {
        return this.diff;
    }

    public final Boolean getExitAd() {
        return this.exitAd;
    }

    public final String getFbBanner() {
        return this.fbBanner;
    }


    /**
     * One set of ad unit ids per entry in adNetworks. Any id may be null when it was never set,
     * and the getters return the strings as stored.
     */
    public static final class AdNetworkIds {

        @b_2("appOpenId")
        private String appOpenId;
        @b_2("bannerId")
        private String bannerId;
        @b_2("intId")
        private String intId;
        @b_2("nativeId")
        private String nativeId;
        @b_2("smallNativeId")
        private String smallNativeId;
        @b_2("rewardVideoId")
        private String rewardVideoId;
        @b_2("rewardedIntAd")
        private String rewardedIntAd;

        public final String getAppOpenId() {
            return this.appOpenId;
        }

        public final String getBannerId() {
            return this.bannerId;
        }

        public final String getIntId() {
            return this.intId;
        }

        public final String getNativeId() {
            return this.nativeId;
        }

        public final String getRewardVideoId() {
            return this.rewardVideoId;
        }

        public final String getRewardedIntAd() {
            return this.rewardedIntAd;
        }

        public final String getSmallNativeId() {
            return this.smallNativeId;
        }

    }
}
