/*
 * Binds the dispute-details layout to a DisputeDetailsFragment.ViewModel by copying its reason and
 * description into two TextViews, and it also drives an included appbar binding. mapBindings fills
 * an 11-slot array from the static include table and id table, and the private constructor casts
 * those slots into the base class fields. The mask in mDirtyFlags records what changed: 0x1 is the
 * appbar, 0x2 is the view model and 0x4 is a full invalidation. Setters and change callbacks OR in
 * bits and request a rebind, and executeBindings reads and clears the mask under the lock before
 * it touches any views.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.R;
import com.evtelio.android.disputes.DisputeDetailsFragment;

public class FragmentDisputeDetailsBindingImpl extends FragmentDisputeDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the count passed to mapBindings, and the appbar layout is included
        // into slot 3 under the root at index 0.
        sIncludes = new IncludedLayouts(11);
        String[] layouts = new String[]{"appbar"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.appbar};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        // Views that have ids but no expressions get the fixed slots 4 to 10, which the private
        // constructor casts into typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
        sViewsWithIds.put(R.id.reasonLabel, 7);
        sViewsWithIds.put(R.id.photosLabel, 8);
        sViewsWithIds.put(R.id.images, 9);
        sViewsWithIds.put(R.id.descriptionLabel, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 marks every bit dirty, and the constructor's invalidateAll then replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentDisputeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDisputeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the appbar, which
        // onFieldChange routes to onChangeAppbar.
        super(bindingComponent, root, 1
                , (AppbarBinding) bindings[3], (NestedScrollView) bindings[4], (TextView) bindings[2], (TextView) bindings[10]
                , (Guideline) bindings[6], (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[1]
                , (TextView) bindings[7], (Guideline) bindings[5]);
        this.setContainedBinding(this.appbar);
        // Clears the layout tags that mapBindings used to find these views.
        this.description.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reason.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4, which
                // the 0x6 mask in executeBindings still catches.
                mDirtyFlags = 0x4L;
        }
        this.appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending appbar work also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false, so the caller learns the
        // variable was not taken.
        if (1 == variableId) {
            setViewModel((com.evtelio.android.disputes.DisputeDetailsFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.disputes.DisputeDetailsFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(AppbarBinding Appbar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was recorded and needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReason = 0;
        String viewModelDescription = null;
        com.evtelio.android.disputes.DisputeDetailsFragment.ViewModel viewModel = mViewModel;

        // The mask 0x6 is 0x2 OR 0x4, so it matches a new view model or a full invalidation. For
        // example, after setViewModel on a clean binding the flags are 0x2, and 0x2 & 0x6 = 2, so
        // the text updates; an appbar-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, reason stays 0 and description stays null.
                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.description, viewModelDescription);
                // reason is an int, so this calls TextView.setText(int), which takes a string
                // resource id rather than literal text.
                this.reason.setText(viewModelReason);
        }
        // The appbar's own bindings run after this layout's bindings on every call, whatever the
        // flags.
        executeBindingsOn(appbar);
    }
}
