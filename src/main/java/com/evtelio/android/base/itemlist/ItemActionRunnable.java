/*
 * Packages a timer tick as a Runnable. The constructor stores a target object and three values,
 * and run() passes them to a static tick method, picking the item-list view holder or the item
 * details screen by the stored selector.
 */
package com.evtelio.android.base.itemlist;

import com.evtelio.android.itemdetails.ItemDetailsFragment;

import lc.a_2;
import lc.l_2;

import mc.w_2;

/* Runs one of two timer callbacks, chosen by selector. */
public final class ItemActionRunnable implements Runnable {
    public final l_2 action;
    public final a_2 callback;
    public final int selector;
    public final w_2 startTime;
    /**
     * In the default branch this field holds an ItemDetailsFragment, not a view holder. The cast
     * in run() throws ClassCastException if the object does not match the branch the selector
     * picks.
     */
    public final Object viewHolder;

    public ItemActionRunnable(w_2 longRef, Object obj, a_2 function0, l_2 function1, int i) {
        this.selector = i;
        this.startTime = longRef;
        this.viewHolder = obj;
        this.callback = function0;
        this.action = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 reaches the view holder. Every other value, including negative ones, falls
        // through to the item details fragment.
        switch (this.selector) {
            case 0:
                ItemAdapter.ItemViewHolder.onTimerTick(this.startTime, (ItemAdapter.ItemViewHolder) this.viewHolder, this.callback, this.action);
                return;
            default:
                ItemDetailsFragment.tickIconActionTimer(this.startTime, (ItemDetailsFragment) this.viewHolder, this.callback, this.action);
                return;
        }
    }
}
