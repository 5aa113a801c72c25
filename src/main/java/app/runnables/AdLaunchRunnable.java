/*
 * Bundles three deferred tasks into one Runnable, chosen by kind and fed by up to three untyped
 * slots that run() casts to the types each task expects. Kind 0 reads a query's SQL and then
 * invokes the holder's session callback. Kind 1 hands an Intent to a service and completes a task
 * source. Any other kind asks an AdDisplayManager to show an ad with retry.
 */
package app.runnables;

import android.content.Context;
import android.content.Intent;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import ads.DismissListener;

import us.elrevan.videochat.livevideocall.admanager.AdDisplayManager;

public final class AdLaunchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The slots are stored as given, and run() casts them according to kind, so callers must pass
     * objects of the types that kind expects.
     */
    public AdLaunchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) this.first;
                SupportSQLiteQuery query = (SupportSQLiteQuery) this.second;
                i0_2.d_2 callback = sessionHolder.session;
                query.getSql();
                callback.a();
                return;
            case 1:
                jb.i_2 service = (jb.i_2) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource completion = (TaskCompletionSource) this.third;
                Objects.requireNonNull(service);
                try {
                    service.c(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            // Every kind other than 0 and 1 lands here, including negative values, so first must
            // be an AdDisplayManager, second a Context and third a DismissListener.
            default:
                ((AdDisplayManager) this.first).showAdWithRetry((Context) this.second, (DismissListener) this.third);
                return;
        }
    }
}
