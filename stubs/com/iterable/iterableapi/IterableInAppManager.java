// Stand-in for the Iterable SDK's in-app manager: the inbox messages, kept in memory.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;

public class IterableInAppManager {
  private final List<IterableInAppMessage> messages = new ArrayList<>();

  public synchronized List<IterableInAppMessage> getInboxMessages() {
    return new ArrayList<>(messages);
  }

  public synchronized int getUnreadInboxMessagesCount() {
    int count = 0;
    for (IterableInAppMessage message : messages) {
      if (!message.isRead()) count++;
    }
    return count;
  }

  public synchronized void setRead(IterableInAppMessage message, boolean read) {
    message.setRead(read);
  }
}
