/*
 * Concrete binding for fragment_join that keeps one two-way link: the text of the edit field at
 * binding slot 1 mirrors viewModel.referralCode, a MutableLiveData of String. A long of dirty bits
 * records what has changed. setViewModel, LiveData notices routed through onFieldChange, and
 * invalidateAll each set bits and request a rebind. executeBindings then takes and clears the bits
 * under the object lock before pushing the value into the field. Edits flow back through an
 * inverse listener that writes the typed text into the LiveData.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentJoinBindingImpl extends FragmentJoinBinding {

  /**
   * Null because this layout includes no other layout files.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the 11-entry bindings array. Slot 0, the ScrollView root,
    // and slot 1, the edit field, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evtelio.android.R.id.emailAddress, 2);
    sViewsWithIds.put(com.evtelio.android.R.id.username, 3);
    sViewsWithIds.put(com.evtelio.android.R.id.password, 4);
    sViewsWithIds.put(com.evtelio.android.R.id.showReferralCode, 5);
    sViewsWithIds.put(com.evtelio.android.R.id.referralCode, 6);
    sViewsWithIds.put(com.evtelio.android.R.id.referralCodeBottomBarrier, 7);
    sViewsWithIds.put(com.evtelio.android.R.id.tos, 8);
    sViewsWithIds.put(com.evtelio.android.R.id.join, 9);
    sViewsWithIds.put(com.evtelio.android.R.id.generateRandomUser, 10);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView1;
  // Inverse Binding Event Handlers
  // Writes the edited text back into viewModel.referralCode
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // The text is read as a String. It is written only when both the view model and its LiveData
      // are non-null; otherwise the edit is dropped.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.referralCode
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReferralCode = null;
      // viewModel
      com.evtelio.android.account.AddAccountActivity.ViewModel viewModel = mViewModel;
      // viewModel.referralCode != null
      boolean viewModelReferralCodeJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelReferralCode = viewModel.getReferralCode();

        viewModelReferralCodeJavaLangObjectNull = (viewModelReferralCode) != (null);
        if (viewModelReferralCodeJavaLangObjectNull) {

          // Setting the value notifies the observer registered in executeBindings, which sets bit
          // 0x1 and rebinds. TextViewBindingAdapter.setText leaves the field alone when the text
          // is unchanged, so the round trip stops there.
          viewModelReferralCode.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  public FragmentJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Resolves all 11 view slots from the tree before the private constructor runs.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves slot 0 for the referralCode LiveData registration.
      super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.evtelio.android.view.PrimaryProgressButton) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      , (androidx.constraintlayout.widget.Barrier) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      );
    this.mboundView0 = (ScrollView) bindings[0];
    // Resets the view tag used during mapping so the tag is free again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    // Lets DataBindingUtil find this binding from the root view later.
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings also attaches the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing; 0x4 alone passes the 0x7 mask, so every binding runs
        // again anyway.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones value the field starts with before
        // the constructor narrows it to 0x4.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns false,
    // telling the caller the variable was not taken.
    if (1 == variableId) {
        setViewModel((com.evtelio.android.account.AddAccountActivity.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evtelio.android.account.AddAccountActivity.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes executeBindings re-read referralCode from the new model and move the
        // LiveData registration to it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the referralCode LiveData registered in executeBindings.
        case 0 :
            return onChangeViewModelReferralCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelReferralCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReferralCode, int fieldId) {
    // fieldId 0 stands for the whole value changing. Returning true asks the base class to
    // schedule a rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen together under the lock, so changes arriving mid-pass set
        // fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelReferralCodeGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReferralCode = null;
    com.evtelio.android.account.AddAccountActivity.ViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.referralCode
                viewModelReferralCode = viewModel.getReferralCode();
            }
        // This runs even with a null model; passing null drops the observer on any previously
        // registered LiveData.
        updateLiveDataRegistration(0, viewModelReferralCode);

        if (viewModelReferralCode != null) {
            // read viewModel.referralCode.getValue()
            viewModelReferralCodeGetValue = viewModelReferralCode.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null model or LiveData leaves the value null, which clears the field; a new model with
        // a stored code shows that code.
        TextViewBindingAdapter.setText(this.mboundView1, viewModelReferralCodeGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on a full invalidation (bit 0x4), so the watcher is installed once rather than
        // on every value change.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.referralCode
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
