/*
 * Concrete seller binding. Its constructor collects the root card and the five child views in one
 * tree walk, using the id-to-slot map, and hands the children to the parent constructor in its
 * parameter order. No variables are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a single dirty flag under the instance lock.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.evtelio.android.R;

public class LayoutItemDetailsSellerBindingImpl extends LayoutItemDetailsSellerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers need not follow constructor order. Slot 4 is feedback and slot 5 is profile,
    // while username sits at slot 3 and is passed last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.chevron, 2);
    sViewsWithIds.put(R.id.username, 3);
    sViewsWithIds.put(R.id.feedback, 4);
    sViewsWithIds.put(R.id.profile, 5);
  }
  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public LayoutItemDetailsSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 covers the root card at slot 0 plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutItemDetailsSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.evtelio.android.view.FeedbackView) bindings[4]
        , (com.evtelio.android.view.ProfileView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the work. Afterwards hasPendingBindings returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
