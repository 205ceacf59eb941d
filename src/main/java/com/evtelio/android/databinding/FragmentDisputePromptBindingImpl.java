/*
 * Concrete binding for the dispute prompt layout, which has no variables or expressions, so it
 * only locates the four views with ids and the root ConstraintLayout. The dirty mask still tracks
 * a single invalidation bit, so hasPendingBindings returns true until executeBindings clears it.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;
import com.evtelio.android.view.PrimaryProgressButton;

public class FragmentDisputePromptBindingImpl extends FragmentDisputePromptBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the views with ids and slot 0 holds the root, which is why mapBindings
        // gets a size of 5.
        sViewsWithIds.put(R.id.prompt, 1);
        sViewsWithIds.put(R.id.openDispute, 2);
        sViewsWithIds.put(R.id.doNotOpenDispute, 3);
        sViewsWithIds.put(R.id.disputeMessage, 4);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public FragmentDisputePromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDisputePromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange never has anything to route and always returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[4], (MaterialButton) bindings[3], (PrimaryProgressButton) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // flag.
            mDirtyFlags = 0;
        }
    }
}
