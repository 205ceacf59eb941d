/*
 * Concrete binding for the category item list layout. mapBindings fills a ten-entry array from the
 * view tree, with the root at index 0 and the nine views with ids at the indexes listed in
 * sViewsWithIds. The constructor then passes those entries to the parent. With no variables or
 * observed fields, the dirty flag only records invalidateAll, and executeBindings does nothing but
 * clear it.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCategoryItemListBindingImpl extends FragmentCategoryItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only views with ids are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtelio.android.R.id.appbar, 1);
        sViewsWithIds.put(com.evtelio.android.R.id.toolbar, 2);
        sViewsWithIds.put(com.evtelio.android.R.id.searchView, 3);
        sViewsWithIds.put(com.evtelio.android.R.id.banner, 4);
        sViewsWithIds.put(com.evtelio.android.R.id.salesTag, 5);
        sViewsWithIds.put(com.evtelio.android.R.id.name, 6);
        sViewsWithIds.put(com.evtelio.android.R.id.swipeRefresh, 7);
        // The resource names use underscores while the fields are named rvFeaturedCategory and
        // rvTrending; the slot numbers 8 and 9 are what connect each resource to its field.
        sViewsWithIds.put(com.evtelio.android.R.id.rv_featured_category, 8);
        sViewsWithIds.put(com.evtelio.android.R.id.rv_trending, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each array entry is cast to its field's type, so index 7, for
        // example, becomes the SwipeRefreshLayout swipeRefresh.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for whatever variable id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
