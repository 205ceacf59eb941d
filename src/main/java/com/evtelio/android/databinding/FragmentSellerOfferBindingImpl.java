/*
 * Binds the seller-offer layout to a SellerOfferFragment.ViewModel, with two-way binding on one
 * text field. The constructor maps the inflated views into a bindings array by slot, passes the
 * named views to the superclass and builds an inverse listener that copies typed text into the
 * view model's offerAmount LiveData. Pending work is kept as bits in mDirtyFlags: setViewModel
 * sets 0x2, a reported LiveData change sets 0x1 and invalidateAll sets 0x4. Each of these leads to
 * a rebind, and executeBindings then reads and clears the bits under the lock and pushes the
 * current offer text into the field.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSellerOfferBindingImpl extends FragmentSellerOfferBinding  {

    /**
     * Null because the layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // are read below as the root layout and the edit field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sellerOfferText, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.offerAmount, 4);
        sViewsWithIds.put(R.id.theirOfferAmount, 5);
        sViewsWithIds.put(R.id.buyerCoverage, 6);
        sViewsWithIds.put(R.id.sendCounterOffer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged;

    public FragmentSellerOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 entries, one for each slot from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSellerOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the offerAmount LiveData at local id 0. The views are passed
        // in the superclass's parameter order rather than by slot, so slot 6 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout set on this view, which was only needed to find it during
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.offerAmount.getValue()
                //         is viewModelOfferAmountGetValue
                String viewModelOfferAmountGetValue = TextViewBindingAdapter.getTextString(mboundView1);
                // viewModel
                com.evtelio.android.checkout.SellerOfferFragment.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.offerAmount
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfferAmount = null;
                // viewModel.offerAmount != null
                boolean viewModelOfferAmountJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOfferAmount = viewModel.getOfferAmount();

                    viewModelOfferAmountJavaLangObjectNull = (viewModelOfferAmount) != (null);
                    if (viewModelOfferAmountJavaLangObjectNull) {




                        viewModelOfferAmount.setValue(((java.lang.String) viewModelOfferAmountGetValue));
                    }
                }
            }
        };
        // Sets flag 0x4, so the first executeBindings both fills the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 falls inside the 0x7 mask and so already
                // forces every step of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares. Other ids return false so the caller
        // knows nothing was stored, and a value of the wrong type fails on the cast.
        if (1 == variableId) {
            setViewModel((com.evtelio.android.checkout.SellerOfferFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.checkout.SellerOfferFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 before the rebind request, so the next pass re-reads offerAmount from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelOfferAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfferAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOfferAmount, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while binding
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        androidx.lifecycle.LiveData<java.lang.String> viewModelOfferAmount = null;
        // viewModel
        com.evtelio.android.checkout.SellerOfferFragment.ViewModel viewModel = mViewModel;
        // viewModel.offerAmount != null
        boolean viewModelOfferAmountJavaLangObjectNull = false;
        // viewModel.offerAmount.getValue()
        java.lang.String viewModelOfferAmountGetValue = null;
        // viewModel.offerAmount
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfferAmount1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Any of the three bits means the text must be recomputed. For example, flags 0x1 alone
        // refresh the text but skip the watcher step below.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfferAmount1 = viewModel.getOfferAmount();
            }
            // Runs even when there is no view model and passes null, so a LiveData observed
            // earlier is no longer tracked.
            updateLiveDataRegistration(0, viewModelOfferAmount1);


            viewModelOfferAmount = viewModelOfferAmount1;

            viewModelOfferAmountJavaLangObjectNull = (viewModelOfferAmount) != (null);
            if (viewModelOfferAmountJavaLangObjectNull) {




                viewModelOfferAmountGetValue = viewModelOfferAmount.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves the field alone when it already shows this text. This keeps the
            // inverse listener from feeding the same value back.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOfferAmountGetValue);
        }
        // Only a full invalidation installs the watcher, so this happens after construction and on
        // later invalidateAll calls.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offerAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
