// Stand-in for the Iterable inbox UI's message screen: shows the inbox message named by the
// "messageId" extra (its title and subtitle) and marks it read; an unknown id closes the screen.
package com.iterable.iterableapi.ui.inbox;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableInAppManager;
import com.iterable.iterableapi.IterableInAppMessage;

public class IterableInboxMessageActivity extends Activity {
  public static final String ARG_MESSAGE_ID = "messageId";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IterableInAppManager manager = IterableApi.getInstance().getInAppManager();
    String messageId = getIntent().getStringExtra(ARG_MESSAGE_ID);
    IterableInAppMessage message = messageId == null ? null : manager.getMessageById(messageId);
    if (message == null) {
      finish();
      return;
    }
    manager.setRead(message, true);
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    IterableInAppMessage.InboxMetadata metadata = message.getInboxMetadata();
    if (metadata != null) {
      TextView title = new TextView(this);
      title.setText(metadata.title);
      content.addView(title);
      TextView subtitle = new TextView(this);
      subtitle.setText(metadata.subtitle);
      content.addView(subtitle);
    }
    setContentView(content);
  }
}
