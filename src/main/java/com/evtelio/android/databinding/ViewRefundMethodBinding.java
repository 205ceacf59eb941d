package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view containing icon, title and subtitle for RefundMethod.
 *
 * Use ViewRefundMethodBinding.inflate(layoutInflater, parent) to get instance of it.
 *
 */
public final class ViewRefundMethodBinding {

    private final View rootView;

    public final ImageView ivIcon;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    private ViewRefundMethodBinding(View rootViewIn, ImageView ivIcon, TextView tvSubTitle, TextView tvTitle) {
        rootView = rootViewIn;
        this.ivIcon = ivIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root view.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * Creates ViewRefundMethodBinding by binding the required child views of the given root view.
     *
     * @param viewGr Root view to create binding on.
     */
    public static ViewRefundMethodBinding bind(View viewGr) {

        // iv_icon
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(viewGr, R.id.iv_icon);
        // Each required child is checked right after lookup, so a layout lacking it fails here
        // with the missing ID's resource name, not later when a field is first used.
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewGr.getResources().getResourceName(R.id.iv_icon)));
        }


        // tv_subTitle
        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(viewGr, R.id.tv_subTitle);
        if (tvSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewGr.getResources().getResourceName(R.id.tv_subTitle)));
        }


        // tv_title
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(viewGr, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewGr.getResources().getResourceName(R.id.tv_title)));
        }


        // The view passed in becomes the root as it is, so getRoot returns the view the children
        // were searched under.
        ViewRefundMethodBinding a = new ViewRefundMethodBinding((View) viewGr, ivIcon, tvSubTitle, tvTitle);
        return a;
    }

    /**
     * Creates ViewRefundMethodBinding from LayoutInflater.
     *
     * @param onLocatorInf LayoutInflater to be used for inflate View.
     * @param rootInf Will be used as Parent view to attach to.
     */
    public static ViewRefundMethodBinding inflate(LayoutInflater onLocatorInf, ViewGroup rootInf) {
        // A null parent is rejected up front because the layout is inflated into it and then bound
        // from it.
        if (rootInf == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate call attaches the layout to it, so binding runs on
        // the parent and getRoot returns the parent.
        onLocatorInf.inflate(R.layout.view_refund_method, rootInf);
        return bind(rootInf);
    }

}
