/*
 * Binds the address-list screen's layout to the typed fields of FragmentAddressListBinding: a root
 * ConstraintLayout, an included appbar layout and five views found by id. The constructor maps the
 * inflated tree into a slot array, registers the appbar as a child binding and marks everything
 * dirty. Dirty state lives in mDirtyFlags, guarded by synchronized(this); invalidateAll and
 * onChangeAppbar set bits and executeBindings clears them. Invalidation, pending checks, lifecycle
 * owners and binding passes are all passed on to the appbar binding, so both refresh together.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots cover the whole tree: slot 0 is the root, slot 1 the appbar layout included
        // under the root (index 0), and slots 2 to 6 the id views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"appbar"},
                new int[] {1}, new int[] { R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.addAddress, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.addressList, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddressListBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root) {
        // mapBindings walks root once and fills an Object[7] from sIncludes and sViewsWithIds, so
        // each slot number above must match the index the private constructor casts.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddressListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                           final android.view.View root,
                                           final java.lang.Object[] bindings) {
        // Local field count 1 reserves field id 0 for the appbar, which onFieldChange relies on.
        // Arguments follow the superclass parameter order, not slot order: e.g. addAddress is
        // bindings[4] but the first view argument.
        super(bindingComponent,
                root,
                1, (MaterialButton) bindings[4],
                (RecyclerView) bindings[6],
                (AppbarBinding) bindings[1],
                (View) bindings[5],
                (Guideline) bindings[3],
                (SwipeRefreshLayout) bindings[2]);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag below then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.appbar);
        setRootTag(root);
        // Runs last so the appbar is already registered and the first rebind covers both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the whole-layout bit; assigning instead of OR-ing also drops a pending appbar
            // bit 0x1, since the full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the appbar counts too, even when this binding's own flags are clear.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the appbar's observers on the same lifecycle as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(AppbarBinding Appbar, int fieldId) {
        // Only BR._all, a change of the whole appbar binding, sets bit 0x1; e.g. flags 0x2 become
        // 0x3. Any other field id returns false and causes no rebind.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the appbar's pending bindings run at once; a change raised
        // during that run sets a fresh bit instead of being lost.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
