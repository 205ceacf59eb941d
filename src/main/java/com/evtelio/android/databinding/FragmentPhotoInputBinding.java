/*
 * Declares the photo input layout's three view references and its factory methods. The public
 * inflate and bind overloads fetch the default binding component and defer to deprecated
 * overloads. Those overloads pass the photo input layout id to ViewDataBinding, which builds the
 * concrete subclass, and the constructor only stores the views it is given.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPhotoInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView headline;
    @NonNull
    public final com.google.android.material.button.MaterialButton selectPhotos;
    @NonNull
    public final com.google.android.material.button.MaterialButton takePhoto;
    public FragmentPhotoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headline, com.google.android.material.button.MaterialButton selectPhotos,
        com.google.android.material.button.MaterialButton takePhoto) {
        // The subclass passes 0 as the local field count, since it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.selectPhotos = selectPhotos;
        this.takePhoto = takePhoto;
    }

    @NonNull
    public static FragmentPhotoInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; a null root is allowed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotoInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller adds the returned root view where it
        // belongs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotoInputBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast in the two-argument bind to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged; the public overloads supply the default one.
        return ViewDataBinding.inflateInternal(inflater, com.evtelio.android.R.layout.fragment_photo_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.evtelio.android.R.layout.fragment_photo_input, null, false, component);
    }

    @Deprecated
    public static FragmentPhotoInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding is found for this view and the photo input layout id.
        return (FragmentPhotoInputBinding)bind(component, view, com.evtelio.android.R.layout.fragment_photo_input);
    }
}
