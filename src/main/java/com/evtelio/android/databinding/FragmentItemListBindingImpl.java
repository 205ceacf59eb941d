/*
 * Maps the item list layout's root and twelve views with ids into slots and passes them to the
 * base class; nothing else is bound. The layout has no variables or observed values, so the dirty
 * flag only records whether a pass is still due, and executeBindings only clears it.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentItemListBindingImpl extends FragmentItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so the include table stays null.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtelio.android.R.id.appbar, 1);
        sViewsWithIds.put(2131297338, 2);
        sViewsWithIds.put(com.evtelio.android.R.id.searchView, 3);
        sViewsWithIds.put(com.evtelio.android.R.id.searchContainer, 4);
        sViewsWithIds.put(com.evtelio.android.R.id.title, 5);
        sViewsWithIds.put(com.evtelio.android.R.id.subtitle, 6);
        sViewsWithIds.put(com.evtelio.android.R.id.resultsCount, 7);
        sViewsWithIds.put(com.evtelio.android.R.id.btn_save, 8);
        sViewsWithIds.put(com.evtelio.android.R.id.filter, 9);
        sViewsWithIds.put(2131297279, 10);
        sViewsWithIds.put(com.evtelio.android.R.id.itemList, 11);
        sViewsWithIds.put(com.evtelio.android.R.id.emptyState, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 13 slots cover the root and the twelve views.
     */
    public FragmentItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has no ids to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    /**
     * The single bit 0x1 is the only state this binding tracks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass; there are no bound views to write.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
