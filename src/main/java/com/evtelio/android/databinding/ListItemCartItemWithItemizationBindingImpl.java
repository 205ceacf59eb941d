/*
 * Builds the itemization row binding from an inflated view tree. The public constructor asks
 * ViewDataBinding.mapBindings to collect the root and the eleven id-tagged views into a 12-slot
 * array, and the private constructor casts each slot into the matching parent field. The layout
 * has no variables, so setVariable, onFieldChange and executeBindings update no views.
 * mDirtyFlags, read and written under the binding's lock, only tells hasPendingBindings whether
 * invalidateAll has run since the last executeBindings.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class ListItemCartItemWithItemizationBindingImpl extends ListItemCartItemWithItemizationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is left for the root CardView, so ids are numbered from 1 to 11.
    sViewsWithIds.put(R.id.soldBy, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.itemName, 3);
    sViewsWithIds.put(R.id.variation, 4);
    sViewsWithIds.put(R.id.itemBottomBarrier, 5);
    sViewsWithIds.put(R.id.priceLabel, 6);
    sViewsWithIds.put(R.id.price, 7);
    sViewsWithIds.put(R.id.shippingLabel, 8);
    sViewsWithIds.put(R.id.shipping, 9);
    sViewsWithIds.put(R.id.taxLabel, 10);
    sViewsWithIds.put(R.id.tax, 11);
  }

  @NonNull
  private final CardView mboundView0;

  public ListItemCartItemWithItemizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ListItemCartItemWithItemizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor: price (slot 7) comes before priceLabel (slot
    // 6), and tax (11) before taxLabel (10).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first rebind sees a fully built binding.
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
    // Any id is accepted and ignored, as the layout declares no variables.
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
