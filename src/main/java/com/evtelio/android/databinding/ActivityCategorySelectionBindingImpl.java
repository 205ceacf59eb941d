/*
 * Concrete binding for the category selection layout. The public constructor maps the view tree
 * into a three-slot array: the root LinearLayout at 0, the included app bar's binding at 1 and the
 * content frame at 2. It passes slots 1 and 2 to the abstract parent and then invalidates
 * everything. mDirtyFlags, guarded by synchronizing on this, is the only state. invalidateAll and
 * app bar change notifications set its bits, and executeBindings clears them and then runs the
 * nested app bar binding.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;

public class ActivityCategorySelectionBindingImpl extends ActivityCategorySelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the binding array. The include entry says the view at index 0 holds
        // the appbar layout, whose binding fills index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
        // Only the content frame is looked up by ID, and it lands at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategorySelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 passed to mapBindings must equal the highest index used in sIncludes and
        // sViewsWithIds plus one, or the array casts below fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCategorySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the app bar binding, which is the slot
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the app bar as a child binding of this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped. Bit 0x2 alone is
                // enough to make hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the nested app bar also counts, even when this binding's own flags are
        // zero.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification that all properties changed, sets bit 0x1 and reports the
     * change as handled; any other fieldId returns false.
     */
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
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
        synchronized(this) {
            // The flags are zeroed under the lock before any work, so a change that arrives during
            // the pass sets them again. This binding has nothing of its own to set, so only the
            // app bar is executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
