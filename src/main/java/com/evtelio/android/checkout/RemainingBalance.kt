/*
 * Computes the balance left after the applied amount is taken off, never going below zero.
 */
package com.evtelio.android.checkout

import com.evtelio.android.ktx.orZero
import com.evtelio.android.model.Balance
import java.math.BigDecimal

private object RemainingBalance :
    (
        BigDecimal?,
        Balance?
    ) -> BigDecimal {

    /**
     * Example: amount 10 with 15 applied gives 0, not -5; a null balance or amount gives 0.
     */
    override fun invoke(appliedBalance: BigDecimal?, balance: Balance?) =
        balance?.amount?.subtract(appliedBalance.orZero())?.max(BigDecimal.ZERO) ?: BigDecimal.ZERO

}
