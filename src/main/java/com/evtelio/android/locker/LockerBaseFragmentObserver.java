/*
 * Forwards each LiveData value to a static handler together with the stored fragment, casting both
 * to the types that handler takes.
 */
package com.evtelio.android.locker;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;
import com.evtelio.android.base.BaseFragment;
import com.evtelio.android.base.itemlist.ItemDataSource;

// Index 0 serves a LockerItemListFragment, any other index a LockerFragment.
public final class LockerBaseFragmentObserver implements Observer {
	public final int index;
	public final BaseFragment fragment;

	public LockerBaseFragmentObserver(BaseFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// A fragment or value of the wrong type for this index fails its cast with a
		// ClassCastException before any handler runs.
		if (this.index == 0) {
			LockerItemListFragment$onViewCreated$4$1.observeItemCount((LockerItemListFragment) this.fragment, (ItemDataSource) obj);
		} else {
			LockerFragment.handleAvatarUpload((LockerFragment) this.fragment, (Resource) obj);
		}
	}
}
