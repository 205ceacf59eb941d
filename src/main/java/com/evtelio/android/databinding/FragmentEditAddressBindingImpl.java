/*
 * Binds the edit-address layout to an EditAddressFragment.ViewModel in both directions. Six text
 * fields and three checkboxes show MutableLiveData fields of the view model, and user edits go
 * back into those fields through inverse listeners. setViewModel, invalidateAll and the per-field
 * change handlers reached through onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the object lock, re-reads and re-registers only the
 * affected LiveData, and pushes the values into the views. The included appbar binding shares the
 * invalidation, the lifecycle owner and each execution pass, and the constructor's invalidateAll
 * call is what attaches the listeners on the first pass.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtelio.android.R;
import com.evtelio.android.address.EditAddressFragment;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding whose view references come from the bindings array filled by mapBindings, and
 * whose single variable is the view model.
 */
public class FragmentEditAddressBindingImpl extends FragmentEditAddressBinding {

    /**
     * Describes the include in the root layout: slot 0 contains the appbar layout, whose binding
     * lands at bindings index 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array: indices 0 to 9 are views with binding expressions,
        // 10 is the appbar include, and 11 to 21 are the id-only views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include tagged "appbar" inside the view at index 0 is inflated from R.layout.appbar
        // and its binding is stored at index 10, which the constructor casts to AppbarBinding.
        sIncludes.setIncludes(0, new String[]{"appbar"}, new int[]{10}, new int[]{R.layout.appbar});
        // Maps view ids to bindings indices so mapBindings can place views that carry an id but no
        // expression. For example, R.id.firstName goes to index 12, which the constructor casts to
        // a TextInputLayout for the superclass, while the edit text inside it sits at index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.firstName, 12);
        sViewsWithIds.put(R.id.lastName, 13);
        sViewsWithIds.put(R.id.address1, 14);
        sViewsWithIds.put(R.id.address2, 15);
        sViewsWithIds.put(R.id.zipCode, 16);
        sViewsWithIds.put(R.id.city, 17);
        sViewsWithIds.put(R.id.state, 18);
        sViewsWithIds.put(R.id.country, 19);
        sViewsWithIds.put(R.id.saveAddress, 20);
        sViewsWithIds.put(R.id.fillAddress, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Indices 1 to 6 are the edit texts for firstName, lastName, address1, address2, zipCode and
     * city, in that order, as the setText calls in executeBindings show.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private InverseBindingListener legalAddressandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the legalAddress checkbox changes state and copies the new state into
        // viewModel.legal. If no view model is set, or its legal LiveData is null, the change is
        // kept only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.legal.value
            //         is viewModel.legal.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = legalAddress.isChecked();
            // localize variables for thread safety
            // viewModel.legal
            MutableLiveData<java.lang.Boolean> viewModelLegal = null;
            // viewModel
            EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The check uses the local copy of mViewModel, so a setViewModel call on another
            // thread cannot swap the target between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLegal = viewModel.getLegal();
                if (viewModelLegal != null) {
                    // Writing here triggers the LiveData observer, which sets bit 0x80. On the
                    // next pass the checkbox already equals the value, so the isChecked comparison
                    // in executeBindings skips setChecked and the change does not loop back.
                    viewModelLegal.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Fires on every text change in mboundView1 and stores the current text, converted to a
     * String, in viewModel.firstName.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName.value
            java.lang.String viewModelFirstNameValue = null;
            // viewModel
            com.evtelio.android.address.EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstName = viewModel.getFirstName();

                if (viewModelFirstName != null) {
                    viewModelFirstNameValue = callbackArg_0;
                    // This write marks bit 0x100 through onChangeViewModelFirstName. The resulting
                    // setText call receives the same string, and TextViewBindingAdapter.setText
                    // does not replace text whose contents are unchanged, so the cursor is not
                    // reset while typing.
                    viewModelFirstName.setValue(viewModelFirstNameValue);
                }
            }
        }
    };
    /**
     * Same round trip as the firstName listener, from mboundView2 to viewModel.lastName, which
     * echoes back through bit 0x10.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.lastName.value
            java.lang.String viewModelLastNameValue = null;
            // viewModel
            com.evtelio.android.address.EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                if (viewModelLastName != null) {
                    viewModelLastNameValue = callbackArg_0;
                    viewModelLastName.setValue(viewModelLastNameValue);
                }
            }
        }
    };
    /**
     * Copies the text of mboundView3 into viewModel.address1; the echo comes back through bit
     * 0x20.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address1.value
            //         is viewModel.address1.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.address1.value
            java.lang.String viewModelAddress1Value = null;
            // viewModel.address1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress1 = null;
            // viewModel
            com.evtelio.android.address.EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddress1 = viewModel.getAddress1();

                if (viewModelAddress1 != null) {
                    viewModelAddress1Value = callbackArg_0;
                    viewModelAddress1.setValue(viewModelAddress1Value);
                }
            }
        }
    };
    /**
     * Copies the text of mboundView4 into viewModel.address2; the echo comes back through bit 0x1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address2.value
            //         is viewModel.address2.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.address2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress2 = null;
            // viewModel
            com.evtelio.android.address.EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel.address2.value
            java.lang.String viewModelAddress2Value = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddress2 = viewModel.getAddress2();

                if (viewModelAddress2 != null) {
                    viewModelAddress2Value = callbackArg_0;
                    viewModelAddress2.setValue(viewModelAddress2Value);
                }
            }
        }
    };
    /**
     * Copies the text of mboundView5 into viewModel.zipCode as a plain String, with no validation
     * or formatting; the echo comes back through bit 0x8.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.value
            //         is viewModel.zipCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.evtelio.android.address.EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel.zipCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
            // viewModel.zipCode.value
            java.lang.String viewModelZipCodeValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelZipCode = viewModel.getZipCode();

                if (viewModelZipCode != null) {
                    viewModelZipCodeValue = callbackArg_0;
                    viewModelZipCode.setValue(viewModelZipCodeValue);
                }
            }
        }
    };
    /**
     * Copies the text of mboundView6 into viewModel.city; the echo comes back through bit 0x200.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.value
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.city.value
            java.lang.String viewModelCityValue = null;
            // viewModel
            com.evtelio.android.address.EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCity = viewModel.getCity();

                if (viewModelCity != null) {
                    viewModelCityValue = callbackArg_0;
                    viewModelCity.setValue(viewModelCityValue);
                }
            }
        }
    };
    /**
     * Writes the shipFromAddress checked state into viewModel.shipFrom. Like the legal listener,
     * it drops the change when the view model or the LiveData is null.
     */
    private InverseBindingListener shipFromAddressandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shipFrom.value
            //         is viewModel.shipFrom.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = shipFromAddress.isChecked();
            // localize variables for thread safety
            // viewModel.shipFrom
            MutableLiveData<java.lang.Boolean> viewModelShipFrom = null;
            // viewModel
            EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelShipFrom = viewModel.getShipFrom();
                if (viewModelShipFrom != null) {
                    viewModelShipFrom.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the shipToAddress checked state into viewModel.shipTo; the echo comes back through
     * bit 0x40.
     */
    private InverseBindingListener shipToAddressandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shipTo.value
            //         is viewModel.shipTo.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = shipToAddress.isChecked();
            // localize variables for thread safety
            // viewModel.shipTo
            MutableLiveData<java.lang.Boolean> viewModelShipTo = null;
            // viewModel
            EditAddressFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelShipTo = viewModel.getShipTo();
                if (viewModelShipTo != null) {
                    viewModelShipTo.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flags, one bit per observed field (see flag mapping below)
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the root view and fills a 22-element array, using sIncludes and
     * sViewsWithIds to place each view, then hands the array to the private constructor.
     */
    public FragmentEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching flag bits 0 to 9 and the cases in
        // onFieldChange. The remaining arguments pass the id-only views at indices 11 to 21 and
        // the checkboxes at indices 7 to 9 to the superclass fields.
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.evtelio.android.databinding.AppbarBinding) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.Spinner) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[20]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.Spinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Makes this binding the container of the appbar binding, so appbar rebind requests are
        // handled through this binding's execution pass.
        setContainedBinding(this.appbar);
        // Clears the tags that the layout used so mapBindings could find each bound view.
        this.legalAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.shipFromAddress.setTag(null);
        this.shipToAddress.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the first execution pass
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the field's starting value of -1 is replaced by
                // the invalidate-all bit alone. Every mask tested in executeBindings includes
                // 0x800, for example 0xc01, so the next pass refreshes every view and attaches
                // every listener.
                mDirtyFlags = 0x800L;
        }
        // Propagates the full invalidation to the included appbar, so it also redraws all its
        // views on the next pass.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set, or if the appbar binding still has pending
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 (viewModel) is recognized. Any other id returns false and the argument is
     * ignored; a wrong type for id 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.evtelio.android.address.EditAddressFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.address.EditAddressFragment.ViewModel viewModel) {
        // Bit 0x400 appears in every view-model mask (0xc01 through 0xe00). After a new view
        // model, all nine LiveData fields are re-read and their observers moved to the new
        // instances.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that its viewModel property (id 1) changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner decides when LiveData observers registered by updateLiveDataRegistration are
        // active. It is forwarded so the appbar binding observes on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings
        // (0 is address2, 2 is shipFrom, and so on up to 9, city). Slot 1 is the appbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress2((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShipFrom((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelZipCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastName((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress1((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShipTo((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLegal((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCity((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, which is what a LiveData value change
     * reports. Returning true makes the base class request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelAddress2(MutableLiveData<java.lang.String> viewModelAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 alone reaches none of the view-model branches, because 0xffd and every other mask
     * exclude it. Such a pass only runs executeBindingsOn(appbar).
     */
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding appbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which selects the shipFrom read at mask 0xc04 and the shipFromAddress update.
     */
    private boolean onChangeViewModelShipFrom(MutableLiveData<java.lang.Boolean> viewModelShipFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(MutableLiveData<java.lang.String> viewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-reads lastName and refreshes mboundView2 under mask 0xc10.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<java.lang.String> viewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress1(MutableLiveData<java.lang.String> viewModelAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipTo(MutableLiveData<java.lang.Boolean> viewModelShipTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-reads legal and updates the legalAddress checkbox under mask 0xc80.
     */
    private boolean onChangeViewModelLegal(MutableLiveData<java.lang.Boolean> viewModelLegal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(MutableLiveData<java.lang.String> viewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, the only field bit in mask 0xe00, which refreshes mboundView6 with the city.
     */
    private boolean onChangeViewModelCity(MutableLiveData<java.lang.String> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Optional values
        java.lang.String viewModelAddress2Value = null;
        java.lang.String viewModelCityValue = null;
        java.lang.String viewModelLastNameValue = null;
        java.lang.String viewModelAddress1Value = null;
        java.lang.String viewModelZipCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShipFrom = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLegal = null;
        java.lang.String viewModelFirstNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShipTo = null;
        com.evtelio.android.address.EditAddressFragment.ViewModel viewModel = mViewModel;
        java.lang.String viewModelCityjavaLangStringEmpty = "";
        java.lang.String viewModelLastNamejavaLangStringEmpty = "";
        java.lang.String viewModelFirstNamejavaLangStringEmpty = "";
        java.lang.String viewModelAddress1javaLangStringEmpty = "";
        java.lang.String viewModelAddress2javaLangStringEmpty = "";
        java.lang.String viewModelZipCodejavaLangStringEmpty = "";
        java.lang.Boolean viewModelShipFromViewModelShipFrom = null;
        boolean viewModelShipFromViewModelShipFromBooleanUnboxViewModelShipFromJavaLangObjectNull = false;
        java.lang.Boolean viewModelShipToViewModelShipTo = null;
        java.lang.Boolean viewModelLegalViewModelLegal = null;
        boolean viewModelShipToViewModelShipToBooleanUnboxViewModelShipToJavaLangObjectNull = false;

        boolean viewModelLegalViewModelLegalBooleanUnboxViewModelLegalJavaLangObjectNull = false;

        // 0xffd is every bit except appbar's 0x2, so a pass triggered only by the appbar skips all
        // view-model reads.
        if ((dirtyFlags & 0xffdL) != 0) {


            // 0xc01 is invalidate-all 0x800, plus viewModel 0x400, plus address2 0x1. For example,
            // after setViewModel the flags are 0x400, 0x400 & 0xc01 is non-zero, and address2 is
            // re-read.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address2
                        viewModelAddress2 = viewModel.getAddress2();
                    }
                    // Moves slot 0's observer to the current LiveData. With no view model, null is
                    // passed and the previous LiveData stops being observed.
                    updateLiveDataRegistration(0, viewModelAddress2);


                if (viewModelAddress2 != null) {
                    // read viewModel.address2.value
                    viewModelAddress2Value = viewModelAddress2.getValue();
                }
                // The raw value, which may be null, replaces the "" default; mboundView4 receives
                // exactly what the LiveData holds.
                viewModelAddress2javaLangStringEmpty = viewModelAddress2Value;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shipFrom
                        viewModelShipFrom = viewModel.getShipFrom();
                    }
                    updateLiveDataRegistration(2, viewModelShipFrom);


                if (viewModelShipFrom != null) {
                    // read viewModel.shipFrom.value
                    viewModelShipFromViewModelShipFrom = viewModelShipFrom.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset or missing shipFrom
                // leaves the checkbox unchecked.
                viewModelShipFromViewModelShipFromBooleanUnboxViewModelShipFromJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShipFromViewModelShipFrom);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    updateLiveDataRegistration(3, viewModelZipCode);


                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.value
                    viewModelZipCodeValue = viewModelZipCode.getValue();
                }
                viewModelZipCodejavaLangStringEmpty = viewModelZipCodeValue;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(4, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.value
                    viewModelLastNameValue = viewModelLastName.getValue();
                }
                viewModelLastNamejavaLangStringEmpty = viewModelLastNameValue;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address1
                        viewModelAddress1 = viewModel.getAddress1();
                    }
                    updateLiveDataRegistration(5, viewModelAddress1);


                if (viewModelAddress1 != null) {
                    // read viewModel.address1.value
                    viewModelAddress1Value = viewModelAddress1.getValue();
                }
                viewModelAddress1javaLangStringEmpty = viewModelAddress1Value;
            }
            // 0xc40 combines invalidate-all, viewModel and shipTo's bit 0x40.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shipTo
                        viewModelShipTo = viewModel.getShipTo();
                    }
                    updateLiveDataRegistration(6, viewModelShipTo);


                if (viewModelShipTo != null) {
                    // read viewModel.shipTo.value
                    viewModelShipToViewModelShipTo = viewModelShipTo.getValue();
                }
                viewModelShipToViewModelShipToBooleanUnboxViewModelShipToJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShipToViewModelShipTo);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.legal
                        viewModelLegal = viewModel.getLegal();
                    }
                    updateLiveDataRegistration(7, viewModelLegal);


                if (viewModelLegal != null) {
                    // read viewModel.legal.value
                    viewModelLegalViewModelLegal = viewModelLegal.getValue();
                }
                // As with shipFrom, a null legal value becomes false.
                viewModelLegalViewModelLegalBooleanUnboxViewModelLegalJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLegalViewModelLegal);
            }
            // 0xd00 is 0x800, plus 0x400, plus firstName's 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(8, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.value
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
                viewModelFirstNamejavaLangStringEmpty = viewModelFirstNameValue;
            }
            // 0xe00 is 0x800, plus 0x400, plus city's 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(9, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.value
                    viewModelCityValue = viewModelCity.getValue();
                }
                viewModelCityjavaLangStringEmpty = viewModelCityValue;
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Comparing first keeps setChecked from firing the checked listener when nothing
            // changed; otherwise the same value would be written back into viewModel.legal.
            if (this.legalAddress.isChecked() != viewModelLegalViewModelLegalBooleanUnboxViewModelLegalJavaLangObjectNull) {
                this.legalAddress.setChecked(viewModelLegalViewModelLegalBooleanUnboxViewModelLegalJavaLangObjectNull);
            }
        }
        // Listeners are attached only on an invalidate-all pass. They read mViewModel when an
        // event fires, so a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

            // The null argument means no plain checked-change listener is installed besides the
            // inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.legalAddress, null, legalAddressandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.shipFromAddress, null, shipFromAddressandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.shipToAddress, null, shipToAddressandroidCheckedAttrChanged);
        }
        // Each setText mask equals its read mask, so a field is only written in a pass that just
        // read its value.
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstNamejavaLangStringEmpty);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelLastNamejavaLangStringEmpty);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelAddress1javaLangStringEmpty);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelAddress2javaLangStringEmpty);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelZipCodejavaLangStringEmpty);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelCityjavaLangStringEmpty);
        }
        // shipFrom uses the same compare-before-set guard as legalAddress, for the same reason.
        if ((dirtyFlags & 0xc04L) != 0) {

            if (this.shipFromAddress.isChecked() != viewModelShipFromViewModelShipFromBooleanUnboxViewModelShipFromJavaLangObjectNull) {
                this.shipFromAddress.setChecked(viewModelShipFromViewModelShipFromBooleanUnboxViewModelShipFromJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            if (this.shipToAddress.isChecked() != viewModelShipToViewModelShipToBooleanUnboxViewModelShipToJavaLangObjectNull) {
                this.shipToAddress.setChecked(viewModelShipToViewModelShipToBooleanUnboxViewModelShipToJavaLangObjectNull);
            }
        }
        // Runs on every pass regardless of flags, so the appbar's pending bindings always execute
        // together with this binding's.
        executeBindingsOn(appbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.address2
        flag 1 (0x2L): appbar
        flag 2 (0x4L): viewModel.shipFrom
        flag 3 (0x8L): viewModel.zipCode
        flag 4 (0x10L): viewModel.lastName
        flag 5 (0x20L): viewModel.address1
        flag 6 (0x40L): viewModel.shipTo
        flag 7 (0x80L): viewModel.legal
        flag 8 (0x100L): viewModel.firstName
        flag 9 (0x200L): viewModel.city
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
