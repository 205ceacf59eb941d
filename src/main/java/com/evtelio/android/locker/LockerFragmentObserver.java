package com.evtelio.android.locker;

import androidx.lifecycle.Observer;

import ac.f_2;

// Routes a LiveData value to one of two LockerFragment callbacks, chosen by index.
public final class LockerFragmentObserver implements Observer {
	public final int index;
	public final LockerFragment fragment;

	public LockerFragmentObserver(LockerFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// Index 0 expects an AskPermissionDialogFragment.ClickEvent, and every other index takes
		// the f_2 branch. A value of the wrong type throws ClassCastException.
		if (this.index == 0) {
			LockerFragment.onPermissionDialogResult(this.fragment, (AskPermissionDialogFragment.ClickEvent) obj);
		} else {
			LockerFragment.handleFollowResponse(this.fragment, (f_2) obj);
		}
	}
}
