/*
 * Lets LockerFragment.ViewModel end a vacation by delegating to vacationRepo.
 */
package com.evtelio.android.locker

import com.evtelio.android.api.Resource

internal suspend fun LockerFragment.ViewModel.endVacationRequest(): Resource<Any> {
    return vacationRepo.endVacation()
}
