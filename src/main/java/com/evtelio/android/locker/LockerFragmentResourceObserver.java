/*
 * Passes each observed value, cast to Resource, together with the stored fragment to a static
 * LockerFragment handler.
 */
package com.evtelio.android.locker;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;

// Routes a Resource to one of two LockerFragment callbacks, chosen by index.
public final class LockerFragmentResourceObserver implements Observer {
	public final int index;
	public final LockerFragment fragment;

	public LockerFragmentResourceObserver(LockerFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// Any nonzero index takes this branch, not just 1; only exactly 0 reaches
		// handleUserLoaded.
		if (this.index != 0) {
			LockerFragment.handleVacationModeUpdate(this.fragment, (Resource) obj);
		} else {
			LockerFragment.handleUserLoaded(this.fragment, (Resource) obj);
		}
	}
}
