package com.evtelio.android.favorites

import com.google.android.material.snackbar.Snackbar

class ClickEventSnackbarCallback(
    private val fragment: SavedSearchesFragment,
    private val event: EditSavedSearchFragment.ClickEvent
) : Snackbar.Callback() {
    override fun onDismissed(
        snackbar: Snackbar,
        event: Int
    ) {
        // The saved search is only deleted once the snackbar times out
        if (event == DISMISS_EVENT_TIMEOUT) {
            // The Int parameter shadows the property named event, so the clicked search is read
            // through this.event.
            fragment.viewModel.deleteSavedSearch(this.event.id)
        }
    }
}
