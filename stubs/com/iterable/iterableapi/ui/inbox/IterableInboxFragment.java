// Stand-in for the Iterable inbox UI's fragment: lists the in-app manager's inbox messages (kept in
// memory by the stand-in manager), refreshes when the inbox changes, and on a tap marks the message
// read and opens it in IterableInboxMessageActivity.
package com.iterable.iterableapi.ui.inbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableInAppManager;
import com.iterable.iterableapi.IterableInAppMessage;

public class IterableInboxFragment extends Fragment
    implements IterableInAppManager.Listener, IterableInboxAdapter.OnListInteractionListener {
  private InboxMode inboxMode = InboxMode.POPUP;
  /**
   * Stays null unless set, and this stub gives no default extension as the SDK's fragment does, so
   * one must be set before onCreateView builds the adapter.
   */
  private IterableInboxAdapterExtension adapterExtension;
  /**
   * Null unless set, and this stub gives no default mapper, so every row's date is left blank,
   * while the SDK formats the message date itself.
   */
  private IterableInboxDateMapper dateMapper;
  private IterableInboxAdapter adapter;

  public void setInboxMode(InboxMode inboxMode) {
    this.inboxMode = inboxMode;
  }

  public void setAdapterExtension(IterableInboxAdapterExtension adapterExtension) {
    this.adapterExtension = adapterExtension;
  }

  public void setDateMapper(IterableInboxDateMapper dateMapper) {
    this.dateMapper = dateMapper;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    RecyclerView list = new RecyclerView(inflater.getContext());
    list.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
    adapter = new IterableInboxAdapter(
        IterableApi.getInstance().getInAppManager().getInboxMessages(), this, adapterExtension,
        dateMapper);
    list.setAdapter(adapter);
    return list;
  }

  @Override
  public void onResume() {
    super.onResume();
    IterableApi.getInstance().getInAppManager().addListener(this);
    onInboxUpdated();
  }

  @Override
  public void onPause() {
    IterableApi.getInstance().getInAppManager().removeListener(this);
    super.onPause();
  }

  @Override
  public void onInboxUpdated() {
    if (adapter != null) {
      adapter.setMessages(IterableApi.getInstance().getInAppManager().getInboxMessages());
    }
  }

  @Override
  public void onListItemTapped(IterableInAppMessage message) {
    IterableApi.getInstance().getInAppManager().setRead(message, true);
    startActivity(new Intent(getContext(), IterableInboxMessageActivity.class)
        .putExtra(IterableInboxMessageActivity.ARG_MESSAGE_ID, message.getMessageId()));
  }
}
