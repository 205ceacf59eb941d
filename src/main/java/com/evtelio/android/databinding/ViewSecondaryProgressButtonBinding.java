package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view with a button and a progress bar.
 *
 * Use ViewSecondaryProgressButtonBinding.inflate(layoutInflater, parent) to get instance of it.
 *
 */
public final class ViewSecondaryProgressButtonBinding {

    private final View rootView;

    public final MaterialButton button;

    public final ProgressBar clickProgress;

    private ViewSecondaryProgressButtonBinding(View rootViewIn, MaterialButton button, ProgressBar clickProgress) {
        rootView = rootViewIn;
        this.button = button;
        this.clickProgress = clickProgress;
    }

    /**
     * Returns the root view.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * Creates ViewSecondaryProgressButtonBinding by binding the required child views of the given root view.
     *
     * @param viewGr Root view to create binding on.
     */
    public static ViewSecondaryProgressButtonBinding bind(View viewGr) {

        // button
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(viewGr, R.id.button);
        // Each required child is checked right after lookup, so a layout lacking it fails here
        // with the missing ID's resource name.
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewGr.getResources().getResourceName(R.id.button)));
        }


        // click_progress
        ProgressBar clickProgress = (ProgressBar) ViewBindings.findChildViewById(viewGr, R.id.click_progress);
        if (clickProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewGr.getResources().getResourceName(R.id.click_progress)));
        }


        // The view passed in becomes the root, so getRoot returns the view both children were
        // found under.
        ViewSecondaryProgressButtonBinding a = new ViewSecondaryProgressButtonBinding((View) viewGr, button, clickProgress);
        return a;
    }

    /**
     * Creates ViewSecondaryProgressButtonBinding from LayoutInflater.
     *
     * @param onLocatorInf LayoutInflater to be used for inflate View.
     * @param rootInf Will be used as Parent view to attach to.
     */
    public static ViewSecondaryProgressButtonBinding inflate(LayoutInflater onLocatorInf, ViewGroup rootInf) {
        // A null parent is rejected before inflating because the layout is attached to it and
        // bound from it.
        if (rootInf == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to the parent, so bind receives the parent and searches for the
        // button and progress bar there.
        onLocatorInf.inflate(R.layout.view_secondary_progress_button, rootInf);
        return bind(rootInf);
    }

}
