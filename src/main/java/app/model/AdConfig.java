/*
 * Holds one remote settings document as parsed by Gson. Each private field is bound to the JSON
 * key named in its @SerializedName annotation, and a public getter returns that field unchanged.
 * There are no setters, so after parsing the scalar values can only be read. Nothing here
 * validates, defaults or relates them. Every scalar field is a String, Boolean or Integer wrapper,
 * so a key that is missing from the JSON, or given as null, reaches callers as null. The
 * adNetworks list nests AdNetworkIds entries, which are a second flat set of string ids read the
 * same way.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class AdConfig {
    @SerializedName("qLink")
    private String qLink;
    /**
     * This is Boolean, not boolean. Unboxing a null, for example in if (config.getQEnabled()),
     * throws NullPointerException, so callers need a null check or Boolean.TRUE.equals(...).
     */
    @SerializedName("qEnabled")
    private Boolean qEnabled;
    /**
     * The colour fields hold the raw JSON strings. Nothing here parses them, so a malformed value
     * passes through unchanged to whoever reads it.
     */
    @SerializedName("btnBgColor")
    private String btnBgColor;
    @SerializedName("btnTxtColor")
    private String btnTxtColor;
    @SerializedName("adBtnBgColor")
    private String adBtnBgColor;
    @SerializedName("adBtnTxtColor")
    private String adBtnTxtColor;
    @SerializedName("adFlick")
    private Boolean adFlick;
    @SerializedName("exitAd")
    private Boolean exitAd;
    @SerializedName("ppLink")
    private String ppLink;
    @SerializedName("fbBanner")
    private String fbBanner;
    @SerializedName("fbInterstitial")
    private String fbInterstitial;
    @SerializedName("fbNative")
    private String fbNative;
    @SerializedName("fbNativeBanner")
    private String fbNativeBanner;
    @SerializedName("adServeType")
    private String adServeType;
    @SerializedName("appOpenEnabled")
    private Boolean appOpenEnabled;
    @SerializedName("isNativeAdRefresh")
    private Boolean isNativeAdRefresh;
    /**
     * Integer fields such as this one get no unit or range check here. A missing key yields null,
     * and unboxing that to int throws NullPointerException.
     */
    @SerializedName("nativeAdRefreshTime")
    private Integer nativeAdRefreshTime;
    @SerializedName("skipClick")
    private Integer skipClick;
    @SerializedName("isNativeLiveRefresh")
    private Boolean isNativeLiveRefresh;
    /**
     * diff, max and min are three independent Integers. This class never compares them, so nothing
     * here ensures that min is not greater than max.
     */
    @SerializedName("diff")
    private Integer diff;
    @SerializedName("max")
    private Integer max;
    @SerializedName("min")
    private Integer min;
    @SerializedName("isGroupChat")
    private Boolean isGroupChat;
    @SerializedName("videoTimeout")
    private Integer videoTimeout;
    /**
     * URL fields are stored as plain strings, not URI objects, so an unparsable value is only
     * found when some caller tries to use it.
     */
    @SerializedName("videoRoomUrl")
    private String videoRoomUrl;
    @SerializedName("splashTime")
    private Integer splashTime;
    @SerializedName("chatRoomUrl")
    private String chatRoomUrl;
    /**
     * Through this getter, a null here cannot be told apart from an absent key. The class stores
     * no separate presence flag.
     */
    @SerializedName("isAdEnabled")
    private Boolean isAdEnabled;
    @SerializedName("groupChatRoomUrl")
    private String groupChatRoomUrl;
    @SerializedName("adNetworkPref")
    private String adNetworkPref;
    @SerializedName("stickerUrl")
    private String stickerUrl;
    @SerializedName("adFirstServe")
    private String adFirstServe;
    @SerializedName("isPP")
    private Boolean isPP;
    @SerializedName("isOnDemand")
    private Boolean isOnDemand;
    @SerializedName("isPermission")
    private Boolean isPermission;
    @SerializedName("isNativePreload")
    private Boolean isNativePreload;
    @SerializedName("isGender")
    private Boolean isGender;
    @SerializedName("splashAppOpen")
    private Boolean splashAppOpen;
    @SerializedName("isChoice")
    private Boolean isChoice;
    @SerializedName("intPref")
    private String intPref;
    @SerializedName("showRooms")
    private Boolean showRooms;
    @SerializedName("btnClickInterval")
    private Integer btnClickInterval;
    @SerializedName("nativePref")
    private Integer nativePref;
    @SerializedName("isRewardEnabled")
    private Boolean isRewardEnabled;
    @SerializedName("feedBackId")
    private String feedBackId;
    @SerializedName("intAdInterval")
    private Integer intAdInterval;
    @SerializedName("backPressInterval")
    private Integer backPressInterval;
    /**
     * Each priority Integer from here down is read independently. Two of them may hold the same
     * number, and this class neither ranks nor checks them.
     */
    @SerializedName("appOpenPriority")
    private Integer appOpenPriority;
    @SerializedName("isAppOpenBackFill")
    private Boolean isAppOpenBackFill;
    @SerializedName("bannerPriority")
    private Integer bannerPriority;
    @SerializedName("isBannerBackFill")
    private Boolean isBannerBackFill;
    @SerializedName("intPriority")
    private Integer intPriority;
    @SerializedName("isIntBackFill")
    private Boolean isIntBackFill;
    @SerializedName("nativePriority")
    private Integer nativePriority;
    @SerializedName("isNativeBackFill")
    private Boolean isNativeBackFill;
    @SerializedName("rewardPriority")
    private Integer rewardPriority;
    @SerializedName("isRewardBackFill")
    private Boolean isRewardBackFill;
    @SerializedName("isBackPressEnabled")
    private Boolean isBackPressEnabled;
    @SerializedName("isBackPressMerge")
    private Boolean isBackPressMerge;
    @SerializedName("backPressPriority")
    private Integer backPressPriority;
    @SerializedName("isBackPressFill")
    private Boolean isBackPressFill;
    /**
     * The explicit null matches the default. With the implicit no-arg constructor, Gson replaces
     * it only when the JSON has an "adNetworks" key. An absent key therefore leaves
     * getAdNetworks() returning null rather than an empty list.
     */
    @SerializedName("adNetworks")
    private List<AdNetworkIds> adNetworks = null;

    /**
     * Getters return the stored reference or boxed value as is, with no defaulting, so any of them
     * may return null.
     */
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
     * Boolean fields named with an is prefix keep it in their getter, for example getIsGender and
     * not isGender. The others, such as getAdFlick, are get plus the capitalised field name.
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
     * Returns the parsed list itself, not a copy. Changes a caller makes to it are seen by every
     * other holder of this AdConfig. It is null when the key was absent.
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
     * One element of the adNetworks array. It holds seven String ids bound to their JSON keys in
     * the same way as the outer fields, readable only through getters. Each id is null when its
     * key is missing, and list order is exactly the order of the JSON array.
     */
    public static final class AdNetworkIds {

        @SerializedName("appOpenId")
        private String appOpenId;
        @SerializedName("bannerId")
        private String bannerId;
        @SerializedName("intId")
        private String intId;
        @SerializedName("nativeId")
        private String nativeId;
        @SerializedName("smallNativeId")
        private String smallNativeId;
        @SerializedName("rewardVideoId")
        private String rewardVideoId;
        @SerializedName("rewardedIntAd")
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
