// Stand-in for the Iterable inbox UI's display mode; both modes open a tapped message in
// IterableInboxMessageActivity here.
package com.iterable.iterableapi.ui.inbox;

public enum InboxMode {
  POPUP,
  ACTIVITY
}
