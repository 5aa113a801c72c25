// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, no network; every load answers "no fill".
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);
    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
