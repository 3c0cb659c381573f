/*
 * A no-argument callback that passes its fixed period to onSelectPeriod on every call.
 */
package com.elvalio.boboyks.feature.games

internal class PeriodSelectAction(private val onSelectPeriod: (String) -> Unit, private val period: String) : () -> Unit {
    override fun invoke(): Unit = selectPeriod()

    private fun selectPeriod(): Unit = onSelectPeriod(period)
}
