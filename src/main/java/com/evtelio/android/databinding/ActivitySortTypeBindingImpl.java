/*
 * Concrete binding for activity_sort_type that links a nested AppbarBinding for the included
 * appbar layout to its own state. mapBindings fills three slots: the root LinearLayout in 0, the
 * included appbar binding in 1 and sortTypeList in 2. setContainedBinding registers appbar as
 * local field 0, so a change there reaches onFieldChange and sets bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on appbar, so the pair
 * stays in step.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.BR;
import com.evtelio.android.R;

public class ActivitySortTypeBindingImpl extends ActivitySortTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 3 like the bindings array. setIncludes says the root (index
        // 0) contains the appbar layout, tagged "appbar", whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // Only sortTypeList needs an id lookup, and it takes slot 2 after the included appbar.
        sViewsWithIds.put(R.id.sortTypeList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySortTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySortTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the only one is the appbar binding, at index
        // 0.
        super(bindingComponent, root, 1
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers appbar as local field 0, so its changes are routed into onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for appbar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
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
        // Pending work in the child also counts, so this returns true while appbar still has
        // bindings to run.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing it, since this layout has no variables of its own.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the appbar binding registered by setContainedBinding.
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change from appbar sets bit 0x1. Any other fieldId returns false, and
            // the binding stays clean.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the included binding is run, so appbar's pending
        // work is applied in the same pass.
        executeBindingsOn(appbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
