/*
 * Binds the suggested-query layout, where the single title TextView is also the root. For that
 * reason the id map is null, the bindings array holds one entry, and no separate root field
 * exists. The constructor passes the root up as title and marks the binding dirty. executeBindings
 * resets the flag without writing to the view.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemSuggestedQueryBindingImpl extends ListItemSuggestedQueryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * No id lookups are needed because the root is the only bound view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ListItemSuggestedQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot covers the root, which is the only captured view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemSuggestedQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Because title is the root, this removes the tag mapBindings matched before setRootTag
        // attaches this binding.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit marks the whole layout as stale.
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
        // Returns true for any variable id without keeping the value.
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
            // Only the flag is reset; no view property changes.
            mDirtyFlags = 0;
        }
    }
}
