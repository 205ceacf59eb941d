/*
 * Turns an Android layout resource id, plus the tag on a view inflated from that layout, into the
 * binding object that wraps the view, and turns a tag string back into a resource id. Each of the
 * 105 layouts it knows gets a local number from 1 to 105. A SparseIntArray maps the resource id to
 * that number, and getDataBinder uses the number to pick one of three helper switches; the helper
 * checks the root view's tag and constructs the matching binding class. getLayoutId reverses the
 * tag mapping through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. Every table is filled once in a static initializer, and the code shown
 * only reads it afterwards.
 */
package com.evtelio.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.databinding.ActivityCategorySelectionBindingImpl;
import com.evtelio.android.databinding.ActivityDisputesBindingImpl;
import com.evtelio.android.databinding.ActivityFacetChildListBindingImpl;
import com.evtelio.android.databinding.ActivityFilterBindingImpl;
import com.evtelio.android.databinding.ActivityImagesPreviewBindingImpl;
import com.evtelio.android.databinding.ActivityMainBindingImpl;
import com.evtelio.android.databinding.ActivitySearchBindingImpl;
import com.evtelio.android.databinding.ActivitySortTypeBindingImpl;
import com.evtelio.android.databinding.AppbarBindingImpl;
import com.evtelio.android.databinding.FragmentAcceptSwapBindingImpl;
import com.evtelio.android.databinding.FragmentAccountDetailsBindingImpl;
import com.evtelio.android.databinding.FragmentAddAccountBindingImpl;
import com.evtelio.android.databinding.FragmentAddBraintreePaymentMethodBindingImpl;
import com.evtelio.android.databinding.FragmentAddressListBindingImpl;
import com.evtelio.android.databinding.FragmentAllCategoriesBindingImpl;
import com.evtelio.android.databinding.FragmentCartBindingImpl;
import com.evtelio.android.databinding.FragmentCartCheckoutBindingImpl;
import com.evtelio.android.databinding.FragmentCartCheckoutCompletedBindingImpl;
import com.evtelio.android.databinding.FragmentCategoryItemListBindingImpl;
import com.evtelio.android.databinding.FragmentCheckoutSummaryBindingImpl;
import com.evtelio.android.databinding.FragmentChooseFilterFavoriteItemsBindingImpl;
import com.evtelio.android.databinding.FragmentChooseRefundMethodBindingImpl;
import com.evtelio.android.databinding.FragmentCounterOfferBindingImpl;
import com.evtelio.android.databinding.FragmentDisputeDetailsBindingImpl;
import com.evtelio.android.databinding.FragmentDisputePromptBindingImpl;
import com.evtelio.android.databinding.FragmentEditAddressBindingImpl;
import com.evtelio.android.databinding.FragmentEditSavedSearchBindingImpl;
import com.evtelio.android.databinding.FragmentFavoriteItemsBindingImpl;
import com.evtelio.android.databinding.FragmentFavoritesBindingImpl;
import com.evtelio.android.databinding.FragmentFlagItemBindingImpl;
import com.evtelio.android.databinding.FragmentGiveFeedbackBindingImpl;
import com.evtelio.android.databinding.FragmentInboxBindingImpl;
import com.evtelio.android.databinding.FragmentInviteFriendsBindingImpl;
import com.evtelio.android.databinding.FragmentItemDetailsBindingImpl;
import com.evtelio.android.databinding.FragmentItemListBindingImpl;
import com.evtelio.android.databinding.FragmentJoinBindingImpl;
import com.evtelio.android.databinding.FragmentLockerBindingImpl;
import com.evtelio.android.databinding.FragmentLockerItemListBindingImpl;
import com.evtelio.android.databinding.FragmentMakeOfferBindingImpl;
import com.evtelio.android.databinding.FragmentPartialRefundBindingImpl;
import com.evtelio.android.databinding.FragmentPaymentMethodListBindingImpl;
import com.evtelio.android.databinding.FragmentPhoneVerificationBindingImpl;
import com.evtelio.android.databinding.FragmentPhotoInputBindingImpl;
import com.evtelio.android.databinding.FragmentQuadPayCheckoutBindingImpl;
import com.evtelio.android.databinding.FragmentReceiptBindingImpl;
import com.evtelio.android.databinding.FragmentReceivePackageBindingImpl;
import com.evtelio.android.databinding.FragmentSavedSearchesBindingImpl;
import com.evtelio.android.databinding.FragmentSeelReturnBindingImpl;
import com.evtelio.android.databinding.FragmentSellerOfferBindingImpl;
import com.evtelio.android.databinding.FragmentSignInBindingImpl;
import com.evtelio.android.databinding.FragmentSplashBindingImpl;
import com.evtelio.android.databinding.FragmentSubCategoryListBindingImpl;
import com.evtelio.android.databinding.FragmentSwapInboxBindingImpl;
import com.evtelio.android.databinding.FragmentSwapListBindingImpl;
import com.evtelio.android.databinding.FragmentSwapMessagingBindingImpl;
import com.evtelio.android.databinding.FragmentUpdateAddressesBindingImpl;
import com.evtelio.android.databinding.FragmentUpdateShippingLabelBindingImpl;
import com.evtelio.android.databinding.FragmentUpdateShippingLabelFinalStepBindingImpl;
import com.evtelio.android.databinding.FragmentUpdateShippingLabelSelectCarrierBindingImpl;
import com.evtelio.android.databinding.FragmentUpdatesInboxBindingImpl;
import com.evtelio.android.databinding.FragmentVacationBindingImpl;
import com.evtelio.android.databinding.FragmentWebSignInBindingImpl;
import com.evtelio.android.databinding.FragmentWebViewBindingImpl;
import com.evtelio.android.databinding.LayoutItemDetailsActionsBindingImpl;
import com.evtelio.android.databinding.LayoutItemDetailsDescriptionBindingImpl;
import com.evtelio.android.databinding.LayoutItemDetailsSellerBindingImpl;
import com.evtelio.android.databinding.ListItemAcceptedPaymentMethodBindingImpl;
import com.evtelio.android.databinding.ListItemAddressBindingImpl;
import com.evtelio.android.databinding.ListItemAllCategoriesBindingImpl;
import com.evtelio.android.databinding.ListItemCartItemBindingImpl;
import com.evtelio.android.databinding.ListItemCartItemWithItemizationBindingImpl;
import com.evtelio.android.databinding.ListItemCartSellerBindingImpl;
import com.evtelio.android.databinding.ListItemCategoryBindingImpl;
import com.evtelio.android.databinding.ListItemChildFacetMultiSelectBindingImpl;
import com.evtelio.android.databinding.ListItemChildFacetSingleSelectBindingImpl;
import com.evtelio.android.databinding.ListItemCommerceCreditBindingImpl;
import com.evtelio.android.databinding.ListItemCompletedCheckoutCartItemBindingImpl;
import com.evtelio.android.databinding.ListItemDisputeImageBindingImpl;
import com.evtelio.android.databinding.ListItemEndBindingImpl;
import com.evtelio.android.databinding.ListItemFacetBindingImpl;
import com.evtelio.android.databinding.ListItemFilterFavoriteItemsBindingImpl;
import com.evtelio.android.databinding.ListItemItemBindingImpl;
import com.evtelio.android.databinding.ListItemItemDetailBindingImpl;
import com.evtelio.android.databinding.ListItemItemizationBindingImpl;
import com.evtelio.android.databinding.ListItemItemizationDividerBindingImpl;
import com.evtelio.android.databinding.ListItemItemizationOfferBindingImpl;
import com.evtelio.android.databinding.ListItemItemizationSpacerBindingImpl;
import com.evtelio.android.databinding.ListItemItemizationTotalBindingImpl;
import com.evtelio.android.databinding.ListItemLocalMessageBindingImpl;
import com.evtelio.android.databinding.ListItemPaymentMethodBindingImpl;
import com.evtelio.android.databinding.ListItemRecentHeaderBindingImpl;
import com.evtelio.android.databinding.ListItemRecentQueryBindingImpl;
import com.evtelio.android.databinding.ListItemRemoteMessageBindingImpl;
import com.evtelio.android.databinding.ListItemSellerIntroMessageBindingImpl;
import com.evtelio.android.databinding.ListItemSellerItemBindingImpl;
import com.evtelio.android.databinding.ListItemSortBindingImpl;
import com.evtelio.android.databinding.ListItemSportBindingImpl;
import com.evtelio.android.databinding.ListItemSubtotalBindingImpl;
import com.evtelio.android.databinding.ListItemSubtotalSectionBindingImpl;
import com.evtelio.android.databinding.ListItemSuggestedHeaderBindingImpl;
import com.evtelio.android.databinding.ListItemSuggestedQueryBindingImpl;
import com.evtelio.android.databinding.ListItemSwapBindingImpl;
import com.evtelio.android.databinding.ListItemSwapScopeBindingImpl;
import com.evtelio.android.databinding.ListItemTrendingEndBindingImpl;
import com.evtelio.android.databinding.ViewProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this app's layouts. Resource ids it has no
 * entry for produce null rather than an exception. A known id with a missing tag, or with a tag
 * that does not match, ends in an exception instead. Four tables must stay in step when a layout
 * is added or removed: the local-number constants, the resource-id array, the helper switch cases
 * and the tag map in InnerLayoutIdLookup. Each currently holds 105 entries in the same order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run upward with no gaps. 0 is never used as a local number,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as an unknown
   * layout. A number also decides which helper handles the layout: 1 to 50 go to the first helper,
   * 51 to 100 to the second and 101 upward to the third. Inserting a layout in the middle
   * therefore shifts later numbers, and can move a layout across a block edge.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYSELECTION = 1;

  private static final int LAYOUT_ACTIVITYDISPUTES = 2;

  private static final int LAYOUT_ACTIVITYFACETCHILDLIST = 3;

  private static final int LAYOUT_ACTIVITYFILTER = 4;

  /**
   * Number 5. Each constant is used twice, once as the value put in INTERNAL_LAYOUT_ID_LOOKUP and
   * once as a case label in one helper switch, and the two must refer to the same layout.
   */
  private static final int LAYOUT_ACTIVITYIMAGESPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSORTTYPE = 8;

  /**
   * The only layout whose name has no activity_, fragment_, layout_, list_item_ or view_ prefix.
   * It still follows the same "layout/" + name + "_0" tag form as the rest.
   */
  private static final int LAYOUT_APPBAR = 9;

  private static final int LAYOUT_FRAGMENTACCEPTSWAP = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 11;

  private static final int LAYOUT_FRAGMENTADDACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTADDBRAINTREEPAYMENTMETHOD = 13;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 14;

  private static final int LAYOUT_FRAGMENTALLCATEGORIES = 15;

  private static final int LAYOUT_FRAGMENTCART = 16;

  private static final int LAYOUT_FRAGMENTCARTCHECKOUT = 17;

  private static final int LAYOUT_FRAGMENTCARTCHECKOUTCOMPLETED = 18;

  private static final int LAYOUT_FRAGMENTCATEGORYITEMLIST = 19;

  /**
   * Number 20, still in the first block. (20 - 1) / 50 = 0, so its case must live in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCHECKOUTSUMMARY = 20;

  private static final int LAYOUT_FRAGMENTCHOOSEFILTERFAVORITEITEMS = 21;

  private static final int LAYOUT_FRAGMENTCHOOSEREFUNDMETHOD = 22;

  private static final int LAYOUT_FRAGMENTCOUNTEROFFER = 23;

  private static final int LAYOUT_FRAGMENTDISPUTEDETAILS = 24;

  private static final int LAYOUT_FRAGMENTDISPUTEPROMPT = 25;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 26;

  private static final int LAYOUT_FRAGMENTEDITSAVEDSEARCH = 27;

  private static final int LAYOUT_FRAGMENTFAVORITEITEMS = 28;

  private static final int LAYOUT_FRAGMENTFAVORITES = 29;

  private static final int LAYOUT_FRAGMENTFLAGITEM = 30;

  private static final int LAYOUT_FRAGMENTGIVEFEEDBACK = 31;

  private static final int LAYOUT_FRAGMENTINBOX = 32;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 33;

  private static final int LAYOUT_FRAGMENTITEMDETAILS = 34;

  private static final int LAYOUT_FRAGMENTITEMLIST = 35;

  private static final int LAYOUT_FRAGMENTJOIN = 36;

  private static final int LAYOUT_FRAGMENTLOCKER = 37;

  private static final int LAYOUT_FRAGMENTLOCKERITEMLIST = 38;

  private static final int LAYOUT_FRAGMENTMAKEOFFER = 39;

  private static final int LAYOUT_FRAGMENTPARTIALREFUND = 40;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODLIST = 41;

  private static final int LAYOUT_FRAGMENTPHONEVERIFICATION = 42;

  private static final int LAYOUT_FRAGMENTPHOTOINPUT = 43;

  private static final int LAYOUT_FRAGMENTQUADPAYCHECKOUT = 44;

  private static final int LAYOUT_FRAGMENTRECEIPT = 45;

  private static final int LAYOUT_FRAGMENTRECEIVEPACKAGE = 46;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCHES = 47;

  private static final int LAYOUT_FRAGMENTSEELRETURN = 48;

  private static final int LAYOUT_FRAGMENTSELLEROFFER = 49;

  /**
   * Number 50 is the last one in the first block. (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0, and its case is the final one in that switch.
   */
  private static final int LAYOUT_FRAGMENTSIGNIN = 50;

  /**
   * Number 51 opens the second block. (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1,
   * which is why that helper's switch begins with this layout.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 51;

  private static final int LAYOUT_FRAGMENTSUBCATEGORYLIST = 52;

  private static final int LAYOUT_FRAGMENTSWAPINBOX = 53;

  private static final int LAYOUT_FRAGMENTSWAPLIST = 54;

  private static final int LAYOUT_FRAGMENTSWAPMESSAGING = 55;

  private static final int LAYOUT_FRAGMENTUPDATEADDRESSES = 56;

  private static final int LAYOUT_FRAGMENTUPDATESHIPPINGLABEL = 57;

  private static final int LAYOUT_FRAGMENTUPDATESHIPPINGLABELFINALSTEP = 58;

  private static final int LAYOUT_FRAGMENTUPDATESHIPPINGLABELSELECTCARRIER = 59;

  private static final int LAYOUT_FRAGMENTUPDATESINBOX = 60;

  private static final int LAYOUT_FRAGMENTVACATION = 61;

  private static final int LAYOUT_FRAGMENTWEBSIGNIN = 62;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 63;

  /**
   * Number 64 falls in the second block, (64 - 1) / 50 = 1. The three layout_item_details entries
   * are therefore handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTITEMDETAILSACTIONS = 64;

  private static final int LAYOUT_LAYOUTITEMDETAILSDESCRIPTION = 65;

  private static final int LAYOUT_LAYOUTITEMDETAILSSELLER = 66;

  private static final int LAYOUT_LISTITEMACCEPTEDPAYMENTMETHOD = 67;

  private static final int LAYOUT_LISTITEMADDRESS = 68;

  private static final int LAYOUT_LISTITEMALLCATEGORIES = 69;

  private static final int LAYOUT_LISTITEMCARTITEM = 70;

  private static final int LAYOUT_LISTITEMCARTITEMWITHITEMIZATION = 71;

  private static final int LAYOUT_LISTITEMCARTSELLER = 72;

  private static final int LAYOUT_LISTITEMCATEGORY = 73;

  private static final int LAYOUT_LISTITEMCHILDFACETMULTISELECT = 74;

  private static final int LAYOUT_LISTITEMCHILDFACETSINGLESELECT = 75;

  private static final int LAYOUT_LISTITEMCOMMERCECREDIT = 76;

  private static final int LAYOUT_LISTITEMCOMPLETEDCHECKOUTCARTITEM = 77;

  private static final int LAYOUT_LISTITEMDISPUTEIMAGE = 78;

  private static final int LAYOUT_LISTITEMEND = 79;

  private static final int LAYOUT_LISTITEMFACET = 80;

  private static final int LAYOUT_LISTITEMFILTERFAVORITEITEMS = 81;

  /**
   * Number 82, with (82 - 1) / 50 = 1. The numbering keeps each list_item layout next to the
   * others that share its name prefix.
   */
  private static final int LAYOUT_LISTITEMITEM = 82;

  private static final int LAYOUT_LISTITEMITEMDETAIL = 83;

  private static final int LAYOUT_LISTITEMITEMIZATION = 84;

  private static final int LAYOUT_LISTITEMITEMIZATIONDIVIDER = 85;

  private static final int LAYOUT_LISTITEMITEMIZATIONOFFER = 86;

  private static final int LAYOUT_LISTITEMITEMIZATIONSPACER = 87;

  private static final int LAYOUT_LISTITEMITEMIZATIONTOTAL = 88;

  private static final int LAYOUT_LISTITEMLOCALMESSAGE = 89;

  private static final int LAYOUT_LISTITEMPAYMENTMETHOD = 90;

  private static final int LAYOUT_LISTITEMRECENTHEADER = 91;

  private static final int LAYOUT_LISTITEMRECENTQUERY = 92;

  private static final int LAYOUT_LISTITEMREMOTEMESSAGE = 93;

  private static final int LAYOUT_LISTITEMSELLERINTROMESSAGE = 94;

  private static final int LAYOUT_LISTITEMSELLERITEM = 95;

  private static final int LAYOUT_LISTITEMSORT = 96;

  private static final int LAYOUT_LISTITEMSPORT = 97;

  private static final int LAYOUT_LISTITEMSUBTOTAL = 98;

  private static final int LAYOUT_LISTITEMSUBTOTALSECTION = 99;

  /**
   * Number 100 is the last number of the second block, since (100 - 1) / 50 = 1. Its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMSUGGESTEDHEADER = 100;

  /**
   * Number 101 opens the third block. (101 - 1) / 50 = 2 sends it to internalGetViewDataBinding2,
   * which holds only numbers 101 to 105.
   */
  private static final int LAYOUT_LISTITEMSUGGESTEDQUERY = 101;

  private static final int LAYOUT_LISTITEMSWAP = 102;

  private static final int LAYOUT_LISTITEMSWAPSCOPE = 103;

  private static final int LAYOUT_LISTITEMTRENDINGEND = 104;

  /**
   * Number 105 is the highest local number. It is the entry count used as the initial capacity of
   * both lookup tables, and the only layout that also has a case in the View[] overload of
   * getDataBinder.
   */
  private static final int LAYOUT_VIEWPROFILE = 105;

  /**
   * Maps R.layout resource ids to the local numbers above. The capacity of 105 matches the number
   * of puts in the static block that follows. Any key that was not put reads back as 0, which
   * getDataBinder treats as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Runs once, when the class is initialized, so the array is full before any getDataBinder call
    // can read it. Each R.layout id is put exactly once. A second put for the same resource id
    // would replace the earlier local number, and one layout would then stop being found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_selection, LAYOUT_ACTIVITYCATEGORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disputes, LAYOUT_ACTIVITYDISPUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facet_child_list, LAYOUT_ACTIVITYFACETCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_preview, LAYOUT_ACTIVITYIMAGESPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_type, LAYOUT_ACTIVITYSORTTYPE);
    // appbar gets local number 9, so a view tagged "layout/appbar_0" and passed with
    // R.layout.appbar reaches the ninth case of the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept_swap, LAYOUT_FRAGMENTACCEPTSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account, LAYOUT_FRAGMENTADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_braintree_payment_method, LAYOUT_FRAGMENTADDBRAINTREEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_categories, LAYOUT_FRAGMENTALLCATEGORIES);
    // Example entry: R.layout.fragment_cart maps to 16. That number is later used to select
    // internalGetViewDataBinding0 and the FragmentCartBindingImpl case inside it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_checkout, LAYOUT_FRAGMENTCARTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_checkout_completed, LAYOUT_FRAGMENTCARTCHECKOUTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_item_list, LAYOUT_FRAGMENTCATEGORYITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_summary, LAYOUT_FRAGMENTCHECKOUTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_filter_favorite_items, LAYOUT_FRAGMENTCHOOSEFILTERFAVORITEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_refund_method, LAYOUT_FRAGMENTCHOOSEREFUNDMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counter_offer, LAYOUT_FRAGMENTCOUNTEROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute_details, LAYOUT_FRAGMENTDISPUTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute_prompt, LAYOUT_FRAGMENTDISPUTEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_saved_search, LAYOUT_FRAGMENTEDITSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_items, LAYOUT_FRAGMENTFAVORITEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flag_item, LAYOUT_FRAGMENTFLAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_give_feedback, LAYOUT_FRAGMENTGIVEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_details, LAYOUT_FRAGMENTITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list, LAYOUT_FRAGMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join, LAYOUT_FRAGMENTJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locker, LAYOUT_FRAGMENTLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locker_item_list, LAYOUT_FRAGMENTLOCKERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_offer, LAYOUT_FRAGMENTMAKEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partial_refund, LAYOUT_FRAGMENTPARTIALREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method_list, LAYOUT_FRAGMENTPAYMENTMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_verification, LAYOUT_FRAGMENTPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_input, LAYOUT_FRAGMENTPHOTOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quad_pay_checkout, LAYOUT_FRAGMENTQUADPAYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt, LAYOUT_FRAGMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_package, LAYOUT_FRAGMENTRECEIVEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_searches, LAYOUT_FRAGMENTSAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seel_return, LAYOUT_FRAGMENTSEELRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_offer, LAYOUT_FRAGMENTSELLEROFFER);
    // Entry 50, the last resource id whose binding is built by the first helper switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    // Entry 51, the first resource id handled by the second helper switch. Moving this put without
    // moving its constant and case would break the block routing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_category_list, LAYOUT_FRAGMENTSUBCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_inbox, LAYOUT_FRAGMENTSWAPINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_list, LAYOUT_FRAGMENTSWAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_messaging, LAYOUT_FRAGMENTSWAPMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_addresses, LAYOUT_FRAGMENTUPDATEADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_shipping_label, LAYOUT_FRAGMENTUPDATESHIPPINGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_shipping_label_final_step, LAYOUT_FRAGMENTUPDATESHIPPINGLABELFINALSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_shipping_label_select_carrier, LAYOUT_FRAGMENTUPDATESHIPPINGLABELSELECTCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updates_inbox, LAYOUT_FRAGMENTUPDATESINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vacation, LAYOUT_FRAGMENTVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_sign_in, LAYOUT_FRAGMENTWEBSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_details_actions, LAYOUT_LAYOUTITEMDETAILSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_details_description, LAYOUT_LAYOUTITEMDETAILSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_details_seller, LAYOUT_LAYOUTITEMDETAILSSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_accepted_payment_method, LAYOUT_LISTITEMACCEPTEDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address, LAYOUT_LISTITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_all_categories, LAYOUT_LISTITEMALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_item, LAYOUT_LISTITEMCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_item_with_itemization, LAYOUT_LISTITEMCARTITEMWITHITEMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_seller, LAYOUT_LISTITEMCARTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_child_facet_multi_select, LAYOUT_LISTITEMCHILDFACETMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_child_facet_single_select, LAYOUT_LISTITEMCHILDFACETSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_commerce_credit, LAYOUT_LISTITEMCOMMERCECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_completed_checkout_cart_item, LAYOUT_LISTITEMCOMPLETEDCHECKOUTCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dispute_image, LAYOUT_LISTITEMDISPUTEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_end, LAYOUT_LISTITEMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_facet, LAYOUT_LISTITEMFACET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_favorite_items, LAYOUT_LISTITEMFILTERFAVORITEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_item, LAYOUT_LISTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_item_detail, LAYOUT_LISTITEMITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_itemization, LAYOUT_LISTITEMITEMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_itemization_divider, LAYOUT_LISTITEMITEMIZATIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_itemization_offer, LAYOUT_LISTITEMITEMIZATIONOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_itemization_spacer, LAYOUT_LISTITEMITEMIZATIONSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_itemization_total, LAYOUT_LISTITEMITEMIZATIONTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_local_message, LAYOUT_LISTITEMLOCALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_method, LAYOUT_LISTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recent_header, LAYOUT_LISTITEMRECENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recent_query, LAYOUT_LISTITEMRECENTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_remote_message, LAYOUT_LISTITEMREMOTEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_seller_intro_message, LAYOUT_LISTITEMSELLERINTROMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_seller_item, LAYOUT_LISTITEMSELLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sort, LAYOUT_LISTITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sport, LAYOUT_LISTITEMSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subtotal, LAYOUT_LISTITEMSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subtotal_section, LAYOUT_LISTITEMSUBTOTALSECTION);
    // Entry 100, the end of the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggested_header, LAYOUT_LISTITEMSUGGESTEDHEADER);
    // Entry 101, the first resource id whose binding is built by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggested_query, LAYOUT_LISTITEMSUGGESTEDQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_swap, LAYOUT_LISTITEMSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_swap_scope, LAYOUT_LISTITEMSWAPSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trending_end, LAYOUT_LISTITEMTRENDINGEND);
    // Entry 105 is the last one put. It is also the only layout whose binding constructor takes an
    // array of root views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile, LAYOUT_VIEWPROFILE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Worked example:
   * R.layout.fragment_cart yields local number 16, and (16 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0. There the tag must equal "layout/fragment_cart_0", and if it does
   * a FragmentCartBindingImpl is constructed on the view. An unknown layoutId returns null without
   * reading the tag. A known one with a null tag throws RuntimeException, and one with any other
   * tag value throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the platform resource id into the dense local number. The result is 0 for every id
    // that the static block did not put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check is what separates known layouts from the 0 default. Every stored value
    // lies between 1 and 105, so all entries pass.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views from layouts
      // outside the table are never asked for one. The same value is handed on to the helper,
      // which then does not read it again.
      final Object tag = view.getTag();
      // A null tag cannot be compared against the expected string. Throwing here, before dispatch,
      // gives one message for that case whatever the layout is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked block routing: local 1 gives 0/50 = 0; local 50 gives 49/50 = 0; local 51 gives
      // 50/50 = 1; local 105 gives 104/50 = 2. Integer division rounds toward zero, and that is
      // what makes 50 and 51 land in different blocks.
      switch(methodIndex) {
        // Block 0 covers local numbers 1 to 50: activity layouts, appbar and fragment layouts up
        // to fragment_sign_in.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local numbers 51 to 100: fragment_splash through
        // list_item_suggested_header.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 would cover local numbers 101 to 150. Only 101 to 105 are defined, so just five
        // cases exist there.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids with no entry in the array. A block index above 2 would also end
    // here, but with local numbers up to 105 the index never exceeds 2.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string. The literal is the
   * receiver of equals, so a tag of another type, such as an Integer, never matches and goes to
   * the exception instead of causing a cast error. The exception message appends the tag using
   * string concatenation, so the message shows whatever value the view actually carried.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local number, not on the resource id. The case labels are compile-time
    // constants, and resource ids are not needed once the array lookup has happened.
    switch(localizedLayoutId) {
      // Every case in the three helpers follows one pattern. A tag equal to "layout/" + layout
      // name + "_0" constructs the binding with the component and the view. Any other tag throws
      // IllegalArgumentException naming the expected layout, so a view inflated from a different
      // layout is never bound as this one.
      case  LAYOUT_ACTIVITYCATEGORYSELECTION: {
        // This literal must match, character for character, the key put for the same layout in
        // InnerLayoutIdLookup. Otherwise getLayoutId and this check would disagree about the same
        // tag.
        if ("layout/activity_category_selection_0".equals(tag)) {
          return new ActivityCategorySelectionBindingImpl(component, view);
        }
        // The layout name in the message is written as its own literal and is not derived from the
        // expected tag. When a layout is renamed, both strings in the case need editing.
        throw new IllegalArgumentException("The tag for activity_category_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTES: {
        if ("layout/activity_disputes_0".equals(tag)) {
          return new ActivityDisputesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disputes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACETCHILDLIST: {
        if ("layout/activity_facet_child_list_0".equals(tag)) {
          return new ActivityFacetChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facet_child_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESPREVIEW: {
        if ("layout/activity_images_preview_0".equals(tag)) {
          return new ActivityImagesPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_images_preview is invalid. Received: " + tag);
      }
      // activity_main, local number 6. It has the same single-view constructor shape as the other
      // cases in this helper.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORTTYPE: {
        if ("layout/activity_sort_type_0".equals(tag)) {
          return new ActivitySortTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_type is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBAR: {
        if ("layout/appbar_0".equals(tag)) {
          return new AppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCEPTSWAP: {
        if ("layout/fragment_accept_swap_0".equals(tag)) {
          return new FragmentAcceptSwapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDACCOUNT: {
        if ("layout/fragment_add_account_0".equals(tag)) {
          return new FragmentAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account is invalid. Received: " + tag);
      }
      // The longest tag in the first block. The check is still a plain String.equals on the full
      // literal, with no prefix or pattern matching.
      case  LAYOUT_FRAGMENTADDBRAINTREEPAYMENTMETHOD: {
        if ("layout/fragment_add_braintree_payment_method_0".equals(tag)) {
          return new FragmentAddBraintreePaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_braintree_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new FragmentAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCATEGORIES: {
        if ("layout/fragment_all_categories_0".equals(tag)) {
          return new FragmentAllCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_categories is invalid. Received: " + tag);
      }
      // fragment_cart, local 16, is the case reached in the worked example above getDataBinder.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTCHECKOUT: {
        if ("layout/fragment_cart_checkout_0".equals(tag)) {
          return new FragmentCartCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTCHECKOUTCOMPLETED: {
        if ("layout/fragment_cart_checkout_completed_0".equals(tag)) {
          return new FragmentCartCheckoutCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYITEMLIST: {
        if ("layout/fragment_category_item_list_0".equals(tag)) {
          return new FragmentCategoryItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTSUMMARY: {
        if ("layout/fragment_checkout_summary_0".equals(tag)) {
          return new FragmentCheckoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEFILTERFAVORITEITEMS: {
        if ("layout/fragment_choose_filter_favorite_items_0".equals(tag)) {
          return new FragmentChooseFilterFavoriteItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_filter_favorite_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEREFUNDMETHOD: {
        if ("layout/fragment_choose_refund_method_0".equals(tag)) {
          return new FragmentChooseRefundMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_refund_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTEROFFER: {
        if ("layout/fragment_counter_offer_0".equals(tag)) {
          return new FragmentCounterOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counter_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPUTEDETAILS: {
        if ("layout/fragment_dispute_details_0".equals(tag)) {
          return new FragmentDisputeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispute_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPUTEPROMPT: {
        if ("layout/fragment_dispute_prompt_0".equals(tag)) {
          return new FragmentDisputePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispute_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITADDRESS: {
        if ("layout/fragment_edit_address_0".equals(tag)) {
          return new FragmentEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSAVEDSEARCH: {
        if ("layout/fragment_edit_saved_search_0".equals(tag)) {
          return new FragmentEditSavedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_saved_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEITEMS: {
        if ("layout/fragment_favorite_items_0".equals(tag)) {
          return new FragmentFavoriteItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLAGITEM: {
        if ("layout/fragment_flag_item_0".equals(tag)) {
          return new FragmentFlagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIVEFEEDBACK: {
        if ("layout/fragment_give_feedback_0".equals(tag)) {
          return new FragmentGiveFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDS: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new FragmentInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMDETAILS: {
        if ("layout/fragment_item_details_0".equals(tag)) {
          return new FragmentItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMLIST: {
        if ("layout/fragment_item_list_0".equals(tag)) {
          return new FragmentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOIN: {
        if ("layout/fragment_join_0".equals(tag)) {
          return new FragmentJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKER: {
        if ("layout/fragment_locker_0".equals(tag)) {
          return new FragmentLockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKERITEMLIST: {
        if ("layout/fragment_locker_item_list_0".equals(tag)) {
          return new FragmentLockerItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locker_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAKEOFFER: {
        if ("layout/fragment_make_offer_0".equals(tag)) {
          return new FragmentMakeOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTIALREFUND: {
        if ("layout/fragment_partial_refund_0".equals(tag)) {
          return new FragmentPartialRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partial_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODLIST: {
        if ("layout/fragment_payment_method_list_0".equals(tag)) {
          return new FragmentPaymentMethodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEVERIFICATION: {
        if ("layout/fragment_phone_verification_0".equals(tag)) {
          return new FragmentPhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOINPUT: {
        if ("layout/fragment_photo_input_0".equals(tag)) {
          return new FragmentPhotoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUADPAYCHECKOUT: {
        if ("layout/fragment_quad_pay_checkout_0".equals(tag)) {
          return new FragmentQuadPayCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quad_pay_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIPT: {
        if ("layout/fragment_receipt_0".equals(tag)) {
          return new FragmentReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEPACKAGE: {
        if ("layout/fragment_receive_package_0".equals(tag)) {
          return new FragmentReceivePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDSEARCHES: {
        if ("layout/fragment_saved_searches_0".equals(tag)) {
          return new FragmentSavedSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEELRETURN: {
        if ("layout/fragment_seel_return_0".equals(tag)) {
          return new FragmentSeelReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seel_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLEROFFER: {
        if ("layout/fragment_seller_offer_0".equals(tag)) {
          return new FragmentSellerOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_offer is invalid. Received: " + tag);
      }
      // fragment_sign_in, local number 50, is the last case that internalGetViewDataBinding0 can
      // receive. getDataBinder never sends number 51 or higher to this helper.
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
    }
    // Reached only if the local number has no case in this switch. Since getDataBinder sends only
    // 1 to 50 here and each of them has a case, that would happen only if a constant's number and
    // the helper holding its case fell out of step.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same tag check and exceptions as the first helper.
   * The tag passed in is never null, because getDataBinder has already thrown for that case.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases run in ascending local-number order. This mirrors the constants, so the case for a
    // given number is easy to find.
    switch(localizedLayoutId) {
      // fragment_splash, local number 51, is the first layout routed here by (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBCATEGORYLIST: {
        if ("layout/fragment_sub_category_list_0".equals(tag)) {
          return new FragmentSubCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPINBOX: {
        if ("layout/fragment_swap_inbox_0".equals(tag)) {
          return new FragmentSwapInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPLIST: {
        if ("layout/fragment_swap_list_0".equals(tag)) {
          return new FragmentSwapListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWAPMESSAGING: {
        if ("layout/fragment_swap_messaging_0".equals(tag)) {
          return new FragmentSwapMessagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swap_messaging is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEADDRESSES: {
        if ("layout/fragment_update_addresses_0".equals(tag)) {
          return new FragmentUpdateAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESHIPPINGLABEL: {
        if ("layout/fragment_update_shipping_label_0".equals(tag)) {
          return new FragmentUpdateShippingLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_shipping_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESHIPPINGLABELFINALSTEP: {
        if ("layout/fragment_update_shipping_label_final_step_0".equals(tag)) {
          return new FragmentUpdateShippingLabelFinalStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_shipping_label_final_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESHIPPINGLABELSELECTCARRIER: {
        if ("layout/fragment_update_shipping_label_select_carrier_0".equals(tag)) {
          return new FragmentUpdateShippingLabelSelectCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_shipping_label_select_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESINBOX: {
        if ("layout/fragment_updates_inbox_0".equals(tag)) {
          return new FragmentUpdatesInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_updates_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVACATION: {
        if ("layout/fragment_vacation_0".equals(tag)) {
          return new FragmentVacationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vacation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBSIGNIN: {
        if ("layout/fragment_web_sign_in_0".equals(tag)) {
          return new FragmentWebSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Start of the three layout_item_details entries, locals 64 to 66. Each gets a single-view
      // binding like the others in this block.
      case  LAYOUT_LAYOUTITEMDETAILSACTIONS: {
        if ("layout/layout_item_details_actions_0".equals(tag)) {
          return new LayoutItemDetailsActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_details_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDETAILSDESCRIPTION: {
        if ("layout/layout_item_details_description_0".equals(tag)) {
          return new LayoutItemDetailsDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_details_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDETAILSSELLER: {
        if ("layout/layout_item_details_seller_0".equals(tag)) {
          return new LayoutItemDetailsSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_details_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACCEPTEDPAYMENTMETHOD: {
        if ("layout/list_item_accepted_payment_method_0".equals(tag)) {
          return new ListItemAcceptedPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_accepted_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESS: {
        if ("layout/list_item_address_0".equals(tag)) {
          return new ListItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALLCATEGORIES: {
        if ("layout/list_item_all_categories_0".equals(tag)) {
          return new ListItemAllCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_all_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARTITEM: {
        if ("layout/list_item_cart_item_0".equals(tag)) {
          return new ListItemCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARTITEMWITHITEMIZATION: {
        if ("layout/list_item_cart_item_with_itemization_0".equals(tag)) {
          return new ListItemCartItemWithItemizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_item_with_itemization is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARTSELLER: {
        if ("layout/list_item_cart_seller_0".equals(tag)) {
          return new ListItemCartSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new ListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHILDFACETMULTISELECT: {
        if ("layout/list_item_child_facet_multi_select_0".equals(tag)) {
          return new ListItemChildFacetMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child_facet_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHILDFACETSINGLESELECT: {
        if ("layout/list_item_child_facet_single_select_0".equals(tag)) {
          return new ListItemChildFacetSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child_facet_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMERCECREDIT: {
        if ("layout/list_item_commerce_credit_0".equals(tag)) {
          return new ListItemCommerceCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_commerce_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMPLETEDCHECKOUTCARTITEM: {
        if ("layout/list_item_completed_checkout_cart_item_0".equals(tag)) {
          return new ListItemCompletedCheckoutCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_completed_checkout_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISPUTEIMAGE: {
        if ("layout/list_item_dispute_image_0".equals(tag)) {
          return new ListItemDisputeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dispute_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEND: {
        if ("layout/list_item_end_0".equals(tag)) {
          return new ListItemEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFACET: {
        if ("layout/list_item_facet_0".equals(tag)) {
          return new ListItemFacetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_facet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERFAVORITEITEMS: {
        if ("layout/list_item_filter_favorite_items_0".equals(tag)) {
          return new ListItemFilterFavoriteItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_favorite_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMITEM: {
        if ("layout/list_item_item_0".equals(tag)) {
          return new ListItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMITEMDETAIL: {
        if ("layout/list_item_item_detail_0".equals(tag)) {
          return new ListItemItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMITEMIZATION: {
        if ("layout/list_item_itemization_0".equals(tag)) {
          return new ListItemItemizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_itemization is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMITEMIZATIONDIVIDER: {
        if ("layout/list_item_itemization_divider_0".equals(tag)) {
          return new ListItemItemizationDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_itemization_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMITEMIZATIONOFFER: {
        if ("layout/list_item_itemization_offer_0".equals(tag)) {
          return new ListItemItemizationOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_itemization_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMITEMIZATIONSPACER: {
        if ("layout/list_item_itemization_spacer_0".equals(tag)) {
          return new ListItemItemizationSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_itemization_spacer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMITEMIZATIONTOTAL: {
        if ("layout/list_item_itemization_total_0".equals(tag)) {
          return new ListItemItemizationTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_itemization_total is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOCALMESSAGE: {
        if ("layout/list_item_local_message_0".equals(tag)) {
          return new ListItemLocalMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_local_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTMETHOD: {
        if ("layout/list_item_payment_method_0".equals(tag)) {
          return new ListItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECENTHEADER: {
        if ("layout/list_item_recent_header_0".equals(tag)) {
          return new ListItemRecentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recent_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECENTQUERY: {
        if ("layout/list_item_recent_query_0".equals(tag)) {
          return new ListItemRecentQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recent_query is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREMOTEMESSAGE: {
        if ("layout/list_item_remote_message_0".equals(tag)) {
          return new ListItemRemoteMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_remote_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELLERINTROMESSAGE: {
        if ("layout/list_item_seller_intro_message_0".equals(tag)) {
          return new ListItemSellerIntroMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_seller_intro_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELLERITEM: {
        if ("layout/list_item_seller_item_0".equals(tag)) {
          return new ListItemSellerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_seller_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSORT: {
        if ("layout/list_item_sort_0".equals(tag)) {
          return new ListItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPORT: {
        if ("layout/list_item_sport_0".equals(tag)) {
          return new ListItemSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBTOTAL: {
        if ("layout/list_item_subtotal_0".equals(tag)) {
          return new ListItemSubtotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBTOTALSECTION: {
        if ("layout/list_item_subtotal_section_0".equals(tag)) {
          return new ListItemSubtotalSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subtotal_section is invalid. Received: " + tag);
      }
      // list_item_suggested_header, local number 100, is the last case this helper can receive.
      case  LAYOUT_LISTITEMSUGGESTEDHEADER: {
        if ("layout/list_item_suggested_header_0".equals(tag)) {
          return new ListItemSuggestedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggested_header is invalid. Received: " + tag);
      }
    }
    // Like the first helper, this return is reached only if a number between 51 and 100 has no
    // case in this switch.
    return null;
  }

  /**
   * Handles local numbers 101 to 105, the tail of the numbering. A new layout numbered above 105
   * but no higher than 150 would need its case here.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Five cases, one for each of local numbers 101 to 105.
    switch(localizedLayoutId) {
      case  LAYOUT_LISTITEMSUGGESTEDQUERY: {
        if ("layout/list_item_suggested_query_0".equals(tag)) {
          return new ListItemSuggestedQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggested_query is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSWAP: {
        if ("layout/list_item_swap_0".equals(tag)) {
          return new ListItemSwapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSWAPSCOPE: {
        if ("layout/list_item_swap_scope_0".equals(tag)) {
          return new ListItemSwapScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_swap_scope is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRENDINGEND: {
        if ("layout/list_item_trending_end_0".equals(tag)) {
          return new ListItemTrendingEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trending_end is invalid. Received: " + tag);
      }
      // view_profile is the one layout whose binding is built from an array of root views. The
      // same class is also reached through the View[] overload of getDataBinder.
      case  LAYOUT_VIEWPROFILE: {
        if ("layout/view_profile_0".equals(tag)) {
          // The single view is wrapped in a one-element array, because the only
          // ViewProfileBindingImpl constructor used in this class takes View[].
          return new ViewProfileBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
      }
    }
    // Reached only if a number between 101 and 150 has no case here, which includes any number
    // from 106 to 150 should such constants be added without cases.
    return null;
  }

  /**
   * Builds a binding whose root is given as several views. Only view_profile has a case. Any other
   * resource id in the table still has its first view's tag checked for null, and then returns
   * null. Views after index 0 are passed to the constructor but their tags are never inspected
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on null or an empty array keeps views[0] from being read when there is no
    // element. The caller gets null, the same as for an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-number array as the single-view overload, so an id unknown
    // there is unknown here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the resource id is not in the table. The method then skips the tag read
    // and returns null.
    if(localizedLayoutId > 0) {
      // The tag is taken from the first view only. views[0] must be non-null for this read.
      final Object tag = views[0].getTag();
      // A null tag throws the same RuntimeException message as in the single-view overload, even
      // for layouts that have no case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block routing here. With a single case, the local number is switched on directly, and
      // no helper method is involved.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWPROFILE: {
          // The tag check matches the one in internalGetViewDataBinding2, so both entry points
          // accept and reject the same tags for view_profile.
          if ("layout/view_profile_0".equals(tag)) {
            return new ViewProfileBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource ids and for every known layout other than view_profile that has
    // a non-null tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id, with 0 for a null or unknown
   * tag. Example: "layout/fragment_cart_0" yields R.layout.fragment_cart, which getDataBinder
   * would then turn into local number 16.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever put in the map, so a null tag would find nothing anyway. This check just
    // returns the 0 result directly.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes the nested class, which fills its
    // map at that point rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. Unboxing a missing entry would throw NullPointerException, so
    // null is turned into 0 before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Id 0 gives "_all" and id 1 gives "viewModel". Any
   * other id gives null, which is SparseArray.get's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first access initializes InnerBrLookup, and with it fills its two-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Here that is a single mapper from the androidx
   * data binding base adapters library, created fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable id to name that convertBrIdToString reads. It is public
   * and static, but filled only in its static initializer.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below. Keys are the small integer ids that
     * convertBrIdToString receives.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to the string "_all" and id 1 to "viewModel". These ids are compared as plain
      // integers and are not R.layout resource ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    /**
     * The private constructor keeps the class from being instantiated. Only its static table is
     * meant to be used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the map from tag string to resource id that getLayoutId reads. Each key must equal the
   * tag literal tested for the same layout in the helper switches.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by full tag strings of the form "layout/" + layout name + "_0". The map is filled the
     * first time the nested class is initialized, and the code shown only reads it after that.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Entries are put in the same order as INTERNAL_LAYOUT_ID_LOOKUP, from local number 1 to
      // 105. This makes it easier to check the two tables against each other.
      sKeys.put("layout/activity_category_selection_0", R.layout.activity_category_selection);
      sKeys.put("layout/activity_disputes_0", R.layout.activity_disputes);
      sKeys.put("layout/activity_facet_child_list_0", R.layout.activity_facet_child_list);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_images_preview_0", R.layout.activity_images_preview);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sort_type_0", R.layout.activity_sort_type);
      sKeys.put("layout/appbar_0", R.layout.appbar);
      sKeys.put("layout/fragment_accept_swap_0", R.layout.fragment_accept_swap);
      sKeys.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      sKeys.put("layout/fragment_add_account_0", R.layout.fragment_add_account);
      sKeys.put("layout/fragment_add_braintree_payment_method_0", R.layout.fragment_add_braintree_payment_method);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_all_categories_0", R.layout.fragment_all_categories);
      // The key used in the getLayoutId example. Its value is the same R.layout.fragment_cart that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 16.
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_cart_checkout_0", R.layout.fragment_cart_checkout);
      sKeys.put("layout/fragment_cart_checkout_completed_0", R.layout.fragment_cart_checkout_completed);
      sKeys.put("layout/fragment_category_item_list_0", R.layout.fragment_category_item_list);
      sKeys.put("layout/fragment_checkout_summary_0", R.layout.fragment_checkout_summary);
      sKeys.put("layout/fragment_choose_filter_favorite_items_0", R.layout.fragment_choose_filter_favorite_items);
      sKeys.put("layout/fragment_choose_refund_method_0", R.layout.fragment_choose_refund_method);
      sKeys.put("layout/fragment_counter_offer_0", R.layout.fragment_counter_offer);
      sKeys.put("layout/fragment_dispute_details_0", R.layout.fragment_dispute_details);
      sKeys.put("layout/fragment_dispute_prompt_0", R.layout.fragment_dispute_prompt);
      sKeys.put("layout/fragment_edit_address_0", R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_edit_saved_search_0", R.layout.fragment_edit_saved_search);
      sKeys.put("layout/fragment_favorite_items_0", R.layout.fragment_favorite_items);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_flag_item_0", R.layout.fragment_flag_item);
      sKeys.put("layout/fragment_give_feedback_0", R.layout.fragment_give_feedback);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
      sKeys.put("layout/fragment_item_details_0", R.layout.fragment_item_details);
      sKeys.put("layout/fragment_item_list_0", R.layout.fragment_item_list);
      sKeys.put("layout/fragment_join_0", R.layout.fragment_join);
      sKeys.put("layout/fragment_locker_0", R.layout.fragment_locker);
      sKeys.put("layout/fragment_locker_item_list_0", R.layout.fragment_locker_item_list);
      sKeys.put("layout/fragment_make_offer_0", R.layout.fragment_make_offer);
      sKeys.put("layout/fragment_partial_refund_0", R.layout.fragment_partial_refund);
      sKeys.put("layout/fragment_payment_method_list_0", R.layout.fragment_payment_method_list);
      sKeys.put("layout/fragment_phone_verification_0", R.layout.fragment_phone_verification);
      sKeys.put("layout/fragment_photo_input_0", R.layout.fragment_photo_input);
      sKeys.put("layout/fragment_quad_pay_checkout_0", R.layout.fragment_quad_pay_checkout);
      sKeys.put("layout/fragment_receipt_0", R.layout.fragment_receipt);
      sKeys.put("layout/fragment_receive_package_0", R.layout.fragment_receive_package);
      sKeys.put("layout/fragment_saved_searches_0", R.layout.fragment_saved_searches);
      sKeys.put("layout/fragment_seel_return_0", R.layout.fragment_seel_return);
      sKeys.put("layout/fragment_seller_offer_0", R.layout.fragment_seller_offer);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_sub_category_list_0", R.layout.fragment_sub_category_list);
      sKeys.put("layout/fragment_swap_inbox_0", R.layout.fragment_swap_inbox);
      sKeys.put("layout/fragment_swap_list_0", R.layout.fragment_swap_list);
      sKeys.put("layout/fragment_swap_messaging_0", R.layout.fragment_swap_messaging);
      sKeys.put("layout/fragment_update_addresses_0", R.layout.fragment_update_addresses);
      sKeys.put("layout/fragment_update_shipping_label_0", R.layout.fragment_update_shipping_label);
      sKeys.put("layout/fragment_update_shipping_label_final_step_0", R.layout.fragment_update_shipping_label_final_step);
      sKeys.put("layout/fragment_update_shipping_label_select_carrier_0", R.layout.fragment_update_shipping_label_select_carrier);
      sKeys.put("layout/fragment_updates_inbox_0", R.layout.fragment_updates_inbox);
      sKeys.put("layout/fragment_vacation_0", R.layout.fragment_vacation);
      sKeys.put("layout/fragment_web_sign_in_0", R.layout.fragment_web_sign_in);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/layout_item_details_actions_0", R.layout.layout_item_details_actions);
      sKeys.put("layout/layout_item_details_description_0", R.layout.layout_item_details_description);
      sKeys.put("layout/layout_item_details_seller_0", R.layout.layout_item_details_seller);
      sKeys.put("layout/list_item_accepted_payment_method_0", R.layout.list_item_accepted_payment_method);
      sKeys.put("layout/list_item_address_0", R.layout.list_item_address);
      sKeys.put("layout/list_item_all_categories_0", R.layout.list_item_all_categories);
      sKeys.put("layout/list_item_cart_item_0", R.layout.list_item_cart_item);
      sKeys.put("layout/list_item_cart_item_with_itemization_0", R.layout.list_item_cart_item_with_itemization);
      sKeys.put("layout/list_item_cart_seller_0", R.layout.list_item_cart_seller);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_child_facet_multi_select_0", R.layout.list_item_child_facet_multi_select);
      sKeys.put("layout/list_item_child_facet_single_select_0", R.layout.list_item_child_facet_single_select);
      sKeys.put("layout/list_item_commerce_credit_0", R.layout.list_item_commerce_credit);
      sKeys.put("layout/list_item_completed_checkout_cart_item_0", R.layout.list_item_completed_checkout_cart_item);
      sKeys.put("layout/list_item_dispute_image_0", R.layout.list_item_dispute_image);
      sKeys.put("layout/list_item_end_0", R.layout.list_item_end);
      sKeys.put("layout/list_item_facet_0", R.layout.list_item_facet);
      sKeys.put("layout/list_item_filter_favorite_items_0", R.layout.list_item_filter_favorite_items);
      sKeys.put("layout/list_item_item_0", R.layout.list_item_item);
      sKeys.put("layout/list_item_item_detail_0", R.layout.list_item_item_detail);
      sKeys.put("layout/list_item_itemization_0", R.layout.list_item_itemization);
      sKeys.put("layout/list_item_itemization_divider_0", R.layout.list_item_itemization_divider);
      sKeys.put("layout/list_item_itemization_offer_0", R.layout.list_item_itemization_offer);
      sKeys.put("layout/list_item_itemization_spacer_0", R.layout.list_item_itemization_spacer);
      sKeys.put("layout/list_item_itemization_total_0", R.layout.list_item_itemization_total);
      sKeys.put("layout/list_item_local_message_0", R.layout.list_item_local_message);
      sKeys.put("layout/list_item_payment_method_0", R.layout.list_item_payment_method);
      sKeys.put("layout/list_item_recent_header_0", R.layout.list_item_recent_header);
      sKeys.put("layout/list_item_recent_query_0", R.layout.list_item_recent_query);
      sKeys.put("layout/list_item_remote_message_0", R.layout.list_item_remote_message);
      sKeys.put("layout/list_item_seller_intro_message_0", R.layout.list_item_seller_intro_message);
      sKeys.put("layout/list_item_seller_item_0", R.layout.list_item_seller_item);
      sKeys.put("layout/list_item_sort_0", R.layout.list_item_sort);
      sKeys.put("layout/list_item_sport_0", R.layout.list_item_sport);
      sKeys.put("layout/list_item_subtotal_0", R.layout.list_item_subtotal);
      sKeys.put("layout/list_item_subtotal_section_0", R.layout.list_item_subtotal_section);
      sKeys.put("layout/list_item_suggested_header_0", R.layout.list_item_suggested_header);
      sKeys.put("layout/list_item_suggested_query_0", R.layout.list_item_suggested_query);
      sKeys.put("layout/list_item_swap_0", R.layout.list_item_swap);
      sKeys.put("layout/list_item_swap_scope_0", R.layout.list_item_swap_scope);
      sKeys.put("layout/list_item_trending_end_0", R.layout.list_item_trending_end);
      // The last of the 105 entries. view_profile's tag resolves here like any single-view layout,
      // even though its binding takes an array of views.
      sKeys.put("layout/view_profile_0", R.layout.view_profile);
    }

    /**
     * The private constructor leaves sKeys as the only use of this class. The class is never
     * instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
