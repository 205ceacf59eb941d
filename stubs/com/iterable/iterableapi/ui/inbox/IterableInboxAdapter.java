// Stand-in for the Iterable inbox UI's list adapter: one row per inbox message (title, subtitle,
// date, unread dot), in the layout the extension gives; a tap goes to the listener.
package com.iterable.iterableapi.ui.inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.iterable.iterableapi.IterableInAppMessage;
import java.util.ArrayList;
import java.util.List;

public class IterableInboxAdapter extends RecyclerView.Adapter<IterableInboxAdapter.ViewHolder> {
  public interface OnListInteractionListener {
    void onListItemTapped(IterableInAppMessage message);
  }

  private final List<IterableInAppMessage> messages = new ArrayList<>();
  private final OnListInteractionListener listener;
  private final IterableInboxAdapterExtension extension;
  private final IterableInboxDateMapper dateMapper;

  IterableInboxAdapter(List<IterableInAppMessage> messages, OnListInteractionListener listener,
      IterableInboxAdapterExtension extension, IterableInboxDateMapper dateMapper) {
    this.messages.addAll(messages);
    this.listener = listener;
    this.extension = extension;
    this.dateMapper = dateMapper;
  }

  void setMessages(List<IterableInAppMessage> newMessages) {
    messages.clear();
    messages.addAll(newMessages);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  @Override
  public int getItemViewType(int position) {
    return extension.getItemViewType(messages.get(position));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(extension.getLayoutForViewType(viewType), parent, false);
    return new ViewHolder(view, extension.createViewHolderExtension(view, viewType));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(ViewHolder holder, int position) {
    IterableInAppMessage message = messages.get(position);
    IterableInAppMessage.InboxMetadata metadata = message.getInboxMetadata();
    setText(holder.title, metadata != null ? metadata.title : null);
    setText(holder.subtitle, metadata != null ? metadata.subtitle : null);
    setText(holder.date, dateMapper != null ? dateMapper.mapMessageToDateString(message) : null);
    if (holder.unreadIndicator != null) {
      holder.unreadIndicator.setVisibility(message.isRead() ? View.INVISIBLE : View.VISIBLE);
    }
    holder.itemView.setOnClickListener(v -> listener.onListItemTapped(message));
    extension.onBindViewHolder(holder, holder.extension, message);
  }

  private static void setText(TextView view, CharSequence text) {
    if (view != null) view.setText(text);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final TextView date;
    /**
     * Found but never filled in this stub, which loads no icon, while the SDK's adapter shows the
     * message's inbox icon here.
     */
    public final ImageView imageView;
    public final ImageView unreadIndicator;
    final Object extension;

    ViewHolder(View itemView, Object extension) {
      super(itemView);
      // The row layout is the app's, so its views are found by their id names.
      title = find(itemView, "title");
      subtitle = find(itemView, "subtitle");
      date = find(itemView, "date");
      imageView = find(itemView, "imageView");
      unreadIndicator = find(itemView, "unreadIndicator");
      this.extension = extension;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View itemView, String idName) {
      int id = itemView.getResources()
          .getIdentifier(idName, "id", itemView.getContext().getPackageName());
      // An id name the app's layout lacks gives a null field, and onBindViewHolder then skips that
      // view, so a row layout may leave out any of the five.
      return id == 0 ? null : (V) itemView.findViewById(id);
    }
  }
}
