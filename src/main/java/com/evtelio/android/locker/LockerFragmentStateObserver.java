/*
 * Passes each observed value, cast to Resource, together with the stored fragment to one of two
 * static LockerFragment handlers.
 */
package com.evtelio.android.locker;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;

// Routes a Resource to one of two LockerFragment callbacks, chosen by index.
public final class LockerFragmentStateObserver implements Observer {
	public final int index;
	public final LockerFragment fragment;

	public LockerFragmentStateObserver(LockerFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// Only an index of exactly 0 reaches handleProfileState; every other value, including
		// negatives, goes to handleVacationEndState.
		if (this.index != 0) {
			LockerFragment.handleVacationEndState(this.fragment, (Resource) obj);
		} else {
			LockerFragment.handleProfileState(this.fragment, (Resource) obj);
		}
	}
}
