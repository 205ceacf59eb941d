/*
 * Concrete binding for the account details screen. Its only computed binding sets the root's
 * visibility from the view model's contentVisibility LiveData. Four dirty bits drive it: 0x1 for
 * an app bar change, 0x2 for a LiveData value change, 0x4 for a new view model and 0x8 for
 * invalidateAll. Setters and field-change callbacks set bits under the lock. executeBindings takes
 * and clears the bits, recomputes visibility when any of the last three is set, then runs the
 * included app bar's bindings.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtelio.android.R;

public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root, the included app bar and fifteen id-bearing views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root (slot 0) includes the appbar layout, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.evtelio.android.R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.locker, 4);
        sViewsWithIds.put(R.id.inviteFriends, 5);
        sViewsWithIds.put(R.id.sellerDashboard, 6);
        sViewsWithIds.put(R.id.accountSettings, 7);
        sViewsWithIds.put(R.id.notifications, 8);
        sViewsWithIds.put(R.id.vacationMode, 9);
        sViewsWithIds.put(R.id.label, 10);
        sViewsWithIds.put(R.id.badge, 11);
        sViewsWithIds.put(R.id.help, 12);
        sViewsWithIds.put(R.id.crash, 13);
        sViewsWithIds.put(R.id.devOnlyDivider, 14);
        sViewsWithIds.put(R.id.screwUpAuth, 15);
        sViewsWithIds.put(R.id.logout, 16);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array, including the nested binding for the included layout in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the app bar binding and 1 for the contentVisibility LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces the visibility recomputation, because it lies inside the 0xe
                // mask.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both rebind on the next pass.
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
        // Pending work in the app bar also counts as pending here.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model property, the same id that setViewModel announces.
        if (1 == variableId) {
            setViewModel((com.evtelio.android.account.AccountDetailsFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.account.AccountDetailsFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit; executeBindings then re-reads contentVisibility from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner; LiveData observation depends on
        // an owner being set.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which observed object changed, and each handler accepts only
        // fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisibility, int fieldId) {
        // Returning true tells the base a rebind is needed; any other field id is ignored.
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
            // Copying and clearing under the lock means changes that arrive during execution set
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContentVisibilityViewJavaLangObjectNullViewLogic = 0;
        com.evtelio.android.account.AccountDetailsFragment.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibility = null;
        java.lang.Integer viewModelContentVisibilityViewJavaLangObjectNull = null;

        // 0xe covers the LiveData, view model and invalidate bits but not 0x1. For example, flags
        // 0x1 give 0x1 & 0xe = 0 and leave visibility alone, while 0x4 after setViewModel gives
        // 0x4 and triggers a recompute.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                // Points observed field 1 at the current LiveData, so later value changes arrive
                // through onFieldChange case 1 and set 0x2.
                updateLiveDataRegistration(1, viewModelContentVisibility);


                // A missing view model, LiveData or value leaves the Integer null, and safeUnbox
                // turns that into 0, which is View.VISIBLE.
                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.getValue()
                    viewModelContentVisibilityViewJavaLangObjectNull = viewModelContentVisibility.getValue();
                }


                // read ViewModelContentVisibilityViewJavaLangObjectNull
                viewModelContentVisibilityViewJavaLangObjectNullViewLogic = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The unboxed value goes straight to setVisibility on the root.
            this.mboundView0.setVisibility(viewModelContentVisibilityViewJavaLangObjectNullViewLogic);
        }
        // Runs the app bar's pending bindings in the same pass, after the root's own update.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
