/*
 * Binds the swap list layout, whose only observed child is the included appbar binding.
 * mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout, slot 1 the appbar
 * binding, and slots 2 to 4 the refresh layout, list and empty-state text. Invalidation, pending
 * checks, lifecycle owner and execution are each forwarded to appbar, so the nested binding stays
 * in step with this one.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;

public class FragmentSwapListBindingImpl extends FragmentSwapListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include under root index 0 places the appbar layout in slot 1 under the tag name appbar.
    sIncludes.setIncludes(0,
        new String[] {"appbar"},
        new int[] {1},
        new int[] {R.layout.appbar});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.swapList, 3);
    sViewsWithIds.put(R.id.noSwaps, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSwapListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSwapListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field id 0, which onFieldChange maps to appbar.
    super(bindingComponent, root, 1
        , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as appbar's container.
    setContainedBinding(this.appbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 requests a full rebind; appbar is invalidated too, so the refresh reaches its
        // views.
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
    // Work pending in appbar counts as pending here even when this binding's own flags are clear.
    if (appbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so appbar runs under the same lifecycle owner as this binding.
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
  private boolean onChangeAppbar(AppbarBinding Appbar, int fieldId) {
    switch (fieldId) {
      // 0 means any property of the included binding changed
      case 0: {
        synchronized(this) {
          // Example: with flags at 0, an appbar change sets them to 0x1, so hasPendingBindings
          // reports true until executeBindings clears them.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // There are no expressions of its own to evaluate, so execution only flushes appbar's pending
    // bindings.
    executeBindingsOn(appbar);
  }
  // dirty flag: bit 0 marks an appbar change, bit 1 a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
