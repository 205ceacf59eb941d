/*
 * Wires fragment_all_categories to FragmentAllCategoriesBinding: the constructor maps a root
 * LinearLayout and five id views into typed fields, tags the root with this binding and marks it
 * dirty. No layout is included and no observable field is tracked, so the only state is the
 * one-bit mDirtyFlags, set by invalidateAll and cleared by executeBindings under
 * synchronized(this).
 */
package com.evtelio.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtelio.android.R;

public class FragmentAllCategoriesBindingImpl extends FragmentAllCategoriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // No included layouts, so mapBindings gets null here, and appbar in this layout is a plain
        // AppBarLayout view rather than a child binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }
    public FragmentAllCategoriesBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 5 the id views mapped above.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAllCategoriesBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                             final android.view.View root,
                                             final java.lang.Object[] bindings) {
        // Zero local fields, so no child or observable ever reports to onFieldChange. Arguments
        // follow the superclass order, not slot order: e.g. rvList is bindings[5] but the second
        // view argument.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: with no tracked fields, no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
