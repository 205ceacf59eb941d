/*
 * The concrete binding for the refund-method chooser. The layout declares no variables and
 * observes no fields, so the single dirty bit only tracks whether a rebind is pending. The
 * constructor maps the root tree into four slots and hands three of them to the superclass. It
 * then clears the root tag and requests the first rebind. executeBindings just resets the flag,
 * because no expression writes to any view.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public class FragmentChooseRefundMethodBindingImpl extends FragmentChooseRefundMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the slot numbers that the constructor casts below. Slot 0 is reserved for the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rmv_external, 1);
        sViewsWithIds.put(R.id.rmv_internal, 2);
        sViewsWithIds.put(R.id.btn_choose_refund_method, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChooseRefundMethodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 is the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChooseRefundMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow the superclass order, not slot order: the button comes from slot
        // 3, rmvExternal from slot 1, and rmvInternal from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.evtelio.android.view.RefundMethodView) bindings[1]
            , (com.evtelio.android.view.RefundMethodView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during mapping before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone 0x1 bit, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Accepts every variableId and reports it as set, although no variable exists to store it.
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
            // Clearing the flags is the entire rebind, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
