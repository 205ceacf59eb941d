package com.evtelio.android.locker;

import androidx.lifecycle.Observer;

import ac.f_2;
import l1.d0_2;

// Routes a LiveData value to one of two LockerItemListFragment callbacks, chosen by index.
public final class LockerItemListFragmentObserver implements Observer {
	public final int index;
	public final LockerItemListFragment fragment;

	public LockerItemListFragmentObserver(LockerItemListFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// A nonzero index casts the value to f_2 for vacation mode, and index 0 casts it to d0_2.
		// A mismatch fails here, not when subscribing.
		if (this.index != 0) {
			LockerItemListFragment.updateVacationMode(this.fragment, (f_2) obj);
		} else {
			LockerItemListFragment$onViewCreated$4$1.updateItemList(this.fragment, (d0_2) obj);
		}
	}
}
