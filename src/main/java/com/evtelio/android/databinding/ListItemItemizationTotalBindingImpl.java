/*
 * Sets up the total row's binding: three view slots are resolved once, and one dirty flag tracks
 * whether a rebind is pending. The id table sends label to slot 1 and value to slot 2, with the
 * root at slot 0. The private constructor passes label and value upward and keeps the root as a
 * ConstraintLayout. It then invalidates, so a rebind is requested right after construction.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class ListItemItemizationTotalBindingImpl extends ListItemItemizationTotalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here index the array sized 3 by mapBindings, so a new id needs a free slot
        // and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.value, 2);
    }
    private final ConstraintLayout mboundView0;

    public ListItemItemizationTotalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemItemizationTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag present on the root so that setRootTag can attach this binding to the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, which keeps hasPendingBindings true until executeBindings resets
                // it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, as the binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag. Label and value are not written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
