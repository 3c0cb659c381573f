/*
 * Renders the delete-account alert's dismiss button; a click only clears the shared flag, closing
 * the alert without deleting anything.
 */
package com.elvalio.boboyks.feature.profile

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun DeleteDismissButton(showDeleteAlert: androidx.compose.runtime.MutableState<Boolean>) {
    TextButton(onClick = { showDeleteAlert.value = false }) {
        ComposableSingletonsProfileScreen.deleteAccountDismissButtonText(this)
    }
}
