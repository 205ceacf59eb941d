/*
 * Maps the seller-item card's views into binding slots and keeps only a pending-rebind flag. The
 * id table places image, label, price and name in slots 1 to 4, and mapBindings returns five slots
 * with the MaterialCardView root at 0. The constructor casts the slots into the superclass fields.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings resets it to zero with no view changes, since no variables are declared.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class ListItemSellerItemBindingImpl extends ListItemSellerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.name, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemSellerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSellerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order image, label, name, price reads slots 1, 2, 4, 3; name and price are
        // both TextViews, so crossing those indexes would not throw but would swap the two texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's inflation tag before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock so this write cannot interleave with executeBindings
        // clearing it on another thread.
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
        // Ignores the id and value and returns true.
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
            mDirtyFlags = 0;
        }
    }
}
