/*
 * Keeps the invite-friends screen's views in step with a view model that exposes four LiveData
 * values: earnings text, earnings visibility, headline and referral code. Setting the view model,
 * or a change in any observed LiveData, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the object lock, then rewrites only the
 * views whose bits were set. The LiveData values are registered under local field ids 0, 1, 3 and
 * 4, and onFieldChange maps each id back to its bit; the included app bar binding has id 2 and is
 * rebound through its own calls.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentInviteFriendsBindingImpl extends FragmentInviteFriendsBinding  {

    /**
     * Describes the single include: the app bar layout, placed in binding slot 4 under the root at
     * slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, here slots 5 to 10; slots 1 to 3 carry
     * no id entry and are located through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 must equal the array size later given to mapBindings, covering slots 0 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"appbar"}, new int[] {4}, new int[] {com.evtelio.android.R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtelio.android.R.id.content, 5);
        sViewsWithIds.put(com.evtelio.android.R.id.image, 6);
        sViewsWithIds.put(com.evtelio.android.R.id.body, 7);
        sViewsWithIds.put(com.evtelio.android.R.id.referralCodeTitle, 8);
        sViewsWithIds.put(com.evtelio.android.R.id.inviteNow, 9);
        sViewsWithIds.put(2131296735, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings to fill an 11-slot array, then passes that
     * array to the private constructor, which casts each slot.
     */
    public FragmentInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids this binding observes, 0 to 4, and it matches the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.evtelio.android.databinding.AppbarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find the root and the three text views
        // that executeBindings writes to.
        this.mboundView0.setTag(null);
        this.referralCode.setTag(null);

        this.earnedMessage.setTag(null);
        this.headline.setTag(null);
        // Makes the app bar binding a child of this one, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.appbar);
        // Stores this binding on the root view so that a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every bound view even before a view model
        // is assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask in executeBindings includes, so one bit forces a full
     * refresh; the app bar is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the app bar has changes not yet applied; the flags
     * are read under the lock because other threads may set bits.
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
     * Only variable id 1, the view model, is accepted; any other id leaves state untouched and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.evtelio.android.account.InviteFriendsFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of all four value masks, so a new view model makes every LiveData be reread
     * and re-registered; notifyPropertyChanged(1) uses the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable com.evtelio.android.account.InviteFriendsFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the app bar, so LiveData observed there follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed object changes; localFieldId selects which bit gets set, and a true
     * result makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEarningsText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadline((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelReferralCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEarningsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other field id leaves the flags as they are and returns
     * false.
     */
    private boolean onChangeViewModelEarningsText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelEarningsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadline(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x4; the bit only keeps hasPendingBindings true until
     * the next pass clears all flags.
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
    private boolean onChangeViewModelReferralCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelReferralCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEarningsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEarningsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock, so changes that arrive during the pass set
     * fresh bits for the next one. Example: if only the referral code changed, the flags are 0x8;
     * of the masks, only the outer 0x7b and 0x68 match, so only the referral code text is read and
     * set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEarningsVisibilityGetValue = null;
        com.evtelio.android.account.InviteFriendsFragment.ViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelEarningsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReferralCode = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEarningsVisibility = null;
        java.lang.String viewModelReferralCodeGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelHeadline = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelEarningsText = null;
        int viewModelEarningsVisibilityGetValueInt0 = 0;
        android.text.Spanned viewModelHeadlineGetValue = null;

        // 0x7b is the union of the four value masks; when only the app bar bit 0x4 is set, the
        // whole read phase is skipped.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 combines invalidate-all 0x40, view model 0x20 and earnings text 0x1; the next
            // three masks follow the same pattern with bits 0x2, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.earningsText
                    viewModelEarningsText = viewModel.getEarningsText();
                }
                // Re-registers id 0 on the current LiveData; when there is no view model this gets
                // null, which drops the earlier registration.
                updateLiveDataRegistration(0, viewModelEarningsText);


                if (viewModelEarningsText != null) {
                    // read viewModel.earningsText.getValue()
                    viewModelEarningsTextGetValue = viewModelEarningsText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
                }
                updateLiveDataRegistration(1, viewModelHeadline);


                if (viewModelHeadline != null) {
                    // read viewModel.headline.getValue()
                    viewModelHeadlineGetValue = viewModelHeadline.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.referralCode
                    viewModelReferralCode = viewModel.getReferralCode();
                }
                updateLiveDataRegistration(3, viewModelReferralCode);


                if (viewModelReferralCode != null) {
                    // read viewModel.referralCode.getValue()
                    viewModelReferralCodeGetValue = viewModelReferralCode.getValue();
                }
            }
            // safeUnbox turns a null Integer into 0, which setVisibility reads as View.VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.earningsVisibility
                    viewModelEarningsVisibility = viewModel.getEarningsVisibility();
                }
                updateLiveDataRegistration(4, viewModelEarningsVisibility);


                if (viewModelEarningsVisibility != null) {
                    // read viewModel.earningsVisibility.getValue()
                    viewModelEarningsVisibilityGetValue = viewModelEarningsVisibility.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.earningsVisibility.getValue())
                    viewModelEarningsVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEarningsVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Views are written only after all reads, using the same masks, so a view whose bit is
            // clear keeps its current state.
            TextViewBindingAdapter.setText(this.earnedMessage, viewModelEarningsTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // earnedMessage takes both its text and its visibility from the view model, each
            // driven by its own bit.
            this.earnedMessage.setVisibility(viewModelEarningsVisibilityGetValueInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.headline, viewModelHeadlineGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.referralCode, viewModelReferralCodeGetValue);
        }
        // Runs the app bar's own pending bindings after this binding's views, whatever bits were
        // set here.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.earningsText
        flag 1 (0x2L): viewModel.headline
        flag 2 (0x4L): appbar
        flag 3 (0x8L): viewModel.referralCode
        flag 4 (0x10L): viewModel.earningsVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
