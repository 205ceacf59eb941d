/*
 * Binds the subtotal list-item layout. The public constructor maps the view tree into a three-slot
 * array: the root ConstraintLayout, label and amount. It passes the two TextViews to
 * ListItemSubtotalBinding and then marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through the synchronized mDirtyFlags field. executeBindings only
 * resets that field, since the layout has no bound expressions.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class ListItemSubtotalBindingImpl extends ListItemSubtotalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * label is registered first and gets slot 1; amount gets slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.amount, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1L has every bit set, so a new binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemSubtotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root at index 0 and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSubtotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects amount before label, so index 2 is passed first and index 1
        // second; swapping them would put each view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to identify the root, before setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit in use; nonzero means a rebind is owed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind; no view properties are written.
            mDirtyFlags = 0;
        }
    }
}
