/*
 * Concrete binding for the checkout-completed cart layout: it maps the view tree into an array,
 * hands the views to the abstract parent and keeps a dirty-flag word that drives rebinding. Its
 * own views have no bound expressions, so each pass only clears the flags and runs the included
 * appbar binding. Invalidation, the lifecycle owner and pending checks are also forwarded to
 * appbar.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCartCheckoutCompletedBindingImpl extends FragmentCartCheckoutCompletedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at index 0, the included appbar at index 1 and the six
        // views with ids at 2 to 7, so the view with id itemList, for example, ends up in
        // bindings[7].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.evtelio.android.R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtelio.android.R.id.guidelineStart, 2);
        sViewsWithIds.put(com.evtelio.android.R.id.guidelineEnd, 3);
        sViewsWithIds.put(com.evtelio.android.R.id.scrollView, 4);
        sViewsWithIds.put(com.evtelio.android.R.id.title, 5);
        sViewsWithIds.put(com.evtelio.android.R.id.itemizations, 6);
        sViewsWithIds.put(com.evtelio.android.R.id.itemList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCartCheckoutCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCartCheckoutCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links appbar as a child binding of this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same root finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating appbar as well makes a full rebind reach the included layout.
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
        // Bindings are pending while either this binding or the included appbar binding has dirty
        // flags.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.evtelio.android.cart.CartCheckoutCompletedFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.cart.CartCheckoutCompletedFragment.ViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included appbar, the one observed field this subclass declares,
            // which matches the count of 1 passed to super.
            case 0 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind.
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
            // The flags are cleared under the lock before appbar runs, so a change reported in the
            // meantime sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
