/*
 * Fills the list_item_cart_item binding from a real view tree. The public constructor has
 * ViewDataBinding.mapBindings walk the root into an 11-slot array, placing each view by the id
 * table, and the private constructor casts those slots into the parent's fields. The layout binds
 * no variables, so setVariable, onFieldChange and executeBindings touch no view. mDirtyFlags only
 * records whether a rebind is pending, and it is read and written under the binding's own lock.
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

public class ListItemCartItemBindingImpl extends ListItemCartItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers start at 1 because slot 0 holds the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.soldBy, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.itemName, 3);
    sViewsWithIds.put(R.id.variation, 4);
    sViewsWithIds.put(R.id.label, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.shipping, 7);
    sViewsWithIds.put(R.id.actionsTop, 8);
    sViewsWithIds.put(R.id.remove, 9);
    sViewsWithIds.put(R.id.findSimilar, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ListItemCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order: actionsTop sits in slot
    // 8 yet is passed first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root to this binding after the root's own tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, as there are no variables to mark separately.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
