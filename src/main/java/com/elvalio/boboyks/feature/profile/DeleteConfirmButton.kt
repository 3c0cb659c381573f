/*
 * Renders the coral confirm button of the delete-account alert. A click hides the alert through
 * the shared flag, asks the view model to delete the account, and then runs the caller's onLogout
 * callback.
 */
package com.elvalio.boboyks.feature.profile

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import com.elvalio.boboyks.core.designsystem.theme.boboCoral

@Composable
internal fun DeleteConfirmButton(
    viewModel: ProfileViewModel,
    onLogout: () -> Unit,
    showDeleteAlert: androidx.compose.runtime.MutableState<Boolean>
) {
    Button(
        onClick = {
            showDeleteAlert.value = false
            viewModel.deleteAccount()
            onLogout()
        },
        colors = ButtonDefaults.buttonColors(containerColor = boboCoral)
    ) {
        // The label is drawn by passing the button's RowScope receiver to the shared label
        // content.
        ComposableSingletonsProfileScreen.deleteAccountConfirmButtonText(this)
    }
}
