/*
 * Wires fragment_cart to FragmentCartBinding: the constructor maps a root ConstraintLayout, the
 * included appbar and ten id views into twelve slots, registers the appbar as a child binding and
 * marks everything dirty. mDirtyFlags, guarded by synchronized(this), holds bit 0x1 for an appbar
 * change and 0x2 for a full invalidate. Invalidation, pending checks, lifecycle owners and binding
 * passes are all passed on to the appbar, so both bindings refresh together.
 */
package com.evtelio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;
import com.evtelio.android.view.PrimaryProgressButton;

public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the appbar layout included under the root (index 0), and
        // 2 to 11 the id views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"appbar"},
                new int[] {1}, new int[] { R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyCart, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.footer, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.subtotalLabel, 9);
        sViewsWithIds.put(R.id.subtotal, 10);
        sViewsWithIds.put(R.id.checkout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCartBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root) {
        // mapBindings fills an Object[12] in one walk of root; the private constructor then reads
        // each slot by the indices set above.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                    final android.view.View root,
                                    final java.lang.Object[] bindings) {
        // Arguments follow the superclass order, not slot order: e.g. checkout is bindings[11] but
        // the second view argument, and swipeRefreshLayout is bindings[3] but the last. Local
        // field count 1 gives the appbar field id 0.
        super(bindingComponent,
                root,
                1, (AppbarBinding) bindings[1],
                (PrimaryProgressButton) bindings[11],
                (NestedScrollView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (RecyclerView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (SwipeRefreshLayout) bindings[3]);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag below ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        // Registers the appbar as a child so its changes reach onFieldChange as field id 0.
        setContainedBinding(this.appbar);
        setRootTag(root);
        // Runs after registration so the first rebind includes the appbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending appbar bit 0x1, since the full rebind covers it.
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
        // Pending work inside the appbar also counts, even when this binding's own flags are
        // clear.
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
        // 0x3. Other field ids return false and cause no rebind.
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
            // Flags are cleared before the appbar runs, so a change raised during that run marks a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
