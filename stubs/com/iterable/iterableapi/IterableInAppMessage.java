// Stand-in for the Iterable SDK's in-app message: an inbox entry kept in memory (id, date, custom
// payload, inbox title/subtitle/icon, read state).
package com.iterable.iterableapi;

import java.util.Date;
import org.json.JSONObject;

public class IterableInAppMessage {
  private final String messageId;
  private final Date createdAt;
  private final JSONObject customPayload;
  private final InboxMetadata inboxMetadata;
  private boolean read;

  public IterableInAppMessage(String messageId, Date createdAt, JSONObject customPayload,
      InboxMetadata inboxMetadata) {
    this.messageId = messageId;
    this.createdAt = createdAt;
    this.customPayload = customPayload != null ? customPayload : new JSONObject();
    this.inboxMetadata = inboxMetadata;
  }

  public String getMessageId() {
    return messageId;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public JSONObject getCustomPayload() {
    return customPayload;
  }

  public InboxMetadata getInboxMetadata() {
    return inboxMetadata;
  }

  public boolean isRead() {
    return read;
  }

  void setRead(boolean read) {
    this.read = read;
  }

  /** What the inbox list shows for a message. */
  public static class InboxMetadata {
    public final String title;
    public final String subtitle;
    public final String icon;

    public InboxMetadata(String title, String subtitle, String icon) {
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
    }
  }
}
