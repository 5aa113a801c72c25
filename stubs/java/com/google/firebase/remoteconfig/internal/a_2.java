// Stand-in for Firebase Remote Config's ConfigFetchHandler: backoff codes (j) and fetch response (a_3).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {};

    public static class a_3 {}
}
