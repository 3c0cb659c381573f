/*
 * No-argument callback that pops the held NavHostController's back stack, ignoring the result.
 */
package com.elvalio.boboyks.navigation

import androidx.navigation.NavHostController

internal class NavPopBackStack5(private val receiver: NavHostController) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
