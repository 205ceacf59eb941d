// Stand-in for the Iterable inbox UI's adapter extension: lets the app choose a row layout and
// bind extra views of its own holder type.
package com.iterable.iterableapi.ui.inbox;

import android.view.View;
import com.iterable.iterableapi.IterableInAppMessage;

public interface IterableInboxAdapterExtension<VH> {
  int getItemViewType(IterableInAppMessage message);

  int getLayoutForViewType(int viewType);

  VH createViewHolderExtension(View view, int viewType);

  void onBindViewHolder(IterableInboxAdapter.ViewHolder viewHolder, VH holderExtension,
      IterableInAppMessage message);
}
