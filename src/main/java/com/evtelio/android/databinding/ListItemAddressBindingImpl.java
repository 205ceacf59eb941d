/*
 * Concrete address item binding. sViewsWithIds assigns each of nine child ids a slot, mapBindings
 * fills a ten-slot array in one pass over the tree, and the private constructor casts the slots
 * and forwards them to the parent in its parameter order. Since no variables or observables exist,
 * the remaining methods only manage one dirty flag under synchronized(this).
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtelio.android.R;

public class ListItemAddressBindingImpl extends ListItemAddressBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow layout order, starting after the root at 0. For example, fullName is slot 1 but
    // the fifth view the constructor receives.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fullName, 1);
    sViewsWithIds.put(R.id.address1, 2);
    sViewsWithIds.put(R.id.address2, 3);
    sViewsWithIds.put(R.id.cityState, 4);
    sViewsWithIds.put(R.id.zip, 5);
    sViewsWithIds.put(R.id.label_ship, 6);
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.shipping_label, 8);
    sViewsWithIds.put(R.id.edit, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root plus the nine mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ListItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace for address1: its id maps to slot 2, so bindings[2] is passed first, matching the
    // address1 parameter.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
    // The root ConstraintLayout is held only in this private field; no public field exposes it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Always false: no observed fields exist, so nothing here schedules a rebind.
   */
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
