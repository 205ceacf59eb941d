/*
 * Wires the inbox layout, which includes the appbar layout as a child binding. Its dirty flags
 * track only a full refresh (0x2) and changes to the appbar (0x1). invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass along to the appbar binding
 * so the child stays in step with this one.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 matches the size of the bindings array; the appbar layout included in the root at slot
        // 0 is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"appbar"}, new int[] {1}, new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.ti_updates, 4);
        sViewsWithIds.put(R.id.ti_swaps, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Makes this binding the container of appbar, so appbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included appbar counts as pending here too.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding AppbarBinding, int fieldId) {
        // Field 0 sets bit 0x1; returning true tells the caller a rebind is needed.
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
            // Nothing here binds data, so the flags are only cleared; the included appbar then
            // runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed by the appbar binding follows the same lifecycle as this
        // one.
        appbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
