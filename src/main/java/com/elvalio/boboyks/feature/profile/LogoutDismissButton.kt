/*
 * Renders the logout alert's dismiss button; a click only clears the shared flag, closing the
 * alert without logging out.
 */
package com.elvalio.boboyks.feature.profile

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun LogoutDismissButton(showLogoutAlert: androidx.compose.runtime.MutableState<Boolean>) {
    TextButton(onClick = { showLogoutAlert.value = false }) {
        ComposableSingletonsProfileScreen.logoutDismissButtonText(this)
    }
}
