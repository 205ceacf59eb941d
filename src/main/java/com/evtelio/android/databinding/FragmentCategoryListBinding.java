/*
 * Plain view binding for the category list layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView. inflate inflates the layout and passes the root to bind. bind looks up the
 * required child and builds the binding, or throws when that child is absent.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCategoryListBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCategoryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryList;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        // Leaves the labeled block with id still set, so the code after the block can name the
        // missing view.
        break missingId;
      }

      // The root itself serves as swipeRefresh; a root of any other type throws ClassCastException
      // at this cast.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCategoryListBinding((SwipeRefreshLayout) rootView, categoryList,
          swipeRefresh);
    }
    // Gives the full resource name in package:type/entry form, e.g.
    // "com.evtelio.android:id/categoryList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
