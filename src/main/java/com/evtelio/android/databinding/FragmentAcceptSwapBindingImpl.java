/*
 * Concrete binding for the accept-swap layout. The constructor collects the root and four
 * id-bearing views into a five-slot array and passes them to the abstract base in its parameter
 * order. It then marks the binding dirty. With no variables or observed fields, executing bindings
 * only clears the flag.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtelio.android.R;

public class FragmentAcceptSwapBindingImpl extends FragmentAcceptSwapBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are indexes into the bindings array that the constructor reads; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.prompt, 2);
        sViewsWithIds.put(R.id.satisfied, 3);
        sViewsWithIds.put(R.id.notSatisfied, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAcceptSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: notSatisfied comes
        // from slot 4, ahead of prompt from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.evtelio.android.view.SecondaryProgressButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because executeBindings has nothing else to refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the two from interleaving on the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
