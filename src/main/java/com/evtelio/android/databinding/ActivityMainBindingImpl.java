/*
 * Concrete binding for activity_main that locates its nine id'd views and keeps a one-bit dirty
 * state, because the layout binds no variables. mapBindings walks the root into a ten-slot array
 * following sViewsWithIds. The private constructor then hands slots 1 to 9 to the superclass in
 * its parameter order and keeps slot 0, the root FrameLayout. executeBindings only resets
 * mDirtyFlags, and every access to it holds the lock on this.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 9 because slot 0 belongs to the root; each number here must
        // match the index read in the private constructor.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.shopContent, 2);
        sViewsWithIds.put(R.id.listContent, 3);
        sViewsWithIds.put(R.id.swapsContent, 4);
        sViewsWithIds.put(R.id.accountDetailsContent, 5);
        sViewsWithIds.put(R.id.favorites, 6);
        sViewsWithIds.put(R.id.navigationBarrier, 7);
        sViewsWithIds.put(R.id.navigation, 8);
        sViewsWithIds.put(R.id.onboarding, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of map order to fit the superclass parameters. For example,
        // accountDetailsContent is slot 5, content is slot 1 and navigation is slot 8, so changing
        // a number in the static map means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root so it can be
        // looked up again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and no variable is behind it.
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
            // Returns true for any id without storing anything; there are no variables to set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
