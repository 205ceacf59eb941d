// Stand-in for the Iterable SDK's in-app manager: the inbox messages, kept in memory (there is no
// server: messages are added with addMessage), with listeners told of every change.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;

public class IterableInAppManager {
  public interface Listener {
    void onInboxUpdated();
  }

  private final List<IterableInAppMessage> messages = new ArrayList<>();
  private final List<Listener> listeners = new ArrayList<>();

  public synchronized List<IterableInAppMessage> getInboxMessages() {
    // Unlike the SDK, which lists only messages marked for the inbox, this returns every added
    // message in the order it was added.
    return new ArrayList<>(messages);
  }

  public synchronized IterableInAppMessage getMessageById(String messageId) {
    for (IterableInAppMessage message : messages) {
      if (message.getMessageId().equals(messageId)) return message;
    }
    return null;
  }

  public synchronized int getUnreadInboxMessagesCount() {
    int count = 0;
    for (IterableInAppMessage message : messages) {
      if (!message.isRead()) count++;
    }
    return count;
  }

  public synchronized void addMessage(IterableInAppMessage message) {
    messages.add(message);
    notifyOnChange();
  }

  public synchronized void setRead(IterableInAppMessage message, boolean read) {
    message.setRead(read);
    notifyOnChange();
  }

  public synchronized void addListener(Listener listener) {
    listeners.add(listener);
  }

  public synchronized void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  private void notifyOnChange() {
    for (Listener listener : new ArrayList<>(listeners)) {
      listener.onInboxUpdated();
    }
  }
}
