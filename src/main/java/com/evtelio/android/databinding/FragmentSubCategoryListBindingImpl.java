/*
 * Binds the sub-category list layout, which contains an included
 * list_item_child_facet_single_select layout as a nested binding. Mapping fills five slots: the
 * root SwipeRefreshLayout at 0, a LinearLayout at 1, the included binding at 2 and two views with
 * ids at 3 and 4. The nested binding is registered as contained and observed as local field 0.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are forwarded to it, so
 * the parent and child rebind together. The layout has no variables of its own.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;

public class FragmentSubCategoryListBindingImpl extends FragmentSubCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the number of slots. setIncludes says the view in slot 1 (the
        // LinearLayout) holds the included layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_child_facet_single_select"},
            new int[] {2},
            new int[] {R.layout.list_item_child_facet_single_select});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allCategories, 3);
        sViewsWithIds.put(R.id.subCategoryList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSubCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the nested binding. bindings[0] is the root and is passed as
        // swipeRefresh.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.evtelio.android.databinding.ListItemChildFacetSingleSelectBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Links the included binding to this one, so its rebinds are driven from here.
        setContainedBinding(this.category);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the whole tree rebinds.
        category.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either binding counts.
        if (category.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        category.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the nested category binding.
                return onChangeCategory((com.evtelio.android.databinding.ListItemChildFacetSingleSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.evtelio.android.databinding.ListItemChildFacetSingleSelectBinding Category, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other changes are ignored.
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
            mDirtyFlags = 0;
        }
        // Clears this binding's bits first, then runs the child's pending bindings.
        executeBindingsOn(category);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
