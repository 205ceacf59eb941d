/*
 * Collects standalone static helpers that share a few mutable companion fields: bit stuffing and
 * check-word generation for words of 4 to 12 bits, recursive walks over type arguments and upper
 * bounds, Bundle packing, argument checks, deep-link opening, and starting or finishing challenge
 * screens. startChallenge and finishChallenge both read and rewrite branchState and branchSeed,
 * deriving each from the other and reducing the result % 128. finishChallenge broadcasts only if
 * contextRef is non-null, and startChallenge is what sets it. isInstantApp and setViewFlags cache
 * a lookup in companion fields so later calls skip it. Instances implement h2_2, i7.a_2 and l_2,
 * with then turning a finished task into its Bundle or an IOException.
 */
package app.util

import ac.k_2
import ad.e
import ad.h_2
import ad.w0_2
import af.f1_2
import af.q_2
import af.w_2
import af.y_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.cardinalcommerce.a.setTextLocale
import com.cardinalcommerce.a.setTextLocales
import dd.v0_2
import e7.h2_2
import e7.j2_2
import j7.m_2
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import l1.d0_2
import lf.l_2
import lf.s_2
import mc.b0
import md.x_2
import o1.t_2
import o2.f_2
import org.json.JSONArray
import org.json.JSONObject
import pe.a0_2
import pe.a1
import pe.c1_2
import pe.g1_2
import pe.h1_2
import pe.i0_2
import pe.j1_2
import pe.k1_2
import pe.n0_2
import pe.u_2
import pe.x0_2
import va.g_2
import x6.e9_2

class CommonUtils : h2_2, i7.a_2<Bundle, Bundle>, l_2 {

    /**
     * Everything here is process-wide, so every caller and both instances below see the same field
     * values, and none of the fields are guarded except through the synchronized isInstantApp.
     */
    companion object {
        /**
         * Replaced with the application context on every startChallenge call; both startChallenge
         * and finishChallenge reach the context only through get() on this reference.
         */
        @JvmField
        var contextRef: WeakReference<Context>? = null

        /**
         * Set to true only by finishChallenge, right before it sends its broadcast; nothing in
         * this file ever sets it back to false.
         */
        @JvmField
        var finishRequested = false

        // 난독화된 분기 계산에 쓰이는 상태 값
        @JvmField
        var branchState = 0

        /**
         * Starts at 1. startChallenge and finishChallenge alternately derive branchSeed from
         * branchState and branchState from branchSeed by adding a constant, then keep value % 128,
         * so the pair changes on every call.
         */
        @JvmField
        var branchSeed = 1

        /**
         * Reflective handle to View's private mViewFlags field; it stays null before the first
         * setViewFlags call and also if the lookup threw NoSuchFieldException.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Makes the reflective lookup run at most once, because it is set to true whether or not
         * the lookup succeeded, so a failed lookup is never retried.
         */
        @JvmField
        var viewFlagsFieldFetched = false

        /**
         * The application context that cachedIsInstantApp was computed for; isInstantApp compares
         * it by identity and recomputes when a different context arrives.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * Null means no usable cached answer; isInstantApp clears it before each fresh lookup.
         */
        @JvmField
        var cachedIsInstantApp: Boolean? = null

        /**
         * Attribute id lists. When an array like this is passed to obtainStyledAttributes, each
         * value comes back at the index of its id here, so reordering or inserting an id shifts
         * the index of every later entry for any code reading by position.
         */
        @JvmField
        val ACTION_BAR = intArrayOf(com.facebook.stetho.R.attr.background, com.facebook.stetho.R.attr.backgroundSplit,
            com.facebook.stetho.R.attr.backgroundStacked, com.facebook.stetho.R.attr.contentInsetEnd,
            com.evtelio.android.R.attr.contentInsetEndWithActions, com.facebook.stetho.R.attr.contentInsetLeft,
            com.facebook.stetho.R.attr.contentInsetRight, com.facebook.stetho.R.attr.contentInsetStart,
            com.evtelio.android.R.attr.contentInsetStartWithNavigation,
            com.facebook.stetho.R.attr.customNavigationLayout, com.facebook.stetho.R.attr.displayOptions,
            com.facebook.stetho.R.attr.divider, com.facebook.stetho.R.attr.elevation, com.facebook.stetho.R.attr.height,
            com.facebook.stetho.R.attr.hideOnContentScroll, com.facebook.stetho.R.attr.homeAsUpIndicator,
            com.facebook.stetho.R.attr.homeLayout, com.facebook.stetho.R.attr.icon,
            com.facebook.stetho.R.attr.indeterminateProgressStyle, com.facebook.stetho.R.attr.itemPadding,
            com.facebook.stetho.R.attr.logo, com.facebook.stetho.R.attr.navigationMode,
            com.facebook.stetho.R.attr.popupTheme, com.facebook.stetho.R.attr.progressBarPadding,
            com.facebook.stetho.R.attr.progressBarStyle, com.facebook.stetho.R.attr.subtitle,
            com.facebook.stetho.R.attr.subtitleTextStyle, com.facebook.stetho.R.attr.title,
            com.facebook.stetho.R.attr.titleTextStyle)

        /**
         * Single-id array, so the looked-up value is always at index 0.
         */
        @JvmField
        val ACTION_BAR_LAYOUT = intArrayOf(android.R.attr.layout_gravity)

        @JvmField
        val ACTION_MENU_ITEM_VIEW = intArrayOf(android.R.attr.minWidth)

        @JvmField
        val ACTION_MODE = intArrayOf(com.facebook.stetho.R.attr.background, com.facebook.stetho.R.attr.backgroundSplit,
            com.facebook.stetho.R.attr.closeItemLayout, com.facebook.stetho.R.attr.height,
            com.facebook.stetho.R.attr.subtitleTextStyle, com.facebook.stetho.R.attr.titleTextStyle)

        @JvmField
        val ALERT_DIALOG = intArrayOf(android.R.attr.layout, com.evtelio.android.R.attr.buttonIconDimen,
            com.facebook.stetho.R.attr.buttonPanelSideLayout, com.facebook.stetho.R.attr.listItemLayout,
            com.facebook.stetho.R.attr.listLayout, com.facebook.stetho.R.attr.multiChoiceItemLayout,
            com.evtelio.android.R.attr.showTitle, com.facebook.stetho.R.attr.singleChoiceItemLayout)

        @JvmField
        val APP_COMPAT_IMAGE_VIEW = intArrayOf(android.R.attr.src, com.evtelio.android.R.attr.srcCompat,
            com.evtelio.android.R.attr.tint, com.evtelio.android.R.attr.tintMode)

        @JvmField
        val APP_COMPAT_SEEK_BAR = intArrayOf(android.R.attr.thumb, com.evtelio.android.R.attr.tickMark,
            com.evtelio.android.R.attr.tickMarkTint, com.evtelio.android.R.attr.tickMarkTintMode)

        /**
         * Mixes platform ids with app ids; the index of each entry is its position in this list,
         * not tied to its id value.
         */
        @JvmField
        val APP_COMPAT_TEXT_HELPER = intArrayOf(android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd)

        @JvmField
        val APP_COMPAT_TEXT_VIEW = intArrayOf(android.R.attr.textAppearance, com.evtelio.android.R.attr.autoSizeMaxTextSize,
            com.evtelio.android.R.attr.autoSizeMinTextSize, com.evtelio.android.R.attr.autoSizePresetSizes,
            com.evtelio.android.R.attr.autoSizeStepGranularity, com.evtelio.android.R.attr.autoSizeTextType,
            com.evtelio.android.R.attr.drawableBottomCompat, com.evtelio.android.R.attr.drawableEndCompat,
            com.evtelio.android.R.attr.drawableLeftCompat, com.evtelio.android.R.attr.drawableRightCompat,
            com.evtelio.android.R.attr.drawableStartCompat, com.evtelio.android.R.attr.drawableTint,
            com.evtelio.android.R.attr.drawableTintMode, com.evtelio.android.R.attr.drawableTopCompat,
            com.evtelio.android.R.attr.emojiCompatEnabled,
            com.evtelio.android.R.attr.firstBaselineToTopHeight, com.evtelio.android.R.attr.fontFamily,
            com.evtelio.android.R.attr.fontVariationSettings,
            com.evtelio.android.R.attr.lastBaselineToBottomHeight, com.evtelio.android.R.attr.lineHeight,
            com.facebook.stetho.R.attr.textAllCaps, com.evtelio.android.R.attr.textLocale)

        /**
         * The two platform ids come first, at indices 0 and 1, ahead of every app-defined
         * attribute.
         */
        @JvmField
        val APP_COMPAT_THEME = intArrayOf(android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            com.facebook.stetho.R.attr.actionBarDivider, com.facebook.stetho.R.attr.actionBarItemBackground,
            com.facebook.stetho.R.attr.actionBarPopupTheme, com.facebook.stetho.R.attr.actionBarSize,
            com.facebook.stetho.R.attr.actionBarSplitStyle, com.facebook.stetho.R.attr.actionBarStyle,
            com.facebook.stetho.R.attr.actionBarTabBarStyle, com.facebook.stetho.R.attr.actionBarTabStyle,
            com.facebook.stetho.R.attr.actionBarTabTextStyle, com.facebook.stetho.R.attr.actionBarTheme,
            com.facebook.stetho.R.attr.actionBarWidgetTheme, com.facebook.stetho.R.attr.actionButtonStyle,
            com.facebook.stetho.R.attr.actionDropDownStyle, com.facebook.stetho.R.attr.actionMenuTextAppearance,
            com.facebook.stetho.R.attr.actionMenuTextColor, com.facebook.stetho.R.attr.actionModeBackground,
            com.facebook.stetho.R.attr.actionModeCloseButtonStyle,
            com.evtelio.android.R.attr.actionModeCloseContentDescription,
            com.facebook.stetho.R.attr.actionModeCloseDrawable, com.facebook.stetho.R.attr.actionModeCopyDrawable,
            com.facebook.stetho.R.attr.actionModeCutDrawable, com.facebook.stetho.R.attr.actionModeFindDrawable,
            com.facebook.stetho.R.attr.actionModePasteDrawable, com.facebook.stetho.R.attr.actionModePopupWindowStyle,
            com.facebook.stetho.R.attr.actionModeSelectAllDrawable, com.facebook.stetho.R.attr.actionModeShareDrawable,
            com.facebook.stetho.R.attr.actionModeSplitBackground, com.facebook.stetho.R.attr.actionModeStyle,
            com.evtelio.android.R.attr.actionModeTheme, com.facebook.stetho.R.attr.actionModeWebSearchDrawable,
            com.facebook.stetho.R.attr.actionOverflowButtonStyle, com.facebook.stetho.R.attr.actionOverflowMenuStyle,
            com.facebook.stetho.R.attr.activityChooserViewStyle, com.facebook.stetho.R.attr.alertDialogButtonGroupStyle,
            com.facebook.stetho.R.attr.alertDialogCenterButtons, com.facebook.stetho.R.attr.alertDialogStyle,
            com.facebook.stetho.R.attr.alertDialogTheme, com.facebook.stetho.R.attr.autoCompleteTextViewStyle,
            com.facebook.stetho.R.attr.borderlessButtonStyle, com.facebook.stetho.R.attr.buttonBarButtonStyle,
            com.facebook.stetho.R.attr.buttonBarNegativeButtonStyle,
            com.facebook.stetho.R.attr.buttonBarNeutralButtonStyle,
            com.facebook.stetho.R.attr.buttonBarPositiveButtonStyle, com.facebook.stetho.R.attr.buttonBarStyle,
            com.facebook.stetho.R.attr.buttonStyle, com.facebook.stetho.R.attr.buttonStyleSmall,
            com.facebook.stetho.R.attr.checkboxStyle, com.facebook.stetho.R.attr.checkedTextViewStyle,
            com.facebook.stetho.R.attr.colorAccent, com.evtelio.android.R.attr.colorBackgroundFloating,
            com.facebook.stetho.R.attr.colorButtonNormal, com.facebook.stetho.R.attr.colorControlActivated,
            com.facebook.stetho.R.attr.colorControlHighlight, com.facebook.stetho.R.attr.colorControlNormal,
            com.evtelio.android.R.attr.colorError, com.facebook.stetho.R.attr.colorPrimary,
            com.facebook.stetho.R.attr.colorPrimaryDark, com.facebook.stetho.R.attr.colorSwitchThumbNormal,
            com.facebook.stetho.R.attr.controlBackground, com.evtelio.android.R.attr.dialogCornerRadius,
            com.facebook.stetho.R.attr.dialogPreferredPadding, com.facebook.stetho.R.attr.dialogTheme,
            com.facebook.stetho.R.attr.dividerHorizontal, com.facebook.stetho.R.attr.dividerVertical,
            com.facebook.stetho.R.attr.dropDownListViewStyle,
            com.facebook.stetho.R.attr.dropdownListPreferredItemHeight, com.facebook.stetho.R.attr.editTextBackground,
            com.facebook.stetho.R.attr.editTextColor, com.facebook.stetho.R.attr.editTextStyle,
            com.facebook.stetho.R.attr.homeAsUpIndicator, com.evtelio.android.R.attr.imageButtonStyle,
            com.facebook.stetho.R.attr.listChoiceBackgroundIndicator,
            com.evtelio.android.R.attr.listChoiceIndicatorMultipleAnimated,
            com.evtelio.android.R.attr.listChoiceIndicatorSingleAnimated,
            com.facebook.stetho.R.attr.listDividerAlertDialog, com.evtelio.android.R.attr.listMenuViewStyle,
            com.facebook.stetho.R.attr.listPopupWindowStyle, com.facebook.stetho.R.attr.listPreferredItemHeight,
            com.facebook.stetho.R.attr.listPreferredItemHeightLarge,
            com.facebook.stetho.R.attr.listPreferredItemHeightSmall,
            com.evtelio.android.R.attr.listPreferredItemPaddingEnd,
            com.facebook.stetho.R.attr.listPreferredItemPaddingLeft,
            com.facebook.stetho.R.attr.listPreferredItemPaddingRight,
            com.evtelio.android.R.attr.listPreferredItemPaddingStart, com.facebook.stetho.R.attr.panelBackground,
            com.facebook.stetho.R.attr.panelMenuListTheme, com.facebook.stetho.R.attr.panelMenuListWidth,
            com.facebook.stetho.R.attr.popupMenuStyle, com.facebook.stetho.R.attr.popupWindowStyle,
            com.facebook.stetho.R.attr.radioButtonStyle, com.facebook.stetho.R.attr.ratingBarStyle,
            com.evtelio.android.R.attr.ratingBarStyleIndicator,
            com.evtelio.android.R.attr.ratingBarStyleSmall, com.facebook.stetho.R.attr.searchViewStyle,
            com.evtelio.android.R.attr.seekBarStyle, com.facebook.stetho.R.attr.selectableItemBackground,
            com.facebook.stetho.R.attr.selectableItemBackgroundBorderless,
            com.facebook.stetho.R.attr.spinnerDropDownItemStyle, com.facebook.stetho.R.attr.spinnerStyle,
            com.facebook.stetho.R.attr.switchStyle, com.facebook.stetho.R.attr.textAppearanceLargePopupMenu,
            com.facebook.stetho.R.attr.textAppearanceListItem,
            com.evtelio.android.R.attr.textAppearanceListItemSecondary,
            com.facebook.stetho.R.attr.textAppearanceListItemSmall,
            com.evtelio.android.R.attr.textAppearancePopupMenuHeader,
            com.facebook.stetho.R.attr.textAppearanceSearchResultSubtitle,
            com.facebook.stetho.R.attr.textAppearanceSearchResultTitle,
            com.facebook.stetho.R.attr.textAppearanceSmallPopupMenu,
            com.facebook.stetho.R.attr.textColorAlertDialogListItem, com.facebook.stetho.R.attr.textColorSearchUrl,
            com.facebook.stetho.R.attr.toolbarNavigationButtonStyle, com.facebook.stetho.R.attr.toolbarStyle,
            com.evtelio.android.R.attr.tooltipForegroundColor,
            com.evtelio.android.R.attr.tooltipFrameBackground, com.evtelio.android.R.attr.viewInflaterClass,
            com.facebook.stetho.R.attr.windowActionBar, com.facebook.stetho.R.attr.windowActionBarOverlay,
            com.facebook.stetho.R.attr.windowActionModeOverlay, com.facebook.stetho.R.attr.windowFixedHeightMajor,
            com.facebook.stetho.R.attr.windowFixedHeightMinor, com.facebook.stetho.R.attr.windowFixedWidthMajor,
            com.facebook.stetho.R.attr.windowFixedWidthMinor, com.facebook.stetho.R.attr.windowMinWidthMajor,
            com.facebook.stetho.R.attr.windowMinWidthMinor, com.facebook.stetho.R.attr.windowNoTitle)

        @JvmField
        val BUTTON_BAR_LAYOUT = intArrayOf(com.evtelio.android.R.attr.allowStacking)

        @JvmField
        val CHECKED_TEXT_VIEW = intArrayOf(android.R.attr.checkMark, com.evtelio.android.R.attr.checkMarkCompat,
            com.evtelio.android.R.attr.checkMarkTint, com.evtelio.android.R.attr.checkMarkTintMode)

        @JvmField
        val COMPOUND_BUTTON = intArrayOf(android.R.attr.button, com.evtelio.android.R.attr.buttonCompat,
            com.facebook.stetho.R.attr.buttonTint, com.facebook.stetho.R.attr.buttonTintMode)

        @JvmField
        val DRAWER_ARROW_TOGGLE = intArrayOf(com.facebook.stetho.R.attr.arrowHeadLength,
            com.facebook.stetho.R.attr.arrowShaftLength, com.facebook.stetho.R.attr.barLength,
            com.facebook.stetho.R.attr.color, com.facebook.stetho.R.attr.drawableSize,
            com.facebook.stetho.R.attr.gapBetweenBars, com.facebook.stetho.R.attr.spinBars,
            com.facebook.stetho.R.attr.thickness)

        @JvmField
        val LINEAR_LAYOUT_COMPAT = intArrayOf(android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.facebook.stetho.R.attr.divider,
            com.facebook.stetho.R.attr.dividerPadding, com.facebook.stetho.R.attr.measureWithLargestChild,
            com.facebook.stetho.R.attr.showDividers)

        @JvmField
        val LIST_POPUP_WINDOW = intArrayOf(android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset)

        @JvmField
        val MENU_GROUP = intArrayOf(android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior)

        @JvmField
        val MENU_ITEM = intArrayOf(android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            com.facebook.stetho.R.attr.actionLayout, com.facebook.stetho.R.attr.actionProviderClass,
            com.facebook.stetho.R.attr.actionViewClass, com.evtelio.android.R.attr.alphabeticModifiers,
            com.evtelio.android.R.attr.contentDescription, com.evtelio.android.R.attr.iconTint,
            com.evtelio.android.R.attr.iconTintMode, com.evtelio.android.R.attr.numericModifiers,
            com.facebook.stetho.R.attr.showAsAction, com.evtelio.android.R.attr.tooltipText)

        @JvmField
        val MENU_VIEW = intArrayOf(android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
            android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            com.facebook.stetho.R.attr.preserveIconSpacing, com.evtelio.android.R.attr.subMenuArrow)

        @JvmField
        val POPUP_WINDOW = intArrayOf(android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            com.facebook.stetho.R.attr.overlapAnchor)

        @JvmField
        val RECYCLE_LIST_VIEW = intArrayOf(com.evtelio.android.R.attr.paddingBottomNoButtons,
            com.evtelio.android.R.attr.paddingTopNoTitle)

        @JvmField
        val SEARCH_VIEW = intArrayOf(android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth,
            android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions,
            com.evtelio.android.R.attr.animateMenuItems, com.evtelio.android.R.attr.animateNavigationIcon,
            com.evtelio.android.R.attr.autoShowKeyboard, com.facebook.stetho.R.attr.closeIcon,
            com.facebook.stetho.R.attr.commitIcon, com.facebook.stetho.R.attr.defaultQueryHint,
            com.facebook.stetho.R.attr.goIcon, com.evtelio.android.R.attr.headerLayout,
            com.evtelio.android.R.attr.hideNavigationIcon, com.facebook.stetho.R.attr.iconifiedByDefault,
            com.facebook.stetho.R.attr.layout, com.facebook.stetho.R.attr.queryBackground,
            com.facebook.stetho.R.attr.queryHint, com.facebook.stetho.R.attr.searchHintIcon,
            com.facebook.stetho.R.attr.searchIcon, com.evtelio.android.R.attr.searchPrefixText,
            com.facebook.stetho.R.attr.submitBackground, com.facebook.stetho.R.attr.suggestionRowLayout,
            com.evtelio.android.R.attr.useDrawerArrowDrawable, com.facebook.stetho.R.attr.voiceIcon)

        @JvmField
        val SPINNER = intArrayOf(android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
            android.R.attr.dropDownWidth, com.facebook.stetho.R.attr.popupTheme)

        @JvmField
        val SWITCH_COMPAT = intArrayOf(android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb,
            com.facebook.stetho.R.attr.showText, com.facebook.stetho.R.attr.splitTrack,
            com.facebook.stetho.R.attr.switchMinWidth, com.facebook.stetho.R.attr.switchPadding,
            com.facebook.stetho.R.attr.switchTextAppearance, com.facebook.stetho.R.attr.thumbTextPadding,
            com.evtelio.android.R.attr.thumbTint, com.evtelio.android.R.attr.thumbTintMode,
            com.facebook.stetho.R.attr.track, com.evtelio.android.R.attr.trackTint,
            com.evtelio.android.R.attr.trackTintMode)

        @JvmField
        val TEXT_APPEARANCE = intArrayOf(android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, com.evtelio.android.R.attr.fontFamily,
            com.evtelio.android.R.attr.fontVariationSettings, com.facebook.stetho.R.attr.textAllCaps,
            com.evtelio.android.R.attr.textLocale)

        @JvmField
        val TOOLBAR = intArrayOf(android.R.attr.gravity, android.R.attr.minHeight,
            com.evtelio.android.R.attr.buttonGravity, com.facebook.stetho.R.attr.collapseContentDescription,
            com.facebook.stetho.R.attr.collapseIcon, com.facebook.stetho.R.attr.contentInsetEnd,
            com.evtelio.android.R.attr.contentInsetEndWithActions, com.facebook.stetho.R.attr.contentInsetLeft,
            com.facebook.stetho.R.attr.contentInsetRight, com.facebook.stetho.R.attr.contentInsetStart,
            com.evtelio.android.R.attr.contentInsetStartWithNavigation, com.facebook.stetho.R.attr.logo,
            com.facebook.stetho.R.attr.logoDescription, com.facebook.stetho.R.attr.maxButtonHeight,
            com.evtelio.android.R.attr.menu, com.facebook.stetho.R.attr.navigationContentDescription,
            com.facebook.stetho.R.attr.navigationIcon, com.facebook.stetho.R.attr.popupTheme,
            com.facebook.stetho.R.attr.subtitle, com.facebook.stetho.R.attr.subtitleTextAppearance,
            com.facebook.stetho.R.attr.subtitleTextColor, com.facebook.stetho.R.attr.title,
            com.evtelio.android.R.attr.titleMargin, com.facebook.stetho.R.attr.titleMarginBottom,
            com.facebook.stetho.R.attr.titleMarginEnd, com.facebook.stetho.R.attr.titleMarginStart,
            com.facebook.stetho.R.attr.titleMarginTop, com.facebook.stetho.R.attr.titleMargins,
            com.facebook.stetho.R.attr.titleTextAppearance, com.facebook.stetho.R.attr.titleTextColor)

        @JvmField
        val VIEW = intArrayOf(android.R.attr.theme, android.R.attr.focusable,
            com.facebook.stetho.R.attr.paddingEnd, com.facebook.stetho.R.attr.paddingStart,
            com.facebook.stetho.R.attr.theme)

        @JvmField
        val VIEW_BACKGROUND_HELPER = intArrayOf(android.R.attr.background, com.facebook.stetho.R.attr.backgroundTint,
            com.facebook.stetho.R.attr.backgroundTintMode)

        @JvmField
        val VIEW_STUB_COMPAT = intArrayOf(android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId)

        /**
         * Neither instance holds state of its own: the instance methods below only use companion
         * fields or their arguments, so the two instances behave the same.
         */
        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val SECOND_INSTANCE = CommonUtils()

        // 레이어별 워드 크기
        @JvmField
        val WORD_SIZES = intArrayOf(4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12)

        /**
         * Lazily creates one dispatcher per database and stores it in database.backingFieldMap
         * under the key "QueryDispatcher", so later calls for the same database get the stored
         * object back.
         */
        @JvmStatic
        fun queryDispatcher(database: t_2): w_2 {
            val backingFieldMap = database.backingFieldMap
            var dispatcher = backingFieldMap["QueryDispatcher"]
            if (dispatcher == null) {
                // Only on the first call for this database is k_2.Y applied to its queryExecutor;
                // the result is stored before returning so the next call skips this step.
                dispatcher = k_2.Y(database.queryExecutor)
                backingFieldMap["QueryDispatcher"] = dispatcher
            }
            // The map entry is cast to w_2, so anything else stored under this key would raise
            // ClassCastException here.
            return dispatcher as w_2
        }

        /**
         * Chooses one upper bound of the given type parameter to stand for all of them. The loop
         * takes the first bound whose classifier is an e with m() other than 2 or 5. If no bound
         * matches, the first bound in declaration order is used instead.
         */
        @JvmStatic
        fun representativeUpperBound(typeParameter: w0_2): a0_2 {
            typeParameter.upperBounds.isEmpty()
            var bound: a0_2? = null
            for (upperBound in typeParameter.upperBounds) {
                val classDescriptor = upperBound.V0().e() as? e
                if (classDescriptor != null && classDescriptor.m() != 2 && classDescriptor.m() != 5) {
                    bound = upperBound
                    break
                }
            }
            if (bound == null) {
                // Reached only when no bound passed the classifier test; first() throws
                // NoSuchElementException if upperBounds is empty.
                bound = typeParameter.upperBounds.first()
            }
            return bound
        }

        /**
         * Returns true when some upper bound mentions the parameter's own type constructor, found
         * through containsConstructor with the same visited set. When selfConstructor is non-null,
         * that same bound's constructor must also equal selfConstructor. A parameter with no upper
         * bounds yields false.
         */
        @JvmStatic
        fun hasRecursiveUpperBound(typeParameter: w0_2, selfConstructor: x0_2?, visited: Set<w0_2>?): Boolean {
            val upperBounds = typeParameter.upperBounds
            if (!upperBounds.isEmpty()) {
                for (upperBound in upperBounds) {
                    // typeParameter.v().V0() is the parameter's own constructor, so this detects a
                    // bound that refers back to the parameter being bounded.
                    if (containsConstructor(upperBound, typeParameter.v().V0(), visited)
                        && (selfConstructor == null || upperBound.V0() == selfConstructor)
                    ) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        /**
         * Answers from the cache only when a value is cached and the caller's application context
         * is the same object as the one it was computed for. Any other context triggers a new
         * PackageManager query whose result replaces the cache. Synchronized, so concurrent
         * callers never see the value and the context from two different lookups.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cached = cachedContext
            if (cached != null) {
                val cachedValue = cachedIsInstantApp
                if (cachedValue != null && cached === applicationContext) {
                    return cachedValue
                }
            }
            // Clearing first means that if the query below throws, the cache holds no value, and
            // the next call queries again instead of returning a stale answer.
            cachedIsInstantApp = null
            val instantApp = applicationContext.packageManager.isInstantApp
            cachedIsInstantApp = instantApp
            cachedContext = applicationContext
            return instantApp
        }

        // 필요한 클래스가 없으면 false 를 돌려준다
        @JvmStatic
        fun checkSupported(client: h2.c_2, callback: f_2) {
            // Loading m_2 by name tests whether that class is on the classpath. Either a missing
            // class or a failed class definition reports false to the callback and returns without
            // calling into client.
            try {
                Class.forName(m_2::class.java.name)
            } catch (ex: ClassNotFoundException) {
                callback.a(false)
                return
            } catch (ex: NoClassDefFoundError) {
                callback.a(false)
                return
            }
            // Reached only when the class loaded; the callback is wrapped together with the client
            // by h2.p, so its answer comes from that path rather than from this method.
            client.r(h2.p(client, callback))
        }

        @JvmStatic
        fun isSubtypeOf(type: a0_2, superType: a0_2): Boolean {
            return qe.c_2.a.d(type, superType)
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            // The two checks cover different sets. Character.isWhitespace accepts tab and newline
            // but rejects no-break spaces such as U+00A0, while isSpaceChar accepts U+00A0 but
            // rejects tab. Combining them with OR accepts all of these.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun makeNullable(type: a0_2): j1_2 {
            return h1_2.j(type, true)
        }

        // 두 문자열의 글자를 번갈아 합친다
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first must be the same length as second or exactly one character longer. For
            // example, "abc" and "de" give a difference of 1 and produce "adbec".
            val difference = first.length - second.length
            // Rejects second being longer, such as "ab" with "abc" (difference -1), and first
            // being two or more characters longer.
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (index in 0 until first.length) {
                builder.append(first[index])
                // This check fails only for the last character of first when first is one longer,
                // so that character is appended without a partner.
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun fillHintFromParent(view: View, info: EditorInfo, connection: InputConnection?) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // Walks up the ancestors until the parent is not a View, which also ends the loop
                // at the root or at null. The first ancestor of type
                // androidx.appcompat.widget.j1_2 supplies the hint through a(), and the search
                // stops there. If no ancestor matches, info is left unchanged.
                while (parent is View) {
                    if (parent is androidx.appcompat.widget.j1_2) {
                        info.hintText = parent.a()
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun recoverResult(value: Any?): Any? {
            // A q_2 holds a Throwable in its field a, as startUndispatched shows when it wraps a
            // caught exception. Such a wrapper is replaced by k_2.H applied to that throwable; any
            // other value, including null, passes through unchanged.
            return if (value is q_2) k_2.H(value.a) else value
        }

        @JvmStatic
        fun replaceAnnotations(type: a0_2, annotations: bd.h_2): a0_2 {
            // Returns the same type object when both the current and the new annotations are
            // empty, which skips rebuilding the type.
            if (type.annotations.isEmpty() && annotations.isEmpty()) {
                return type
            }
            // In every other case the unwrapped type is rebuilt with the annotations produced by
            // k_2.U0 from the type's U0() and the new annotations.
            return type.Y0().b1(k_2.U0(type.U0(), annotations))
        }

        /**
         * Rebuilds the type argument by argument. Each actual argument is kept only if it exists,
         * its declared parameter is not in keptParameters, and the argument's constructor is a key
         * of substitutionMap. Otherwise n0_2(parameter) replaces it. The rebuilt type is then
         * passed through substitutor with OUT_VARIANCE.
         */
        @JvmStatic
        fun replaceArgumentsWithStarProjectionOrMapped(
            type: a0_2,
            substitutor: g1_2,
            substitutionMap: LinkedHashMap<x0_2, *>,
            keptParameters: Set<w0_2>?
        ): a0_2 {
            val variance = k1_2.OUT_VARIANCE
            val unwrapped = type.Y0()
            val replaced: j1_2
            // A u_2 carries separate lower (p) and upper (q) types, and each one is rewritten on
            // its own before the two are joined again through pe.b0.c. Any unwrapped kind that is
            // neither u_2 nor i0_2 throws NoWhenBranchMatchedException.
            if (unwrapped is u_2) {
                var lowerBound = unwrapped.p
                // Rebuilding happens only when the constructor declares parameters and has a
                // classifier (e() non-null); otherwise the bound is kept as it is.
                if (!lowerBound.V0().d().isEmpty() && lowerBound.V0().e() != null) {
                    val parameters = lowerBound.V0().d()
                    val arguments = ArrayList<a1>(parameters.size)
                    for (parameter in parameters) {
                        // Arguments are read from the original type by parameter index. getOrNull
                        // yields null when the type has fewer arguments than the constructor has
                        // parameters, and that missing slot is then filled with n0_2(parameter).
                        var argument: a1? = type.T0().getOrNull(parameter.index)
                        // Example: with parameters P0 and P1, if argument 0's constructor is in
                        // substitutionMap and P1 is in keptParameters, argument 0 is kept and
                        // argument 1 becomes n0_2(P1).
                        if ((keptParameters != null && keptParameters.contains(parameter)) || argument == null
                            || !substitutionMap.containsKey(argument.b().V0())
                        ) {
                            argument = n0_2(parameter)
                        }
                        arguments.add(argument)
                    }
                    // The new argument list is applied through b0.K, passing null and 2 as the
                    // remaining arguments, the same call every branch here uses.
                    lowerBound = b0.K(lowerBound, arguments, null, 2)
                }
                var upperBound = unwrapped.q
                if (!upperBound.V0().d().isEmpty() && upperBound.V0().e() != null) {
                    val parameters = upperBound.V0().d()
                    val arguments = ArrayList<a1>(parameters.size)
                    for (parameter in parameters) {
                        var argument: a1? = type.T0().getOrNull(parameter.index)
                        if ((keptParameters != null && keptParameters.contains(parameter)) || argument == null
                            || !substitutionMap.containsKey(argument.b().V0())
                        ) {
                            argument = n0_2(parameter)
                        }
                        arguments.add(argument)
                    }
                    upperBound = b0.K(upperBound, arguments, null, 2)
                }
                replaced = pe.b0.c(lowerBound, upperBound)
            } else {
                if (unwrapped !is i0_2) {
                    throw NoWhenBranchMatchedException()
                }
                if (!unwrapped.V0().d().isEmpty() && unwrapped.V0().e() != null) {
                    val parameters = unwrapped.V0().d()
                    val arguments = ArrayList<a1>(parameters.size)
                    for (parameter in parameters) {
                        var argument: a1? = type.T0().getOrNull(parameter.index)
                        if ((keptParameters != null && keptParameters.contains(parameter)) || argument == null
                            || !substitutionMap.containsKey(argument.b().V0())
                        ) {
                            argument = n0_2(parameter)
                        }
                        arguments.add(argument)
                    }
                    replaced = b0.K(unwrapped, arguments, null, 2)
                } else {
                    replaced = unwrapped
                }
            }
            // k_2.s0 is given the rebuilt type and the original unwrapped type. The substitution
            // runs after that, so every argument that was kept is still subject to the
            // substitutor.
            return substitutor.i(k_2.s0(replaced, unwrapped), variance)
        }

        /**
         * Same traversal as replaceArgumentsWithStarProjectionOrMapped, except that every argument
         * is unconditionally replaced by n0_2 of its parameter. No substitutor is applied, and the
         * result comes straight from k_2.s0.
         */
        @JvmStatic
        fun replaceArgumentsWithStarProjections(type: a0_2): j1_2 {
            val unwrapped = type.Y0()
            var replaced: j1_2
            if (unwrapped is u_2) {
                var lowerBound = unwrapped.p
                // Each bound is rebuilt only when its constructor has parameters and a classifier;
                // a bound without parameters is left untouched.
                if (!lowerBound.V0().d().isEmpty() && lowerBound.V0().e() != null) {
                    val parameters = lowerBound.V0().d()
                    val arguments = ArrayList<a1>(parameters.size)
                    for (parameter in parameters) {
                        arguments.add(n0_2(parameter))
                    }
                    lowerBound = b0.K(lowerBound, arguments, null, 2)
                }
                var upperBound = unwrapped.q
                if (!upperBound.V0().d().isEmpty() && upperBound.V0().e() != null) {
                    val parameters = upperBound.V0().d()
                    val arguments = ArrayList<a1>(parameters.size)
                    for (parameter in parameters) {
                        arguments.add(n0_2(parameter))
                    }
                    upperBound = b0.K(upperBound, arguments, null, 2)
                }
                replaced = pe.b0.c(lowerBound, upperBound)
            } else {
                // Like the method above, any unwrapped kind other than u_2 and i0_2 throws
                // NoWhenBranchMatchedException.
                if (unwrapped !is i0_2) {
                    throw NoWhenBranchMatchedException()
                }
                replaced = unwrapped
                if (!replaced.V0().d().isEmpty() && replaced.V0().e() != null) {
                    val parameters = replaced.V0().d()
                    val arguments = ArrayList<a1>(parameters.size)
                    for (parameter in parameters) {
                        arguments.add(n0_2(parameter))
                    }
                    replaced = b0.K(unwrapped, arguments, null, 2)
                }
            }
            return k_2.s0(replaced, unwrapped)
        }

        @JvmStatic
        fun startUndispatched(coroutine: ef.q_2<*>, receiver: ef.q_2<*>, block: (Any?, Any?) -> Any?): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (ex: Throwable) {
                // An exception thrown by the block is not rethrown here. It is wrapped as q_2(ex,
                // false) so that it goes through the same coroutine.A completion step as a normal
                // result.
                q_2(ex, false)
            }
            var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.A(result)
                // Getting f1_2.b back from coroutine.A leaves outcome as COROUTINE_SUSPENDED, so
                // the caller is told to suspend even though the block itself returned.
                if (state !== f1_2.b) {
                    if (state is q_2) {
                        // A q_2 state rethrows the throwable it holds, including one captured from
                        // the block just above.
                        throw state.a
                    }
                    outcome = f1_2.a(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun stripDashes(s: String?): String? {
            if (s == null) {
                return null
            }
            if (s.startsWith("--")) {
                return s.substring(2, s.length)
            }
            return if (s.startsWith("-")) s.substring(1, s.length) else s
        }

        // 모두 0 또는 모두 1 인 워드가 나오지 않도록 비트를 채워 넣는다
        @JvmStatic
        fun stuffBits(wordSize: Int, bits: oa.a_2): oa.a_2 {
            // Reads wordSize bits at a time, most significant bit first. mask = (1 shl wordSize) -
            // 2 covers every bit except the lowest; for wordSize 4 it is 0b1110, which is 14.
            val result = oa.a_2()
            val size = bits.p
            val mask = (1 shl wordSize) - 2
            var index = 0
            while (index < size) {
                var word = 0
                for (bit in 0 until wordSize) {
                    val position = index + bit
                    // Positions past the end of the input are treated as 1 bits. For example, 6
                    // input bits with wordSize 4 make the second word from bits 4 and 5 followed
                    // by two 1s.
                    if (position >= size || bits.d(position)) {
                        word = word or (1 shl (wordSize - 1 - bit))
                    }
                }
                val masked = word and mask
                // If all bits except the lowest are 1, the word is emitted with its lowest bit
                // forced to 0. Then index-- makes the next word start at the bit that was dropped.
                // Example with wordSize 4 and input 1111 1...: 1110 is emitted and the next word
                // starts at input bit 3.
                if (masked == mask) {
                    result.b(masked, wordSize)
                    index--
                } else if (masked == 0) {
                    result.b(word or 1, wordSize)
                    index--
                } else {
                    result.b(word, wordSize)
                }
                // Net progress is wordSize bits per plain word and wordSize - 1 per stuffed word,
                // so the output grows by one bit for each stuffed word. Empty input yields an
                // empty result.
                index += wordSize
            }
            return result
        }

        // mask 의 비트가 켜져 있으면 기본값을 쓴다
        @JvmStatic
        fun createConfig(enabled: Boolean, mask: Int): d0_2.b_2 {
            // Each mask bit overrides one setting. Bit 4 forces flag to true whatever enabled is,
            // bit 8 switches size from 20 to 60, and bit 0x10 switches limit from 0 to
            // Int.MAX_VALUE. Example: mask 0x0c gives flag true, size 60 and limit 0.
            val flag = if ((mask and 4) != 0) true else enabled
            val size = if ((mask and 8) != 0) 60 else 20
            val limit = if ((mask and 0x10) != 0) Int.MAX_VALUE else 0
            val builder = d0_2.b_2.a_2()
            // Fields a and b are always 20; mask has no effect on them.
            builder.a = 20
            builder.b = 20
            builder.d = flag
            builder.c = size
            builder.e = limit
            return builder.a()
        }

        @JvmStatic
        fun rangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            // Compares byteCount bytes of a starting at aOffset with those of b starting at
            // bOffset. byteCount 0 returns true without touching either array, and an offset that
            // runs past an array's end throws ArrayIndexOutOfBoundsException on the first byte
            // outside it.
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun asTypeProjection(type: a0_2): c1_2 {
            return c1_2(type)
        }

        @JvmStatic
        fun cardNetworks(client: h2.c_2): JSONArray {
            // Works in two passes. Lowercase names from client.u.k.d become numbers, then the
            // numbers become uppercase strings in the JSON array. Input order and duplicates are
            // kept, and any name not listed is silently dropped.
            val array = JSONArray()
            val networks = ArrayList<Int>()
            for (network in client.u.k.d) {
                when (network) {
                    "mastercard" -> networks.add(4)
                    "amex" -> networks.add(1)
                    "visa" -> networks.add(5)
                    "discover" -> networks.add(2)
                }
            }
            // Only the numbers added by the first loop can reach this switch, so each output entry
            // matches an input name that was recognized.
            for (network in networks) {
                when (network) {
                    1 -> array.put("AMEX")
                    2 -> array.put("DISCOVER")
                    3 -> array.put("JCB")
                    4 -> array.put("MASTERCARD")
                    5 -> array.put("VISA")
                }
            }
            return array
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // Passes pairs.size as the Bundle capacity. A later pair with the same key overwrites
            // the earlier value, because Bundle keeps a single value per key.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                // A null value is stored as a null String entry, so the key is present in the
                // Bundle but carries no value.
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value)
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Float) {
                    bundle.putFloat(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is Short) {
                    bundle.putShort(key, value)
                } else if (value is Bundle) {
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    // Cannot be null here, because value is known to be an array and an array
                    // class always has a component type.
                    val componentType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        // For example, an Array<Int> has Integer as its component type, which is
                        // Serializable, so it is stored whole as a Serializable; a component type
                        // that is not Serializable throws with its canonical name and the key.
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    // IBinder, Size and SizeF are not written directly but through the i0 helper
                    // objects; any other type ends in IllegalArgumentException naming the value's
                    // class and the key.
                    i0.b_2.a(bundle, key, value)
                } else if (value is Size) {
                    i0.c_2.a(bundle, key, value)
                } else {
                    if (value !is SizeF) {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                    i0.c_2.b(bundle, key, value)
                }
            }
            return bundle
        }

        // 응답 코드에 맞는 챌린지 화면을 띄운다
        @JvmStatic
        fun startChallenge(context: Context, stepUpData: x3.q_2, uiCustomization: i4.b_2) {
            // Stores the application context rather than the passed context. Every start reuses
            // the current reference, and finishChallenge later sends its broadcast through the
            // same reference.
            contextRef = WeakReference(context.applicationContext)
            val code = stepUpData.r
            // The switch runs on hashCode first and then confirms with string equality, because
            // different strings can share a hash. "01".hashCode() is 48*31+49 = 1537, matching the
            // first case. "01" to "05" select screens 3, 1, 2, 4 and 0; every other code, null
            // excepted, gives -1.
            val screen: Int = when (code.hashCode()) {
                1537 -> if (code != "01") -1 else {
                    val seed = branchSeed
                    // The bit operations add up to seed + 117, stored % 128 in branchState. The
                    // second step adds 31 to that state and stores it % 128 in branchSeed. With
                    // seed 1: branchState 118, then branchSeed (118+31) % 128 = 21.
                    val mixed = (seed and 0x75.inv()) or (seed.inv() and 0x75)
                    val carry = (seed and 0x75) shl 1
                    val sum = ((mixed or carry) shl 1) - (carry xor mixed)
                    val state = sum % 128
                    branchState = state
                    val xored = state xor 0x1f
                    val doubled = -(-((state and 0x1f) shl 1))
                    val next = (xored and doubled) + (doubled or xored)
                    branchSeed = next % 128
                    3
                }
                1538 -> if (code != "02") -1 else {
                    val seed = branchSeed
                    // Both steps write branchState, so only the second one survives: branchState
                    // becomes (branchSeed + 77) % 128. With seed 1 the result is 78.
                    val first = seed + 64 - 1
                    branchState = first % 128
                    val second = seed + 78 - 1
                    branchState = second % 128
                    1
                }
                1539 -> if (code != "03") -1 else {
                    val state = branchState
                    // (low and high) + (low or high) equals low + high, which is state + 35. That
                    // first value written to branchSeed is then overwritten by (state + 79) % 128,
                    // so state 0 leaves branchSeed at 79.
                    val low = state and 0x23
                    val high = state or 0x23
                    val sum = (low and high) + (low or high)
                    branchSeed = sum % 128
                    val next = (state and 0x4f) + (state or 0x4f)
                    branchSeed = next % 128
                    2
                }
                1540 -> if (code != "04") -1 else {
                    val state = branchState
                    // Twice (state or 87) minus (state xor 87) equals state + 87, so branchSeed
                    // becomes (state + 87) % 128. The next steps add 71 to that seed for
                    // branchState. With state 0: seed 87, then branchState (87+71) % 128 = 30.
                    val sum = ((state or 0x57) shl 1) - (state xor 0x57)
                    val seed = sum % 128
                    branchSeed = seed
                    val low = seed and 0x47
                    val doubled = ((seed xor 0x47) or low) shl 1
                    val negated = -((seed or 0x47) and low.inv())
                    val next = (doubled and negated) + (negated or doubled)
                    branchState = next % 128
                    4
                }
                1541 -> if (code != "05") -1 else {
                    // branchSeed becomes the y_2.o result % 128. The following steps add 95 to
                    // that seed, and the sum % 128 goes to branchState.
                    val sum = y_2.o(branchState, 43, 1, 1)
                    val seed = sum % 128
                    branchSeed = seed
                    val xored = seed xor 0x5f
                    val doubled = -(-((seed and 0x5f) shl 1))
                    val next = (xored xor doubled) + ((xored and doubled) shl 1)
                    branchState = next % 128
                    0
                }
                else -> -1
            }
            val intent: Intent?
            if (screen != 0) {
                if (screen != 1 && screen != 2 && screen != 3 && screen != 4) {
                    intent = null
                } else {
                    intent = Intent(context.applicationContext, setTextLocales::class.java)
                    val sum = branchState + 101 - 1
                    // Twice (sum or -1) is -2, and sum.inv() is -sum - 1, so next equals sum - 1.
                    // Overall branchSeed becomes (branchState + 99) % 128.
                    val next = ((sum or -1) shl 1) - sum.inv()
                    branchSeed = next % 128
                }
            } else {
                intent = Intent(context.applicationContext, setTextLocale::class.java)
                val seed = branchSeed
                val low = seed and 0x39
                // low + (seed or 57) works out to seed + 57, and branchState gets that sum % 128.
                val next = low - (-(-((seed xor 0x39) or low))).inv() - 1
                branchState = next % 128
            }
            if (intent != null) {
                val state = branchState
                val lowBits = state and 9
                // rest is state xor 9 and doubled is twice (state and 9), so their sum is state +
                // 9. That value % 128 goes to branchSeed, and its parity selects which of the two
                // launch paths below runs.
                val rest = (state or 9) and lowBits.inv()
                val doubled = -(-(lowBits shl 1))
                val sum = (rest xor doubled) + ((rest and doubled) shl 1)
                branchSeed = sum % 128
                if (sum % 2 == 0) {
                    intent.putExtra("StepUpData", stepUpData)
                    intent.putExtra("UiCustomization", uiCustomization)
                    intent.addFlags(268435456).addFlags(67108864)
                    (contextRef!!.get() as Context).startActivity(intent)
                    throw NullPointerException()
                }
                // The extras under the keys "StepUpData" and "UiCustomization" pass both inputs to
                // the started activity. The activity is started through the stored application
                // context, not the context the caller passed in.
                intent.putExtra("StepUpData", stepUpData)
                intent.putExtra("UiCustomization", uiCustomization)
                intent.addFlags(268435456).addFlags(67108864)
                (contextRef!!.get() as Context).startActivity(intent)
                val seed = branchSeed
                // These steps add 117 to the seed, so branchState becomes (branchSeed + 117) %
                // 128.
                val maskedLow = seed and 0x75
                val mixed = -(-((seed xor 0x75) or maskedLow))
                val next = ((maskedLow or mixed) shl 1) - (mixed xor maskedLow)
                branchState = next % 128
            }
            // Runs whether or not an intent was built, and overwrites any branchState value set
            // above with y_2.o(branchSeed, 101, 1, 1) % 128.
            val last = y_2.o(branchSeed, 101, 1, 1)
            branchState = last % 128
        }

        @JvmStatic
        fun checkProvided(value: Any?) {
            // Throws for null with a fixed message and does nothing for any non-null value.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // One OR test catches a negative offset or a negative byteCount, because either one
            // sets the sign bit of the combined value. Comparing size - offset with byteCount
            // avoids overflowing offset + byteCount. Example: size 10, offset 4, byteCount 7 gives
            // 6 < 7, so it throws.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive, the same bounds as Character.MIN_RADIX and
            // Character.MAX_RADIX.
            if (radix !in IntRange(2, 36)) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no pending cause, an exception from close() propagates to the caller
                // unchanged. With a pending cause, a close failure is handed to k_2.m together
                // with that cause and is not thrown from here.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        k_2.m(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            // The identity check returns 0 both for the same object and for two nulls. After that,
            // null sorts before any non-null value. Two values of incompatible types make
            // compareTo throw ClassCastException.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun containsConstructor(type: a0_2, constructor: x0_2?, visited: Set<w0_2>?): Boolean {
            // Searches depth-first: a direct constructor match returns true. Otherwise it recurses
            // into each argument, skipping star arguments (d() true) and arguments whose declared
            // parameter is in visited, so the walk does not descend through those parameters.
            if (type.V0() == constructor) {
                return true
            }
            val classifier = type.V0().e() as? ad.i_2
            val parameters = classifier?.y()
            return type.T0().withIndex().any { (index, argument) ->
                val parameter = parameters?.getOrNull(index)
                if (!(parameter != null && visited != null && visited.contains(parameter)) && !argument.d()) {
                    containsConstructor(argument.b(), constructor, visited)
                } else {
                    false
                }
            }
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: ArrayList<a0_2>,
            oldValueParameters: List<ad.a1>,
            newOwner: ad.a_2
        ): ArrayList<v0_2> {
            newValueParameterTypes.size
            oldValueParameters.size
            // zip pairs the two lists position by position and stops at the shorter one, so any
            // extra types or parameters are dropped without an error.
            val pairs = newValueParameterTypes.zip(oldValueParameters)
            val result = ArrayList<v0_2>(pairs.size)
            for ((newType, oldParameter) in pairs) {
                // Each copy keeps the old parameter's index, annotations, name, z0/g0/c0 values
                // and l(), but takes the new type and new owner. A non-null n0() on the old
                // parameter is replaced by a value derived from the new type through
                // fe.a_2.j(newOwner).r().g.
                result.add(
                    v0_2(
                        newOwner, null, oldParameter.index, oldParameter.annotations, oldParameter.name, newType,
                        oldParameter.z0(), oldParameter.g0(), oldParameter.c0(),
                        if (oldParameter.n0() != null) fe.a_2.j(newOwner).r().g(newType) else null,
                        oldParameter.l()
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun createProjection(type: a0_2, projectionKind: k1_2, typeParameter: w0_2?): c1_2 {
            // If the parameter's own P() already equals the requested kind, INVARIANT is used, so
            // the projection does not restate what the parameter declares. A null typeParameter
            // keeps the requested kind as given.
            return c1_2(type, if (typeParameter?.P() == projectionKind) k1_2.INVARIANT else projectionKind)
        }

        @JvmStatic
        fun drawBullsEye(matrix: oa.b_2, center: Int, size: Int) {
            // Draws square outlines at offsets 0, 2, 4 and so on below size, each running from
            // center - offset to center + offset on all four sides. Offset 0 marks only the
            // center. Example: center 5, size 3 draws the center point and the ring from 3 to 7.
            for (offset in 0 until size step 2) {
                val low = center - offset
                val high = center + offset
                for (position in low..high) {
                    matrix.b(position, low)
                    matrix.b(position, high)
                    matrix.b(low, position)
                    matrix.b(high, position)
                }
            }
            // Marks six points on the square at distance size from the center: three around the
            // corner low on both axes, and three more on the far side. With center 5 and size 3
            // these fall at coordinates 2, 3, 7 and 8.
            val corner = center - size
            matrix.b(corner, corner)
            val next = corner + 1
            matrix.b(next, corner)
            matrix.b(corner, next)
            val far = center + size
            matrix.b(far, corner)
            matrix.b(far, next)
            matrix.b(far, far - 1)
        }

        @JvmStatic
        fun equalsChar(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Comparing uppercase forms alone misses characters whose uppercase forms differ but
            // whose lowercase forms agree. For example, U+03F4 and U+03B8 have different uppercase
            // forms but both lowercase to U+03B8, so the second comparison catches such pairs.
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        // 허용된 프로토콜의 openUrl 액션이면 딥링크를 연다
        @JvmStatic
        fun openUrlAction(context: Context, action: o1.k_2?): Boolean {
            // A null action, a type other than "openUrl", a disallowed scheme, or no activity able
            // to handle the link all return false; only a started activity returns true.
            if (action != null) {
                if ((action.p as JSONObject).optString("type", null) != null
                    && (action.p as JSONObject).optString("type", null) == "openUrl"
                ) {
                    val uri = Uri.parse((action.p as JSONObject).optString("data", null))
                    val scheme = uri.toString().split("://")[0]
                    // "https" is always accepted. Any other scheme must exactly equal one of the
                    // entries in g_2.o.b.c, and a scheme not found there is logged before the
                    // method returns false.
                    var allowed = scheme == "https"
                    if (!allowed) {
                        for (protocol in g_2.o.b.c) {
                            if (scheme == protocol) {
                                allowed = true
                                break
                            }
                        }
                        if (!allowed) {
                            k_2.O("IterableUtil", "$scheme is not in the allowed protocols")
                        }
                    }
                    if (allowed) {
                        g_2.o.b.javaClass
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = uri
                        // When more than one activity can handle the URI, the intent is pinned to
                        // this app's own package if that package is among them. With zero or one
                        // match, the intent is left unpinned.
                        val resolved = context.packageManager.queryIntentActivities(intent, 0)
                        if (resolved.size > 1) {
                            for (info in resolved) {
                                if (info.activityInfo.packageName == context.packageName) {
                                    Log.d(
                                        "IterableActionRunner",
                                        "The deep link will be handled by the app: " + info.activityInfo.packageName
                                    )
                                    intent.setPackage(info.activityInfo.packageName)
                                    break
                                }
                            }
                        }
                        intent.flags = 872415232
                        // resolveActivity runs after the package and flags are set, so it checks
                        // the exact intent that will be started; when nothing resolves, the URI is
                        // logged and false is returned.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                            return true
                        }
                        k_2.P("IterableActionRunner", "Could not find activities to handle deep link:$uri")
                    }
                } else if ((action.p as JSONObject).optString("type", null) != null
                    && !(action.p as JSONObject).optString("type", null).isEmpty()
                ) {
                    g_2.o.b.javaClass
                }
            }
            return false
        }

        @JvmStatic
        fun extractTypeParameters(type: a0_2, baseType: i0_2, result: LinkedHashSet<h_2>, visited: Set<w0_2>?) {
            // Collects type parameters reachable from type into result, whose insertion order
            // records discovery order and which never holds an item twice. A type-parameter
            // classifier is added unless its constructor equals baseType's. If it does equal it,
            // the walk continues into that parameter's upper bounds instead.
            val classifier = type.V0().e()
            if (classifier is w0_2) {
                if (type.V0() != baseType.V0()) {
                    result.add(classifier)
                } else {
                    for (upperBound in classifier.upperBounds) {
                        extractTypeParameters(upperBound, baseType, result, visited)
                    }
                }
            } else {
                val declaration = type.V0().e() as? ad.i_2
                val parameters = declaration?.y()
                for ((index, argument) in type.T0().withIndex()) {
                    val parameter = parameters?.getOrNull(index)
                    // An argument is descended into only if it is not a star projection, its
                    // declared parameter is not in visited, its classifier is not already
                    // collected, and its constructor is not baseType's. These checks limit
                    // repeated work and keep the walk from re-entering the base type.
                    if (!(parameter != null && visited != null && visited.contains(parameter)) && !argument.d()
                        && !result.contains(argument.b().V0().e()) && argument.b().V0() != baseType.V0()
                    ) {
                        extractTypeParameters(argument.b(), baseType, result, visited)
                    }
                }
            }
        }

        @JvmStatic
        fun generateCheckWords(bits: oa.a_2, totalBits: Int, wordSize: Int): oa.a_2 {
            // Counts only whole words. With 22 input bits and wordSize 4 that is 5 words, and the
            // 2 leftover bits are not copied into the message words.
            val messageSizeInWords = bits.p / wordSize
            // The word size selects one of the pa.a_2 fields; any size other than 4, 6, 8, 10 or
            // 12 throws before any encoding starts.
            val field: pa.a_2 = when (wordSize) {
                4 -> pa.a_2.j
                6 -> pa.a_2.i
                8 -> pa.a_2.l
                10 -> pa.a_2.h
                12 -> pa.a_2.g
                else -> throw IllegalArgumentException("Unsupported word size $wordSize")
            }
            val encoder = q2.f_2(field)
            val totalWords = totalBits / wordSize
            val messageWords = IntArray(totalWords)
            val wordCount = bits.p / wordSize
            for (wordIndex in 0 until wordCount) {
                var value = 0
                for (bit in 0 until wordSize) {
                    // Packs each word most significant bit first, so input bit wordIndex *
                    // wordSize + 0 becomes the top bit of the word.
                    value = value or (if (bits.d(wordIndex * wordSize + bit)) 1 shl (wordSize - bit - 1) else 0)
                }
                messageWords[wordIndex] = value
            }
            // encoder.c receives the array, whose tail beyond the message is still zero, together
            // with the number of tail words, totalWords - messageSizeInWords. Example: 20 input
            // bits, wordSize 4 and totalBits 42 give 5 message words in a 10-word array, leaving 5
            // for the encoder.
            encoder.c(messageWords, totalWords - messageSizeInWords)
            // Output begins with totalBits % wordSize zero bits so its length equals totalBits. In
            // the example above that is 2 zero bits followed by 40 bits of words, 42 in total.
            val startPad = totalBits % wordSize
            val result = oa.a_2()
            result.b(0, startPad)
            for (word in messageWords) {
                result.b(word, wordSize)
            }
            return result
        }

        @JvmStatic
        fun arity(function: vc.e): Int {
            // Returns the size of the function's a() list.
            return function.a().size
        }

        @JvmStatic
        fun builtIns(type: a0_2): xc.j_2 {
            return type.V0().r()
        }

        // 챌린지 화면 종료 브로드캐스트
        @JvmStatic
        fun finishChallenge() {
            // xored plus doubled equals branchSeed + 45; that sum % 128 goes to branchState, and
            // the parity of the unreduced sum picks the path.
            val seed = branchSeed
            val xored = seed xor 0x2d
            val doubled = -(-((seed and 0x2d) shl 1))
            val sum = (xored and doubled) + (doubled or xored)
            branchState = sum % 128
            if (sum % 2 == 0) {
                // The broadcast goes out only if startChallenge has stored a context.
                // finishRequested is set before the "finish_activity" intent is sent through the
                // stored context.
                if (contextRef != null) {
                    val intent = Intent("finish_activity")
                    finishRequested = true
                    (contextRef!!.get() as Context).sendBroadcast(intent)
                    val state = branchState
                    // The expression reduces to branchState + 19, and that % 128 goes to
                    // branchSeed.
                    val next = ((state or 0x13) shl 1) -
                        (-((state.inv() and 0x13) or (state and 0x13.inv()))).inv() - 1
                    branchSeed = next % 128
                }
                val current = branchSeed
                // doubledMix plus negated equals branchSeed + 45; that % 128 goes to branchState,
                // and the method returns normally when this sum is even.
                val doubledMix = ((current xor 0x2d) or (current and 0x2d)) shl 1
                val negated = -((current.inv() and 0x2d) or (current and 0x2d.inv()))
                val total = (doubledMix and negated) + (negated or doubledMix)
                branchState = total % 128
                if (total % 2 == 0) {
                    return
                }
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun parentStaticScope(classDescriptor: e): x_2? {
            fe.a_2.a_5
            var superClass: e? = null
            // Looks at the supertypes of the class's own type and skips any for which xc.j_2.y is
            // true. It takes the first supertype whose classifier passes be.g_2.n with 1 or with
            // 3, and casts that classifier to e.
            for (supertype in classDescriptor.v().V0().c()) {
                if (xc.j_2.y(supertype)) {
                    continue
                }
                val classifier = supertype.V0().e()
                if (be.g_2.n(classifier, 1) || be.g_2.n(classifier, 3)) {
                    superClass = classifier as e
                    break
                }
            }
            // A class with no qualifying supertype ends the search with null.
            if (superClass == null) {
                return null
            }
            val staticScope = superClass.W() as? x_2
            // If the found superclass's W() is not an x_2, the search climbs to that superclass's
            // own supertypes. The recursion ends at the first x_2 scope or at a class with no
            // qualifying supertype.
            return staticScope ?: parentStaticScope(superClass)
        }
    }

    // 리플렉션으로 View 의 mViewFlags 값을 바꾼다
    fun setViewFlags(flags: Int, view: View) {
        // The reflective lookup happens once per process; a missing field is logged, and the
        // fetched flag still becomes true, so no later call retries it.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (ex: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val current = field.getInt(view)
                // Clears the two bits in 0xc from the current flags and then ORs in flags.
                // Example: current 0b1111 and flags 0b0100 give 0b0011 or 0b0100 = 0b0111. Bits of
                // flags outside 0xc are ORed in as well. An IllegalAccessException leaves the view
                // unchanged.
                viewFlagsField!!.setInt(view, flags or (current and 0xc.inv()))
            } catch (ex: IllegalAccessException) {
            }
        }
    }

    override fun a(): Any? {
        j2_2.a
        // Returns the c() result of e9_2.p.a() and takes no input of its own.
        return e9_2.p.a().c()
    }

    @Throws(IOException::class)
    override fun then(task: i7.g_2<Bundle>): Bundle? {
        if (task.l()) {
            return task.h()
        }
        if (Log.isLoggable("Rpc", 3)) {
            val message = task.g().toString()
            Log.d("Rpc", "Error making request: $message")
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.g())
    }

    /**
     * Empty body: calls with any URL have no effect.
     */
    override fun b(url: s_2) {
    }

    /**
     * Empty body: both the URL and the items list are ignored.
     */
    override fun c(url: s_2, items: List<*>) {
    }
}
