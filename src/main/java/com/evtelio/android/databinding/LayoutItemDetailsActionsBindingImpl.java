/*
 * Concrete binding for the item-details actions layout, whose root is a MaterialCardView. Every
 * other view is mapped by id into a 34-slot array: slot 0 is the root and slots 1 to 33 are the
 * ids in the static table. The constructor hands those slots to the parent in its parameter order.
 * With no variables or observed fields, invalidateAll sets the one flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtelio.android.R;

public class LayoutItemDetailsActionsBindingImpl extends LayoutItemDetailsActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the bindings array, and mapBindings fills slot n with
        // the view that has that id. For example, R.id.price maps to 2, so bindings[2] becomes the
        // price argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.highestOffer, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.ll_zip_option, 3);
        sViewsWithIds.put(R.id.tv_zip_price, 4);
        sViewsWithIds.put(R.id.iv_zip_logo, 5);
        sViewsWithIds.put(R.id.shipping, 6);
        sViewsWithIds.put(R.id.favorite, 7);
        sViewsWithIds.put(R.id.favoriteCount, 8);
        sViewsWithIds.put(R.id.sale, 9);
        sViewsWithIds.put(R.id.auctionSpacer, 10);
        sViewsWithIds.put(R.id.auctionOfferHighest, 11);
        sViewsWithIds.put(R.id.auctionOfferOutbid, 12);
        sViewsWithIds.put(R.id.auctionHelperText, 13);
        sViewsWithIds.put(R.id.llRetailPrice, 14);
        sViewsWithIds.put(R.id.retailPrice, 15);
        sViewsWithIds.put(R.id.label, 16);
        sViewsWithIds.put(R.id.ll_emblem, 17);
        sViewsWithIds.put(R.id.emblem, 18);
        sViewsWithIds.put(R.id.emblem_name, 19);
        sViewsWithIds.put(R.id.itemName, 20);
        sViewsWithIds.put(R.id.interestedBuyers, 21);
        sViewsWithIds.put(R.id.actionTopBarrier, 22);
        sViewsWithIds.put(R.id.variationsContainer, 23);
        sViewsWithIds.put(R.id.variations, 24);
        sViewsWithIds.put(R.id.viewSwap, 25);
        sViewsWithIds.put(R.id.interactWithCart, 26);
        sViewsWithIds.put(R.id.buyNow, 27);
        sViewsWithIds.put(R.id.edit, 28);
        sViewsWithIds.put(R.id.primaryButtonBottomBarrier, 29);
        sViewsWithIds.put(R.id.makeOffer, 30);
        sViewsWithIds.put(R.id.messageSeller, 31);
        sViewsWithIds.put(R.id.buyerProtection, 32);
        // 33 is the highest index, which gives the array size of 34 passed to mapBindings below.
        sViewsWithIds.put(R.id.guideline, 33);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemDetailsActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here must stay one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutItemDetailsActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots are out of
        // sequence: actionTopBarrier comes from slot 22, then auctionHelperText from 13. A wrong
        // index here casts the wrong view into a field, which throws ClassCastException when the
        // types differ and silently swaps the two views when they match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view after its plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1, stands for invalidateAll, since there is nothing else to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This stays true from construction until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any variableId even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
