/*
 * Builds the facet row binding from an inflated tree. mapBindings fills a 4-slot array with the
 * root ConstraintLayout in slot 0 and name, count and checkbox in slots 1 to 3, and the private
 * constructor passes those to the parent. No variables are bound, so executeBindings updates no
 * view and only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under
 * the binding's lock.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class ListItemChildFacetMultiSelectBindingImpl extends ListItemChildFacetMultiSelectBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.count, 2);
    sViewsWithIds.put(R.id.checkbox, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemChildFacetMultiSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemChildFacetMultiSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in reverse: checkbox from slot 3 first and name from slot 1 last, to match
    // the parent's parameters.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a change is never reported as needing a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
