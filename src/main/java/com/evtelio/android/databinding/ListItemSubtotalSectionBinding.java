package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.evtelio.android.R;

/**
 * Holder for list_item_subtotal_section: a title TextView and the subtotalList RecyclerView.
 */
public abstract class ListItemSubtotalSectionBinding extends ViewDataBinding {

  /**
   * Parameter order is subtotalList then title. The Impl passes slot 2 then slot 1 to match.
   */
  public ListItemSubtotalSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView subtotalList, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount
      );
        this.subtotalList = subtotalList;
        this.title = title;
  }

  public static ListItemSubtotalSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure it is initialised before inflating.
    DataBinderMapperImpl mapper = f_2.a;
    // A null component routes to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }


  @Deprecated
  public static ListItemSubtotalSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subtotal_section, root, attachToRoot, component);
  }



  public static ListItemSubtotalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure it is initialised before inflating.
    DataBinderMapperImpl mapper = f_2.a;
    return inflate(inflater, null);
  }


  @Deprecated
  public static ListItemSubtotalSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params on the layout's root element are not applied.
    return ViewDataBinding.<ListItemSubtotalSectionBinding>inflateInternal(inflater, R.layout.list_item_subtotal_section, null, false, component);
  }

  public static ListItemSubtotalSectionBinding bind(@NonNull View view) {
    // Reading the mapper makes sure it is initialised before binding.
    DataBinderMapperImpl mapper = f_2.a;
    return bind(view, null);
  }
  @Deprecated
  public static ListItemSubtotalSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_subtotal_section.
    return (ListItemSubtotalSectionBinding)bind(component, view, R.layout.list_item_subtotal_section);
  }

  @NonNull
    public final androidx.recyclerview.widget.RecyclerView subtotalList;
  @NonNull
    public final android.widget.TextView title;
}
