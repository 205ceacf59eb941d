/*
 * Binds the make-offer layout to a MakeOfferFragment.ViewModel. The offer text field is two-way
 * bound to its offerAmount MutableLiveData, and the continue button's enabled state follows its
 * continueEnabled LiveData. setViewModel and the two LiveData callbacks reached through
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and uses masks to refresh only the affected views. Text the
 * user types flows back through the InverseBindingListener into offerAmount, which marks that
 * field dirty again.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMakeOfferBindingImpl extends FragmentMakeOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent here; they hold the offer text field and the continue button,
        // the two views that executeBindings writes to.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.itemName, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.variationsContainer, 6);
        sViewsWithIds.put(R.id.variations, 7);
        sViewsWithIds.put(R.id.offerAmount, 8);
        sViewsWithIds.put(R.id.shippingCost, 9);
        sViewsWithIds.put(R.id.makeOfferGroup, 10);
        sViewsWithIds.put(R.id.askingPrice, 11);
        sViewsWithIds.put(R.id.sale, 12);
        sViewsWithIds.put(R.id.cancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.offerAmount
            java.lang.String offerAmountText = TextViewBindingAdapter.getTextString(mboundView1);
            com.evtelio.android.checkout.MakeOfferFragment.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfferAmount = viewModel.getOfferAmount();
                if (viewModelOfferAmount != null) {
                    // Setting the value reaches onChangeViewModelOfferAmount, so the field is
                    // scheduled to be rebound with the text it already shows.
                    viewModelOfferAmount.setValue(offerAmountText);
                }
            }
        }
    };

    public FragmentMakeOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the two bound views and the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMakeOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for offerAmount and slot 1 for continueEnabled, matching the
        // cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.makeOfferContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches both update masks and the text-watcher mask in
                // executeBindings, so a full pass rewrites everything and installs the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (1 == variableId) {
            setViewModel((com.evtelio.android.checkout.MakeOfferFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.checkout.MakeOfferFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new model refreshes the text and the
            // button but does not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfferAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContinueEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfferAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOfferAmount, int fieldId) {
        // Only fieldId 0 marks offerAmount dirty; other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOfferAmountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfferAmount = null;
        com.evtelio.android.checkout.MakeOfferFragment.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContinueEnabled = null;
        java.lang.Boolean viewModelContinueEnabledGetValue = null;
        boolean viewModelContinueEnabledGetValueBoolean = false;

        // 0xf is the union of all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers offerAmount, viewModel and the full-rebind bit. For example, a change to
            // continueEnabled alone gives 0x2, and 0x2 & 0xd is 0, so the text is neither read nor
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerAmount
                        viewModelOfferAmount = viewModel.getOfferAmount();
                    }
                    // Ties slot 0 to the current LiveData, or to none when it is null, so a
                    // replaced model's old LiveData no longer marks this field dirty.
                    updateLiveDataRegistration(0, viewModelOfferAmount);


                    if (viewModelOfferAmount != null) {
                        // read viewModel.offerAmount.getValue()
                        viewModelOfferAmountGet = viewModelOfferAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueEnabled
                        viewModelContinueEnabled = viewModel.getContinueEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelContinueEnabled);


                    if (viewModelContinueEnabled != null) {
                        // read viewModel.continueEnabled.getValue()
                        viewModelContinueEnabledGetValue = viewModelContinueEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.continueEnabled.getValue())
                    viewModelContinueEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContinueEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.makeOfferContinue.setEnabled(viewModelContinueEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the round trip through the listener from repeating.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOfferAmountGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind (0x8) installs the listener; setViewModel and LiveData changes
            // leave the watcher in place.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offerAmount
        flag 1 (0x2L): viewModel.continueEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
