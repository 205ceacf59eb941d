/*
 * Builds the app-wide objects the rest of the program is wired from: the analytics fan-out logger,
 * the fixed currency, the JSON mapper, the HTTP stack, the Room database and the Retrofit service
 * proxies. The Moshi instance from provideMoshi feeds both Retrofit builders, so every request and
 * response body uses its adapters. One chain runs OkHttpClient, then Retrofit, then WebService.
 * The token-refresh service gets its own bare client. The module keeps only the application it was
 * constructed with, and the other providers take their dependencies as parameters.
 */
package com.evtelio.android.di

import android.accounts.AccountManager
import android.net.Uri
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AmplitudeClient
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.FacebookClient
import com.evtelio.android.analytics.FirebaseClient
import com.evtelio.android.analytics.IterableClient
import com.evtelio.android.analytics.EvteLioClient
import com.evtelio.android.api.AuthenticationInterceptor
import com.evtelio.android.api.BalancesResponse
import com.evtelio.android.api.ReferralCodeResponse
import com.evtelio.android.api.RefreshAuthenticator
import com.evtelio.android.api.WebService
import com.evtelio.android.api.WebServiceRefreshToken
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.model.Balance
import com.evtelio.android.model.Cart
import com.evtelio.android.model.CommerceCredit
import com.evtelio.android.model.Dispute
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.ItemAction
import com.evtelio.android.model.ItemState
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.PaymentProcessor
import com.evtelio.android.model.Query
import com.evtelio.android.model.SavedSearchFrequency
import com.evtelio.android.model.Vacation
import com.evtelio.android.model.iam.Error
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.model.swap.SwapAction
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.model.swap.SwapType
import com.evtelio.android.model.swap.Transaction
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.auth0.android.jwt.JWT
import com.evtelio.android.api.Hosts
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.math.BigDecimal
import java.util.Currency
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.Year

/**
 * Apart from provideEvteLioApplication, each provider constructs a new object on every call and
 * caches nothing, so any single-instance sharing has to be arranged by whoever calls these
 * methods.
 */
class ApplicationModule(private val evteLioApplication: EvteLioApplication) {

  /**
   * Uses the parameter rather than the constructor field, so the caller decides which application
   * context backs the AccountManager.
   */
  fun provideAccountManager(evteLioApplication: EvteLioApplication): AccountManager {
    return AccountManager.get(evteLioApplication)
  }

  fun provideAnalyticsLogger(
    amplitudeClient: AmplitudeClient,
    firebaseClient: FirebaseClient,
    facebookClient: FacebookClient,
    evteLioClient: EvteLioClient,
    iterableClient: IterableClient,
  ): AnalyticsLogger {
    // Each addClient call returns the logger, which lets the five clients be registered in this
    // fixed order on one instance.
    return AnalyticsLogger()
      .addClient(amplitudeClient)
      .addClient(firebaseClient)
      .addClient(facebookClient)
      .addClient(evteLioClient)
      .addClient(iterableClient)
  }

  fun provideCurrency(): Currency {
    // Every caller gets US dollars, regardless of the device locale.
    return Currency.getInstance("USD")
  }

  fun provideMoshi(): Moshi {
    // Moshi consults adapters in registration order, so these handwritten adapters win over any
    // factory for the same type.
    return Moshi.Builder()
      // types without fallbacks (parsing throws if the value is malformed)
      .add(object {
        @FromJson
        fun fromJson(json: String): Uri = Uri.parse(json)

        @ToJson
        fun toJson(value: Uri) = value.toString()
      }).add(object {
        // Taking a String still accepts a JSON number token, because Moshi's nextString returns a
        // number's text form; 12.50 therefore becomes BigDecimal("12.50") with scale 2, rather
        // than passing through a double.
        @FromJson
        fun fromJson(json: String): BigDecimal = BigDecimal(json)

        @ToJson
        fun toJson(value: BigDecimal) = value.toDouble()
      }).add(object {
        @FromJson
        fun fromJson(json: String): JWT = JWT(json)

        @ToJson
        fun toJson(value: JWT) = value.toString()
      }).add(object {
        @FromJson
        fun fromJson(json: String): UUID = UUID.fromString(json)

        @ToJson
        fun toJson(value: UUID) = value.toString()
      })

      .add(object {
        @FromJson
        fun fromJson(json: String): Year = Year.parse(json)

        @ToJson
        fun toJson(value: Year) = value.toString()
      })
      .add(object {
        @FromJson
        fun fromJson(json: String): OffsetDateTime = OffsetDateTime.parse(json)

        @ToJson
        fun toJson(value: OffsetDateTime) = value.toString()
      })
      .add(object {
        @FromJson
        fun fromJson(json: String): Currency = Currency.getInstance(json)

        @ToJson
        fun toJson(value: Currency) = value.currencyCode
      })
      .add(object {
        @FromJson
        fun fromJson(json: String): LocalDate = LocalDate.parse(json)

        @ToJson
        fun toJson(value: LocalDate) = value.toString()
      })
      .add(object {
        @FromJson
        fun fromJson(reader: JsonReader): Cart.CartItem.Error {
          // The shape of the incoming value picks the constructor argument: a bare string fills
          // message, and anything else is treated as an object with an errors array.
          return when (reader.peek()) {
            JsonReader.Token.STRING -> Cart.CartItem.Error(
              message = reader.nextString(),
            )
            // collects the "detail" of every entry in the "errors" list
            else -> {
              // A value here that is neither a string nor a JSON object, such as an array or
              // number, fails this cast and throws.
              val map = reader.readJsonValue() as Map<*, *>
              // With no "errors" key, messageList stays null rather than an empty list.
              val list = map["errors"] as List<Map<*, *>>?

              val errorsForUi = list?.map {
                // A missing or null detail becomes an empty string, so positions are preserved:
                // {"errors":[{"detail":"Out of stock"},{}]} yields messageList ["Out of stock",
                // ""].
                it["detail"] as String? ?: ""
              }

              Cart.CartItem.Error(
                messageList = errorsForUi,
              )
            }
          }
        }
      })
      // Query is read and written as its raw JSON object
      .add(object {
        @FromJson
        fun fromJson(reader: JsonReader): Query? {
          // readJsonValue consumes the whole value whatever its type, so the reader stays in step;
          // an array or other non-object yields a null Query.
          return (reader.readJsonValue() as? Map<*, *>)?.let { Query(JSONObject(it)) }
        }

        @ToJson
        fun toJson(writer: JsonWriter, query: Query?) {
          query?.let {
            val buffer = Buffer().writeUtf8(query.data.toString())
            // JsonWriter.value with a source splices the bytes in as raw JSON, so the object is
            // embedded as-is instead of being quoted as a string.
            writer.value(buffer)
          }
        }
      })
      .addLast(KotlinJsonAdapterFactory())
      // enum types fall back to UNSUPPORTED for unknown values
      .add(Swap.Offer.State::class.java, EnumJsonAdapter.create(Swap.Offer.State::class.java).withUnknownFallback(Swap.Offer.State.UNSUPPORTED))
      .add(SwapType.Slug::class.java, EnumJsonAdapter.create(SwapType.Slug::class.java).withUnknownFallback(SwapType.Slug.UNSUPPORTED))
      .add(SwapScope.Slug::class.java, EnumJsonAdapter.create(SwapScope.Slug::class.java).withUnknownFallback(SwapScope.Slug.UNSUPPORTED))
      .add(SwapAction.Slug::class.java, EnumJsonAdapter.create(SwapAction.Slug::class.java).withUnknownFallback(SwapAction.Slug.UNSUPPORTED))
      .add(ItemAction::class.java, EnumJsonAdapter.create(ItemAction::class.java).withUnknownFallback(ItemAction.UNSUPPORTED))
      .add(Swap.State::class.java, EnumJsonAdapter.create(Swap.State::class.java).withUnknownFallback(Swap.State.UNSUPPORTED))
      .add(Swap.Message.Tone::class.java, EnumJsonAdapter.create(Swap.Message.Tone::class.java).withUnknownFallback(Swap.Message.Tone.UNSUPPORTED))
      .add(ItemState::class.java, EnumJsonAdapter.create(ItemState::class.java).withUnknownFallback(ItemState.UNSUPPORTED))
      .add(Transaction.Type::class.java, EnumJsonAdapter.create(Transaction.Type::class.java).withUnknownFallback(Transaction.Type.UNSUPPORTED))
      .add(Vacation.State::class.java, EnumJsonAdapter.create(Vacation.State::class.java).withUnknownFallback(Vacation.State.UNSUPPORTED))
      .add(Vacation.State::class.java, EnumJsonAdapter.create(Vacation.State::class.java).withUnknownFallback(Vacation.State.UNSUPPORTED))
      .add(Cart.CartItem.Item.State::class.java, EnumJsonAdapter.create(Cart.CartItem.Item.State::class.java).withUnknownFallback(Cart.CartItem.Item.State.UNSUPPORTED))
      .add(Dispute.Reason::class.java, EnumJsonAdapter.create(Dispute.Reason::class.java).withUnknownFallback(Dispute.Reason.UNSUPPORTED))
      .add(Dispute.State::class.java, EnumJsonAdapter.create(Dispute.State::class.java).withUnknownFallback(Dispute.State.UNSUPPORTED))
      .add(Emblem::class.java, EnumJsonAdapter.create(Emblem::class.java).withUnknownFallback(Emblem.UNSUPPORTED))
      .add(PaymentProcessor::class.java, EnumJsonAdapter.create(PaymentProcessor::class.java).withUnknownFallback(PaymentProcessor.UNSUPPORTED))
      .add(Error.Code::class.java, EnumJsonAdapter.create(Error.Code::class.java).withUnknownFallback(Error.Code.UNSUPPORTED))
      .add(Itemization.Type::class.java, EnumJsonAdapter.create(Itemization.Type::class.java).withUnknownFallback(Itemization.Type.UNSUPPORTED))
      .add(Balance.Type::class.java, EnumJsonAdapter.create(Balance.Type::class.java).withUnknownFallback(Balance.Type.UNSUPPORTED))
      .add(CommerceCredit.Type::class.java, EnumJsonAdapter.create(CommerceCredit.Type::class.java).withUnknownFallback(CommerceCredit.Type.UNSUPPORTED))
      .add(CommerceCredit.RequirementCode::class.java, EnumJsonAdapter.create(CommerceCredit.RequirementCode::class.java).withUnknownFallback(CommerceCredit.RequirementCode.UNSUPPORTED))
      .add(ReferralCodeResponse.Earning.Slug::class.java, EnumJsonAdapter.create(ReferralCodeResponse.Earning.Slug::class.java).withUnknownFallback(ReferralCodeResponse.Earning.Slug.UNSUPPORTED))
      .add(BalancesResponse.Balance.Type::class.java, EnumJsonAdapter.create(BalancesResponse.Balance.Type::class.java).withUnknownFallback(BalancesResponse.Balance.Type.UNSUPPORTED))
      .add(SavedSearchFrequency::class.java, EnumJsonAdapter.create(SavedSearchFrequency::class.java).withUnknownFallback(SavedSearchFrequency.UNSUPPORTED))
      .build()
  }

  fun provideEvteLioApplication(): EvteLioApplication {
    return evteLioApplication
  }

  /**
   * OkHttp asks the authenticator to retry only after a 401 response, while the interceptors run
   * on every outgoing request.
   */
  fun provideOkHttpClient(refreshAuthenticator: RefreshAuthenticator, authenticationInterceptor: AuthenticationInterceptor): OkHttpClient {
    return OkHttpClient.Builder()
      .authenticator(refreshAuthenticator)
      .callTimeout(60, TimeUnit.SECONDS)
      .addInterceptor(Interceptor { chain ->
        val request = chain.request()
        // Interceptors run in the order added, so this client-type header is already present when
        // the authentication interceptor sees the request.
        chain.proceed(
          request.newBuilder()
            .header("X-SLS-Client-Type", "ANDROID")
            .build()
        )
      })
      .addInterceptor(authenticationInterceptor)
      .build()
  }

  fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
    return Retrofit.Builder()
      .baseUrl(Hosts.api)
      .callFactory(okHttpClient)
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .build()
  }

  fun provideEvteLioDatabase(application: EvteLioApplication): EvteLioDatabase {
    // Room keys the on-disk file by this name, so changing it would open a new, empty database.
    val builder = Room.databaseBuilder(
      application,
      EvteLioDatabase::class.java,
      "evteLio.db"
    )

    // The IF NOT EXISTS guard lets this run even if the table is already there. Room validates the
    // resulting table against the schema it generated, so these columns, types and NOT NULL flags
    // must match that schema or opening fails.
    val migrations3a   = object: Migration(3, 4) {
      override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS sort_type_config " +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "name TEXT NOT NULL, slug TEXT NOT NULL, is_default INTEGER NOT NULL DEFAULT 0)")
      }
    }
    // Only the 3 to 4 step is registered, and without a fallback Room throws when it must upgrade
    // from any version that has no chain of migrations.
    builder.addMigrations(migrations3a)

    return builder.build()
  }

  fun provideWebService(retrofit: Retrofit): WebService {
    // Retrofit builds a runtime proxy whose methods issue calls through the client and converter
    // configured in provideRetrofit.
    return retrofit.create(WebService::class.java)
  }

  // separate Retrofit instance without the authenticator and the authentication interceptor
  fun provideWebServiceRefreshToken(moshi: Moshi): WebServiceRefreshToken {
    // With no authenticator here, a 401 on a refresh call is returned to the caller instead of
    // triggering another refresh. The client-type header and the 60-second call timeout are set up
    // the same way as in provideOkHttpClient.
    return Retrofit.Builder()
      .baseUrl(Hosts.api)
      .callFactory(
        OkHttpClient.Builder()
          .callTimeout(60, TimeUnit.SECONDS)
          .addInterceptor(Interceptor { chain ->
            val request = chain.request()
            chain.proceed(
              request.newBuilder()
                .header("X-SLS-Client-Type", "ANDROID")
                .build()
            )
          })
          .build()
      )
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .build()
      .create(WebServiceRefreshToken::class.java)
  }
}
