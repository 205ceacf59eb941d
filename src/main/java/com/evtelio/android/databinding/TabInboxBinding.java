/*
 * Gives typed access to the tab_inbox layout's unread-messages indicator and title text, under a
 * RelativeLayout root. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind finds both children or throws an exception with the name of the first missing
 * id.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class TabInboxBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicatorUnreadMessages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once both views are found.
   */
  private TabInboxBinding(@NonNull RelativeLayout rootView, @NonNull View indicatorUnreadMessages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicatorUnreadMessages = indicatorUnreadMessages;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabInboxBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The indicator is typed as a plain View, so any widget with this id is accepted; it is
      // looked up first, so if both views are absent the message names indicator_unread_messages.
      id = R.id.indicator_unread_messages;
      View indicatorUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (indicatorUnreadMessages == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new TabInboxBinding((RelativeLayout) rootView, indicatorUnreadMessages, tvTitle);
    }
    // Names the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.tab_inbox, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
