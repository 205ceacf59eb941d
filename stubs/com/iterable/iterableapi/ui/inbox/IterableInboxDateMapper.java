// Stand-in for the Iterable inbox UI's date mapper: turns a message into the date text of its row.
package com.iterable.iterableapi.ui.inbox;

import com.iterable.iterableapi.IterableInAppMessage;

public interface IterableInboxDateMapper {
  CharSequence mapMessageToDateString(IterableInAppMessage message);
}
