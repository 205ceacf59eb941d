/*
 * Abstract binding for fragment_edit_address that holds the address form views and the included
 * appbar binding. The views are six text input layouts, the country and state spinners, three
 * checkboxes, the fill and save buttons and the scroll container. It also carries the
 * EditAddressFragment.ViewModel variable: subclasses assign the views through the constructor and
 * implement setViewModel, while getViewModel returns whatever sits in mViewModel. The static
 * factories inflate or bind fragment_edit_address, using the default DataBindingComponent unless
 * one is passed in.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evtelio.android.R;
import com.evtelio.android.address.EditAddressFragment;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentEditAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout address1;
    @NonNull
    public final TextInputLayout address2;
    /**
     * appbar is the binding object for the included appbar layout, not a View.
     */
    @NonNull
    public final AppbarBinding appbar;
    @NonNull
    public final TextInputLayout city;
    @NonNull
    public final Spinner country;
    @NonNull
    public final MaterialButton fillAddress;
    @NonNull
    public final TextInputLayout firstName;
    @NonNull
    public final TextInputLayout lastName;
    @NonNull
    public final CheckBox legalAddress;
    @NonNull
    public final PrimaryProgressButton saveAddress;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CheckBox shipFromAddress;
    @NonNull
    public final CheckBox shipToAddress;
    @NonNull
    public final Spinner state;
    @NonNull
    public final TextInputLayout zipCode;
    /**
     * The field is public and not final, and it stays null until it is assigned.
     */
    public EditAddressFragment.ViewModel mViewModel;

    public FragmentEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout address1, TextInputLayout address2, AppbarBinding appbar, TextInputLayout city
        , Spinner country, MaterialButton fillAddress, TextInputLayout firstName, TextInputLayout lastName
        , CheckBox legalAddress, PrimaryProgressButton saveAddress, ScrollView scrollView, CheckBox shipFromAddress
        , CheckBox shipToAddress, Spinner state, TextInputLayout zipCode) {
        // The base class keeps the component, the root and the observed-field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.address1 = address1;
        this.address2 = address2;
        this.appbar = appbar;
        this.city = city;
        this.country = country;
        this.fillAddress = fillAddress;
        this.firstName = firstName;
        this.lastName = lastName;
        this.legalAddress = legalAddress;
        this.saveAddress = saveAddress;
        this.scrollView = scrollView;
        this.shipFromAddress = shipFromAddress;
        this.shipToAddress = shipToAddress;
        this.state = state;
        this.zipCode = zipCode;
    }
    //region Instance Creation 

    @NonNull
    public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only measured against
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the binding without a parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // The null parent and false flag mean the caller must attach the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_address, null, false, component);
    }

    @NonNull
    public static FragmentEditAddressBinding bind(@NonNull View view) {
        // Looks up the binding for an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_edit_address.
        return (FragmentEditAddressBinding) bind(component, view, R.layout.fragment_edit_address);
    }

    //endregion Instance Creation 

    //region Getters 
    @Nullable
    public com.evtelio.android.address.EditAddressFragment.ViewModel getViewModel() {
        // Returns the stored field directly, without locking and without triggering a rebind.
        return mViewModel;
    }

    /**
     * getViewModel returns mViewModel, so it reflects a new model only if the implementation
     * writes the model to that field.
     */
    public abstract void setViewModel(@Nullable com.evtelio.android.address.EditAddressFragment.ViewModel ViewModel);
    //endregion Getters
}
