package com.evtelio.android.api

import com.evtelio.android.api.swaps.AcceptCounterOfferBody
import com.evtelio.android.api.swaps.CancelSwapBody
import com.evtelio.android.api.swaps.CreateSwapBody
import com.evtelio.android.api.swaps.GetSwapsResponse
import com.evtelio.android.api.swaps.MakeCounterOfferBody
import com.evtelio.android.api.swaps.ReadResponse
import com.evtelio.android.model.Address
import com.evtelio.android.model.Cart
import com.evtelio.android.model.CartItemization
import com.evtelio.android.model.Category
import com.evtelio.android.model.Config
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Image
import com.evtelio.android.model.Item
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.Lander
import com.evtelio.android.model.PinResend
import com.evtelio.android.model.Ping
import com.evtelio.android.model.PublicProfile
import com.evtelio.android.model.Region
import com.evtelio.android.model.Sale
import com.evtelio.android.model.SavedSearch
import com.evtelio.android.model.SavedSearchResponse
import com.evtelio.android.model.ShippingDetails
import com.evtelio.android.model.SuggestedSearch
import com.evtelio.android.model.V2PaymentMethod
import com.evtelio.android.model.Vacation
import com.evtelio.android.model.iam.TokenType
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.model.swap.SwapType

import java.math.BigDecimal
import java.util.UUID

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every call returns Response<T>, so Retrofit does not throw on non-2xx statuses and callers must
 * check isSuccessful themselves. Connection failures still throw IOException from the suspend
 * call.
 */
interface WebService {

    @GET("v1/regions")
    suspend fun getCountries(): Response<ListResponse<Region>>

    @GET("v1/regions/{countryCode}")
    suspend fun getRegions(
        @Path("countryCode") countryCode: String
    ): Response<ListResponse<Region>>


    /**
     * Both filters are optional, and a null value leaves that parameter off the request entirely.
     */
    @GET("v1/categories")
    suspend fun getCategories(
        @Query("featured") featured: Int? = null,
        @Query("depth") depth: Int? = null
    ): Response<ListResponse<Category>>

    @GET("v1/addresses")
    suspend fun getAddresses(): Response<ListResponse<Address>>

    @POST("v1/addresses")
    suspend fun addAddress(
        @Body body: AddressBody
    ): Response<BodyResponse<Address>>

    @PUT("v1/addresses/{id}")
    suspend fun updateAddress(
        @Path("id") id: Long,
        @Body body: AddressBody
    ): Response<BodyResponse<Address>>

    @GET("v1/configs/android")
    suspend fun getConfig(): Response<BodyResponse<Config>>

    @POST("v1/users/{userId}/saved_searches")
    suspend fun saveSearch(
        @Path("userId") userId: UUID,
        @Body body: SaveSearchBody
    ) : Response<BodyResponse<SavedSearch>>

    /**
     * The value passed as platform is sent under the query key "type".
     */
    @GET("v1/users/{userId}/saved_searches")
    suspend fun getSavedSearches(
        @Path("userId") userId: UUID,
        @Query("type") platform: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ) : Response<SavedSearchesResponse>

    @GET("v1/saved_searches/{saved_search_id}")
    suspend fun getSavedSearch(
        @Path("saved_search_id") savedSearchId: Long
    ) : Response<SavedSearchResponse>

    @PUT("v1/users/{userId}/saved_searches/{id}")
    suspend fun updateSavedSearch(
        @Path("userId") userId: UUID,
        @Path("id") id: Long,
        @Body body: UpdateSavedSearchBody
    ) : Response<BodyResponse<SavedSearch>>

    @DELETE("v1/users/{userId}/saved_searches/{id}")
    suspend fun deleteSavedSearch(
        @Path("userId") userId: UUID,
        @Path("id") id: Long
    ) : Response<BodyResponse<SavedSearch>>

    @GET("v1/users/{userId}/favorites")
    suspend fun getFavorites(
        @Path("userId") userId: UUID,
        @Query("scope") scope: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<GetFavoriteItemsResponse>

    @GET("v1/swaps")
    suspend fun getSwaps(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String,
        @Query("scope") scope: String,
        @Query("sort") sort: String
    ): Response<GetSwapsResponse>

    @GET("v1/swaps/badge")
    suspend fun getSwapsBadge(): Response<GetSwapsBadgeResponse>

    @GET("v1/swaps/{swapId}")
    suspend fun getSwap(
        @Path("swapId") swapId: Long
    ): Response<BodyResponse<Swap>>

    @POST("v1/swaps")
    suspend fun createSwap(
        @Body body: CreateSwapBody
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/offers/{offerId}/withdraw")
    suspend fun withdrawOffer(
        @Path("swapId") swapId: Long,
        @Path("offerId") offerId: Long
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{id}/counter_offers/{offerId}/accept")
    suspend fun acceptCounterOffer(
        @Path("id") id: Long,
        @Path("offerId") offerId: Long,
        @Body body: AcceptCounterOfferBody
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/counter_offers/{offerId}/reject")
    suspend fun rejectCounterOffer(
        @Path("swapId") swapId: Long,
        @Path("offerId") offerId: Long
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/counter_offers/{offerId}/withdraw")
    suspend fun withdrawCounterOffer(
        @Path("swapId") swapId: Long,
        @Path("offerId") offerId: Long
    ): Response<BodyResponse<Swap>>

    @POST("v1/swaps/{swapId}/counter_offers")
    suspend fun counterOffer(
        @Path("swapId") swapId: Long,
        @Body body: MakeCounterOfferBody
    ): Response<BodyResponse<Swap>>

    @POST("v1/swaps/{swapId}/messages")
    suspend fun sendMessage(
        @Path("swapId") swapId: Long,
        @Body body: MessageBody
    ): Response<BodyResponse<Swap.Message>>

    /**
     * This reuses the counter-offer body, and acceptSellerOffer below reuses
     * AcceptCounterOfferBody, so a change to those types also changes the seller-offer requests.
     */
    @POST("v1/swaps/{swapId}/seller_offers")
    suspend fun makeSellerOffer(
        @Path("swapId") swapId: Long,
        @Body body: MakeCounterOfferBody
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{id}/seller_offers/{offerId}/accept")
    suspend fun acceptSellerOffer(
        @Path("id") id: Long,
        @Path("offerId") offerId: Long,
        @Body body: AcceptCounterOfferBody
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/seller_offers/{offerId}/reject")
    suspend fun rejectSellerOffer(
        @Path("swapId") swapId: Long,
        @Path("offerId") offerId: Long
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/seller_offers/{offerId}/withdraw")
    suspend fun withdrawSellerOffer(
        @Path("swapId") swapId: Long,
        @Path("offerId") offerId: Long
    ): Response<BodyResponse<Swap>>

    @GET("v1/swaps/{swapId}/ping")
    suspend fun pingSwap(
        @Path("swapId") swapId: Long
    ): Response<BodyResponse<Ping>>

    @PUT("v1/swaps/{swapId}/read")
    suspend fun markSwapRead(
        @Path("swapId") swapId: Long
    ): Response<BodyResponse<ReadResponse>>

    @PUT("v1/swaps/{swapId}/unread")
    suspend fun markSwapUnread(
        @Path("swapId") swapId: Long
    ): Response<BodyResponse<ReadResponse>>

    @PUT("v1/swaps/{swapId}/accept")
    suspend fun markSwapAccepted(
        @Path("swapId") swapId: Long
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/receive")
    suspend fun markSwapReceived(
        @Path("swapId") swapId: Long
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/feedback")
    suspend fun giveFeedback(
        @Path("swapId") swapId: Long,
        @Body body: GiveFeedbackBody
    ): Response<BodyResponse<Any>>

    @PUT("v1/swaps/{swapId}/tracking_label")
    suspend fun updateTrackingLabel(
        @Path("swapId") swapId: Long,
        @Body body: ShipmentBody
    ): Response<BodyResponse<Any>>

    @PUT("v1/swaps/{swapId}/label")
    suspend fun updateLabel(
        @Path("swapId") swapId: Long,
    ): Response<BodyResponse<Swap>>

    /**
     * The refund strategy is sent as a query parameter, and this PUT has no body.
     */
    @PUT("v1/swaps/{swapId}/cancel")
    suspend fun cancelSwap(
        @Path("swapId") swapId: Long,
        @Query("refund_strategy") strategy: String
    ): Response<BodyResponse<Any>>

    @PUT("v1/swaps/{swapId}/seller_quick_cancel")
    suspend fun doQuickCancelSwap(
        @Path("swapId") swapId: Long,
        @Body body: CancelSwapBody
    ): Response<BodyResponse<Any>>

    @PUT("v1/swaps/{swapId}/print_label")
    suspend fun printLabel(
        @Path("swapId") swapId: Long
    ): Response<BodyResponse<Swap>>


    @PUT("v2/swaps/{swapId}/dispute/print_label")
    suspend fun printDisputeLabel(
        @Path("swapId") swapId: Long
    ): Response<BodyResponse<Swap>>

    @POST("v1/swaps/{swapId}/partial_refund")
    suspend fun doPartialRefund(
        @Path("swapId") swapId: Long,
        @Body body: PartialRefundBody
    ): Response<BodyResponse<Any>>


    /**
     * The commerce/, iam/, profile/ and platform-tools/ paths all resolve against the same base
     * URL. Only their prefixes differ from the v1/ and v2/ calls.
     */
    @GET("commerce/ship/v1/meta/supported_carriers")
    suspend fun getSupportedCarriers(): Response<BodyResponse<GetCarriersResponse>>

    @GET
    suspend fun getFacetItems(
        @Url url: String,
        @Query("include_data") includeData: Int? = null,
        @Query("page_size") pageSize: Int? = null,
        @Query("page") page: Int? = null,
        @Query("src") source: String? = null,
        @Query("context") context: String? = null
    ): Response<GetFacetItemsResponse>


    @GET
    suspend fun getAdditionalInfoForFacetItems(
        @Url url: String
    ): Response<GetFacetItemsResponse>

    /**
     * This absolute URL overrides the configured base URL, so this one call goes to its own host
     * while every other path is resolved against the base. The last two parameters have no
     * default, so callers must pass them; a null shipToAddressId is left out of the query.
     */
    @GET("https://bff.api.marketplace.example/checkout/itemization")
    suspend fun getItemization (
        @Query("applied_stored_value") appliedStoredValue: Int? = null,
        @Query("cart") cart: Int? = null,
        @Query("offer_type") offerType: String? = null,
        @Query("offer_amount") offerAmount: BigDecimal? = null,
        @Query("swap_id") swapId: Long? = null,
        @Query("ship_to_address_id") shipToAddressId: Long?,
        @Query("payment_mode") paymentMode: String,
    ): Response<BodyResponse<ItemizationResponse>>

    @GET("v1/landers")
    suspend fun getLanders(
        @Query("slug") slug: String
    ) : Response<BodyResponse<List<Lander>>>

    @GET("v1/landers/{landerId}")
    suspend fun getLander(
        @Path("landerId") landerId: Long
    ) : Response<BodyResponse<Lander>>


    @GET("v1/swaps/counts")
    suspend fun getSwapTypes(): Response<BodyResponse<List<SwapType>>>

    @GET("v1/config/item_sort")
    suspend fun getSortTypes(
        @Query("context") context: String? = null
    ): Response<SortTypesResponse>

    @POST("v1/items/{id}/favorite")
    suspend fun addFavorite(
        @Path("id") id: Long
    ): Response<BodyResponse<FavoriteResponse>>

    @DELETE("v1/items/{id}/favorite")
    suspend fun removeFavorite(
        @Path("id") id: Long
    ): Response<BodyResponse<FavoriteResponse>>

    @GET("v1/sales")
    suspend fun getSales(): Response<BodyResponse<List<Sale>>>

    @POST("v1/preferred_categories")
    suspend fun setPreferredCategories(
        @Body body: SetPreferredCategoriesBody
    ): Response<BodyResponse<Any>>

    /**
     * The user name is URL-encoded into a single path segment, so a '/' in it becomes %2F instead
     * of adding a segment.
     */
    @GET("profile/v1/users/{userName}/profile")
    suspend fun getPublicProfile(
        @Path("userName") userName: String
    ): Response<BodyResponse<PublicProfile>>

    @GET("v1/config/suggested_searches")
    suspend fun getSuggestedSearches(): Response<ListResponse<SuggestedSearch>>

    @PUT("v1/users/{userId}/following/{followeeId}")
    suspend fun follow(
        @Path("userId") userId: UUID,
        @Path("followeeId") followeeId: Long
    ): Response<BodyResponse<Any>>

    @DELETE("v1/users/{userId}/following/{followeeId}")
    suspend fun unfollow(
        @Path("userId") userId: UUID,
        @Path("followeeId") followeeId: Long
    ): Response<BodyResponse<Any>>

    /**
     * This defaults to "android", so callers normally omit it.
     */
    @GET("v1/items/{id}")
    suspend fun getItemDetails(
        @Path("id") id: Long,
        @Query("platform") platform: String = PLATFORM
    ): Response<BodyResponse<ItemDetails>>


    @POST("v1/items/{itemId}/remove")
    suspend fun removeItem(
        @Path("itemId") itemId: Long,
        @Body body: RemoveItemBody
    ): Response<BodyResponse<Item>>

    @POST("v1/items/{itemId}/take_down")
    suspend fun takeDownItem(
        @Path("itemId") itemId: Long,
        @Body body: TakeDownItemBody
    ): Response<BodyResponse<Item>>

    @GET("commerce/ship/v1/items/{id}/rate")
    suspend fun getShippingDetails(
        @Path("id") itemId: Long,
        @Query("ship_to_address_id") shipToAddressId: Long?,
    ): Response<BodyResponse<ShippingDetails>>


    @POST("v1/items/{itemId}/report")
    suspend fun reportItem(
        @Path("itemId") itemId: Long,
        @Body body: ReportItemBody
    ): Response<BodyResponse<Item>>

    /**
     * The static no-cache header is added to each registration request, so no HTTP cache answers
     * it with an older response. The same applies to the token calls below.
     */
    @POST("iam/v1/auth/user")
    @Headers("Cache-Control: no-cache")
    suspend fun registerUser(
        @Body body: RegisterUserBody
    ): Response<RegisterUserResponse>

    /**
     * The caller passes the whole Authorization header value, here a challenge token rather than
     * the usual session credential. Retrofit sends it exactly as given.
     */
    @POST("iam/v1/auth/token/challenge/resend")
    suspend fun requestResendPin(
        @Header(AUTHORIZATION_HEADER) challengeToken: String
    ): Response<BodyResponse<PinResend>>


    @PUT("iam/v1/auth/user/{userId}/phone")
    suspend fun verifyPhone(
        @Path("userId") userId: String,
        @Body body: VerifyPhoneNumberBody
    ): Response<BodyResponse<VerifyPhoneNumberResponse>>

    @POST("iam/v1/auth/user/verify_pin")
    suspend fun submitPin(
        @Header(AUTHORIZATION_HEADER) challengeToken: String,
        @Body body: SendPinRequest
    ): Response<BodyResponse<Any>>


    @POST("iam/v1/auth/token")
    @Headers("Cache-Control: no-cache")
    suspend fun requestToken(
        @Body body: RequestTokenBody
    ): Response<BodyResponse<Authorization>>

    @POST("iam/v1/auth/token/challenge")
    @Headers("Cache-Control: no-cache")
    suspend fun submitChallenge(
        @Header(AUTHORIZATION_HEADER) challengeToken: String,
        @Body body: RequestChallengeBody
    ): Response<BodyResponse<Authorization>>

    @POST("iam/v1/verify/password")
    suspend fun requestResetPasswordToken(
        @Body body: RequestResetPasswordTokenBody
    ): Response<BodyResponse<Any>>

    @POST("iam/v1/auth/user/password")
    suspend fun resetPassword(
        @Header(AUTHORIZATION_HEADER) authorization: String,
        @Body body: ResetPasswordBody
    ): Response<ResetPasswordResponse>

    /**
     * The query string is fixed in the path, so this request always sends context=checkout and
     * callers cannot change it.
     */
    @POST("iam/v1/verify/email?context=checkout")
    suspend fun verifyEmail(
        @Body body: VerifyEmailBody
    ): Response<BodyResponse<Any>>

    @GET("iam/v1/auth/user/{userId}")
    suspend fun getUserDetails(
        @Path("userId") userId: UUID
    ): Response<BodyResponse<GetUserDetailsResponse>>

    @GET("v1/users/{userId}/cart")
    suspend fun getCart(
        @Path("userId") userId: UUID
    ): Response<BodyResponse<Cart>>

    @GET("v1/users/{userId}/cart/itemizations")
    suspend fun getCartItemizations(
        @Path("userId") userId: UUID
    ): Response<BodyResponse<List<CartItemization>>>

    @DELETE("v1/users/{userId}/cart")
    suspend fun deleteCart(
        @Path("userId") userId: UUID
    ): Response<BodyResponse<Cart>>

    @DELETE("v1/users/{userId}/cart/cart_items/{cartItemId}")
    suspend fun deleteCartItem(
        @Path("userId") userId: UUID,
        @Path("cartItemId") cartItemId: Long
    ): Response<BodyResponse<Cart>>

    @POST("v1/users/{userId}/cart/cart_items")
    suspend fun updateCart(
        @Path("userId") userId: UUID,
        @Body body: UpdateCartBody
    ): Response<BodyResponse<Cart>>

    /**
     * Two overloads share this name. The body type decides the endpoint: V1CartCheckoutInfoBody
     * goes to v1, and V2CartCheckoutInfoBody goes to v2.
     */
    @PUT("v1/users/{userId}/cart")
    suspend fun updateCartCheckoutInfo(
        @Path("userId") userId: UUID,
        @Body body: V1CartCheckoutInfoBody
    ): Response<BodyResponse<Cart>>

    @PUT("v2/users/{userId}/cart")
    suspend fun updateCartCheckoutInfo(
        @Path("userId") userId: UUID,
        @Body body: V2CartCheckoutInfoBody
    ): Response<BodyResponse<Cart>>

    @POST("v1/users/{userId}/cart/checkout")
    suspend fun initializeCartCheckout(
        @Path("userId") userId: UUID
    ): Response<BodyResponse<Cart>>

    @POST("v1/users/{userId}/cart/finalize_checkout")
    suspend fun finalizeCartCheckout(
        @Path("userId") userId: UUID
    ): Response<BodyResponse<Cart>>

    @POST("v2/swaps/{id}/offers")
    suspend fun makeOffer(
        @Path("id") id: Long,
        @Body body: MakeV2OfferBody
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/offers/{offerId}/accept")
    suspend fun acceptOffer(
        @Path("swapId") swapId: Long,
        @Path("offerId") offerId: Long
    ): Response<BodyResponse<Swap>>

    @PUT("v1/swaps/{swapId}/offers/{offerId}/reject")
    suspend fun rejectOffer(
        @Path("swapId") swapId: Long,
        @Path("offerId") offerId: Long
    ): Response<BodyResponse<Swap>>

    @POST("v1/users/{userName}/vacations")
    suspend fun addVacation(
        @Path("userName") userName: String,
        @Body body: AddVacationBody
    ): Response<BodyResponse<Vacation>>

    @GET("v1/users/{userName}/active_vacation")
    suspend fun getActiveVacation(
        @Path("userName") userName: String
    ): Response<BodyResponse<Vacation>>

    @DELETE("v1/users/{userId}/active_vacation")
    suspend fun endVacation(
        @Path("userId") userName: String
    ): Response<BodyResponse<Any>>

    @POST("commerce/payment/v1/customers/{userId}/client_tokens")
    suspend fun getClientTokens(
        @Path("userId") userId: UUID,
        @Body body: ClientTokenBody
    ): Response<ClientTokenResponse>

    @GET("commerce/payment/v1/customers/{userId}/payment_methods")
    suspend fun getV2PaymentMethods(
        @Path("userId") userId: UUID
    ): Response<BodyResponse<List<V2PaymentMethod>>>

    @POST("commerce/payment/v1/customers/{userId}/payment_methods")
    suspend fun addPaymentMethod(
        @Path("userId") userId: UUID,
        @Body body: V2PaymentMethodBody
    ): Response<BodyResponse<Any>>

    @Multipart
    @PUT("v1/users/{userId}/avatar")
    suspend fun uploadAvatar(
        @Path("userId") userId: UUID,
        @Part avatar: MultipartBody.Part
    ): Response<BodyResponse<Image>>


    /**
     * Response<Void> means no body is parsed, so only the status code tells the caller whether the
     * call worked.
     */
    @POST("commerce/payment/v1/customers/{userId}/zip_authorization")
    suspend fun sendZipInfo(
        @Path("userId") userId: UUID,
        @Body body: ZipInfoBody
    ): Response<Void>

    @GET("v1/users/{userId}/referral_code")
    suspend fun getReferralCode(
        @Path("userId") userId: UUID
    ): Response<BodyResponse<ReferralCodeResponse>>

    @GET("commerce/account/v2/customers/{userId}/balances")
    suspend fun getBalances(
        @Path("userId") userId: UUID,
    ): Response<BodyResponse<BalancesResponse>>

    @POST("platform-tools/analytics/v1/track/event")
    suspend fun trackEvent(
        @Body body: AnalyticsEvent
    ): Response<TrackEventResponse>

    @GET("v1/config/emblems")
    suspend fun getEmblemConfig() : Response<ListResponse<EmblemConfig>>

    companion object {
        const val PLATFORM = "android"
        // This is relative and resolves against the base URL like the annotated paths. PLATFORM is
        // inlined at compile time, so the result is "v2/facet_items?platform=android".
        const val FACET_ITEMS_BASE = "v2/facet_items?platform=$PLATFORM"
        // This constant ends in "include_ids=", so a URL built from it is only complete once the
        // ids are appended directly after it.
        const val FACET_ITEMS_META =
            "v2/facet_items/meta?platform=$PLATFORM&include_ids="
        const val AUTHORIZATION_HEADER = "Authorization"
        const val X_SESSION_ID = "X-Session-Id"
        // The client type key and value are meant to be sent together as one header.
        const val CLIENT_TYPE_HEADER_KEY = "X-SLS-Client-Type"
        const val CLIENT_TYPE_HEADER_VALUE = "ANDROID"
        // This is a plain val, not const, because an enum entry cannot be a compile-time constant.
        val TOKEN_TYPE = TokenType.BEARER
    }
}
