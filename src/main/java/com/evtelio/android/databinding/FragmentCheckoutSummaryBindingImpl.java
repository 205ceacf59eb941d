/*
 * Connects the checkout summary layout's views to a checkout view model's LiveData fields, one way
 * for texts and visibility and both ways for the available-balance switch. Construction maps the
 * inflated tree into 50 slots and hands them to the parent binding. setViewModel, invalidateAll
 * and the per-field change handlers reached through onFieldChange each set bits in one long dirty
 * mask under the object lock. executeBindings takes and clears that mask, re-reads and
 * re-registers the LiveData whose bits are set, then writes the values into text, visibility,
 * enabled and checked state. A user toggle of the switch is copied back into the view model by an
 * inverse listener, and the included appbar binding is invalidated, given the lifecycle owner and
 * executed alongside this one.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import com.evtelio.android.R;
import com.evtelio.android.checkout.BaseCheckoutViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Keeps its view references through the parent class and tracks pending work in mDirtyFlags. Bits
 * 0 to 17 match the local field ids dispatched by onFieldChange. Bit 18 (0x40000) marks a new view
 * model, and bit 19 (0x80000) marks a full rebind.
 */
public class FragmentCheckoutSummaryBindingImpl extends FragmentCheckoutSummaryBinding  {

    /**
     * Describes the one included layout: under root slot 0, the appbar layout is placed in slot
     * 15, which the constructor casts to AppbarBinding; 50 is the total slot count that
     * mapBindings also receives.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 49 so mapBindings can place views that the constructor passes
     * on but no expression updates; slots 0 to 15 are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {15},
            new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // Unlike the other entries this key is a literal integer, not an R.id constant; it still
        // maps to slot 16, which the constructor casts to SwipeRefreshLayout.
        sViewsWithIds.put(2131297279, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.guidelineStart, 18);
        sViewsWithIds.put(R.id.guidelineEnd, 19);
        sViewsWithIds.put(R.id.image, 20);
        sViewsWithIds.put(R.id.orderSummaryTitle, 21);
        sViewsWithIds.put(R.id.itemizations, 22);
        sViewsWithIds.put(R.id.itemizationsProgressBar, 23);
        sViewsWithIds.put(R.id.commerceCreditList, 24);
        sViewsWithIds.put(R.id.validOffer, 25);
        sViewsWithIds.put(R.id.buyerProtection, 26);
        sViewsWithIds.put(R.id.divider1, 27);
        sViewsWithIds.put(R.id.destinationLabel, 28);
        sViewsWithIds.put(R.id.addressContainer, 29);
        sViewsWithIds.put(R.id.divider2, 30);
        sViewsWithIds.put(R.id.paymentMethodLabel, 31);
        sViewsWithIds.put(R.id.llPaymentOptions, 32);
        sViewsWithIds.put(R.id.llPayWithCreditCard, 33);
        sViewsWithIds.put(R.id.ivPayWithCreditCard, 34);
        sViewsWithIds.put(R.id.llPayWithZip, 35);
        sViewsWithIds.put(R.id.ivPayWithZip, 36);
        sViewsWithIds.put(R.id.tvZipPrice, 37);
        sViewsWithIds.put(R.id.paymentMethodContainer, 38);
        sViewsWithIds.put(R.id.divider3, 39);
        sViewsWithIds.put(R.id.acceptedPaymentMethodsLabel, 40);
        sViewsWithIds.put(R.id.acceptedPaymentMethods, 41);
        sViewsWithIds.put(R.id.encryptedPaymentMethodMessage, 42);
        sViewsWithIds.put(R.id.makeOfferGroup, 43);
        sViewsWithIds.put(R.id.divider4, 44);
        sViewsWithIds.put(R.id.subtotal_title, 45);
        sViewsWithIds.put(R.id.btn_pay_by_credit_card, 46);
        sViewsWithIds.put(R.id.ll_custom_button_pay_with_zip, 47);
        sViewsWithIds.put(R.id.ll_title, 48);
        sViewsWithIds.put(R.id.fl_progress, 49);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener availableBalanceEnabledandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes after a full rebind has attached this
        // listener. It copies the state into the view model's availableBalanceApplied with
        // setValue, which LiveData accepts only on the main thread. If the view model or that
        // LiveData is null, the toggle is dropped. The write fires local field 1, which sets bit
        // 0x2; on the next pass isChecked already equals the value, so setChecked is skipped and
        // the loop ends.
        @Override
        public void onChange() {
            boolean checkedValue = availableBalanceEnabled.isChecked();
            // Inverse of viewModel.availableBalanceApplied.getValue()
            BaseCheckoutViewModel viewModel = mViewModel;
            // viewModel.availableBalanceApplied
            MediatorLiveData<Boolean> viewModelAvailableBalanceApplied = null;
            // mViewModel is read without the lock, so this uses whatever view model is set at the
            // moment of the toggle.
            if ((viewModel) != null) {
                viewModelAvailableBalanceApplied = viewModel.getAvailableBalanceApplied();
                if ((viewModelAvailableBalanceApplied) != null) {
                    viewModelAvailableBalanceApplied.setValue((checkedValue));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80000
     * before any pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 50-entry array using sIncludes and
     * sViewsWithIds; the private constructor then takes that array.
     */
    public FragmentCheckoutSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 given to the parent is the number of local field ids, 0 to 17, that onFieldChange
     * dispatches. The remaining arguments are slot views cast to the types the parent declares, so
     * a layout change that moves a view to another slot must be reflected in these indexes.
     */
    private FragmentCheckoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.evtelio.android.databinding.AppbarBinding) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            );
        // These views were placed by their tags during mapBindings; with the slot array built, the
        // tags are reset to null.
        this.addAddressButton.setTag(null);
        this.addPaymentMethod.setTag(null);
        this.address.setTag(null);
        // Links the included appbar binding to this one; the appbar is also forwarded to directly
        // by invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        this.setContainedBinding(this.appbar);
        this.askingPrice.setTag(null);
        this.availableBalanceEnabled.setTag(null);
        this.availableBalanceLabel.setTag(null);
        this.changeAddress.setTag(null);
        this.changePaymentMethod.setTag(null);
        this.fullName.setTag(null);
        this.itemName.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only in this field, not passed to the
        // parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.option.setTag(null);
        this.paymentMethod.setTag(null);
        this.remainingBalance.setTag(null);
        this.subtotal.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it: 0x80000 alone suffices because every read and
     * write mask in executeBindings contains it, and it is the only bit that installs the switch
     * listener. For example, pending flags 0x1 | 0x200 become 0x80000, and the next pass re-reads
     * all 17 LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The appbar binding keeps its own mask, so it has to be invalidated separately.
        appbar.invalidateAll();
        // Asks for executeBindings to be run; the work happens there, not here.
        requestRebind();
    }

    /**
     * Checks this binding's mask under the lock, then the appbar's after releasing it, so a
     * pending appbar pass alone also makes this return true.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Only variable id 1 is known; any other id returns false so the caller can tell this binding
     * does not take it. A non-null value that is not a CheckoutSummaryViewModel makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.evtelio.android.checkout.CheckoutSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40000, which every LiveData mask in executeBindings contains, so a new view model
     * makes the next pass re-read and re-register all 17 LiveData. With null, each registration is
     * given null and the views get null text, false for the switch and 0, which is View.VISIBLE,
     * for visibility.
     */
    @Override
    public void setViewModel(@Nullable com.evtelio.android.checkout.CheckoutSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that variable 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarded so the included appbar observes its LiveData under the same owner; without an
     * owner, LiveData changes are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes; localFieldId is the id used with
     * updateLiveDataRegistration in executeBindings, and case n sets bit 1 << n, so id 9 sets
     * 0x200. Ids 0, 1 and 3 to 17 are registered there with exactly the LiveData type cast to
     * here, which is what keeps the casts valid.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtotal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableBalanceApplied((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressPromptVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAvailableBalanceEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPaymentMethodPromptVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelRemainingBalanceVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPaymentMethodText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOptionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelSelectedVariationText((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 13 :
                return onChangeViewModelFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPaymentMethodVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelRemainingBalanceText((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 16 :
                return onChangeViewModelAddressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelAvailableBalanceVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 17 sets no bit and returns false.
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, which is how a LiveData update is
     * reported; any other field id is ignored and returns false, so nothing is scheduled. Bit 0x1
     * drives the subtotal text.
     */
    private boolean onChangeViewModelSubtotal(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the switch's checked state, which is also the LiveData the inverse listener
     * writes into.
     */
    private boolean onChangeViewModelAvailableBalanceApplied(MediatorLiveData<java.lang.Boolean> ViewModelAvailableBalanceApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the only bit outside the 0xffffb mask in executeBindings, so an appbar-only
     * change skips every view-model read and only reaches executeBindingsOn(appbar).
     */
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the address text.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the itemName text.
     */
    private boolean onChangeViewModelItemName(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the askingPrice text.
     */
    private boolean onChangeViewModelPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives addAddressButton's visibility.
     */
    private boolean onChangeViewModelAddressPromptVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddressPromptVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives whether the switch is enabled.
     */
    private boolean onChangeViewModelAvailableBalanceEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailableBalanceEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives addPaymentMethod's visibility.
     */
    private boolean onChangeViewModelPaymentMethodPromptVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPaymentMethodPromptVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives remainingBalance's visibility.
     */
    private boolean onChangeViewModelRemainingBalanceVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingBalanceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the paymentMethod text.
     */
    private boolean onChangeViewModelPaymentMethodText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPaymentMethodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives option's visibility.
     */
    private boolean onChangeViewModelOptionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives option's text, which is Spanned, so its styling reaches the view.
     */
    private boolean onChangeViewModelSelectedVariationText(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelSelectedVariationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the fullName text.
     */
    private boolean onChangeViewModelFullName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the visibility of both changePaymentMethod and paymentMethod.
     */
    private boolean onChangeViewModelPaymentMethodVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPaymentMethodVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives remainingBalance's Spanned text.
     */
    private boolean onChangeViewModelRemainingBalanceText(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelRemainingBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the visibility of address, changeAddress and fullName together.
     */
    private boolean onChangeViewModelAddressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives the visibility of the switch and its label together.
     */
    private boolean onChangeViewModelAvailableBalanceVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvailableBalanceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each LiveData is read only when its own bit, 0x40000 or 0x80000 is set. Each view write is
     * gated by the same mask as the value it uses, so a local left at its default is never
     * written. The appbar pass runs at the end.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a LiveData is null: null text, false for
        // booleans and 0 for visibility.
        java.lang.String viewModelSubtotalGetValue = null;
        int viewModelAddressPromptVisibilityValue = 0;
        boolean viewModelAvailableBalanceAppliedValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtotal = null;
        MediatorLiveData<java.lang.Boolean> viewModelAvailableBalanceApplied = null;
        java.lang.String viewModelAddressGetValue = null;
        boolean viewModelAvailableBalanceEnabledValue = false;
        int viewModelPaymentMethodPromptVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvailableBalanceEnabled = null;
        int viewModelRemainingBalanceVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemName = null;
        int viewModelOptionVisibilityValue = 0;
        android.text.Spanned viewModelSelectedVariationTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelFullNameGetValue = null;
        android.text.Spanned viewModelRemainingBalanceTextGetValue = null;
        int viewModelPaymentMethodVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOptionVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethodText = null;
        int viewModelAvailableBalanceVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvailableBalanceVisibility = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelRemainingBalanceText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingBalanceVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddressPromptVisibility = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelSelectedVariationText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentMethodPromptVisibility = null;
        java.lang.String viewModelPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddressVisibility = null;
        java.lang.String viewModelItemNameGetValue = null;
        int viewModelAddressVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentMethodVisibility = null;
        // Read once so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        com.evtelio.android.checkout.CheckoutSummaryViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentMethodTextGetValue = null;

        // 0xffffb covers bits 0 to 19 except 0x4, the appbar bit; with dirtyFlags == 0x4 every
        // read below is skipped.
        if ((dirtyFlags & 0xffffbL) != 0) {


            // 0xc0001 is 0x80000 | 0x40000 | 0x1: the subtotal is re-read on a full rebind, a new
            // view model or a change of the subtotal LiveData itself. Each block below follows
            // this pattern with its own bit.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtotal
                        viewModelSubtotal = viewModel.getSubtotal();
                    }
                    // Called even with null, so a view model that no longer supplies this LiveData
                    // also drops the observer on the earlier instance; a non-null one is observed
                    // under local field 0.
                    updateLiveDataRegistration(0, viewModelSubtotal);


                    if (viewModelSubtotal != null) {
                        // read viewModel.subtotal.getValue()
                        viewModelSubtotalGetValue = viewModelSubtotal.getValue();
                    }
            }
            // Reads the same MediatorLiveData the inverse listener writes to, under local field 1.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableBalanceApplied
                        viewModelAvailableBalanceApplied = viewModel.getAvailableBalanceApplied();
                    }
                    updateLiveDataRegistration(1, viewModelAvailableBalanceApplied);


                    if (viewModelAvailableBalanceApplied != null) {
                        // read viewModel.availableBalanceApplied.getValue()
                        viewModelAvailableBalanceAppliedValue = ViewDataBinding.safeUnbox(viewModelAvailableBalanceApplied.getValue());
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemName
                        viewModelItemName = viewModel.getItemName();
                    }
                    updateLiveDataRegistration(4, viewModelItemName);


                    if (viewModelItemName != null) {
                        // read viewModel.itemName.getValue()
                        viewModelItemNameGetValue = viewModelItemName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateLiveDataRegistration(5, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.getValue()
                        viewModelPriceTextGetValue = viewModelPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressPromptVisibility
                        viewModelAddressPromptVisibility = viewModel.getAddressPromptVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelAddressPromptVisibility);


                    if (viewModelAddressPromptVisibility != null) {
                        // read viewModel.addressPromptVisibility.getValue()
                        viewModelAddressPromptVisibilityValue = ViewDataBinding.safeUnbox(viewModelAddressPromptVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableBalanceEnabled
                        viewModelAvailableBalanceEnabled = viewModel.getAvailableBalanceEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelAvailableBalanceEnabled);


                    if (viewModelAvailableBalanceEnabled != null) {
                        // read viewModel.availableBalanceEnabled.getValue()
                        viewModelAvailableBalanceEnabledValue = ViewDataBinding.safeUnbox(viewModelAvailableBalanceEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethodPromptVisibility
                        viewModelPaymentMethodPromptVisibility = viewModel.getPaymentMethodPromptVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelPaymentMethodPromptVisibility);


                    if (viewModelPaymentMethodPromptVisibility != null) {
                        // read viewModel.paymentMethodPromptVisibility.getValue()
                        viewModelPaymentMethodPromptVisibilityValue = ViewDataBinding.safeUnbox(viewModelPaymentMethodPromptVisibility.getValue());
                    }
            }
            // 0xc0200 re-reads remainingBalanceVisibility on bit 0x200, 0x40000 or 0x80000.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingBalanceVisibility
                        viewModelRemainingBalanceVisibility = viewModel.getRemainingBalanceVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelRemainingBalanceVisibility);


                    if (viewModelRemainingBalanceVisibility != null) {
                        // read viewModel.remainingBalanceVisibility.getValue()
                        viewModelRemainingBalanceVisibilityValue = ViewDataBinding.safeUnbox(viewModelRemainingBalanceVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethodText
                        viewModelPaymentMethodText = viewModel.getPaymentMethodText();
                    }
                    updateLiveDataRegistration(10, viewModelPaymentMethodText);


                    if (viewModelPaymentMethodText != null) {
                        // read viewModel.paymentMethodText.getValue()
                        viewModelPaymentMethodTextGetValue = viewModelPaymentMethodText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionVisibility
                        viewModelOptionVisibility = viewModel.getOptionVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelOptionVisibility);


                    if (viewModelOptionVisibility != null) {
                        // read viewModel.optionVisibility.getValue()
                        viewModelOptionVisibilityValue = ViewDataBinding.safeUnbox(viewModelOptionVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVariationText
                        viewModelSelectedVariationText = viewModel.getSelectedVariationText();
                    }
                    updateLiveDataRegistration(12, viewModelSelectedVariationText);


                    if (viewModelSelectedVariationText != null) {
                        // read viewModel.selectedVariationText.getValue()
                        viewModelSelectedVariationTextGetValue = viewModelSelectedVariationText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(13, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethodVisibility
                        viewModelPaymentMethodVisibility = viewModel.getPaymentMethodVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelPaymentMethodVisibility);


                    if (viewModelPaymentMethodVisibility != null) {
                        // read viewModel.paymentMethodVisibility.getValue()
                        viewModelPaymentMethodVisibilityValue = ViewDataBinding.safeUnbox(viewModelPaymentMethodVisibility.getValue());
                    }
            }
            // 0xc8000 is 0x80000 | 0x40000 | 0x8000 for the remaining-balance text.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingBalanceText
                        viewModelRemainingBalanceText = viewModel.getRemainingBalanceText();
                    }
                    updateLiveDataRegistration(15, viewModelRemainingBalanceText);


                    if (viewModelRemainingBalanceText != null) {
                        // read viewModel.remainingBalanceText.getValue()
                        viewModelRemainingBalanceTextGetValue = viewModelRemainingBalanceText.getValue();
                    }
            }
            // 0xd0000 is 0x80000 | 0x40000 | 0x10000, for the address visibility.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressVisibility
                        viewModelAddressVisibility = viewModel.getAddressVisibility();
                    }
                    updateLiveDataRegistration(16, viewModelAddressVisibility);


                    if (viewModelAddressVisibility != null) {
                        // read viewModel.addressVisibility.getValue()
                        viewModelAddressVisibilityValue = ViewDataBinding.safeUnbox(viewModelAddressVisibility.getValue());
                    }
            }
            // 0xe0000 is 0x80000 | 0x40000 | 0x20000, for the available-balance visibility.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableBalanceVisibility
                        viewModelAvailableBalanceVisibility = viewModel.getAvailableBalanceVisibility();
                    }
                    updateLiveDataRegistration(17, viewModelAvailableBalanceVisibility);


                    if (viewModelAvailableBalanceVisibility != null) {
                        // read viewModel.availableBalanceVisibility.getValue()
                        viewModelAvailableBalanceVisibilityValue = ViewDataBinding.safeUnbox(viewModelAvailableBalanceVisibility.getValue());
                    }
            }
        }
        // The write phase reuses each read block's mask, so a view is touched only when its value
        // was read in this pass.
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.addAddressButton.setVisibility(viewModelAddressPromptVisibilityValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.addPaymentMethod.setVisibility(viewModelPaymentMethodPromptVisibilityValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.address, viewModelAddressGetValue);
        }
        // One value sets three views, so they always show or hide together.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.address.setVisibility(viewModelAddressVisibilityValue);
            this.changeAddress.setVisibility(viewModelAddressVisibilityValue);
            this.fullName.setVisibility(viewModelAddressVisibilityValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            TextViewBindingAdapter.setText(this.askingPrice, viewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // Comparing first avoids calling setChecked with the current state; without it each
            // model update would re-enter the inverse listener and write the same value back.
            if (this.availableBalanceEnabled.isChecked() != viewModelAvailableBalanceAppliedValue) {
                this.availableBalanceEnabled.setChecked(viewModelAvailableBalanceAppliedValue);
            }
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // Enabled state comes from a separate LiveData from the checked state, so the switch
            // can show applied while disabled.
            this.availableBalanceEnabled.setEnabled(viewModelAvailableBalanceEnabledValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.availableBalanceEnabled.setVisibility(viewModelAvailableBalanceVisibilityValue);
            this.availableBalanceLabel.setVisibility(viewModelAvailableBalanceVisibilityValue);
        }
        // Only a full rebind installs the inverse listener, with null for the plain change
        // listener. Because this block runs after the setChecked above, the first pass's
        // setChecked happens before the listener is attached and is not written back to the view
        // model.
        if ((dirtyFlags & 0x80000L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.availableBalanceEnabled, null, this.availableBalanceEnabledandroidCheckedAttrChanged);
        }
        // 0xc4000 shows or hides the payment method text and its change button together.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.changePaymentMethod.setVisibility(viewModelPaymentMethodVisibilityValue);
            this.paymentMethod.setVisibility(viewModelPaymentMethodVisibilityValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            TextViewBindingAdapter.setText(this.fullName, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            TextViewBindingAdapter.setText(this.itemName, viewModelItemNameGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            TextViewBindingAdapter.setText(this.option, viewModelSelectedVariationTextGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.option.setVisibility(viewModelOptionVisibilityValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethod, viewModelPaymentMethodTextGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            TextViewBindingAdapter.setText(this.remainingBalance, viewModelRemainingBalanceTextGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.remainingBalance.setVisibility(viewModelRemainingBalanceVisibilityValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            TextViewBindingAdapter.setText(this.subtotal, viewModelSubtotalGetValue);
        }
        // Runs the included appbar's pending bindings after this binding's views are updated.
        executeBindingsOn(appbar);
    }
}
