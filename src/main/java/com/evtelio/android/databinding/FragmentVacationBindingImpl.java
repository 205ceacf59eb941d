/*
 * Maps the vacation layout's 22 slots, with the included app bar at slot 2, and keeps one bound
 * value: the end-date button's text from the view model's LiveData. Changes to the model, that
 * LiveData or the app bar set bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock and rereads the text only for bits 0x1, 0x4 or 0x8. It always lets the app bar
 * run its own pass.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;

public class FragmentVacationBindingImpl extends FragmentVacationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The app bar include sits under the root (slot 0), fills slot 2 and is inflated from
        // R.layout.appbar.
        sIncludes.setIncludes(0, new String[] {"appbar"}, new int[] {2}, new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 21 are found by id. Slot 1, the end-date button, is found through its layout
        // tag instead.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.end_vacation_layout, 4);
        sViewsWithIds.put(R.id.warning_icon, 5);
        sViewsWithIds.put(R.id.endTitle, 6);
        sViewsWithIds.put(R.id.endVacation, 7);
        sViewsWithIds.put(R.id.start_vacation_layout, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.info, 11);
        sViewsWithIds.put(R.id.bottomInfoBarrier, 12);
        sViewsWithIds.put(R.id.editTitle, 13);
        sViewsWithIds.put(R.id.toggleGroup, 14);
        sViewsWithIds.put(R.id.toggle_3_days, 15);
        sViewsWithIds.put(R.id.toggle_7_days, 16);
        sViewsWithIds.put(R.id.toggle_30_days, 17);
        sViewsWithIds.put(R.id.toggle_custom, 18);
        sViewsWithIds.put(R.id.endDateLabel, 19);
        sViewsWithIds.put(R.id.endDateViews, 20);
        sViewsWithIds.put(R.id.startVacation, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVacationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVacationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the end-date LiveData and 1 is the app bar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evtelio.android.databinding.AppbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.ImageView) bindings[5]
            );
        // Makes this binding the app bar's container, so the app bar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.appbar);
        // endDate carries a binding tag because its text is bound; the tag is cleared after
        // mapping.
        this.endDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks everything stale. Its bit is inside the 0xd mask, so the next
                // pass rereads the end-date text.
                mDirtyFlags = 0x8L;
        }
        // The included app bar is invalidated too, so both are rebound from scratch.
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
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((com.evtelio.android.vacation.VacationFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.vacation.VacationFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model reference itself as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }

    // the included app bar follows this binding's lifecycle owner
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelEndDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndDateText, int fieldId) {
        // Only fieldId 0 is acted on. It sets 0x1 so that the next pass rereads the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        // fieldId 0 sets 0x2. That bit lies outside 0xd, so it triggers a pass without rereading
        // the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so flags set while the views
            // are being written are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndDateText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndDateText1 = null;
        com.evtelio.android.vacation.VacationFragment.ViewModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8. After setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the
        // text is reread. After only an app bar change the flags are 0x2, and 0x2 & 0xd = 0, so
        // endDate is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.endDateText
                    viewModelEndDateText1 = viewModel.getEndDateText();
                }
                // Moves the observer to the current LiveData, or drops it when the model or its
                // LiveData is null. Updates arrive only while a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelEndDateText1);


                if (viewModelEndDateText1 != null) {
                    // read viewModel.endDateText.getValue()
                    viewModelEndDateText = viewModelEndDateText1.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or a null LiveData value, the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, viewModelEndDateText);
        }
        // Runs the app bar's own pending bindings on every pass, whatever the flags.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDateText
        flag 1 (0x2L): appbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
