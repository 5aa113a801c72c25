/*
 * Runs either a session callback or a flush that writes a collection of strings into
 * SharedPreferences as one delimited string. The flush joins every entry of d with separator c
 * appended after each one, and commits the result under key b.
 */
package app.runnables;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class PreferenceFlushRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;

    public PreferenceFlushRunnable(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) this.first;
                sessionHolder.session.a();
                return;
            default:
                jb.c0 sharedPreferenceWriter = (jb.c0) this.first;
                // Locking on d while iterating keeps other code that synchronizes on d from
                // changing it partway through the join.
                synchronized (sharedPreferenceWriter.d) {
                    SharedPreferences.Editor edit = sharedPreferenceWriter.a.edit();
                    String str = sharedPreferenceWriter.b;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = sharedPreferenceWriter.d.iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        // The separator follows every entry, including the last, so entries x and
                        // y with a comma separator are stored as "x,y," and an empty collection
                        // stores an empty string.
                        sb.append(sharedPreferenceWriter.c);
                    }
                    // commit() writes synchronously, so the preference is stored before the lock
                    // on d is released.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
        }
    }
}
