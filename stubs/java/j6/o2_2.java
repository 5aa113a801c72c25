// Stand-in for the Google Mobile Ads SDK under the short name the app code uses (MobileAds settings manager: a/e locks, b listeners, c initializing, d initialized, f service, g request configuration).
// Plain, no network: every load answers "no fill" on the main thread.
package j6;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class o2_2 {
    static o2_2 instance;
    public final Object a = new Object();
    public final ArrayList<Object> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public c6.m_2 g = new c6.m_2(new ArrayList<>());

    public static synchronized o2_2 b() {
        if (instance == null) instance = new o2_2();
        return instance;
    }

    /** Status for a listener added after initialization: nothing to report here. */
    public void a() {
    }

    public void e(Context context) {
        if (f == null) f = new Service();
    }

    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
            b.clear();
        }
    }

    public static final class Service {
        public float volume = 1f;

        public void L0(Object listener) throws RemoteException {
        }

        public void c1(Object adapterCreator) throws RemoteException {
        }

        public void V2(float volume) throws RemoteException {
            this.volume = volume;
        }
    }
}
