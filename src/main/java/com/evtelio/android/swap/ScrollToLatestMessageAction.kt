/*
 * Smoothly scrolls the fragment's message list to the adapter's last item.
 */
package com.evtelio.android.swap

private class ScrollToLatestMessageAction(
    private val adapter: MessageAdapter,
    private val fragment: SwapMessagingFragment
) : () -> Unit {
    override fun invoke(): Unit = with(fragment) {
        // The guard avoids asking for position -1 when the list is empty; with 5 items the list
        // scrolls to index 4.
        if (adapter.itemCount > 0) {
            binding.messageList.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }
}
