package com.elvalio.boboyks.navigation

import androidx.navigation.NavHostController

/** Pops [navController] back stack on invoke. */
internal class PopBackStack18(private val navController: NavHostController) :
  () -> Unit {
  override fun invoke() {
    // The Boolean result is ignored, so invoking with nothing left to pop does nothing.
    navController.popBackStack()
  }
}
