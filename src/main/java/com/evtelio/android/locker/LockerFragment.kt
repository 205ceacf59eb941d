/*
 * Shows a user's locker: a header with avatar, name, feedback and shipping profile above tabbed
 * item lists, in one form for the signed-in owner and another for a visitor. The nested ViewModel
 * is built by Factory from the navigation argument. Its init coroutine decides whether the locker
 * is the caller's own, then loads the user, the public profile, the owner's active vacation and
 * the sort configuration, and exposes each result as LiveData. The fragment observes those streams
 * in onViewCreated and updates the views; a successful user load creates the pager Adapter, whose
 * tabs depend on myLocker. Avatar changes go from the photo dialog to a camera or gallery result,
 * then uploadAvatar, the avatar LiveData and handleAvatarUpload.
 */
package com.evtelio.android.locker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.iterable.iterableapi.ui.inbox.IterableInboxMessageActivity
import com.evtelio.android.FileHelper
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.GetUserResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentLockerBinding
import com.evtelio.android.dialog.PhotoInputDialogFragment
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.ktx.username
import com.evtelio.android.model.Image
import com.evtelio.android.model.Item
import com.evtelio.android.model.ItemState
import com.evtelio.android.model.LockerType
import com.evtelio.android.model.PublicProfile
import com.evtelio.android.model.SortType
import com.evtelio.android.model.Vacation
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.ConfigRepo
import com.evtelio.android.repo.ProfileRepo
import com.evtelio.android.repo.UserRepo
import com.evtelio.android.repo.VacationRepo
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Holds no data of its own beyond the view binding, the pager adapter and the displayed username;
 * shared flags such as myLocker, isVacationMode and isFollowing live on the ViewModel, so they
 * survive view recreation.
 */
class LockerFragment : BaseFragment() {

    companion object {
        /**
         * Request codes for startActivityForResult and requestPermissions; onActivityResult and
         * onRequestPermissionsResult branch on these exact values, so each must stay distinct.
         */
        private const val REQUEST_IMAGE_CAPTURE: Int = 1
        private const val REQUEST_SELECT_IMAGES: Int = 2
        private const val PERMISSION_REQUEST_READ_EXTERNAL_STORAGE: Int = 3
        /**
         * Bundle key under which the pending camera file path is saved and restored.
         */
        private const val PARAM_PATH_TO_FILE: String = "path_to_file"
    }

    /**
     * A null or empty username means the signed-in user's own locker; any other value is compared
     * against the signed-in username in init.
     */
    class ViewModel(application: Application, val username: String?) :
        BaseAndroidViewModel(application) {

        @Inject
        lateinit var userRepo: UserRepo

        @Inject
        lateinit var vacationRepo: VacationRepo

        @Inject
        lateinit var profileRepo: ProfileRepo

        @Inject
        lateinit var authRepo: AuthRepo

        @Inject
        lateinit var analyticsLogger: AnalyticsLogger

        @Inject
        lateinit var configRepo: ConfigRepo

        /**
         * Starts as LOADING in init and is replaced once by the result of getUser, or by an ERROR
         * when no username can be found.
         */
        private val _user = MutableLiveData<Resource<GetUserResponse>>()
        val user: LiveData<Resource<GetUserResponse>>
            get() = _user

        /**
         * Pair of (default option, options). After the init coroutine runs it is never left null:
         * a missing config becomes ("", empty list).
         */
        val updatedListOfSortTypes: MutableLiveData<Pair<String, List<SortType>>> = MutableLiveData()

        /**
         * Written only by updateTabs as (displayed username, isVacationMode).
         */
        val lockerInfo: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()

        /**
         * Assigned straight from the repository's LiveData; only an owner's locker triggers
         * loadActiveVacation, so for visitors it carries whatever the repository already holds.
         */
        val activeVacation: LiveData<Resource<Vacation>>

        private val _publicProfileResource = MutableLiveData<Resource<PublicProfile>>()
        val publicProfileResource: LiveData<Resource<PublicProfile>>
            get() = _publicProfileResource

        private val _avatar = MutableLiveData<Resource<Image?>>()
        val avatar: LiveData<Resource<Image?>>
            get() = _avatar

        /**
         * Set by createImageFile before the camera starts, saved in onSaveInstanceState, restored
         * in onViewCreated and read when the capture result arrives.
         */
        var currentPhotoPath: String? = null
        /**
         * Stays false until the init coroutine assigns it, so anything reading it earlier treats
         * the locker as a visitor's.
         */
        var myLocker: Boolean = false

        private val _endVacationResponse = MutableLiveData<Resource<Any>>()
        val endVacationResponse: LiveData<Resource<Any>>
            get() = _endVacationResponse

        /**
         * The Boolean is true for a follow request and false for an unfollow request, so the
         * handler can pick the message and button state.
         */
        private val _followResponse = MutableLiveData<Pair<Boolean, Resource<Any>>>()
        val followResponse: LiveData<Pair<Boolean, Resource<Any>>>
            get() = _followResponse

        /**
         * These three are written by the fragment's handlers from loaded data; userId stays 0 on
         * an owner's locker, where follow is never offered.
         */
        var isVacationMode: Boolean = false
        var userId: Long = 0L
        var isFollowing: Boolean = false

        /**
         * Injection runs first because every repository below is a lateinit field that throws if
         * read before it is set.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
            // Posting LOADING up front lets the profile header start hidden (handleProfileState
            // hides it on LOADING) until real data arrives.
            _user.postLoading()
            _publicProfileResource.postLoading()

            activeVacation = vacationRepo.activeVacation

            launch {
                val authToken = authRepo.getAuthToken()?.username
                // Example: argument null or "" gives true; argument "alice" with signed-in "alice"
                // gives true; argument "bob" gives false.
                myLocker = this@ViewModel.username.isNullOrEmpty() || this@ViewModel.username == authToken
                analyticsLogger.visitedLocker(myLocker, this@ViewModel.username)

                if (myLocker) {
                    // Only the owner's vacation is fetched here; a visitor's vacation state comes
                    // from activeVacation in the user response.
                    vacationRepo.loadActiveVacation()
                }
                // Falls back to the signed-in username. If neither is available, user gets an ERROR
                // and the public profile stays LOADING.
                val userNameToLoad = this@ViewModel.username?.takeIf { it.isNotEmpty() } ?: authRepo.getAuthToken()?.username
                // Reached only when the argument is empty and no auth token (or token username)
                // exists.
                if (userNameToLoad == null) {
                    _user.postValue(
                        Resource(
                            null,
                            Resource.Status.ERROR,
                            IllegalArgumentException("Invalid username")
                        )
                    )
                } else {
                    // User and profile load one after the other in the same coroutine, so the
                    // profile is posted only after getUser returns.
                    _user.postValue(userRepo.getUser(userNameToLoad))
                    _publicProfileResource.postValue(profileRepo.getPublicProfile(userNameToLoad))
                }

                val lockerType = if (myLocker) LockerType.LOCKER_OWNER else LockerType.LOCKER_VISITOR
                // The sort options depend on the locker type. A non-SUCCESS response, or one with
                // no data, posts no sort options, so the item tabs still load unsorted.
                val response = configRepo.getSortTypeConfig(lockerType)
                if (response.status == Resource.Status.SUCCESS) {
                    response.data?.data?.let {
                        // Assigned with value rather than postValue, so the fallback check below
                        // sees this write at once.
                        updatedListOfSortTypes.value =
                            Pair(it.defaultOption, it.options)
                    }
                }
                // Covers both a non-SUCCESS response and a SUCCESS with null data.
                if (updatedListOfSortTypes.value == null) {
                    updatedListOfSortTypes.value = Pair("", emptyList())
                }
}
        }

        /**
         * Creates the empty target file for a camera capture and records its path; the caller
         * passes this file to the camera.
         */
        @Throws(IOException::class)
        fun createImageFile(): File {
            // Create an image file name
            val timeStamp: String = Instant.now().toEpochMilli().toString()
            // May be null when external storage is unavailable, in which case createTempFile falls
            // back to the system temporary directory.
            val storageDir: File? = getApplication<EvteLioApplication>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image: File = File.createTempFile(
                timeStamp, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )

            // Remember the file path for the capture result
            this.currentPhotoPath = image.absolutePath
            return image
        }

        /**
         * The outcome reaches handleVacationEndState through endVacationResponse.
         */
        fun endVacation() {
            launch {
                _endVacationResponse.load { vacationRepo.endVacation() }
            }
        }

        /**
         * Follows the user in userId; analytics are logged only on SUCCESS, but the response is
         * posted in every case so the button is re-enabled.
         */
        fun follow() {
            launch {
                val response = profileRepo.follow(userId)
                if (response.status == Resource.Status.SUCCESS) {
                    analyticsLogger.followUser(Source.LOCKER)
                }
                _followResponse.postValue(Pair(true, response))
            }
        }

        /**
         * Mirror of follow, posting false as the first value so the handler shows the unfollow
         * state.
         */
        fun unfollow() {
            launch {
                val response = profileRepo.unfollow(userId)
                if (response.status == Resource.Status.SUCCESS) {
                    analyticsLogger.unfollowUser(Source.LOCKER)
                }
                _followResponse.postValue(Pair(false, response))
            }
        }

        /**
         * Only SUCCESS and ERROR are forwarded; any other status posts nothing, and
         * handleAvatarUpload is then not called.
         */
        fun uploadAvatar(file: File) {
            launch {
                val response = profileRepo.uploadAvatar(file)
                if (response.status == Resource.Status.SUCCESS) {
                    _avatar.postValue(Resource(response.data, Resource.Status.SUCCESS))
                }
                if (response.status == Resource.Status.ERROR) {
                    _avatar.postValue(Resource(null, Resource.Status.ERROR))
                }
            }
        }
    }

    /**
     * Ignores modelClass and always returns this ViewModel, passing the username navigation
     * argument.
     */
    class Factory(private val application: Application, private val args: LockerFragmentArgs) :
        AndroidViewModelFactory(application) {
        override fun <T : androidx.lifecycle.ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            @Suppress("UNCHECKED_CAST")
            return ViewModel(application, args.username) as T
        }
    }

    private val args: LockerFragmentArgs by navArgs()

    /**
     * Lazy so that requireActivity and navArgs are first used once the fragment is attached; the
     * provider returns the same instance for this fragment across configuration changes.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(
            this,
            Factory(
                requireActivity().application,
                args
            )
        ).get(ViewModel::class.java)
    }

    private lateinit var binding: FragmentLockerBinding

    /**
     * Assigned only when a user load succeeds with a non-null username.
     */
    private var adapter: Adapter? = null

    /**
     * Empty until the user loads; updateTabs posts this value in lockerInfo.
     */
    private var username: String = ""

    internal fun getViewModel(): ViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the message screen once, when the locker is first created with the argument set.
        if (savedInstanceState == null && args.iterableMessageId != null) {
            startActivity(
                Intent(context, IterableInboxMessageActivity::class.java).apply {
                    putExtra("messageId", args.iterableMessageId)
                }
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // Keeps the capture path when the fragment state is saved while the camera app is in
            // front.
            putString(PARAM_PATH_TO_FILE, viewModel.currentPhotoPath)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLockerBinding.inflate(inflater, container, false).apply {
            // Gives the binding the view lifecycle so its LiveData bindings stop with the view.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)
        with(binding) {
            btnTurnOffVacation.setText(R.string.turn_off_vacation_mode)
            btnTurnOffVacation.setOnClickListener {
                handleEndVacation(it)
            }
        }

        // Restores the capture path; on first creation the bundle is absent and this sets null.
        viewModel.currentPhotoPath = savedInstanceState?.getString(PARAM_PATH_TO_FILE)

        // All observers use viewLifecycleOwner, so they are removed with the view and LiveData
        // redelivers the latest value to a new view.
        viewModel.user.observe(
            viewLifecycleOwner,
            Observer(::handleUserLoaded)
        )

        viewModel.publicProfileResource.observe(viewLifecycleOwner, Observer(::handleProfileState))

        with(binding) {
            flEditPhoto.setOnClickListener {
                // The dialog reports the chosen input back through this listener, which ends in
                // createImageFile or startGallery.
                val dialog = PhotoInputDialogFragment.newInstance(LockerFragmentPhotoListener(this@LockerFragment))
                dialog.show(childFragmentManager, "PhotoInputDialogFragment")
            }
        }

        viewModel.avatar.observe(viewLifecycleOwner, Observer(::handleAvatarUpload))
        viewModel.activeVacation.observe(viewLifecycleOwner, Observer(::handleVacationModeUpdate))
        viewModel.endVacationResponse.observe(viewLifecycleOwner, Observer(::handleVacationEndState))

        viewModel.followResponse.observe(viewLifecycleOwner, Observer(::handleFollowResponse))
        // Each tap disables the button until handleFollowResponse runs.
        binding.btnFollow.setOnClickListener(::onFollowClicked)
    }

    /**
     * Loads the new thumbnail cropped to a circle on SUCCESS; on ERROR shows the failure message.
     * The progress bar is hidden in both cases.
     */
    private fun handleAvatarUpload(avatarResource: Resource<Image?>) {
        val messageResId = if (avatarResource.status == Resource.Status.SUCCESS) {
            GlideWrapper.with(this)
                .load(avatarResource.data?.thumbUrl)
                .circleCrop()
                .into(binding.avatar)
            R.string.success_uploading_avatar
        } else {
            R.string.failure_uploading_avatar
        }
        binding.progressBar.visibility = View.GONE
        showSnackbar(binding.root, getString(messageResId))
    }

    private fun handleEndVacation(view: View) {
        viewModel.endVacation()
    }

    /**
     * Drives the end-vacation button's loading state; on SUCCESS updateTabs runs with the current
     * isVacationMode, which handleVacationModeUpdate is expected to change.
     */
    private fun handleVacationEndState(resource: Resource<Any>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.btnTurnOffVacation.hideLoading()
                updateTabs()
                showSnackbar(binding.root, getString(R.string.notification_after_vacation_mode))
            }
            Resource.Status.ERROR -> {
                Timber.e(
                    resource.error,
                    "Could not end vacation"
                )
                showSnackbar(
                    binding.root,
                    getString(R.string.error_vacation_ended_message)
                )
                binding.btnTurnOffVacation.hideLoading()
            }
            Resource.Status.LOADING -> {
                binding.btnTurnOffVacation.showLoading()
            }
            else -> {
                // No-op
            }
        }
    }

    /**
     * Chooses what replaces the item pager: owner in vacation sees vacation info instead of items;
     * visitor in vacation keeps the pager's current visibility with info hidden; anyone not in
     * vacation sees items.
     */
    private fun updateTabs() {
        if (viewModel.isVacationMode) {
            if (viewModel.myLocker) {
                binding.flContainerViewPager.visibility = View.INVISIBLE
                binding.svContainerVacationInfo.visibility = View.VISIBLE
            } else {
                binding.svContainerVacationInfo.visibility = View.INVISIBLE
            }
        } else {
            binding.flContainerViewPager.visibility = View.VISIBLE
            binding.svContainerVacationInfo.visibility = View.INVISIBLE
        }
        // Posts rather than sets, so observers receive the pair later on the main thread.
        viewModel.lockerInfo.postValue(Pair(username, viewModel.isVacationMode))
    }

    /**
     * Only SUCCESS changes the screen; LOADING and ERROR leave the header as it is.
     */
    private fun handleUserLoaded(response: Resource<GetUserResponse>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                // The pager adapter is created only when the response includes a username; without
                // one, no item tabs appear.
                response.data?.data?.username?.let { name ->
                    val pagerAdapter = Adapter(username = name)
                    this.adapter = pagerAdapter
                    binding.viewPager.adapter = pagerAdapter
                }
                val avatarUrl = response.data?.data?.avatarUrl
                // A missing avatar URL falls back to the bundled default drawable, both cropped to
                // a circle.
                val imageLoader = if (avatarUrl == null) {
                    GlideWrapper.with(this).load(R.drawable.ic_default_user_avatar)
                } else {
                    GlideWrapper.with(this).load(avatarUrl)
                }
                imageLoader.circleCrop().into(binding.avatar)
                username = response.data?.data?.username.orEmpty()
                binding.username.text = username
                response.data?.data?.feedback?.let {
                    binding.feedback.setFeedback(it)
                }
                binding.appbar.toolbar.title = response.data?.data?.username

                if (viewModel.myLocker) {
                    binding.flEditPhoto.visibility = View.VISIBLE
                } else {
                    binding.btnFollow.visibility = View.VISIBLE
                    // A missing following flag counts as not following and a missing id as 0.
                    viewModel.isFollowing = response.data?.data?.following ?: false
                    viewModel.userId = response.data?.data?.id ?: 0L
                    setupFollowButton(viewModel.isFollowing)
                }

                val activeVacation = response.data?.data?.activeVacation
                // For the owner, updateTabs is left to handleVacationModeUpdate, which reacts to
                // the activeVacation stream; calling it here too would apply a value that stream
                // can overwrite.
                viewModel.isVacationMode = activeVacation != null
                if (!viewModel.myLocker) {
                    updateTabs()
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Hides the profile while loading and shows it on SUCCESS; ERROR only logs, so the profile
     * stays hidden.
     */
    private fun handleProfileState(resource: Resource<PublicProfile>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS without data returns early and keeps the profile hidden.
                val profile = resource.data ?: return
                binding.profile.visibility = View.VISIBLE
                binding.profile.setState(
                    shipDays = profile.shipDays,
                    state = profile.shipsFromState,
                    country = profile.shipsFromCountry,
                    lastActive = profile.lastActive?.toInstant(),
                    memberSince = profile.joinedAt?.toInstant()
                )
            }
            Resource.Status.ERROR -> Timber.e(
                resource.error,
                "Could not load profile"
            )
            Resource.Status.LOADING -> {
                binding.profile.visibility = View.GONE
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Ignores LOADING so the tabs do not flicker; SUCCESS and ERROR both set vacation mode from
     * whether data is present.
     */
    private fun handleVacationModeUpdate(response: Resource<Vacation>) {
        if (response.status != Resource.Status.LOADING) {
            viewModel.isVacationMode = response.data != null
            updateTabs()
        }
    }

    /**
     * Re-enables the button for every result; only SUCCESS flips isFollowing and the button look,
     * so a failed request leaves both as they were.
     */
    private fun handleFollowResponse(response: Pair<Boolean, Resource<Any>>) {
        binding.btnFollow.isEnabled = true
        if (response.second.status == Resource.Status.SUCCESS) {
            viewModel.isFollowing = !viewModel.isFollowing
            // Example: following is false, tap calls follow, success flips isFollowing to true and
            // shows the follow message with the following style.
            val snackbarMessage = if (response.first) {
                getString(R.string.follow_user, viewModel.username)
            } else {
                getString(R.string.unfollow_user, viewModel.username)
            }
            showSnackbar(binding.root, snackbarMessage)
            setupFollowButton(response.first)
        }
    }

    /**
     * true shows the active style with white text, false the inactive style with the follow
     * colour.
     */
    private fun setupFollowButton(following: Boolean) {
        if (following) {
            binding.btnFollow.setTextColor(Color.WHITE)
            binding.btnFollow.setText(R.string.following)
            binding.btnFollow.setBackgroundResource(R.drawable.btn_follow_active)
        } else {
            binding.btnFollow.setTextColor(
                ResourcesCompat.getColor(resources, R.color.follow, null)
            )
            binding.btnFollow.setText(R.string.follow)
            binding.btnFollow.setBackgroundResource(R.drawable.btn_follow_inactive)
        }
    }

    private fun onFollowClicked(view: View) {
        binding.btnFollow.isEnabled = false
        if (viewModel.isFollowing) {
            viewModel.unfollow()
        } else {
            viewModel.follow()
        }
    }

    /**
     * Opens a chooser for any openable image; the result comes back to onActivityResult as
     * REQUEST_SELECT_IMAGES.
     */
    internal fun startGallery() {
        Intent()
            .setType("image/*")
            .setAction(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .let {
                startActivityForResult(
                    Intent.createChooser(
                        it,
                        "Select Picture"
                    ),
                    REQUEST_SELECT_IMAGES
                )
            }
    }

    /**
     * Observer for the permission dialog's click events; only the positive button leads on to the
     * permission request.
     */
    internal val clickEventObserver: Observer<AskPermissionDialogFragment.ClickEvent> =
        Observer(::handlePermissionDialogResult)

    private fun handlePermissionDialogResult(event: AskPermissionDialogFragment.ClickEvent) {
        if (event.which == DialogInterface.BUTTON_POSITIVE) {
            event.dialog.dismiss()
            // The outcome arrives in onRequestPermissionsResult under
            // PERMISSION_REQUEST_READ_EXTERNAL_STORAGE.
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_READ_EXTERNAL_STORAGE
            )
        } else {
            event.dialog.dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_READ_EXTERNAL_STORAGE) {
            // grantResults can be empty when the request is cancelled, so size is checked before
            // index 0.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startGallery()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or selection uploads nothing.
        if (resultCode == Activity.RESULT_OK) {

            val file: File? = when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {
                    // Uses the path stored before the camera started; if it was lost, no file is
                    // produced.
                    viewModel.currentPhotoPath?.let {
                        File(it)
                    }
                }
                REQUEST_SELECT_IMAGES -> {
                    // Converts the picked content Uri to a file path; a null path means the picked
                    // image cannot be read as a file and is skipped.
                    if (data?.data != null && activity != null) {
                        val realPath =
                            FileHelper.getRealPathFromURI(requireActivity(), data.data!!)
                        if (realPath != null) {
                            File(realPath)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                else -> null
            }

            // Shows the progress bar before upload; handleAvatarUpload hides it when the result is
            // posted.
            file?.let {
                binding.progressBar.visibility = View.VISIBLE
                viewModel.uploadAvatar(file)
            }
        }
    }

    /**
     * Shared with every item tab through Adapter.instantiateItem.
     */
    private val listener: LockerItemListFragmentListener =
        object : LockerItemListFragmentListener {
            // Editable items open the editor by id; others open the item view with the tapped
            // position as well.
            override fun onClickItem(position: Int, item: Item?, isEditable: Boolean) {
                item?.run {
                    if (isEditable) {
                        findNavController().navigate(LockerFragmentDirections.editItem(item.id))
                    } else {
                        findNavController().navigate(
                            LockerFragmentDirections.viewItem(
                                item.id,
                                position
                            )
                        )
                    }
                }
            }
        }

    /**
     * Tab layout depends on myLocker, read at each call, so it must already be set when the
     * adapter is created after the user loads.
     */
    inner class Adapter(private val username: String) : FragmentPagerAdapter(
        childFragmentManager,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

        /**
         * Owner has Available, Draft and Sold; visitors do not see drafts.
         */
        override fun getCount(): Int = if (viewModel.myLocker) {
            3
        } else {
            2
        }

        /**
         * Example: position 1 is DRAFT for the owner but SOLD for a visitor; positions outside the
         * count throw.
         */
        override fun getItem(position: Int): Fragment = if (viewModel.myLocker) {
            when (position) {
                // The first tab lists both AVAILABLE and RESTRICTED items.
                0 -> LockerItemListFragment.newInstance(
                    seller = username,
                    isLockerOwner = true,
                    ItemState.AVAILABLE,
                    ItemState.RESTRICTED
                )
                1 -> LockerItemListFragment.newInstance(
                    seller = username,
                    isLockerOwner = true,
                    ItemState.DRAFT
                )
                2 -> LockerItemListFragment.newInstance(
                    seller = username,
                    isLockerOwner = true,
                    ItemState.SOLD
                )
                else -> throw UnsupportedOperationException("Invalid tab position")
            }
        } else {
            when (position) {
                0 -> LockerItemListFragment.newInstance(
                    seller = username,
                    isLockerOwner = false,
                    ItemState.AVAILABLE,
                    ItemState.RESTRICTED
                )
                1 -> LockerItemListFragment.newInstance(
                    seller = username,
                    isLockerOwner = false,
                    ItemState.SOLD
                )
                else -> throw UnsupportedOperationException("Invalid tab position")
            }
        }

        /**
         * Titles follow the same position mapping as getItem.
         */
        override fun getPageTitle(position: Int): CharSequence? = if (viewModel.myLocker) {
            when (position) {
                0 -> getString(R.string.title_my_locker_available)
                1 -> getString(R.string.title_my_locker_draft)
                2 -> getString(R.string.title_my_locker_sold)
                else -> null
            }
        } else {
            when (position) {
                0 -> getString(R.string.title_my_locker_available)
                1 -> getString(R.string.title_my_locker_sold)
                else -> null
            }
        }

        /**
         * super may return a fragment the FragmentManager restored instead of calling getItem, so
         * the listener is set here to reach restored tabs too.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            (fragment as? LockerItemListFragment)?.setListener(listener)
            return fragment
        }
    }
}
