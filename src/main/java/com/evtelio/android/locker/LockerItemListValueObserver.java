/*
 * Passes each observed value together with the stored fragment to one of two static handlers,
 * casting the value to List or Integer to suit the handler.
 */
package com.evtelio.android.locker;

import androidx.lifecycle.Observer;

import java.util.List;

// Routes a LiveData value to one of two LockerItemListFragment callbacks, chosen by index.
public final class LockerItemListValueObserver implements Observer {
	public final int index;
	public final LockerItemListFragment fragment;

	public LockerItemListValueObserver(LockerItemListFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// Index 0 gets an Integer; a null value still passes the cast and is handed on unchanged.
		if (this.index != 0) {
			LockerItemListFragment.updateItemConfigs(this.fragment, (List) obj);
		} else {
			LockerItemListFragment$onViewCreated$4$1.showResultsText(this.fragment, (Integer) obj);
		}
	}
}
