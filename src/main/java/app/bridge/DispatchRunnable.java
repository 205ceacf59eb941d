/*
 * Runs one short action, picked by an integer selector, on two stored objects. Each case casts
 * primary and secondary to the types it expects and then does its work: run a task with a cleanup,
 * record an event and maybe flush, restart a repeating timer, buffer a provider, complete a future
 * from a callable, or forward to an activity or fragment helper. The three fields are set once in
 * the constructor and never reassigned, so an instance repeats the same action each time it runs.
 * If the stored objects do not match what the selected case casts them to, run() fails with a
 * ClassCastException.
 */
package app.bridge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.strictmode.Violation;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evtelio.android.MainActivity;
import com.evtelio.android.account.AccountWebViewFragment;
import com.evtelio.android.account.AccountWebViewFragment$nativeBridge$1;
import com.evtelio.android.list.ListFragment;
import com.evtelio.android.list.ListFragment$nativeBridge$1;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import l4.j_2;

/** Runs one of several captured actions, chosen by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 12 have their own case. Every other value, negative ones included, reaches the
     * default list-fragment branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Callers pass kind between the two objects, in a different order from the field declarations.
     */
    public DispatchRunnable(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                q_2.a_2 guard = (q_2.a_2) this.primary;
                Runnable task = (Runnable) this.secondary;
                try {
                    task.run();
                } finally {
                    // Because guard.a() sits in finally, it runs whether task returns or throws,
                    // and any exception from task still propagates afterwards.
                    guard.a();
                }
                return;
            }
            case 1: {
                b1.b_2.c_2 policy = (b1.b_2.c_2) this.primary;
                Violation violation = (Violation) this.secondary;
                mc.i_2.f(policy, "$policy");
                mc.i_2.f(violation, "$violation");
                throw null;
            }
            case 2:
                android.support.v4.media.b_2.p(this.primary);
                mc.i_2.f(null, "this$0");
                throw null;
            case 3: {
                k4.f_2 owner = (k4.f_2) this.primary;
                k4.a_2.a_3 value = (k4.a_2.a_3) this.secondary;
                mc.i_2.f(owner, "this$0");
                owner.a(value);
                return;
            }
            case 4: {
                l4.a_2 accessTokenAppId = (l4.a_2) this.primary;
                l4.d_2 appEvent = (l4.d_2) this.secondary;
                // The body is skipped when e5.a_2.b returns true for the class. Any Throwable
                // inside goes to e5.a_2.a instead of escaping run().
                if (!e5.a_2.b(l4.h_2.class)) {
                    try {
                        mc.i_2.f(accessTokenAppId, "$accessTokenAppId");
                        mc.i_2.f(appEvent, "$appEvent");
                        // The lookup and the add happen under the store's lock, so concurrent
                        // dispatches do not interleave. When the state for the key is null, the
                        // event is not recorded anywhere.
                        androidx.lifecycle.t_2 eventStore = l4.h_2.c;
                        synchronized (eventStore) {
                            l4.s_2 eventState = eventStore.c(accessTokenAppId);
                            if (eventState != null) {
                                eventState.a(appEvent);
                            }
                        }
                        // Flush once the threshold is passed, otherwise schedule a delayed flush.
                        if (l4.k_2.a_2.b() != j_2.b_2.EXPLICIT_ONLY && l4.h_2.c.b() > l4.h_2.b) {
                            l4.h_2.d(l4.n_2.EVENT_THRESHOLD);
                        } else if (l4.h_2.e_3 == null) {
                            // Scheduling happens only while e_3 is null, so repeated events reuse
                            // the one stored handle instead of stacking delayed runs of f 15
                            // seconds out.
                            l4.h_2.e_3 = l4.h_2.d.schedule(l4.h_2.f, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        e5.a_2.a(l4.h_2.class, th);
                    }
                }
                return;
            }
            case 5: {
                View view = (View) this.primary;
                m4.e observer = (m4.e) this.secondary;
                if (!e5.a_2.b(m4.e.class)) {
                    try {
                        mc.i_2.f(view, "$view");
                        mc.i_2.f(observer, "this$0");
                        // Only EditText views are passed to the observer; any other view is
                        // ignored.
                        if (view instanceof EditText) {
                            observer.b(view);
                        }
                    } catch (Throwable th) {
                        e5.a_2.a(m4.e.class, th);
                    }
                }
                return;
            }
            case 6:
                String str = (String) this.primary;
                Bundle params = (Bundle) this.secondary;
                if (e5.a_2.b(o4.a_2.class))
                    return;
                try {
                    mc.i_2.f(str, "$eventName");
                    mc.i_2.f(params, "$parameters");
                    // A new l4.k_2 is built on every run from the context that k4.r_2.a() returns,
                    // and e is then called with the event name and parameters.
                    Context applicationContext = k4.r_2.a();
                    (new l4.k_2(applicationContext, null)).e(str, params);
                    return;
                } catch (Throwable th) {
                    e5.a_2.a(o4.a_2.class, th);
                    return;
                }
            case 7: {
                o4.g_2 manager = (o4.g_2) this.primary;
                TimerTask indexingTask = (TimerTask) this.secondary;
                if (!e5.a_2.b(o4.g_2.class)) {
                    try {
                        mc.i_2.f(manager, "this$0");
                        mc.i_2.f(indexingTask, "$indexingTask");
                        try {
                            // Any earlier timer is cancelled and manager.d cleared before the new
                            // timer is created, so timers started by this path do not run side by
                            // side.
                            Timer previousTimer = manager.c;
                            if (previousTimer != null) {
                                previousTimer.cancel();
                            }
                            manager.d = null;
                            Timer timer = new Timer();
                            // The task first runs with no delay and then every 1000 ms on the
                            // Timer's own thread. If this TimerTask was already scheduled or
                            // cancelled, scheduleAtFixedRate throws IllegalStateException, which
                            // the catch below logs.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            manager.c = timer;
                        } catch (Exception e) {
                            Log.e(o4.g_2.e_3, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable th) {
                        e5.a_2.a(o4.g_2.class, th);
                    }
                }
                return;
            }
            case 8: {
                j9.o_2 buffer = (j9.o_2) this.primary;
                u9.b_2 provider = (u9.b_2) this.secondary;
                synchronized (buffer) {
                    // While buffer.b is null, providers are queued unresolved in buffer.a. Once b
                    // exists, each provider is resolved with get() at once and its value added to
                    // b. The lock makes this check and the add one step for any other thread
                    // holding the same buffer.
                    if (buffer.b == null) {
                        buffer.a.add(provider);
                    } else {
                        buffer.b.add(provider.get());
                    }
                }
                return;
            }
            case 9: {
                Callable callable = (Callable) this.primary;
                k9.h_2.b_2 callback = (k9.h_2.b_2) this.secondary;
                try {
                    Object result = callable.call();
                    k9.h_2 future = ((k9.h_2$a) callback).this$0;
                    // A null result is replaced by s.a_2.u, so the value passed on is never null.
                    // h(future) runs only when t.b(future, null, value) returns true, and any
                    // Exception from call() goes to the callback's a instead.
                    Object value = result == null ? s.a_2.u : result;
                    if (s.a_2.t.b(future, null, value)) {
                        s.a_2.h(future);
                    }
                } catch (Exception e) {
                    ((k9.h_2$a) callback).a(e);
                }
                return;
            }
            case 10: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.primary;
                i7.h_2 taskSource = (i7.h_2) this.secondary;
                try {
                    // The result of firebaseMessaging.a() goes to taskSource.b. Any Exception,
                    // including one thrown by b itself, is passed to taskSource.a.
                    taskSource.b(firebaseMessaging.a());
                } catch (Exception e) {
                    taskSource.a(e);
                }
                return;
            }
            case 11:
                MainActivity.dismissDialogAndRun((androidx.appcompat.app.b_2) this.primary, (lc.a_2) this.secondary);
                return;
            case 12:
                AccountWebViewFragment$nativeBridge$1.navigateToLocker((AccountWebViewFragment) this.primary, (String) this.secondary);
                return;
            // Handles kind 13 and any other unmatched value.
            default:
                ListFragment$nativeBridge$1.invokeViewLocker((ListFragment) this.primary, (String) this.secondary);
                return;
        }
    }
}
