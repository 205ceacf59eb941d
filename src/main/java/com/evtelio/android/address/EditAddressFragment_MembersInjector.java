/*
 * Dagger members injector that sets the analytics logger field of the edit address fragment,
 * taking the logger from a provider at injection time.
 */
package com.evtelio.android.address;

import com.evtelio.android.analytics.AnalyticsLogger;

public final class EditAddressFragment_MembersInjector
  implements dagger.MembersInjector<EditAddressFragment>
{
  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;
  
  public EditAddressFragment_MembersInjector(javax.inject.Provider<AnalyticsLogger> paramProvider)
  {
	      this.analyticsLoggerProvider = paramProvider;
  }
  
  public static dagger.MembersInjector<EditAddressFragment> create(javax.inject.Provider<AnalyticsLogger> paramProvider)
  {
	    return new EditAddressFragment_MembersInjector(paramProvider);
  }
  
  /**
   * Static, so callers can assign the logger without constructing an injector; it overwrites any
   * logger already set.
   */
  public static void injectAnalyticsLogger(EditAddressFragment paramEditAddressFragment, AnalyticsLogger paramAnalyticsLogger)
  {
	      paramEditAddressFragment.analyticsLogger = paramAnalyticsLogger;
  }
  
  public void injectMembers(EditAddressFragment paramEditAddressFragment)
  {
	    // Fetches from the provider each call.
	    injectAnalyticsLogger(paramEditAddressFragment, this.analyticsLoggerProvider.get());
  }
}
