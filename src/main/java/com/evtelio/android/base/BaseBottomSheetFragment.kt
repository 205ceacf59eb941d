/*
 * Base bottom sheet dialog whose findNavController wraps this fragment in a new
 * CustomNavControllerFragment on each call.
 */
package com.evtelio.android.base

import com.evtelio.android.navigation.CustomNavControllerFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    fun findNavController(): CustomNavControllerFragment = CustomNavControllerFragment(this)
}
