/*
 * Links the item details screen to three included layouts (actions, description, seller) and has
 * no bound expressions of its own. Its work is forwarding: invalidation, pending-binding checks,
 * the lifecycle owner and each rebind pass go to all three included bindings in the same order. A
 * change reported by an included binding sets one bit here through onFieldChange, so the parent
 * reports pending work until its next pass.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentItemDetailsBindingImpl extends FragmentItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count; slot 1, the LinearLayout, holds the three includes at slots 2, 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1, new String[] {"layout_item_details_actions",
                        "layout_item_details_description",
                        "layout_item_details_seller"},
            new int[] {2, 3, 4},
            new int[] {com.evtelio.android.R.layout.layout_item_details_actions,
                        com.evtelio.android.R.layout.layout_item_details_description,
                        com.evtelio.android.R.layout.layout_item_details_seller});
        // Slots 5 to 9 are found by view id, and slots 0 and 1 by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtelio.android.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.evtelio.android.R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(com.evtelio.android.R.id.imagePager, 7);
        sViewsWithIds.put(com.evtelio.android.R.id.dotsIndicator, 8);
        sViewsWithIds.put(2131297338, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Maps the inflated tree into a 10-slot array, which the private constructor casts slot by
     * slot to the types the base class expects.
     */
    public FragmentItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field ids: 0 is seller, 1 is actions, 2 is description, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.evtelio.android.databinding.LayoutItemDetailsActionsBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.evtelio.android.databinding.LayoutItemDetailsDescriptionBinding) bindings[3]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.evtelio.android.databinding.LayoutItemDetailsSellerBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both tagged layout views lose their tag once they are mapped.
        this.mboundView1.setTag(null);
        // Each include becomes a child of this binding, so its rebind requests are routed through
        // here.
        setContainedBinding(this.actions);
        setContainedBinding(this.description);
        setContainedBinding(this.seller);
        setRootTag(root);
        // Leaves bit 0x8 set so that the first pass runs.
        invalidateAll();
    }

    /**
     * Bit 0x8 stands for a full refresh; each include is invalidated too, because it keeps its
     * state in its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        actions.invalidateAll();
        description.invalidateAll();
        seller.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock, then actions, description and seller; the first
     * one with pending work ends the check with true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (seller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to each include, so LiveData they observe follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        seller.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids 0 to 2 go to the include handlers; any other id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeller((com.evtelio.android.databinding.LayoutItemDetailsSellerBinding) object, fieldId);
            case 1 :
                return onChangeActions((com.evtelio.android.databinding.LayoutItemDetailsActionsBinding) object, fieldId);
            case 2 :
                return onChangeDescription((com.evtelio.android.databinding.LayoutItemDetailsDescriptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the seller binding (fieldId 0) sets bit 0x1; other field ids return
     * false.
     */
    private boolean onChangeSeller(com.evtelio.android.databinding.LayoutItemDetailsSellerBinding Seller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActions(com.evtelio.android.databinding.LayoutItemDetailsActionsBinding Actions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(com.evtelio.android.databinding.LayoutItemDetailsDescriptionBinding Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only clears the flags and then runs each include's
     * pending bindings: actions first, then description, then seller.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(actions);
        executeBindingsOn(description);
        executeBindingsOn(seller);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seller
        flag 1 (0x2L): actions
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
