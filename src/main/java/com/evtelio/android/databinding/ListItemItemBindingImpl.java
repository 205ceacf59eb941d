/*
 * Connects the thirteen identified views of an inflated item card to the fields of its superclass
 * and keeps one dirty flag. The constructor maps the tree into fourteen slots, with the root in
 * slot 0 and each id in the slot given by sViewsWithIds, then passes slots 1 to 13 in order to the
 * superclass and invalidates. executeBindings writes nothing into these views; it only clears the
 * flag, so whoever holds the binding fills prices, names and images.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class ListItemItemBindingImpl extends ListItemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is for the root, so the thirteen ids take slots 1 to 13 in the same order as the
        // superclass parameters, and mapBindings needs 14 entries. Adding an id means extending
        // both this table and that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.emblem, 2);
        sViewsWithIds.put(R.id.emblem_name, 3);
        sViewsWithIds.put(R.id.favorite, 4);
        sViewsWithIds.put(R.id.favoriteCount, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.ll_emblem, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.otherPrice, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.retailPrice, 12);
        sViewsWithIds.put(R.id.seller, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 identified views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type of its slot: slot 4 is the ToggleButton, slot 8 the
        // LinearLayout, slots 1, 2 and 6 ImageViews, and the rest TextViews. A mismatch throws a
        // ClassCastException here. The 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root in slot 0 must be a ConstraintLayout. Clearing its tag lets setRootTag record
        // this binding on root for DataBindingUtil.getBinding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones flag into 1 and requesting the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this write and the reset in executeBindings hold the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every variableId reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so false is returned for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the toggle state, text and images are left exactly as
            // callers set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
