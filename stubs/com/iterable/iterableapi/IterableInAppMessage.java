// Stand-in for the Iterable SDK's in-app message.
package com.iterable.iterableapi;

public class IterableInAppMessage {
  private boolean read;

  public boolean isRead() {
    return read;
  }

  void setRead(boolean read) {
    this.read = read;
  }
}
