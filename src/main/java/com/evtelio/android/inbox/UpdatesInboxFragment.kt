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
import va.e0_2
import va.g_2
import va.v_2
import xa.a_2
import xa.b_2
import xa.d_2
import xa.h_2

class UpdatesInboxFragment : h_2() {

    /**
     * Lazy so the ViewModel is fetched on first use; scoped to this fragment, it survives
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

        fun getCountMessages() {
            inAppMessagesRepo.getCountMessages()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAdapterExtension(CustomAdapter())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inboxView = super.onCreateView(inflater, container, savedInstanceState)
        // Not attached here; this view becomes the returned root and the inbox view is added
        // inside it.
        val customView = inflater.inflate(R.layout.fragment_updates_inbox, container, false)

        return when {
            // Add swipe to refresh if it's supported
            customView is SwipeRefreshLayout -> {
                customView.setOnRefreshListener {
                    onInboxUpdated()
                    // The spinner is cleared as soon as onInboxUpdated returns.
                    customView.isRefreshing = false
                }
                customView
            }
            else -> null
        }?.apply {
            addView(inboxView)
        }
    }

    override fun onStart() {
        super.onStart()
        // Requests the count each time the fragment starts, including on return from an opened
        // message.
        viewModel.getCountMessages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onListItemTapped(message: e0_2) {
        if (message.c.has("url")) {
            // Update the message state while holding the manager's lock
            val manager = g_2.o.c()
            // Both link branches mark the message under this same lock before leaving the screen.
            synchronized(manager) {
                message.m = true
                (message.q as v_2?)?.i()
                manager.i()
            }

            val uri = Uri.parse(message.c.getString("url"))

            try {
                // Tries an intent limited to this app's package first, so its own links open here.
                // If nothing here matches, any ACTION_VIEW handler is used. If there is none, the
                // tap does nothing.
                startActivity(Intent().setPackage("com.evtelio.android").setData(uri))
            } catch (e: ActivityNotFoundException) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        } else if (message.c.has("route")) {
            // Update the message state while holding the manager's lock
            val manager = g_2.o.c()
            synchronized(manager) {
                message.m = true
                (message.q as v_2?)?.i()
                manager.i()
            }

            try {
                // If no activity takes this action, nothing opens, but the message stays marked.
                startActivity(Intent().setAction("com.evtelio.android.ITERABLE_ROUTER")
                    .putExtra("data", message.c.getString("route"))
                    .putExtra("message", message.a))
            } catch (e: ActivityNotFoundException) {
                // No-op
            }
        } else {
            super.onListItemTapped(message)
        }
        // Runs after every branch, so the count reflects the tap.
        viewModel.getCountMessages()
        // Logs an empty string when message.i or its a is null.
        viewModel.analyticsLogger.clickInboxMessage(message.i?.a ?: "")
    }

    open class ViewHolder

    class CustomViewHolder(view: View) : ViewHolder() {
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }

    class CustomAdapter : d_2<CustomViewHolder> {
        private val ITEM_TYPE_DEFAULT = 1

        override fun getItemViewType(message: e0_2): Int {
            // A single type, so every message uses list_item_updates.
            return ITEM_TYPE_DEFAULT
        }

        override fun getLayoutForViewType(viewType: Int): Int = R.layout.list_item_updates

        override fun createViewHolderExtension(itemView: View, viewType: Int): CustomViewHolder {
            return CustomViewHolder(itemView)
        }

        override fun onBindViewHolder(baseViewHolder: b_2.e, customViewHolder: CustomViewHolder?, inAppMessage: e0_2) {
            customViewHolder?.imageView?.let { imageView ->
                with (inAppMessage.i?.c) {
                    imageView.visibility = when {
                        // Hidden when message.i is null or its c is null or blank.
                        this.isNullOrBlank() -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(inboxMode: a_2): UpdatesInboxFragment =
            UpdatesInboxFragment().apply {
                setInboxMode(inboxMode)
                // Abbreviated relative time. With a minimum resolution of 0, spans under a minute
                // are shown in seconds.
                setDateMapper { msg ->
                    DateUtils.getRelativeTimeSpanString(
                        msg.d.time,
                        System.currentTimeMillis(),
                        0,
                        DateUtils.FORMAT_ABBREV_ALL
                    )
                }
            }
    }
}
