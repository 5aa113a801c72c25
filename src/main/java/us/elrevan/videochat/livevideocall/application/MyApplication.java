/*
 * Runs the process-wide setup once in onCreate, in a fixed order: appContext and Fresco, then the
 * mobile ads singleton from o2_2.b(), its request configuration and its app volume, then Audience
 * Network, b_2.c, and the default EventBus built with AppIndex. The volume step checks that f is
 * non-null, with a message saying initialization must come first, so it relies on the
 * initialization block having run on an earlier call or this one.
 */
package us.elrevan.videochat.livevideocall.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import android.os.RemoteException;

import b4.b_2;

import c6.m_2;

import com.facebook.ads.AudienceNetworkAds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.EventBusException;

import index.AppIndex;

import j6.k2_2;
import j6.l2_2;
import j6.n2_2;
import j6.o2_2;
import j6.p;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m7.f60;
import m7.ko;
import m7.ox;
import m7.tp;
import m7.x50;

import tg.a_2;

public final class MyApplication extends Application {

    /**
     * Set in onCreate and null before it, so code reading it must run after the application has
     * been created.
     */
    public static Context appContext;

    @Override
    public final void onCreate() {
        super.onCreate();

        appContext = this;
        // Runs before any Fresco view is inflated, which the library requires.
        Fresco.initialize(this);
        // Listener notified when the mobile ads SDK finishes initializing
        a_2 global = a_2.a;

        o2_2 instance = o2_2.b();

        boolean startInitialization = false;
        // Under lock a, if c is set the listener is only queued. Otherwise, if d is set, a() is
        // called. Otherwise this call sets c, queues the listener and goes on to initialize.
        synchronized (instance.a) {
            if (instance.c) {
                instance.b.add(global);
            } else if (instance.d) {
                instance.a();
            } else {
                instance.c = true;
                instance.b.add(global);
                startInitialization = true;
            }
        }

        // Only the call that set c runs the setup below, holding lock e, the same lock later used
        // for the configuration and volume changes.
        if (startInitialization) {
            synchronized (instance.e) {
                try {
                    instance.e(this);
                    instance.f.L0(new n2_2(instance));
                    instance.f.c1(new ox());

                    Objects.requireNonNull(instance.g);
                    Objects.requireNonNull(instance.g);
                } catch (RemoteException exception) {
                    // A RemoteException is logged and startup continues with the remaining steps.
                    f60.h("MobileAdsSettingManager initialization failed", exception);
                }

                ko.c(this);
                // When both flags hold, initialization runs on x50.a or x50.b. Otherwise it runs
                // on the calling thread, as the log messages state.
                if ((Boolean) tp.a.f() && (Boolean) p.d.c.a(ko.J7)) {
                    f60.b("Initializing on bg thread");
                    x50.a.execute(new k2_2(instance, this));
                } else if ((Boolean) tp.b.f() && (Boolean) p.d.c.a(ko.J7)) {
                    x50.b.execute(new l2_2(instance, this));
                } else {
                    f60.b("Initializing on calling thread");
                    instance.d(this);
                }
            }
        }

        ArrayList testDeviceIds = new ArrayList();
        // The list gets the entries returned for the one listed ID string, and a new request
        // configuration m_2 is built from it.
        List stringList = l9.a_2.z("DA7B57B06E17103976189AA6E7778043");
        testDeviceIds.clear();

        testDeviceIds.addAll(stringList);
        m_2 requestConfig = new m_2(testDeviceIds);

        o2_2 mobileAdHelper = o2_2.b();
        Objects.requireNonNull(mobileAdHelper);

        synchronized (mobileAdHelper.e) {
            // The new configuration replaces the old one under lock e. The previous value is
            // checked for null only when f is already set.
            m_2 previousConfig = mobileAdHelper.g;
            mobileAdHelper.g = requestConfig;
            if (mobileAdHelper.f != null) {
                Objects.requireNonNull(previousConfig);
            }
        }

        // Play ads at half volume
        o2_2 volumeHelper = o2_2.b();
        Objects.requireNonNull(volumeHelper);
        synchronized (volumeHelper.e) {
            d7.m_2.k(volumeHelper.f != null,
                    "MobileAds.initialize() must be called prior to setting the app volume.");
            try {
                volumeHelper.f.V2(0.5F);
            } catch (RemoteException exception) {
                f60.e("Unable to set app volume.", exception);
            }
        }

        AudienceNetworkAds.initialize(this);
        b_2.c(this);

        // The default bus is built once, with AppIndex for the app's subscribers.
        EventBusBuilder builder = EventBus.builder();
        AppIndex appIndex = new AppIndex();
        builder.addIndex(appIndex);
        try {
            builder.installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // A second start in one process (a test host) keeps the bus installed first.
        }
    }
}
