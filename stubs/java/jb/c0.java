// Stand-in for Firebase Messaging's SharedPreferencesQueue: preferences (a), key (b), item
// separator (c) and the queued items (d).
package jb;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class c0 {
    public SharedPreferences a;
    public String b;
    public String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
}
