/*
 * Binds a cart checkout layout of 40 views to a CartCheckoutViewModel. It finds the views once,
 * watches thirteen change sources (twelve view-model LiveData values and the included appbar
 * binding) and copies their values into the text, visibility, enabled state and checked state of a
 * few views. Each change sets one bit of mDirtyFlags under a lock: bits 0x1 to 0x1000 for the
 * watched sources, 0x2000 for a new view model and 0x4000 for a full invalidation. requestRebind
 * later leads to executeBindings, which takes and clears the bits, re-reads only the matching
 * sources, re-registers observers and then writes the views. The available-balance switch also
 * writes its checked state back into availableBalanceApplied, and that change comes back through
 * the same dirty-bit path.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtelio.android.R;
import com.evtelio.android.checkout.BaseCheckoutViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

/**
 * Concrete binding that holds the current view model, the dirty bits and the switch's inverse
 * listener; the view fields it fills come from FragmentCartCheckoutBinding.
 */
public class FragmentCartCheckoutBindingImpl extends FragmentCartCheckoutBinding {

    /**
     * Describes the single include under the root (index 0): the layout named appbar, whose
     * binding goes to slot 11 of the bindings array; the 40 is the total slot count and matches
     * the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 39 of the bindings array, so mapBindings can place views that
     * are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 40 covers indices 0 to 39: root 0, bound views 1 to 10, appbar 11 and
        // id-mapped views 12 to 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {11},
            new int[] {com.evtelio.android.R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootContainerLayout, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.itemizations, 15);
        sViewsWithIds.put(R.id.itemizationsProgressBar, 16);
        sViewsWithIds.put(R.id.commerceCreditList, 17);
        sViewsWithIds.put(R.id.addressPaymentContainer, 18);
        sViewsWithIds.put(R.id.buyerProtection, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.destinationLabel, 21);
        sViewsWithIds.put(R.id.addressContainer, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.paymentMethodLabel, 24);
        sViewsWithIds.put(R.id.llPaymentOptions, 25);
        sViewsWithIds.put(R.id.llPayWithCreditCard, 26);
        sViewsWithIds.put(R.id.ivPayWithCreditCard, 27);
        sViewsWithIds.put(R.id.llPayWithZip, 28);
        sViewsWithIds.put(R.id.ivPayWithZip, 29);
        sViewsWithIds.put(R.id.tvZipPrice, 30);
        sViewsWithIds.put(R.id.paymentMethodContainer, 31);
        sViewsWithIds.put(R.id.divider3, 32);
        sViewsWithIds.put(R.id.acceptedPaymentMethodsLabel, 33);
        sViewsWithIds.put(R.id.acceptedPaymentMethods, 34);
        sViewsWithIds.put(R.id.encryptedPaymentMethodMessage, 35);
        sViewsWithIds.put(R.id.itemList, 36);
        sViewsWithIds.put(R.id.ll_custom_button_pay_with_zip, 37);
        sViewsWithIds.put(R.id.btn_pay_by_credit_card, 38);
        sViewsWithIds.put(R.id.fl_progress, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 40-slot array,
     * which the private constructor then casts into typed view fields.
     */
    public FragmentCartCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a fixed slot, so a slot number here must match the one recorded in sIncludes
     * or sViewsWithIds, or the one assigned to a tagged view; a mismatch gives a
     * ClassCastException or the wrong view at runtime.
     */
    private FragmentCartCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observer slots, matching localFieldId 0 to 12 in
        // onFieldChange and in the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.evtelio.android.databinding.AppbarBinding) bindings[11]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that mapBindings used to find the bound views (slots 1 to 10 and root
        // 0), so the views keep no leftover binding markers.
        this.addAddressButton.setTag(null);
        this.addPaymentMethod.setTag(null);
        this.address.setTag(null);
        // Registers appbar as a child binding, so its changes reach this binding through
        // onFieldChange slot 4.
        setContainedBinding(this.appbar);
        this.availableBalanceEnabled.setTag(null);
        this.availableBalanceLabel.setTag(null);
        this.changeAddress.setTag(null);
        this.changePaymentMethod.setTag(null);
        this.fullName.setTag(null);
        // The root ConstraintLayout is kept only in this class; it receives no data, but its tag
        // is still cleared like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethod.setTag(null);
        this.remainingBalance.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from the
        // view.
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules a first full bind that
        // reads those fields; mDirtyFlags starts all ones but this call replaces it with just
        // 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x4000 alone is enough, because every data block tests a
        // mask that includes 0x4000, so all of them run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Appbar keeps its own dirty state and has to be invalidated separately; otherwise only
        // this binding's views would refresh.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock that onChange handlers and executeBindings use, so
        // the result reflects any change already recorded.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included appbar counts as pending for this binding, because
        // executeBindings flushes it too.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares, and the same id is sent to
        // notifyPropertyChanged in setViewModel; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.evtelio.android.cart.CartCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: executeBindings then reads no LiveData, and every visibility
     * falls to 0 and every text to null.
     */
    public void setViewModel(@Nullable com.evtelio.android.cart.CartCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every data mask (0x6001, 0x6002 … 0x7000), so a new view model
            // makes every source be read again and re-registered on the next pass.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner; without it, LiveData inside appbar would not
        // be observed with this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (or slot 4 for appbar);
        // each case sets the bit listed in the flag mapping below, for example slot 9 sets 0x200.
        // Unknown slots return false and leave the bits alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentMethodPromptVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableBalanceApplied((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRemainingBalanceVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentMethodText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddressPromptVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPaymentMethodVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelRemainingBalanceText((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 10 :
                return onChangeViewModelAddressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAvailableBalanceEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAvailableBalanceVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id that LiveData observers report; returning true marks
     * the change as relevant so the base class schedules a rebind.
     */
    private boolean onChangeViewModelPaymentMethodPromptVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPaymentMethodPromptVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableBalanceApplied(MediatorLiveData<java.lang.Boolean> ViewModelAvailableBalanceApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingBalanceVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingBalanceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPaymentMethodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 belongs to the included appbar binding rather than to a view-model value.
     */
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressPromptVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddressPromptVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPaymentMethodVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingBalanceText(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelRemainingBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAddressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableBalanceEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailableBalanceEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableBalanceVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvailableBalanceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are 0 and null; since 0 equals View.VISIBLE, a view whose source or view model
        // is null ends up visible.
        int viewModelPaymentMethodPromptVisibilityGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelAvailableBalanceAppliedGet = false;
        int viewModelRemainingBalanceVisibilityGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethodText = null;
        java.lang.String viewModelAddressBuild = null;
        java.lang.String viewModelFullNameGet = null;
        int viewModelAddressPromptVisibilityGetValueViewVISIBLEViewGONE = 0;
        int viewModelPaymentMethodVisibilityGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelRemainingBalanceText = null;
        int viewModelAddressVisibilityGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelAvailableBalanceEnabledGet = false;
        int viewModelAvailableBalanceVisibilityGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentMethodPromptVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvailableBalanceApplied = null;
        android.text.Spanned viewModelRemainingBalanceTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingBalanceVisibility = null;
        com.evtelio.android.cart.CartCheckoutViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddressPromptVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentMethodVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddressVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvailableBalanceEnabled = null;
        java.lang.String viewModelPaymentMethodTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvailableBalanceVisibility = null;

        // Example: setViewModel sets 0x2000, and 0x2000 & 0x6001 is nonzero, so this block runs. A
        // later change to paymentMethodPromptVisibility sets only 0x1; 0x1 & 0x6001 is nonzero,
        // while 0x1 & 0x6002 is zero, so the next block is skipped.
        if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.paymentMethodPromptVisibility
                    viewModelPaymentMethodPromptVisibility = viewModel.getPaymentMethodPromptVisibility();
                }
            // This runs even when the view model is null, so slot 0 is re-pointed at the current
            // LiveData or, with null, stops observing the previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelPaymentMethodPromptVisibility);


                // safeUnbox turns a null Integer value into 0, so a LiveData that has not been set
                // yet still gives a valid visibility.
                if (viewModelPaymentMethodPromptVisibility != null) {
                    // read ViewModel.paymentMethodPromptVisibility.getValue()
                    viewModelPaymentMethodPromptVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(viewModelPaymentMethodPromptVisibility.getValue());
                }
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.availableBalanceApplied
                    viewModelAvailableBalanceApplied = viewModel.getAvailableBalanceApplied();
                }
            updateLiveDataRegistration(1, viewModelAvailableBalanceApplied);


                // A null Boolean unboxes to false, which leaves the switch unchecked until the
                // value is set.
                if (viewModelAvailableBalanceApplied != null) {
                    // read ViewModel.availableBalanceApplied.getValue()
                    viewModelAvailableBalanceAppliedGet = safeUnbox(viewModelAvailableBalanceApplied.getValue());
                }
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.remainingBalanceVisibility
                    viewModelRemainingBalanceVisibility = viewModel.getRemainingBalanceVisibility();
                }
            updateLiveDataRegistration(2, viewModelRemainingBalanceVisibility);


                if (viewModelRemainingBalanceVisibility != null) {
                    // read ViewModel.remainingBalanceVisibility.getValue()
                    viewModelRemainingBalanceVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(viewModelRemainingBalanceVisibility.getValue());
                }
        }
        // Text values are read without unboxing; a null string is passed straight to setText
        // below.
        if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.paymentMethodText
                    viewModelPaymentMethodText = viewModel.getPaymentMethodText();
                }
            updateLiveDataRegistration(3, viewModelPaymentMethodText);


                if (viewModelPaymentMethodText != null) {
                    // read ViewModel.paymentMethodText.getValue()
                    viewModelPaymentMethodTextGet = viewModelPaymentMethodText.getValue();
                }
        }
        // The address string is taken as the LiveData holds it; any formatting happens in the view
        // model, not here.
        if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            updateLiveDataRegistration(5, viewModelAddress);


                if (viewModelAddress != null) {
                    // read ViewModel.address.getValue()
                    viewModelAddressBuild = viewModelAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
            updateLiveDataRegistration(6, viewModelFullName);


                if (viewModelFullName != null) {
                    // read ViewModel.fullName.getValue()
                    viewModelFullNameGet = viewModelFullName.getValue();
                }
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.addressPromptVisibility
                    viewModelAddressPromptVisibility = viewModel.getAddressPromptVisibility();
                }
            updateLiveDataRegistration(7, viewModelAddressPromptVisibility);


                if (viewModelAddressPromptVisibility != null) {
                    // read ViewModel.addressPromptVisibility.getValue()
                    viewModelAddressPromptVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(viewModelAddressPromptVisibility.getValue());
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.paymentMethodVisibility
                    viewModelPaymentMethodVisibility = viewModel.getPaymentMethodVisibility();
                }
            updateLiveDataRegistration(8, viewModelPaymentMethodVisibility);


                if (viewModelPaymentMethodVisibility != null) {
                    // read ViewModel.paymentMethodVisibility.getValue()
                    viewModelPaymentMethodVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(viewModelPaymentMethodVisibility.getValue());
                }
        }
        // The remaining-balance text is a Spanned, so styling built into it by the view model is
        // kept when setText is called.
        if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.remainingBalanceText
                    viewModelRemainingBalanceText = viewModel.getRemainingBalanceText();
                }
            updateLiveDataRegistration(9, viewModelRemainingBalanceText);


                if (viewModelRemainingBalanceText != null) {
                    // read ViewModel.remainingBalanceText.getValue()
                    viewModelRemainingBalanceTextGet = viewModelRemainingBalanceText.getValue();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.addressVisibility
                    viewModelAddressVisibility = viewModel.getAddressVisibility();
                }
            updateLiveDataRegistration(10, viewModelAddressVisibility);


                if (viewModelAddressVisibility != null) {
                    // read ViewModel.addressVisibility.getValue()
                    viewModelAddressVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(viewModelAddressVisibility.getValue());
                }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.availableBalanceEnabled
                    viewModelAvailableBalanceEnabled = viewModel.getAvailableBalanceEnabled();
                }
            updateLiveDataRegistration(11, viewModelAvailableBalanceEnabled);


                if (viewModelAvailableBalanceEnabled != null) {
                    // read ViewModel.availableBalanceEnabled.getValue()
                    viewModelAvailableBalanceEnabledGet = safeUnbox(viewModelAvailableBalanceEnabled.getValue());
                }
        }
        // The mask 0x7000 is 0x4000 | 0x2000 | 0x1000, so this source refreshes on full
        // invalidation, on a new view model, or on its own change.
        if ((dirtyFlags & 0x7000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.availableBalanceVisibility
                    viewModelAvailableBalanceVisibility = viewModel.getAvailableBalanceVisibility();
                }
            updateLiveDataRegistration(12, viewModelAvailableBalanceVisibility);


                if (viewModelAvailableBalanceVisibility != null) {
                    // read ViewModel.availableBalanceVisibility.getValue()
                    viewModelAvailableBalanceVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(viewModelAvailableBalanceVisibility.getValue());
                }
        }
        // View writes start only after every read above, so each view gets values from the same
        // snapshot of dirty bits; this block uses the same mask as the read block at 511.
        if ((dirtyFlags & 0x7000L) != 0) {

            // One visibility value drives both the switch and its label, so they always show or
            // hide together.
            this.availableBalanceEnabled.setVisibility(viewModelAvailableBalanceVisibilityGetValueViewVISIBLEViewGONE);
            this.availableBalanceLabel.setVisibility(viewModelAvailableBalanceVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.addAddressButton.setVisibility(viewModelAddressPromptVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.addPaymentMethod.setVisibility(viewModelPaymentMethodPromptVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows, which avoids resetting text that is unchanged.
            TextViewBindingAdapter.setText(this.address, viewModelAddressBuild);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The addressVisibility value alone decides the visibility of the address, the
            // change-address button and the full name; addressPromptVisibility drives only
            // addAddressButton.
            this.address.setVisibility(viewModelAddressVisibilityGetValueViewVISIBLEViewGONE);
            this.changeAddress.setVisibility(viewModelAddressVisibilityGetValueViewVISIBLEViewGONE);
            this.fullName.setVisibility(viewModelAddressVisibilityGetValueViewVISIBLEViewGONE);
        }
        // Example: the user checks the switch, the inverse listener sets availableBalanceApplied
        // to true, and bit 0x2 triggers a rebind; here isChecked() already equals true, so
        // setChecked is skipped and the round trip ends.
        if ((dirtyFlags & 0x6002L) != 0) {

            // only touch the switch when its state differs, so the inverse listener is not fired needlessly
            if (this.availableBalanceEnabled.isChecked() != viewModelAvailableBalanceAppliedGet) {
                this.availableBalanceEnabled.setChecked(viewModelAvailableBalanceAppliedGet);
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.availableBalanceEnabled.setEnabled(viewModelAvailableBalanceEnabledGet);
        }
        // Only bit 0x4000 attaches the listener, so it is set after construction and after any
        // invalidateAll, but not on a new view model or a field change. The null means no separate
        // OnCheckedChangeListener is installed.
        if ((dirtyFlags & 0x4000L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.availableBalanceEnabled, null, availableBalanceEnabledandroidCheckedAttrChanged);
        }
        // One paymentMethodVisibility value drives both the payment-method text and its change
        // button.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.changePaymentMethod.setVisibility(viewModelPaymentMethodVisibilityGetValueViewVISIBLEViewGONE);
            this.paymentMethod.setVisibility(viewModelPaymentMethodVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.fullName, viewModelFullNameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethod, viewModelPaymentMethodTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.remainingBalance, viewModelRemainingBalanceTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.remainingBalance.setVisibility(viewModelRemainingBalanceVisibilityGetValueViewVISIBLEViewGONE);
        }
        // Runs after this binding's own views are written, and flushes whatever appbar has
        // pending, so both layouts are updated in the same pass.
        executeBindingsOn(appbar);
    }
    // Inverse Binding Event Handlers
    // callback impl #1
    private androidx.databinding.InverseBindingListener availableBalanceEnabledandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the switch's checked state changes, whether by the user or by setChecked
        // above.
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.availableBalanceApplied

            boolean viewModelAvailableBalanceAppliedGetValue = availableBalanceEnabled.isChecked();
            // The field is read once into a local, so a view model swapped mid-call does not split
            // the read from the write.
            BaseCheckoutViewModel viewModel = mViewModel;

            // With no view model, or a null availableBalanceApplied, toggling the switch changes
            // only the view. setValue on the MediatorLiveData then notifies observers, including
            // slot 1 of this binding.
            if (viewModel != null) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelAvailableBalanceApplied = viewModel.getAvailableBalanceApplied();
                if (viewModelAvailableBalanceApplied != null) {
                    viewModelAvailableBalanceApplied.setValue(viewModelAvailableBalanceAppliedGetValue);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentMethodPromptVisibility
        flag 1 (0x2L): viewModel.availableBalanceApplied
        flag 2 (0x4L): viewModel.remainingBalanceVisibility
        flag 3 (0x8L): viewModel.paymentMethodText
        flag 4 (0x10L): appbar
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.fullName
        flag 7 (0x80L): viewModel.addressPromptVisibility
        flag 8 (0x100L): viewModel.paymentMethodVisibility
        flag 9 (0x200L): viewModel.remainingBalanceText
        flag 10 (0x400L): viewModel.addressVisibility
        flag 11 (0x800L): viewModel.availableBalanceEnabled
        flag 12 (0x1000L): viewModel.availableBalanceVisibility
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
