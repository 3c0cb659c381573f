/*
 * Renders the logout alert's confirm text button. A click clears the shared flag to close the
 * alert, calls logout on the view model, and then invokes onLogout.
 */
package com.elvalio.boboyks.feature.profile

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun LogoutConfirmButton(
    viewModel: ProfileViewModel,
    onLogout: () -> Unit,
    showLogoutAlert: androidx.compose.runtime.MutableState<Boolean>
) {
    TextButton(
        onClick = {
            showLogoutAlert.value = false
            viewModel.logout()
            onLogout()
        }
    ) {
        ComposableSingletonsProfileScreen.logoutConfirmButtonText(this)
    }
}
