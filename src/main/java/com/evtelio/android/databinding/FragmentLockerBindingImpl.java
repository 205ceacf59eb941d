/*
 * Concrete binding for fragment_locker whose only live work is keeping the included app bar
 * binding in step with it. The constructor maps 24 slots, makes the app bar a contained child, and
 * invalidates. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the app bar as well as handling this binding's own dirty bits.
 * There are no expressions of its own, so executeBindings only clears the bits and runs the
 * child's bindings.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLockerBindingImpl extends FragmentLockerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes the appbar layout under the tag "appbar", and its binding lands
    // in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0,
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.evtelio.android.R.layout.appbar});
    // Slots 2 to 23 map view ids; the constructor reads the views back by these same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evtelio.android.R.id.main_content, 2);
    sViewsWithIds.put(com.evtelio.android.R.id.guidelineStart, 3);
    sViewsWithIds.put(com.evtelio.android.R.id.guidelineEnd, 4);
    sViewsWithIds.put(com.evtelio.android.R.id.avatarEndBarrier, 5);
    sViewsWithIds.put(com.evtelio.android.R.id.avatar, 6);
    sViewsWithIds.put(com.evtelio.android.R.id.fl_edit_photo, 7);
    sViewsWithIds.put(com.evtelio.android.R.id.iv_edit_photo, 8);
    sViewsWithIds.put(com.evtelio.android.R.id.progress_bar, 9);
    sViewsWithIds.put(com.evtelio.android.R.id.username, 10);
    sViewsWithIds.put(com.evtelio.android.R.id.feedback, 11);
    sViewsWithIds.put(com.evtelio.android.R.id.btn_follow, 12);
    sViewsWithIds.put(com.evtelio.android.R.id.userInfoBottomBarrier, 13);
    sViewsWithIds.put(com.evtelio.android.R.id.profile, 14);
    sViewsWithIds.put(com.evtelio.android.R.id.divider, 15);
    sViewsWithIds.put(com.evtelio.android.R.id.flContainerViewPager, 16);
    sViewsWithIds.put(com.evtelio.android.R.id.viewPager, 17);
    sViewsWithIds.put(com.evtelio.android.R.id.tabLayout, 18);
    sViewsWithIds.put(com.evtelio.android.R.id.svContainerVacationInfo, 19);
    sViewsWithIds.put(com.evtelio.android.R.id.tv_label_1, 20);
    sViewsWithIds.put(com.evtelio.android.R.id.tv_label_2, 21);
    sViewsWithIds.put(com.evtelio.android.R.id.iv_vacation, 22);
    sViewsWithIds.put(com.evtelio.android.R.id.btn_turn_off_vacation, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentLockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Resolves all 24 slots, including the app bar child binding, before the private constructor
      // runs.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentLockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves slot 0, which onFieldChange treats as the app bar.
      super(bindingComponent, root, 1
      , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (androidx.constraintlayout.widget.Barrier) bindings[5]
      , (androidx.appcompat.widget.AppCompatButton) bindings[12]
      , (com.evtelio.android.view.PrimaryProgressButton) bindings[23]
      , (android.view.View) bindings[15]
      , (com.evtelio.android.view.FeedbackView) bindings[11]
      , (android.widget.FrameLayout) bindings[16]
      , (android.widget.FrameLayout) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[22]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
      , (com.evtelio.android.view.ProfileView) bindings[14]
      , (android.widget.ProgressBar) bindings[9]
      , (android.widget.ScrollView) bindings[19]
      , (com.google.android.material.tabs.TabLayout) bindings[18]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (androidx.constraintlayout.widget.Barrier) bindings[13]
      , (android.widget.TextView) bindings[10]
      , (androidx.viewpager.widget.ViewPager) bindings[17]
      );
    // Makes this binding the container of the app bar, so rebind requests from the app bar are
    // routed through this binding.
    setContainedBinding(this.appbar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the view tag used during mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts from bit 0x2 only, replacing the all-ones value the field holds before the
        // constructor runs.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so a full rebind also refreshes the app bar.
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
    // Pending work in the app bar counts as pending here as well.
    if (appbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and reports true for every id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The app bar gets the same owner, so its LiveData observation follows the same lifecycle.
    appbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the app bar; any other id is ignored and returns false.
            return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
    // fieldId 0 means every property changed; bit 0x1 is set and true asks for a rebind.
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
        // With no expressions of its own, this binding just clears its bits.
        mDirtyFlags = 0;
    }
    // Runs the app bar's pending bindings now, within this same pass.
    executeBindingsOn(appbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appbar
      flag 1 (0x2L): null
    flag mapping end*/
}
