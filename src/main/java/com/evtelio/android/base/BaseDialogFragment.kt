/*
 * Common base type for dialog fragments; it adds nothing to DialogFragment.
 */
package com.evtelio.android.base

import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment()
