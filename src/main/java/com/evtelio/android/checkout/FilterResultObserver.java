/*
 * Holds an owner and a second object, and on each observed value casts all three to the types
 * expected by one of three static handlers picked by kind. Kind 0 passes an ac.f_2 value to
 * CheckoutSummaryFragment.onVerifyEmailResult. Kind 1 and all other kinds pass a Meta to
 * FilterActivity or SubCategoryListFragment respectively.
 */
package com.evtelio.android.checkout;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evtelio.android.filter.FacetAdapter;
import com.evtelio.android.filter.FilterActivity;
import com.evtelio.android.filter.category.CategoryAdapter;
import com.evtelio.android.filter.category.SubCategoryListFragment;
import com.evtelio.android.model.Meta;

public final class FilterResultObserver implements Observer {
  public final int kind;
  public final Object owner;
  /**
   * This object is cast differently per kind: to a View for 0, a FacetAdapter for 1, and a
   * CategoryAdapter for any other value.
   */
  public final Object view;

  public FilterResultObserver(Object owner, int kind, Object view) {
    this.kind = kind;
    this.owner = owner;
    this.view = view;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0:
        CheckoutSummaryFragment.onVerifyEmailResult((CheckoutSummaryFragment)owner, (View)view, (ac.f_2)obj);
        break;
      case 1:
        FilterActivity.onMetaLoaded((FilterActivity)owner, (FacetAdapter)view, (Meta)obj);
        break;
      default:
        SubCategoryListFragment.onMetaChanged((SubCategoryListFragment)owner, (CategoryAdapter)view, (Meta)obj);
        break;
    }
  }
}
