// Stand-in for Firebase Remote Config's ConfigFetchHandler: its fetch response (a_3).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static class a_3 {}
}
