// Stand-in for Firebase messaging's intent service under its short name (c: handle an intent).
package jb;

import android.content.Intent;

public interface i_2 {
    void c(Intent intent);
}
