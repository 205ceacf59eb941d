/*
 * Binds the counter-offer layout both ways. The offer text field (mboundView1) shows, and writes
 * back to, viewModel.getOfferAmount(), and the send button's enabled state comes from
 * viewModel.getSendCounterOfferEnabled(). Three dirty bits drive this: 0x1 means the offerAmount
 * LiveData changed, 0x2 means the view model was replaced, and 0x4 forces a full pass.
 * setViewModel, or a LiveData change arriving through onFieldChange, sets a bit and requests a
 * rebind. executeBindings then takes the bits under the lock, re-registers the LiveData observer,
 * and pushes the text and enabled state. Typing in the field fires the inverse listener, which
 * writes the text into the same LiveData.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.checkout.CounterOfferFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCounterOfferBindingImpl extends FragmentCounterOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 8 come from ids. Slots 1 and 2 (the edit text and send button) are found
        // through their binding tags instead.
        sViewsWithIds.put(R.id.counterOfferText, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.offerAmount, 5);
        sViewsWithIds.put(R.id.theirOfferAmount, 6);
        sViewsWithIds.put(R.id.buyerCoverage, 7);
        sViewsWithIds.put(R.id.rejectOffer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOfferAmount()
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            CounterOfferFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getOfferAmount()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfferAmount = null;
            // viewModel.getOfferAmount() != null
            boolean viewModelOfferAmountJavaLangObjectNull = false;



            // If either the view model or its LiveData is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfferAmount = viewModel.getOfferAmount();

                viewModelOfferAmountJavaLangObjectNull = (viewModelOfferAmount) != (null);
                if (viewModelOfferAmountJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds because
                    // TextWatcher callbacks arrive there. The resulting rebind calls
                    // TextViewBindingAdapter.setText, which skips text that is unchanged.
                    viewModelOfferAmount.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentCounterOfferBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCounterOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the offerAmount LiveData, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags on the tag-found views once they are mapped.
        this.sendCounterOffer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask in executeBindings (0x7, 0x4, 0x6), so the first pass sets
                // the text, installs the watcher and sets the button state.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the same property id that setViewModel reports through notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((CounterOfferFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CounterOfferFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the offer LiveData and the enabled state from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells any property-change listeners on this binding that viewModel changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the offerAmount LiveData, is observed, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelOfferAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    private boolean onChangeViewModelOfferAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOfferAmount, int fieldId) {
        // LiveData updates are reported as fieldId 0. Returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offerAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelOfferAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOfferAmount = null;
        // Defaults to false, so with a null view model the send button ends up disabled.
        boolean viewModelGetSendCounterOfferEnabled = false;

        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes made during this pass set
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CounterOfferFragment.ViewModel viewModel = mViewModel;
        // Any bit re-reads offerAmount, because a new model (0x2) may carry a different LiveData
        // that must be observed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.offerAmount
                    viewModelOfferAmount = viewModel.getOfferAmount();
                }
                // Swaps the observer in slot 0 to the current LiveData. Passing null when there is
                // no model drops the old observer.
                updateLiveDataRegistration(0, viewModelOfferAmount);


                if (viewModelOfferAmount != null) {
                    // read viewModel.offerAmount.getValue()
                    viewModelOfferAmountGetValue = viewModelOfferAmount.getValue();
                }
            // The enabled state depends only on the model. For example, typing sets only 0x1, and
            // 0x1 & 0x6 is 0, so the button is not re-read. Changes to getSendCounterOfferEnabled
            // therefore show only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSendCounterOfferEnabled()
                        viewModelGetSendCounterOfferEnabled = viewModel.getSendCounterOfferEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every bit. When the model or its value is null, null is passed as the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOfferAmountGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only under 0x4, which invalidateAll sets, so it is not
            // re-added on ordinary updates.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the value read above, or false when no model is set.
            this.sendCounterOffer.setEnabled(viewModelGetSendCounterOfferEnabled);
        }
    }
}
