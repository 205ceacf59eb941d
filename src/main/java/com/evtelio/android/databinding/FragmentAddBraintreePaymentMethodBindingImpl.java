/*
 * Connects the add-payment-method view model to the layout's views through a 10-bit dirty mask.
 * LiveData changes arrive in onFieldChange by slot number and each sets one bit, setViewModel sets
 * bit 0x100 and invalidateAll resets the mask to bit 0x200, and each path ends in a rebind
 * request. executeBindings snapshots and clears the mask. It then reads and pushes to the views
 * only the values whose own bit, or the view-model or full-refresh bit, is set, and re-registers
 * each LiveData it reads so later changes are observed. The included appbar binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;

public class FragmentAddBraintreePaymentMethodBindingImpl extends FragmentAddBraintreePaymentMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the eight bound views at 1 to 8, the appbar include at 9, and
        // the seven id-only views at 10 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        String[] includeLayouts = {"appbar"};
        int[] includeIds = {9};
        int[] includeLayoutRes = {R.layout.appbar};
        // Index 0 says the include sits inside the root view; mapBindings places the appbar
        // binding in slot 9 of the array.
        sIncludes.setIncludes(0, includeLayouts, includeIds, includeLayoutRes);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 10);
        sViewsWithIds.put(R.id.guidelineEnd, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.billingInfoLabel, 13);
        sViewsWithIds.put(R.id.billingInfoLabelBarrier, 14);
        sViewsWithIds.put(R.id.changeAddressBarrier, 15);
        sViewsWithIds.put(R.id.contentBottomBarrier, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddBraintreePaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddBraintreePaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields matches slots 0 to 7 handled in onFieldChange; the casts fix which array
        // slot feeds each base-class field, for example slot 9 is appbar and slot 8 is saveCard.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.evtelio.android.databinding.AppbarBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.addAddress.setTag(null);
        // Slot 9 holds a binding, not a view, so instead of clearing a tag it is registered as a
        // binding contained in this one.
        setContainedBinding(this.appbar);
        this.cardInfo.setTag(null);
        this.changeAddress.setTag(null);
        this.cityState.setTag(null);
        this.fullName.setTag(null);
        // The root ConstraintLayout is kept only here, since the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveCard.setTag(null);
        this.street1.setTag(null);
        this.zip.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces the mask with 0x200, so
        // the first executeBindings takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x200 is part of every mask tested in
                // executeBindings, so any bits it overwrites would be redone anyway.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own mask, so it must be invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in appbar counts too, because executeBindings here also runs it.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the view model.
            setViewModel((com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every per-field mask, so a new view model rereads all values and
            // moves every LiveData registration to the new instance's LiveData.
            mDirtyFlags |= 0x100L;
        }
        // Id 1 is the viewModel property, as in setVariable, so listeners on this binding learn
        // that the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and a
        // true result tells the base class a rebind is needed. For example, a new zip value
        // arrives as slot 1 with fieldId 0 and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressDataVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelZip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddAddressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStreet1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSaveCardEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCityState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is observed only when a lifecycle owner is set, so the included appbar binding
        // needs the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    // a field id of 0 means that all properties changed
    private boolean onChangeViewModelAddressDataVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddressDataVisibility, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZip(androidx.lifecycle.LiveData<java.lang.String> ViewModelZip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddAddressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddAddressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet1(androidx.lifecycle.LiveData<java.lang.String> ViewModelStreet1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveCardEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveCardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is outside the 0x3bf mask in executeBindings, so an appbar change
                    // by itself reads nothing from the view model.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityState(androidx.lifecycle.LiveData<java.lang.String> ViewModelCityState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch below uses the same view model even if
        // setViewModel runs meanwhile.
        com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment.ViewModel viewModel = mViewModel;
        int viewModelAddressDataVisibilityGetValue = 0;
        java.lang.String viewModelFullNameGetValue = null;
        boolean viewModelSaveCardEnabledGetValue = false;
        java.lang.String viewModelStreet1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddressDataVisibility = null;
        int viewModelAddAddressVisibilityGetValue = 0;
        java.lang.String viewModelZipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZip = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveCardEnabled = null;
        java.lang.String viewModelCardInfoText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStreet1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddAddressVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityState = null;
        android.graphics.drawable.Drawable viewModelCardInfoDrawable = null;
        java.lang.String viewModelCityStateGetValue = null;

        // 0x3bf covers the view-model bits and every LiveData bit except appbar's 0x40; every
        // later mask is a subset of it, so when it misses, only executeBindingsOn runs.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // Mask 0x301 is the view-model and full-refresh bits plus this LiveData's bit 0x1;
            // every branch below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressDataVisibility
                        viewModelAddressDataVisibility = viewModel.getAddressDataVisibility();
                    }
                    // Registers slot 0 on the current LiveData and drops the observer on any
                    // earlier one; with a null argument it only unregisters. safeUnbox then turns
                    // a missing value into 0, which is View.VISIBLE.
                    updateLiveDataRegistration(0, viewModelAddressDataVisibility);


                    // read ViewDataBinding.safeUnbox(viewModel.addressDataVisibility.getValue())
                    viewModelAddressDataVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAddressDataVisibility != null ? viewModelAddressDataVisibility.getValue() : null);
            }
            // Card text and drawable come from plain getters, not LiveData, so only bits 0x100 and
            // 0x200 refresh them, never a field change.
            if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cardInfoDrawable
                    viewModelCardInfoDrawable = viewModel.getCardInfoDrawable();
                    // read viewModel.cardInfoText
                    viewModelCardInfoText = viewModel.getCardInfoText();
                }
            }
            // Example: a zip change sets only 0x2, which passes the 0x3bf test, so only this
            // branch reads and only the zip text setter below runs.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zip
                        viewModelZip = viewModel.getZip();
                    }
                    updateLiveDataRegistration(1, viewModelZip);


                    // With no view model or no LiveData the value stays null.
                    if (viewModelZip != null) {
                        // read viewModel.zip.getValue()
                        viewModelZipGetValue = viewModelZip.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(2, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addAddressVisibility
                        viewModelAddAddressVisibility = viewModel.getAddAddressVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelAddAddressVisibility);


                    // read ViewDataBinding.safeUnbox(viewModel.addAddressVisibility.getValue())
                    viewModelAddAddressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAddAddressVisibility != null ? viewModelAddAddressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.street1
                        viewModelStreet1 = viewModel.getStreet1();
                    }
                    updateLiveDataRegistration(4, viewModelStreet1);


                    if (viewModelStreet1 != null) {
                        // read viewModel.street1.getValue()
                        viewModelStreet1GetValue = viewModelStreet1.getValue();
                    }
            }
            // safeUnbox turns a missing Boolean into false, so without a view model the save
            // button ends up disabled.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCardEnabled
                        viewModelSaveCardEnabled = viewModel.getSaveCardEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelSaveCardEnabled);


                    // read ViewDataBinding.safeUnbox(viewModel.saveCardEnabled.getValue())
                    viewModelSaveCardEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSaveCardEnabled != null ? viewModelSaveCardEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityState
                        viewModelCityState = viewModel.getCityState();
                    }
                    updateLiveDataRegistration(7, viewModelCityState);


                    if (viewModelCityState != null) {
                        // read viewModel.cityState.getValue()
                        viewModelCityStateGetValue = viewModelCityState.getValue();
                    }
            }
        }
        // Writes to the views happen after all reads, each guarded by the same mask as its read.
        if ((dirtyFlags & 0x308L) != 0) {

            this.addAddress.setVisibility(viewModelAddAddressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardInfo, viewModelCardInfoText);
            // set the card drawable as the start compound drawable, keeping the other three
            if (viewModelCardInfoDrawable != null) {
                // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are
                // set to its intrinsic size first.
                viewModelCardInfoDrawable.setBounds(0, 0, viewModelCardInfoDrawable.getIntrinsicWidth(), viewModelCardInfoDrawable.getIntrinsicHeight());
            }
            // The relative order is start, top, end, bottom, so indices 1 to 3 keep the current
            // top, end and bottom drawables.
            android.graphics.drawable.Drawable[] cardInfoDrawables = this.cardInfo.getCompoundDrawablesRelative();
            this.cardInfo.setCompoundDrawablesRelative(viewModelCardInfoDrawable, cardInfoDrawables[1], cardInfoDrawables[2], cardInfoDrawables[3]);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // One visibility value drives all five address views; for example 8, which is
            // View.GONE, hides them together.
            this.changeAddress.setVisibility(viewModelAddressDataVisibilityGetValue);
            this.cityState.setVisibility(viewModelAddressDataVisibilityGetValue);
            this.fullName.setVisibility(viewModelAddressDataVisibilityGetValue);
            this.street1.setVisibility(viewModelAddressDataVisibilityGetValue);
            this.zip.setVisibility(viewModelAddressDataVisibilityGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityState, viewModelCityStateGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.saveCard.setEnabled(viewModelSaveCardEnabledGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street1, viewModelStreet1GetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zip, viewModelZipGetValue);
        }
        // The included binding runs last, after this binding's own views are set.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressDataVisibility
        flag 1 (0x2L): viewModel.zip
        flag 2 (0x4L): viewModel.fullName
        flag 3 (0x8L): viewModel.addAddressVisibility
        flag 4 (0x10L): viewModel.street1
        flag 5 (0x20L): viewModel.saveCardEnabled
        flag 6 (0x40L): appbar
        flag 7 (0x80L): viewModel.cityState
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/

}
