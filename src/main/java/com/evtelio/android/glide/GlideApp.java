/*
 * Gives static access to the image library through class c_2. The two init forms swap the shared
 * c_2.x while holding the lock on c_2.class. The with overloads pick a request manager by the kind
 * of host passed in and cast it to GlideRequests, so they need that manager to be a GlideRequests
 * or the cast throws ClassCastException.
 */
package com.evtelio.android.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.io.File;

public final class GlideApp {
    @Deprecated
    @SuppressLint({"VisibleForTests"})
    public static void init(c_2 glide) {
        // The null check and the replacement sit under one lock, so two concurrent init calls
        // cannot both see the old value and interleave their teardown and assignment.
        synchronized (c_2.class) {
            // Tear down any existing instance before replacing it
            if (c_2.x != null) {
                c_2.f();
            }
            c_2.x = glide;
        }
    }

    @SuppressLint({"VisibleForTests"})
    public static void init(Context context, d_2 builder) {
        // The module is fetched before the lock is taken, so this lookup runs without holding the
        // c_2.class monitor.
        GeneratedAppGlideModule module = c_2.b(context);
        synchronized (c_2.class) {
            // Tear down any existing instance before initializing a new one
            if (c_2.x != null) {
                c_2.f();
            }
            c_2.e(context, builder, module);
        }
    }

    @SuppressLint({"VisibleForTests"})
    public static void tearDown() {
        c_2.f();
    }

    public static c_2 get(Context context) {
        return c_2.a(context);
    }

    public static File getPhotoCacheDir(Context context) {
        // Uses a fixed cache folder name; the two-argument overload below accepts any name.
        return c_2.c(context, "image_manager_disk_cache");
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return c_2.c(context, cacheName);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) c_2.d(context).f(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) c_2.d(activity).d(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) c_2.d(activity).h(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        // The Context comes from fragment.getContext(), while the platform Fragment overload below
        // takes it from getActivity(); both then pass the fragment itself on.
        return (GlideRequests) c_2.d(fragment.getContext()).g(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) c_2.d(fragment.getActivity()).e(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) c_2.h(view);
    }

    /**
     * The private constructor leaves only the static methods usable.
     */
    private GlideApp() {
    }
}
