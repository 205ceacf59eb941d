/*
 * Routes a compound button's checked changes to one of two static handlers that take the adapter,
 * its view holder, the button and the new state.
 */
package com.evtelio.android.account.preferences;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.c0_2;

import com.evtelio.android.base.BaseBindingViewHolder;
import com.evtelio.android.browse.category.TrendingAdapter;

// Forwards checked-change events to the adapter handler selected by endian.
public final class CheckedChangeRouter
  implements CompoundButton.OnCheckedChangeListener
{
  public final int endian;
  public final c0_2 adapter;
  public final BaseBindingViewHolder holder;
  
  public CheckedChangeRouter(c0_2 paramAdapter, BaseBindingViewHolder paramBaseBindingViewHolder, int paramInt)
  {
	      this.endian = paramInt;
	      this.adapter = paramAdapter;
	      this.holder = paramBaseBindingViewHolder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
	    // Only 0 picks the sport handler; any other value, negatives included, falls to the
	    // trending one, and the casts throw ClassCastException if the stored adapter and holder
	    // are not that pair.
	    switch (this.endian)
	    {
	    default: 
	      TrendingAdapter.ItemViewHolder.onItemCheckedChanged((TrendingAdapter)this.adapter, (TrendingAdapter.ItemViewHolder)this.holder, paramCompoundButton, paramBoolean);
	      return;
	    case 0: 
	      SportAdapter.ViewHolder.onSportCheckedChanged((SportAdapter)this.adapter, (SportAdapter.ViewHolder)this.holder, paramCompoundButton, paramBoolean);
	      return;
	    }
  }
}
