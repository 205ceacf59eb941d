package com.evtelio.android.locker;

import android.view.View;

// Routes a click to one of two LockerFragment handlers, chosen by index.
public final class LockerFragmentClickListener implements View.OnClickListener {
	public final int index;
	public final LockerFragment fragment;

	public LockerFragmentClickListener(LockerFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Only index 0 ends vacation. Every other index, not just 1, is handled as a follow click.
		if (this.index == 0) {
			LockerFragment.onEndVacationClicked(this.fragment, view);
		} else {
			LockerFragment.onFollowClicked(this.fragment, view);
		}
	}
}
