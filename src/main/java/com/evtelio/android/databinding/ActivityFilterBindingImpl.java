/*
 * Concrete binding for the filter layout. Its constructor maps the view tree into an 18-slot
 * array: the root LinearLayout at 0, the included app bar's binding at 1 and the 16 ID-tagged
 * controls at 2 to 17. It passes them to the parent constructor in that constructor's alphabetical
 * parameter order and then invalidates everything. Like the other Impl classes, the only state is
 * mDirtyFlags, locked on this. invalidateAll and app bar notifications set it, and executeBindings
 * clears it and then runs only the nested app bar binding.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 equals slots 0 through 17. The include on the root, index 0, places the
        // appbar layout's binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
        // Each ID maps to a fixed slot that the private constructor's casts read back. For
        // example, facetList goes to 12, and bindings[12] is cast to RecyclerView. Changing a slot
        // here requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.saleLabel, 3);
        sViewsWithIds.put(R.id.saleSwitch, 4);
        sViewsWithIds.put(R.id.saleViews, 5);
        sViewsWithIds.put(R.id.filterByKeywordLabel, 6);
        sViewsWithIds.put(R.id.keywordContainer, 7);
        sViewsWithIds.put(R.id.keywordEditText, 8);
        sViewsWithIds.put(R.id.keywordChip, 9);
        sViewsWithIds.put(R.id.sortLabel, 10);
        sViewsWithIds.put(R.id.sortValue, 11);
        sViewsWithIds.put(R.id.facetList, 12);
        sViewsWithIds.put(R.id.priceLabel, 13);
        sViewsWithIds.put(R.id.priceValue, 14);
        sViewsWithIds.put(R.id.priceRangeMinLabel, 15);
        sViewsWithIds.put(R.id.priceRangeBar, 16);
        sViewsWithIds.put(R.id.priceRangeMaxLabel, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 18 must be the highest index put in sViewsWithIds (17) plus one, or
        // mapBindings leaves later views unmapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, so the indices jump around.
        // For example, the third argument, filterByKeywordLabel, is bindings[6], and the last,
        // swipeRefresh, is bindings[2].
        super(bindingComponent, root, 1
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.appyvet.materialrangebar.RangeBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Registers the app bar as a child binding of this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing, so an earlier 0x1 bit is discarded. The nonzero
                // value keeps the binding pending until executeBindings.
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
        // A pending nested app bar also counts, even when this binding's own flags are zero.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The ids and values passed in are not used, and the method reports true for every call.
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
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        // Only fieldId 0, the all-properties notification, sets bit 0x1; any other field change
        // returns false and leaves the flags untouched.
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
            // The flags are cleared under the lock before the pass, so a change arriving during
            // execution sets them again. None of the 16 mapped controls has a bound expression
            // here, so only the app bar binding is executed.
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
