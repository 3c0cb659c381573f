/*
 * Wraps a NavHostController as a no-argument function that pops its back stack.
 */
package com.elvalio.boboyks.navigation

import androidx.navigation.NavHostController

internal class BoboAppBuildNavGraph13PopBackStack(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
