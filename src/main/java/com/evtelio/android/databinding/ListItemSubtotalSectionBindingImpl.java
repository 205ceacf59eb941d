/*
 * Binds the subtotal section layout. The public constructor maps the view tree into three slots:
 * the root ConstraintLayout, title and subtotalList. It passes the RecyclerView and the TextView
 * to ListItemSubtotalSectionBinding and then sets the dirty flag through invalidateAll.
 * hasPendingBindings reports whether that flag is set. executeBindings clears the flag and writes
 * nothing, because the layout binds no expressions.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class ListItemSubtotalSectionBindingImpl extends ListItemSubtotalSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * title takes slot 1 and subtotalList takes slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtotalList, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so the binding reports pending work from creation.
     */
    private long mDirtyFlags = -1L;

    public ListItemSubtotalSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSubtotalSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass orders its parameters subtotalList then title, so index 2 comes before
        // index 1; the casts would fail if the two were swapped.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to recognise the root, so setRootTag can store this
        // binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit represents the whole layout being out of date.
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
        // Returns true for every id and keeps nothing.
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
            // The reset alone completes the rebind; there are no view writes.
            mDirtyFlags = 0;
        }
    }
}
