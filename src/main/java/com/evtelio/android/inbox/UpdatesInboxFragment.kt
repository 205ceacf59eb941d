/*
 * Shows the Iterable inbox inside the app's own layout, adding pull-to-refresh, a per-row icon
 * visibility rule and relative dates. newInstance sets the mode and date mapper, onCreate installs
 * the adapter extension, and onCreateView wraps the library's inbox view in a SwipeRefreshLayout
 * whose refresh calls onInboxUpdated. Taps on messages whose custom payload has a url or a route
 * are marked read and sent to an activity; other taps get the library's default handling. The
 * nested ViewModel supplies an injected repo, whose message count is requested on each start and
 * after each tap, and the logger that records every tap.
 */
package com.evtelio.android.inbox

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.repo.InAppMessagesRepo
import javax.inject.Inject
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import com.iterable.iterableapi.ui.inbox.InboxMode
import com.iterable.iterableapi.ui.inbox.IterableInboxAdapter
import com.iterable.iterableapi.ui.inbox.IterableInboxAdapterExtension
import com.iterable.iterableapi.ui.inbox.IterableInboxFragment

class UpdatesInboxFragment : IterableInboxFragment() {

    /**
     * Created on first access, in onStart or on a tap, and scoped to this fragment so it survives
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ViewModel::class.java) }

    /**
     * Fields are injected in init, so they are set before any method runs; the cast fails unless
     * the Application is EvteLioApplication.
     */
    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject lateinit var analyticsLogger: AnalyticsLogger
        @Inject lateinit var inAppMessagesRepo: InAppMessagesRepo

        init {
            (application as EvteLioApplication)
                .applicationComponent.inject(this@ViewModel)
        }

        /**
         * Returns nothing; it only asks the repo for the count, so callers use it to trigger a
         * refresh rather than to read a value.
         */
        fun getCountMessages() {
            inAppMessagesRepo.getCountMessages()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here, before onCreateView runs, so the extension is in place when the inbox view is
        // built.
        setAdapterExtension(CustomAdapter())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The library's own inbox view; it becomes a child of the inflated layout instead of being
        // returned directly.
        val inboxView = super.onCreateView(inflater, container, savedInstanceState)
        val customView = inflater.inflate(R.layout.fragment_updates_inbox, container, false)

        // Only a SwipeRefreshLayout root is kept; any other root type makes this method return
        // null, and the inbox view is then not added anywhere.
        return when {
            // Add swipe to refresh if it's supported
            customView is SwipeRefreshLayout -> {
                customView.setOnRefreshListener {
                    onInboxUpdated()
                    // Cleared right after onInboxUpdated returns, so the spinner does not wait on
                    // any work that call may start.
                    customView.isRefreshing = false
                }
                customView
            }
            else -> null
        }?.apply {
            // attachToRoot was false above, so the inflated layout stands alone and this adds the
            // inbox view as its child.
            addView(inboxView)
        }
    }

    override fun onStart() {
        super.onStart()
        // Requests a fresh count each time the fragment starts, not only when it is created.
        viewModel.getCountMessages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onListItemTapped(message: IterableInAppMessage) {
        if (message.customPayload.has("url")) {
            // Update the message state while holding the manager's lock
            val manager = IterableApi.getInstance().inAppManager
            synchronized(manager) {
                manager.setRead(message, true)
            }

            val uri = Uri.parse(message.customPayload.getString("url"))

            try {
                // Tries an activity inside this app's own package first; if none handles the uri,
                // any app that can view it is tried, and a second failure is silently ignored.
                startActivity(Intent().setPackage("com.evtelio.android").setData(uri))
            } catch (e: ActivityNotFoundException) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        } else if (message.customPayload.has("route")) {
            // Update the message state while holding the manager's lock
            val manager = IterableApi.getInstance().inAppManager
            synchronized(manager) {
                manager.setRead(message, true)
            }

            try {
                // The route string and the message id travel as the data and message extras of an
                // implicit intent with this custom action; a missing handler is ignored.
                startActivity(Intent().setAction("com.evtelio.android.ITERABLE_ROUTER")
                    .putExtra("data", message.customPayload.getString("route"))
                    .putExtra("message", message.messageId))
            } catch (e: ActivityNotFoundException) {
                // No-op
            }
        } else {
            // Payloads with neither key go to the library's default handling, and no read state is
            // set here.
            super.onListItemTapped(message)
        }
        // Runs after every branch, including ones whose launch failed, so the count is refreshed
        // after any tap.
        viewModel.getCountMessages()
        // Logs an empty string when the message has no inbox metadata or title.
        viewModel.analyticsLogger.clickInboxMessage(message.inboxMetadata?.title ?: "")
    }

    open class ViewHolder

    class CustomViewHolder(view: View) : ViewHolder() {
        /**
         * The row layout must contain R.id.imageView; otherwise the !! makes construction throw.
         */
        val imageView: ImageView = view.findViewById<ImageView>(R.id.imageView)!!
    }

    class CustomAdapter : IterableInboxAdapterExtension<CustomViewHolder> {
        /**
         * The only view type, so every row uses the same layout and holder.
         */
        private val ITEM_TYPE_DEFAULT = 1

        override fun getItemViewType(message: IterableInAppMessage): Int {
            return ITEM_TYPE_DEFAULT
        }

        override fun getLayoutForViewType(viewType: Int): Int = R.layout.list_item_updates

        override fun createViewHolderExtension(itemView: View, viewType: Int): CustomViewHolder {
            return CustomViewHolder(itemView)
        }

        override fun onBindViewHolder(baseViewHolder: IterableInboxAdapter.ViewHolder, customViewHolder: CustomViewHolder?, inAppMessage: IterableInAppMessage) {
            // Only the icon's visibility is set here; the holder is null-checked because the base
            // adapter passes it as nullable.
            customViewHolder?.imageView?.let { imageView ->
                with (inAppMessage.inboxMetadata?.icon) {
                    imageView.visibility = when {
                        // Hidden when the message has no inbox metadata or its icon is null or blank.
                        this.isNullOrBlank() -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(inboxMode: InboxMode): UpdatesInboxFragment =
            UpdatesInboxFragment().apply {
                setInboxMode(inboxMode)
                // Dates show as a span relative to now, computed each time the mapper is called; a
                // minimum resolution of 0 allows spans in seconds and FORMAT_ABBREV_ALL
                // abbreviates the units.
                setDateMapper { msg ->
                    DateUtils.getRelativeTimeSpanString(
                        msg.createdAt.time,
                        System.currentTimeMillis(),
                        0,
                        DateUtils.FORMAT_ABBREV_ALL
                    )
                }
            }
    }
}
