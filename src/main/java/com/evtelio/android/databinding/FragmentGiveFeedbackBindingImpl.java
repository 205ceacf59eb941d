/*
 * Connects the give-feedback layout to its view model: the EditText body shows viewModel.body, and
 * an inverse listener writes user edits back into it. Dirty bits in mDirtyFlags record what
 * changed (0x1 the body LiveData, 0x2 the view model, 0x4 everything). setViewModel, onFieldChange
 * and invalidateAll set bits and request a rebind, and executeBindings later snapshots and clears
 * them and refreshes only what the bits require. The other views are located by id only so the
 * base class can expose them.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentGiveFeedbackBindingImpl extends FragmentGiveFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is the root, and slot 1,
     * body, has no id entry here because it is found through its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.evtelio.android.R.id.prompt, 3);
        sViewsWithIds.put(com.evtelio.android.R.id.feedbackGroup, 4);
        sViewsWithIds.put(com.evtelio.android.R.id.positive, 5);
        sViewsWithIds.put(com.evtelio.android.R.id.neutral, 6);
        sViewsWithIds.put(com.evtelio.android.R.id.negative, 7);
        sViewsWithIds.put(com.evtelio.android.R.id.submit, 8);
    }
    private final ConstraintLayout mboundView0;

    public FragmentGiveFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGiveFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is viewModel.body.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once mapping is done so the views keep no leftover tags.
        this.body.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, so the next executeBindings both sets the text and
                // installs the text watcher.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id this binding uses for viewModel; any other id is rejected with
        // false.
        if (1 == variableId) {
            setViewModel((com.evtelio.android.disputes.GiveFeedbackFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evtelio.android.disputes.GiveFeedbackFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set, so the text is re-read but the text watcher is not
            // installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the body LiveData registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBody, int fieldId) {
        // Returning true marks the binding dirty so a rebind is scheduled; any fieldId other than
        // 0 changes nothing.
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
        // Copying and zeroing the flags under the lock means a change flagged while this method
        // runs survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBodyGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBody = null;
        com.evtelio.android.disputes.GiveFeedbackFragment.ViewModel viewModel = mViewModel;

        // 0x7 matches any of the three bits; a body change alone sets 0x1, which reaches this
        // block and the text update but not the watcher step below.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.body
                viewModelBody = viewModel.getBody();
            }
            // Registers the current LiveData as local field 0, replacing any earlier one; with no
            // view model it is null and observation stops.
            updateLiveDataRegistration(0, viewModelBody);


            if (viewModelBody != null) {
                // read viewModel.body.get()
                viewModelBodyGet = viewModelBody.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the EditText alone when its text already matches, so a value just
            // written back by the inverse listener does not start a loop.
            TextViewBindingAdapter.setText(this.body, viewModelBodyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, so the watcher is attached once per invalidateAll
            // rather than on every data change.
            TextViewBindingAdapter.setTextWatcher(this.body, null, null, null, bodyandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Called on each text change in body; copies the current text into viewModel.body, and drops
     * the edit when either the view model or its LiveData is null.
     */
    private InverseBindingListener bodyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.body.get()
            //         is viewModel.body.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(body);
            // viewModel.body
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBody = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.body != null
            boolean viewModelBodyJavaLangObjectNull = false;
            // viewModel
            com.evtelio.android.disputes.GiveFeedbackFragment.ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBody = viewModel.getBody();

                viewModelBodyJavaLangObjectNull = (viewModelBody) != (null);
                if (viewModelBodyJavaLangObjectNull) {




                    viewModelBody.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.body
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
