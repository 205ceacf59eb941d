/*
 * Ties WebViewFragment.ViewModel's contentVisibility LiveData to the visibility of the root
 * ConstraintLayout. It also passes invalidation, lifecycle owner and pending-binding checks on to
 * the included app bar binding. Each change (new model, LiveData change, app bar change,
 * invalidateAll) ORs one bit into mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits in one step. It then re-reads the LiveData only when bit 0x1, 0x4 or 0x8 was
 * set, and always runs the app bar's bindings last.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;
import com.evtelio.android.webview.WebViewFragment;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the included app bar, and 2 to 4 the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Registers the appbar include under the root (index 0), so mapBindings puts its binding
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Field 0 is the contentVisibility LiveData and field 1 the
        // app bar binding, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the app bar binding a child of this one, so its changes and rebinds run through
        // this binding.
        setContainedBinding(this.appbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll flag. It lies inside the 0xd mask used in
                // executeBindings, so a full invalidate re-reads contentVisibility.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated on its own.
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
        // Pending work in the app bar also counts as pending for this binding.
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
            setViewModel((WebViewFragment.ViewModel) variable);
        }
        else {
            // Any other id is rejected, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewFragment.ViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that is requested next sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask. Any new model, null included, makes executeBindings
            // re-read contentVisibility and re-register the LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id that setVariable treats as the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included app bar uses the same lifecycle owner.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelContentVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisibility, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            // Bit 0x1 lies inside the 0xd mask, so the next pass re-reads the value. Field ids
            // other than 0 are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask, so an app bar change leaves the root
                    // visibility alone; executeBindingsOn(appbar) handles it.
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
            // Copying and clearing under the lock means any change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityViewModelContentVisibi = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisibility = null;
        java.lang.Integer ViewModelContentVisibilityGetValue = null;
        com.evtelio.android.webview.WebViewFragment.ViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8: the value changed, the model was replaced, or everything was
        // invalidated. If only the app bar changed, 0x2 & 0xd = 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model the LiveData reference stays null.
                if (viewModel != null) {
                    // read ViewModel.contentVisibility
                    ViewModelContentVisibility = viewModel.getContentVisibility();
                }
                // Runs on every qualifying pass, so slot 0 follows whatever LiveData the current
                // model returns, or none.
                updateLiveDataRegistration(0, ViewModelContentVisibility);


                // A null LiveData leaves the value null.
                if (ViewModelContentVisibility != null) {
                    // read ViewModel.contentVisibility.getValue()
                    ViewModelContentVisibilityGetValue = ViewModelContentVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.contentVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityViewModelContentVisibi = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContentVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A missing model or
            // unset value therefore leaves the root shown.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityViewModelContentVisibi);
        }
        // Runs the app bar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): appbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
