/*
 * Connects the receipt screen's inflated view tree to typed fields and keeps the included app-bar
 * binding in step with this one. The public constructor runs mapBindings, which walks the root
 * view and fills a 36-slot array using the include table and the id-to-slot map built in the
 * static block. The private constructor then casts each slot to its view type and hands it to the
 * superclass. Bits in mDirtyFlags mark pending work: invalidateAll and appbar field changes set
 * them, and executeBindings clears them and forwards to the appbar binding. Every read and write
 * of the flags happens under this object's monitor.
 */
package com.evtelio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evtelio.android.R;

public class FragmentReceiptBindingImpl extends FragmentReceiptBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are sized to the 36 slots that mapBindings fills: slot 0 is the root, slot 1
        // the included app bar, and slots 2 to 35 the views mapped below. If the layout changes,
        // this size, the count passed to mapBindings and every index must change together.
        sIncludes = new IncludedLayouts(36);
        String[] includeLayouts = {"appbar"};
        // The root at slot 0 holds one include, whose binding goes in slot 1 and is inflated from
        // R.layout.appbar; the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, includeLayouts, new int[]{1}, new int[]{ R.layout.appbar});
        // Maps each view id to its slot. For example, R.id.buyerName maps to 21, so bindings[21]
        // is cast to TextView and passed to the superclass as the buyer-name argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.startGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.dateLabel, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.itemContainer, 9);
        sViewsWithIds.put(R.id.thumbnail, 10);
        sViewsWithIds.put(R.id.itemName, 11);
        sViewsWithIds.put(R.id.swapNumber, 12);
        sViewsWithIds.put(R.id.chevron, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.purchaseHeadline, 15);
        sViewsWithIds.put(R.id.subtotalList, 16);
        sViewsWithIds.put(R.id.totalLabel, 17);
        sViewsWithIds.put(R.id.total, 18);
        sViewsWithIds.put(R.id.divider3, 19);
        sViewsWithIds.put(R.id.destinationHeadline, 20);
        sViewsWithIds.put(R.id.buyerName, 21);
        sViewsWithIds.put(R.id.destinationStreet1, 22);
        sViewsWithIds.put(R.id.destinationStreet2, 23);
        sViewsWithIds.put(R.id.destinationCityStateZip, 24);
        sViewsWithIds.put(R.id.destinationCountry, 25);
        sViewsWithIds.put(R.id.divider4, 26);
        sViewsWithIds.put(R.id.sourceHeadline, 27);
        sViewsWithIds.put(R.id.sellerName, 28);
        sViewsWithIds.put(R.id.sourceStreet1, 29);
        sViewsWithIds.put(R.id.sourceStreet2, 30);
        sViewsWithIds.put(R.id.sourceCityStateZip, 31);
        sViewsWithIds.put(R.id.sourceCountry, 32);
        sViewsWithIds.put(R.id.divider5, 33);
        sViewsWithIds.put(R.id.questions, 34);
        sViewsWithIds.put(R.id.contactSupport, 35);
    }
    /**
     * Slot 0 is not among the superclass arguments, so the root layout is kept in this field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must be built inside the this(...) call, because no statement can run
        // before it; the private constructor only reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the appbar binding at local id 0
        // (see onFieldChange). Arguments follow the superclass parameter order, not slot order, so
        // the indexes jump around. Each cast must match the view type the layout produces, or a
        // ClassCastException stops construction.
        super(bindingComponent, root, 1
            , (com.evtelio.android.databinding.AppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Links the included appbar binding to this one as a contained child binding.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view has been captured from the slot array.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in, so earlier bits are dropped; any nonzero
                // value counts as pending. The appbar is invalidated too, so both bindings rebind
                // together.
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has dirty bits of its own or if the included appbar
            // does; the appbar check runs outside the lock.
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
        // Only variable id 1 is accepted. Its value is cast to the ViewModel type, so a wrong type
        // throws ClassCastException while null passes through; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.evtelio.android.receipt.ReceiptFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.receipt.ReceiptFragment.ViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the appbar binding, counted by the 1 passed to the superclass
            // constructor.
            case 0 :
                return onChangeAppbar((com.evtelio.android.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any work runs, so an invalidation that arrives during the
            // appbar pass leaves fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // This is the only work done: it runs the included appbar binding's pending bindings, and
        // no view of this layout is set here.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
