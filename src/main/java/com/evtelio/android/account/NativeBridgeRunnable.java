/*
 * Runs a deferred item action for a web-view-based fragment, passing a captured long id to one of
 * two static handlers. The type fixed at construction picks the handler.
 */
package com.evtelio.android.account;

import com.evtelio.android.list.ListFragment;
import com.evtelio.android.list.ListFragment$nativeBridge$1;
import com.evtelio.android.webview.WebViewFragment;

public final class NativeBridgeRunnable implements Runnable {
  public final int type;
  /**
   * Held as WebViewFragment and cast in run to AccountWebViewFragment or ListFragment. A mismatch
   * throws only when the runnable executes.
   */
  public final WebViewFragment fragment;
  public final long id;

  /**
   * Argument order is fragment, id, type. The id is passed on unchanged.
   */
  public NativeBridgeRunnable(WebViewFragment webViewFragment, long j, int i) {
    this.type = i;
    this.fragment = webViewFragment;
    this.id = j;
  }

  @Override
  public final void run() {
    // 0 selects the account handler. Every other value goes to the list handler.
    switch (this.type) {
      case 0:
        AccountWebViewFragment$nativeBridge$1.runNavigateToItem((AccountWebViewFragment) this.fragment, this.id);
        return;
      default:
        ListFragment$nativeBridge$1.runInvokeViewItem((ListFragment) this.fragment, this.id);
        return;
    }
  }
}
