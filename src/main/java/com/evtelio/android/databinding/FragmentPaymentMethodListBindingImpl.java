/*
 * Binds the payment-method list screen: a root constraint layout holding an included app bar and
 * five id-tagged views, with no variables of its own. One tree walk fills an array that the
 * private constructor unpacks by index into the parent's fields. The only observed state is the
 * included app bar binding. Its changes set a bit in mDirtyFlags, and executeBindings clears that
 * word before running the app bar's own pending bindings.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtelio.android.BR;
import com.evtelio.android.R;

public class FragmentPaymentMethodListBindingImpl extends FragmentPaymentMethodListBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Seven slots cover every index used below: 0 is the root, 1 is the included app bar, and
        // 2 to 6 are the id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 includes the app bar layout, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"appbar"}, new int[] {1}, new int[] { R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.addPaymentMethod, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.paymentMethodList, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentMethodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the app bar binding is local field 0,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Registers the app bar as a child binding so its changes reach onFieldChange.
        setContainedBinding(appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included app bar counts as pending here too.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, the bit the mapping below names null, which is invalidation
                // not tied to a field. For example, 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is not checked and nothing is stored, so any input returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is handled; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding AppbarBinding, int fieldId) {
        // Only a whole-object change marks flag 0. After invalidateAll this turns 0x2 into 0x3 and
        // returns true so a rebind is requested; specific field ids return false.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again rather than being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
