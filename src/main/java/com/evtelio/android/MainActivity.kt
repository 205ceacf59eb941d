package com.evtelio.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.iterable.iterableapi.ui.inbox.IterableInboxMessageActivity
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.analytics.Values
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.base.SnackbarDelegate
import com.evtelio.android.databinding.ActivityMainBinding
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.favorites.FavoritesFragment
import com.evtelio.android.inbox.InboxFragment
import com.evtelio.android.ktx.load
import com.evtelio.android.locker.LockerFragment
import com.evtelio.android.model.Config
import com.evtelio.android.model.ItemState
import com.evtelio.android.model.Vacation
import com.evtelio.android.preferences.PreferenceRepo
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.AuthRepo.AuthStatus
import com.evtelio.android.repo.ConfigRepo
import com.evtelio.android.repo.InAppMessagesRepo
import com.evtelio.android.repo.ItemRepo
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.repo.VacationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MainActivity : BaseActivity(), SnackbarDelegate {

    companion object {
        const val ITEM_PAGE_SIZE = 20
        const val EXTRA_PARAM_MESSAGE_ID = "message"
        const val EXTRA_PARAM_DATA = "data"

        const val PARAM_SHOP_CONTENT_VISIBLE = "shop_content_visible"
        const val PARAM_FAVORITES_VISIBLE = "favorites_visible"
        const val LIST_CONTENT_VISIBLE = "list_content_visible"
        const val SWAPS_CONTENT_VISIBLE = "swaps_content_visible"
        const val ACCOUNT_DETAILS_CONTENT_VISIBLE = "account_details_content_visible"

        const val APP_UPDATE_REQUEST_CODE = 1
    }

    /**
     * The ViewModel outlives configuration changes, so the selected tab id and loaded config
     * survive recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ViewModel::class.java)
    }

    /**
     * This is assigned in onCreate(). Any earlier access throws.
     */
    lateinit var binding: ActivityMainBinding

    private val listAuthStatusObserver by lazy { TabAuthStatusObserver(R.id.navigation_list) }
    private val favoritesAuthStatusObserver by lazy { TabAuthStatusObserver(R.id.navigation_favorites) }
    private val swapsAuthStatusObserver by lazy { TabAuthStatusObserver(R.id.navigation_inbox) }
    private val accountAuthStatusObserver by lazy { TabAuthStatusObserver(R.id.navigation_account) }

    private val signOutAuthStatusObserver by lazy {
        SignOutAuthStatusObserver(this).invoke()
    }

    private var accountBadge: View? = null
    private var countUnreadUpdates = 0
    private var countUnreadSwaps = 0

    /**
     * Show the alert loader and then execute the destination logic when the
     * alert loader is dismissed after a short delay
     * */
    private fun goTo(target: () -> Unit) {
        val dialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(R.layout.fullscreen_progress_bar)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The loader stays up for one second before the target runs. This also lets a tab switch
        // made right after goTo() take effect before the target navigates inside that tab's nav
        // host.
        handler.postDelayed({ dismissDialogAndRun(dialog, target) }, 1000)
    }

    private fun dismissDialogAndRun(
        dialog: AlertDialog,
        target: () -> Unit,
    ) {
        // dismiss() can throw IllegalArgumentException when the dialog's window is no longer
        // attached. The exception is swallowed so the target still runs.
        try {
            dialog.dismiss()
        } catch (e: IllegalArgumentException) {
        }

        target()
    }

    private fun onAccountBadgeChanged(resource: Resource<Vacation>) {
        // The badge is shown only while an active vacation is loaded. Null data, including loading
        // or error states, hides it.
        accountBadge?.visibility = if (resource.data == null) View.GONE else View.VISIBLE
    }

    private fun onNavigationVisibilityChanged(visibility: Int) {
        binding.navigation.visibility = visibility
    }

    private fun onUnreadUpdatesChanged(countUnreadUpdates: Int) {
        this.countUnreadUpdates = countUnreadUpdates

        // The badge shows the sum of both sources. For example, 2 unread updates plus 3 unread
        // swaps shows 5.
        val count = this.countUnreadUpdates + this.countUnreadSwaps

        if (count > 0) {
            binding.navigation.getBadge(R.id.navigation_inbox)?.setVisible(true)
        } else {
            binding.navigation.getBadge(R.id.navigation_inbox)?.setVisible(false)
        }
        // getOrCreateBadge() guarantees a badge exists. A negative total is clamped to 0.
        binding.navigation.getOrCreateBadge(R.id.navigation_inbox).number = Math.max(0, count)
    }

    private fun onUnreadSwapsChanged(countUnreadSwaps: Int?) {
        // A null swap count is ignored, and the last known count stays in the total.
        if (countUnreadSwaps != null) {
            this.countUnreadSwaps = countUnreadSwaps

            val count = this.countUnreadUpdates + this.countUnreadSwaps

            when {
                count > 0 -> binding.navigation.getBadge(R.id.navigation_inbox)?.setVisible(true)
                else -> binding.navigation.getBadge(R.id.navigation_inbox)?.setVisible(false)
            }
            binding.navigation.getOrCreateBadge(R.id.navigation_inbox).number = Math.max(0, count)
        }
    }

    /**
     * The return value decides whether the item becomes selected. Anonymous users get false, so
     * the current tab stays highlighted while sign-in starts, and a TabAuthStatusObserver selects
     * the tab after authentication.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        viewModel.setSelectedTabId(item.itemId)

        val enable = when (item.itemId) {
            R.id.navigation_shop -> {
                // Tapping the tab that is already shown resets its nav graph. Otherwise exactly
                // one container is made visible, which navHostFragment and topFragment rely on.
                if (binding.shopContent.isVisible) {
                    resetNavGraph(R.id.shopNavHostFragment)
                } else {
                    binding.shopContent.visibility = View.VISIBLE
                    binding.favorites.visibility = View.GONE
                    binding.listContent.visibility = View.GONE
                    binding.swapsContent.visibility = View.GONE
                    binding.accountDetailsContent.visibility = View.GONE
                }

                viewModel.analyticsLogger.visitedShop(Source.TAB)

                true
            }
            R.id.navigation_list -> {
                if (viewModel.isAnonymous()) {
                    viewModel.getAuthStatus().observe(this, listAuthStatusObserver)

                    viewModel.addAccount(this, Source.LIST, true)

                    false
                } else {
                    // The list graph is set again on every selection of this tab, even when the
                    // tab is already visible.
                    resetWebView(R.id.listNavHostFragment)

                    if (binding.listContent.isVisible) {
                        // No need to do anything if the list tab is already visible
                    } else {
                        binding.shopContent.visibility = View.GONE
                        binding.favorites.visibility = View.GONE
                        binding.listContent.visibility = View.VISIBLE
                        binding.swapsContent.visibility = View.GONE
                        binding.accountDetailsContent.visibility = View.GONE
                    }

                    true
                }
            }
            R.id.navigation_inbox -> {
                if (viewModel.isAnonymous()) {
                    viewModel.getAuthStatus().observe(this, swapsAuthStatusObserver)

                    viewModel.addAccount(this, Source.MY_SWAPS, true)

                    false
                } else {
                    if (binding.swapsContent.isVisible) {
                        resetNavGraph(R.id.swapsNavHostFragment)
                    } else {
                        binding.shopContent.visibility = View.GONE
                        binding.favorites.visibility = View.GONE
                        binding.listContent.visibility = View.GONE
                        binding.swapsContent.visibility = View.VISIBLE
                        binding.accountDetailsContent.visibility = View.GONE
                    }

                    // This is read after the visibility change above, so topFragment resolves
                    // against the swaps host. Tab 0 is logged as updates and any other tab as
                    // swaps.
                    val currentFragment = topFragment as? InboxFragment
                    val tab = currentFragment?.getSelectedTab()

                    if (tab != null) {
                        viewModel.analyticsLogger.visitedInbox(
                            Source.TAB,
                            if (tab == 0) Values.UPDATES else Values.SWAPS,
                        )
                    } else {
                        viewModel.analyticsLogger.visitedInbox(Source.TAB)
                    }

                    true
                }
            }
            R.id.navigation_favorites -> {
                if (viewModel.isAnonymous()) {
                    viewModel.getAuthStatus().observe(this, favoritesAuthStatusObserver)

                    viewModel.addAccount(this, Source.MY_FAVORITES, true)

                    false
                } else {
                    if (binding.favorites.isVisible) {
                        resetNavGraph(R.id.favoritesNavHostFragment)
                    } else {
                        binding.shopContent.visibility = View.GONE
                        binding.favorites.visibility = View.VISIBLE
                        binding.listContent.visibility = View.GONE
                        binding.swapsContent.visibility = View.GONE
                        binding.accountDetailsContent.visibility = View.GONE
                    }

                    (topFragment as? FavoritesFragment)?.listener = listener

                    viewModel.analyticsLogger.visitedFavorites(Source.TAB, Values.ITEMS)

                    true
                }
            }
            R.id.navigation_account -> {
                if (viewModel.isAnonymous()) {
                    viewModel.getAuthStatus().observe(this, accountAuthStatusObserver)

                    viewModel.addAccount(this, Source.ACCOUNT, true)

                    false
                } else {
                    if (binding.accountDetailsContent.isVisible) {
                        resetNavGraph(R.id.accountNavHostFragment)
                    } else {
                        binding.shopContent.visibility = View.GONE
                        binding.favorites.visibility = View.GONE
                        binding.listContent.visibility = View.GONE
                        binding.swapsContent.visibility = View.GONE
                        binding.accountDetailsContent.visibility = View.VISIBLE
                    }

                    true
                }
            }
            else -> false
        }

        // Bottom nav visibility follows the top fragment of the container that is now visible.
        // With no such fragment it is shown.
        val isBottomNavVisible: Boolean
        val fragment = topFragment

        isBottomNavVisible = if (fragment != null) {
            fragment.showBottomNavigationBar()
        } else {
            true
        }

        binding.navigation.visibility = if (isBottomNavVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        enable
    }

    private val listener = object : FavoritesFragment.FavoriteItemsFragmentListener {
        override fun startBrowsingItems() {
            resetNavGraph(R.id.shopNavHostFragment)
            binding.navigation.selectedItemId = R.id.navigation_shop
        }
    }

    /**
     * The first visible container in this order wins. If none of the first four is visible, the
     * account host is returned even when it is hidden too.
     */
    private val navHostFragment get() = when {
        binding.shopContent.isVisible -> {
            supportFragmentManager.findFragmentById(R.id.shopNavHostFragment)
        }
        binding.listContent.isVisible -> {
            supportFragmentManager.findFragmentById(R.id.listNavHostFragment)
        }
        binding.swapsContent.isVisible -> {
            supportFragmentManager.findFragmentById(R.id.swapsNavHostFragment)
        }
        binding.favorites.isVisible -> {
            supportFragmentManager.findFragmentById(R.id.favoritesNavHostFragment)
        }
        else -> {
            supportFragmentManager.findFragmentById(R.id.accountNavHostFragment)
        }
    }

    /**
     * Only the first child fragment of the current nav host is considered. The result is null when
     * there are no children or the first child is not a BaseFragment.
     */
    private val topFragment: BaseFragment? get() =
        navHostFragment?.childFragmentManager?.fragments?.let { fragments ->
            if (fragments.isNotEmpty()) {
                navHostFragment?.childFragmentManager?.fragments?.get(0)?.let { currentFragment ->
                    when (currentFragment) {
                        is BaseFragment -> currentFragment
                        else -> null
                    }
                }
            } else null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The listener is attached before processDeepLink(), so a tab chosen by a deep link goes
        // through the same selection logic.
        binding.navigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)

        processDeepLink(intent)

        // This assumes the account item is the fifth child (index 4) of the menu view. Reordering
        // or removing menu items breaks the cast or moves the badge to another tab.
        val bottomNavigationMenuView = binding.navigation.getChildAt(0) as BottomNavigationMenuView
        val bottomNavigationItemView =
            bottomNavigationMenuView.getChildAt(4) as BottomNavigationItemView
        // With attachToRoot true, inflate() returns the parent item view, so findViewById()
        // searches the item for the inflated badge.
        accountBadge = LayoutInflater.from(this).inflate(R.layout.badge_red, bottomNavigationItemView, true)
            .findViewById<View>(R.id.badge)
        accountBadge?.visibility = View.GONE

        viewModel.getActiveVacation().observe(this) { onAccountBadgeChanged(it) }

        viewModel.getBottomNavVisibility().observe(this) { onNavigationVisibilityChanged(it) }

        viewModel.getAuthStatus().observe(this, signOutAuthStatusObserver)

        viewModel.getEmblemConfig()

        viewModel.getSortTypeConfig()

        // The inbox badge is created hidden with a fixed color. The unread-count observers below
        // turn it on once the combined count is above zero.
        val badge: BadgeDrawable = binding.navigation.getOrCreateBadge(R.id.navigation_inbox)
        badge.backgroundColor = ResourcesCompat.getColor(resources, R.color.badge_color, null)

        binding.navigation
            .getBadge(R.id.navigation_inbox)?.also {
                // A limit of 3 characters makes the badge show "99+" for counts of 100 or more.
                it.maxCharacterCount = 3
            }

        binding.navigation
            .getBadge(R.id.navigation_inbox)?.setVisible(false)

        viewModel.inAppMessagesRepo
            .countUnreadInAppMsg.observe(this) { onUnreadUpdatesChanged(it) }

        viewModel.swapRepo
            .countUnreadSwaps.observe(this) { onUnreadSwapsChanged(it) }
    }

    override fun onStart() {
        super.onStart()

        // This is checked on every start, not only on creation. While onboarding is needed, the
        // main content stays hidden behind the onboarding nav host.
        if (viewModel.needsOnboarding()) {
            binding.content.visibility = View.GONE
            binding.onboarding.visibility = View.VISIBLE

            if (supportFragmentManager.findFragmentById(binding.onboarding.id) == null) {
                supportFragmentManager.beginTransaction()
                    .add(binding.onboarding.id, NavHostFragment.create(R.navigation.onboarding_graph))
                    .commit()
            }
        } else {
            binding.content.visibility = View.VISIBLE
            binding.onboarding.visibility = View.GONE
        }

        // Unread counts are refreshed each time the activity starts.
        viewModel.getCountOfAllMessages()
    }

    override fun onResume() {
        super.onResume()

        // Checks for pending app updates on every resume
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // The update info arrives asynchronously. Only success is handled, and a failed lookup is
        // ignored.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener {
                handleAppUpdateState(appUpdateManager, it)
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The visibility of every container is saved so the same tab's container is shown after
        // recreation. navHostFragment depends on this state.
        outState.putInt(PARAM_SHOP_CONTENT_VISIBLE, binding.shopContent.visibility)
        outState.putInt(PARAM_FAVORITES_VISIBLE, binding.favorites.visibility)
        outState.putInt(LIST_CONTENT_VISIBLE, binding.listContent.visibility)
        outState.putInt(SWAPS_CONTENT_VISIBLE, binding.swapsContent.visibility)
        outState.putInt(ACCOUNT_DETAILS_CONTENT_VISIBLE, binding.accountDetailsContent.visibility)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // A missing key would read as 0, which equals View.VISIBLE.
        binding.shopContent.visibility = savedInstanceState.getInt(PARAM_SHOP_CONTENT_VISIBLE)
        binding.favorites.visibility = savedInstanceState.getInt(PARAM_FAVORITES_VISIBLE)
        binding.listContent.visibility = savedInstanceState.getInt(LIST_CONTENT_VISIBLE)
        binding.swapsContent.visibility = savedInstanceState.getInt(SWAPS_CONTENT_VISIBLE)
        binding.accountDetailsContent.visibility = savedInstanceState.getInt(
            ACCOUNT_DETAILS_CONTENT_VISIBLE
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            // Iterable router intents carry a JSON payload. A missing payload becomes an empty
            // object, so no screen matches. A malformed payload makes JSONObject throw.
            if (intent.action == "com.evtelio.android.ITERABLE_ROUTER") {
                val str = intent.getStringExtra(EXTRA_PARAM_DATA) ?: "{}"
                val iterableMessageId = intent.getStringExtra(EXTRA_PARAM_MESSAGE_ID)

                val body = JSONObject(str)
                var page = body.opt("screen")

                if (page == "locker") {
                    // The account tab is selected first so topFragment below reads from the
                    // account host.
                    binding.navigation.selectedItemId = R.id.navigation_account

                    // If the locker is already on top, the message opens directly instead of
                    // pushing another locker screen.
                    if (topFragment is LockerFragment) {
                        startActivity(
                            Intent(
                                this,
                                IterableInboxMessageActivity::class.java
                            ).putExtra("messageId", iterableMessageId)
                        )
                    } else {
                        findNavController(R.id.accountNavHostFragment)?.navigate(
                            AccountGraphXmlDirections.viewLocker(
                                iterableMessageId = iterableMessageId,
                            ),
                        )
                    }
                }
            } else {
                processDeepLink(intent)
            }
        }
    }

    override fun onBackPressed() {
        // The top fragment gets the first chance to consume back. Returning true stops the default
        // behavior.
        if (topFragment?.onBackPressed() == true) return
        super.onBackPressed()
    }

    /**
     * Selects the tab for a deep link and, where needed, opens a screen inside it.
     * */
    private fun processDeepLink(intent: Intent) {
        // A null destination skips analytics and leaves the selected tab unchanged.
        val destination = DeepLinkDestination.fromIntent(intent)

        if (destination != null) {
            viewModel.analyticsLogger.openedApp(Source.DEEP_LINK)
        }

        val tab: Int? = when (destination) {
            is Home -> {
                // Home keeps the last selected tab, or shop if no tab has been selected yet.
                viewModel.getSelectedTabId() ?: R.id.navigation_shop
            }
            is NewItem -> {
                R.id.navigation_list
            }
            is Item -> {
                // This runs asynchronously. The callback fires only on SUCCESS with a non-null
                // state, so on failure the account tab is selected but no screen is opened.
                viewModel.getItemDetails(destination.itemId) { isDraft ->
                    if (isDraft) {
                        // The navigation is deferred through goTo(), so processDeepLink() has
                        // already selected the account tab before this navigates in the account
                        // nav host.
                        goTo(DeepLinkEditItem(this, destination))
                    } else {
                        goTo(DeepLinkViewItem(this, destination))
                    }
                }

                R.id.navigation_account
            }
            is Selling -> {
                goTo {
                    findNavController(R.id.accountNavHostFragment)
                        ?.navigate(AccountGraphXmlDirections.viewSellerDashboard())
                }
                R.id.navigation_account
            }
            is Swaps -> {
                R.id.navigation_inbox
            }
            is Swap -> {
                goTo {
                    findNavController(R.id.swapsNavHostFragment)
                        ?.navigate(SwapsGraphXmlDirections.viewSwap(destination.swapId))
                }
                R.id.navigation_inbox
            }
            is Results -> {
                goTo {
                    // A missing lander or saved search id is passed as -1L.
                    findNavController(R.id.shopNavHostFragment)
                        ?.navigate(
                            ShopGraphXmlDirections.viewResults(
                                query = destination.query,
                                landerId = destination.landerId ?: -1L,
                                savedSearchId = destination.savedSearchId ?: -1L
                            )
                        )
                }
                R.id.navigation_shop
            }
            is Locker -> {
                goTo {
                    findNavController(R.id.accountNavHostFragment)
                        ?.navigate(AccountGraphXmlDirections.viewLocker(destination.username))
                }
                R.id.navigation_account
            }
            is Gear -> {
                goTo {
                    findNavController(R.id.shopNavHostFragment)
                        ?.navigate(ShopGraphXmlDirections.viewItem(destination.itemId))
                }
                R.id.navigation_shop
            }
            is Favorites -> {
                R.id.navigation_favorites
            }
            is InviteFriends -> {
                goTo {
                    findNavController(R.id.accountNavHostFragment)
                        ?.navigate(AccountGraphXmlDirections.inviteFriends())
                }
                R.id.navigation_account
            }
            is ResetPassword -> {
                startActivity(Intent(this, AddAccountActivity::class.java).putExtra("token", destination.token))
                null
            }
            is Unknown -> {
                // Unrecognized links open in an external viewer and do not change the tab.
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://gear-exchange.example")),
                )
                null
            }
            else -> null
        }

        // Tab selection runs synchronously here, while any goTo() navigation runs about one second
        // later.
        if (tab != null) {
            binding.navigation.selectedItemId = tab
        }
    }

    fun selectListTab() {
        binding.navigation.selectedItemId = R.id.navigation_list
    }

    /**
     * Starts an immediate update when the loaded config requires a newer version
     * */
    private fun onAppConfigLoaded(
        appUpdateInfo: AppUpdateInfo,
        appUpdateManager: AppUpdateManager,
        resource: Resource<Config>,
    ) {
        // Non-SUCCESS results are ignored. The observer runs again when the config changes.
        if (resource.status == Resource.Status.SUCCESS) {
            val minVersion = resource.data?.minVersion

            // An immediate update starts only when all four conditions hold. If the config has no
            // minVersion, no update is started.
            if (minVersion != null &&
                minVersion > BuildConfig.VERSION_CODE &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    APP_UPDATE_REQUEST_CODE,
                )
            }
        }
    }

    private fun handleAppUpdateState(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
    ) {
        viewModel.config.removeObservers(this)
        when (appUpdateInfo.updateAvailability()) {
            // An immediate update that was already started is resumed on every resume.
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                // resume the update that is already in progress
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    APP_UPDATE_REQUEST_CODE,
                )
            }
            else -> {
                // For any other state, the loaded config decides whether an immediate update is
                // forced.
                viewModel.config.observe(this) {
                    onAppConfigLoaded(appUpdateInfo, appUpdateManager, it)
                }
            }
        }
    }

    override fun showSnackbar(
        text: String,
        duration: Int,
        backgroundColor: Int?,
        actionText: String?,
        actionCallback: View.OnClickListener?,
        snackbarCallback: Snackbar.Callback?,
    ) {
        val snackbar = Snackbar.make(
            binding.root,
            text,
            duration,
        )

        if (backgroundColor != null) {
            snackbar.view.setBackgroundColor(backgroundColor)
        }

        if (actionText != null && actionCallback != null) {
            snackbar.setAction(actionText, actionCallback)
        }

        if (snackbarCallback != null) {
            snackbar.addCallback(snackbarCallback)
        }

        // Anchoring to the bottom navigation keeps the snackbar above the tab bar.
        snackbar.setAnchorView(binding.navigation).show()
    }

    /**
     * Handler that delays dismissing the loader dialog
     * */
    private val handler = Handler()

    /**
     * Selects its tab once the user is signed in, then stops observing
     * */
    inner class TabAuthStatusObserver(private val tabId: Int) : Observer<AuthStatus> {
        override fun onChanged(authStatus: AuthStatus) {
            // Other states are ignored, so the observer stays registered until authentication
            // succeeds.
            if (authStatus == AuthStatus.AUTHENTICATED) {
                binding.navigation.selectedItemId = tabId

                // The observer removes itself after the first success, so later auth changes do
                // not switch tabs again.
                viewModel.getAuthStatus().removeObserver(this)
            }
        }
    }

    /**
     * Pops the back stack of the given nav host back to its graph.
     */
    private fun resetNavGraph(@IdRes ncId: Int) {
        val nc = findNavController(ncId)
        val oldGraph = nc?.graph

        // Passing false as inclusive keeps the target destination itself on the back stack.
        oldGraph?.let { nc.popBackStack(it.startDestinationId, false) }
    }

    /**
     * Sets the list graph again on the given nav host
     */
    private fun resetWebView(@IdRes ncId: Int) {
        val nc = findNavController(ncId)

        // Setting the graph again rebuilds this host's back stack from the list graph's start.
        nc?.setGraph(R.navigation.list_graph)
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        lateinit var analyticsLogger: AnalyticsLogger

        lateinit var authRepo: AuthRepo

        lateinit var configRepo: ConfigRepo

        lateinit var inAppMessagesRepo: InAppMessagesRepo

        lateinit var itemRepo: ItemRepo

        lateinit var preferenceRepo: PreferenceRepo

        lateinit var evteLioDatabase: EvteLioDatabase

        lateinit var swapRepo: SwapRepo

        lateinit var vacationRepo: VacationRepo

        private val _authStatus: LiveData<AuthStatus>

        private val _config = MutableLiveData<Resource<Config>>()

        val config: LiveData<Resource<Config>> get() = _config

        private val _activeVacation: LiveData<Resource<Vacation>>

        private val _bottomNavVisibility = MutableLiveData<Int>()

        private var _selectedTabId: Int? = null

        fun getSelectedTabId(): Int? = this._selectedTabId

        fun setSelectedTabId(tabId: Int?) {
            this._selectedTabId = tabId
        }

        fun isAnonymous(): Boolean = authRepo.isAnonymous

        /**
         * Injection has to run before the repo fields are read below.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)

            _authStatus = authRepo.authStatus

            _activeVacation = vacationRepo.activeVacation

            // The config is loaded once per ViewModel. The activity observes the result through
            // config.
            launch {
                _config.load { configRepo.getConfig() }
            }

            loadActiveVacation()
        }

        fun addAccount(activity: Activity, source: Source, includePermissions: Boolean) {
            authRepo.addAccount(activity, source, includePermissions, true)
        }

        /**
         * Onboarding is shown to anonymous users who have not completed it yet.
         * */
        fun needsOnboarding(): Boolean = !preferenceRepo.onboarded && authRepo.isAnonymous

        fun getAuthStatus(): LiveData<AuthStatus> = _authStatus

        fun getActiveVacation(): LiveData<Resource<Vacation>> = _activeVacation

        fun getBottomNavVisibility(): LiveData<Int> = _bottomNavVisibility

        fun showBottomNav() {
            // postValue() makes this callable from any thread. Several quick posts may collapse
            // into the last value.
            _bottomNavVisibility.postValue(View.VISIBLE)
        }

        fun hideBottomNav() {
            _bottomNavVisibility.postValue(View.GONE)
        }

        private fun loadActiveVacation() {
            launch { vacationRepo.loadActiveVacation() }
        }

        /**
         * Refreshes the swap types, then the in-app message count.
         * */
        fun getCountOfAllMessages() {
            // The swap types are fetched before the message count, one after the other in the same
            // coroutine.
            launch {
                swapRepo.getSwapTypes()

                inAppMessagesRepo.getCountMessages()
            }
        }

        /**
         * The callback receives true only for items in the DRAFT state.
         */
        fun getItemDetails(itemId: Long, callback: (Boolean) -> Unit) {
            launch {
                val itemDetailsResource = itemRepo.getItemDetails(itemId)

                if (itemDetailsResource.status == Resource.Status.SUCCESS) {
                    itemDetailsResource.data?.state?.also { callback(it == ItemState.DRAFT) }
                }
            }
        }

        fun getSortTypeConfig() {
            launch {
                val resource = configRepo.getSortTypeConfig()
                if (resource.status == Resource.Status.SUCCESS) {
                    // Results are stored only on SUCCESS with non-null data, and the database
                    // write runs on Dispatchers.Default.
                    resource.data?.data?.also { data ->
                        withContext(Dispatchers.Default) { replaceSortTypeConfig(data) }
                    }
                }
            }
        }

        fun getEmblemConfig() {
            launch {
                val resource = configRepo.getEmblemConfig()
                if (resource.status == Resource.Status.SUCCESS) {
                    resource.data?.data?.also { list ->
                        withContext(Dispatchers.Default) { replaceEmblemConfigs(list) }
                    }
                }
            }
        }
    }
}
