/*
 * Shows the settings page and turns its toggles and account rows into view model calls.
 * SettingsRoute collects the view model's uiState and passes it to the stateless SettingsScreen
 * together with lambdas. Turning notifications on goes through a runtime permission request when
 * the state says it was not asked yet and the device runs API 33 or higher; the answer is handed
 * to onPermissionResult. Logout and clearing the data each call the view model first and then the
 * outer onLogout callback, so both lead to the same navigation.
 */
package com.elvalio.boboyks.feature.settings

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ExitToApp
import androidx.compose.material.icons.rounded.DeleteForever
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvalio.boboyks.core.designsystem.theme.BoboCream
import com.elvalio.boboyks.core.designsystem.theme.BoboText2
import com.elvalio.boboyks.core.designsystem.theme.boboCoral
import com.elvalio.boboyks.core.designsystem.theme.boboGreen
import com.elvalio.boboyks.core.designsystem.theme.boboInk
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily
import com.elvalio.boboyks.feature.profile.DangerRow
import com.elvalio.boboyks.feature.profile.Header
import com.elvalio.boboyks.feature.profile.ProfileActionButton
import com.elvalio.boboyks.feature.profile.ProfileCard

/**
 * Turning notifications on asks for the permission once (API 33+); the answer decides the stored
 * flag. Logout and clearing the data both end at onLogout.
 */
@Composable
fun SettingsRoute(
    onBack: () -> Unit,
    onLogout: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    // collectAsState recomposes on every emission; the lambdas below read the state captured at
    // the last composition.
    val state by viewModel.uiState.collectAsState()
    // The launcher is registered during composition and kept across recompositions; its callback
    // receives whether the user granted the permission.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> viewModel.onPermissionResult(granted) }

    // For both account actions the view model call comes before the navigation callback, and both
    // run synchronously in one click handler.
    SettingsScreen(
        state = state,
        onBack = onBack,
        onSoundChanged = { viewModel.setSoundEnabled(it) },
        onVibrationChanged = { viewModel.setVibrationEnabled(it) },
        onNotificationsChanged = { enabled ->
            if (enabled && !state.hasAskedNotificationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This branch needs all three conditions. On API 31, turning the switch on skips
                // the request and calls setNotificationsEnabled(true), since POST_NOTIFICATIONS is
                // a runtime permission only from API 33 (TIRAMISU).
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Turning the switch off always lands here, whatever the permission flag or API
                // level.
                viewModel.setNotificationsEnabled(enabled)
            }
        },
        onLogout = {
            viewModel.logout()
            onLogout()
        },
        onClearAllData = {
            viewModel.clearAllData()
            onLogout()
        }
    )
}

/**
 * Holds no state of its own: each Switch shows the value from state, so it flips only when the
 * view model emits a new state, not on the tap itself.
 */
@Composable
fun SettingsScreen(
    state: SettingsUiState,
    onBack: () -> Unit,
    onSoundChanged: (Boolean) -> Unit,
    onVibrationChanged: (Boolean) -> Unit,
    onNotificationsChanged: (Boolean) -> Unit,
    onLogout: () -> Unit,
    onClearAllData: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters. The background comes before statusBarsPadding, so the cream colour
    // also fills behind the status bar. The navigation bar inset and padding come after
    // verticalScroll, so they apply to the content and scroll with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BoboCream)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Reuses the profile feature's composables; the back action is the only callback of the
        // top button.
        ProfileActionButton(onClick = onBack, title = "Ayarlar")
        Header("Tercihler")
        // Each toggle is bound to one state field and its own callback.
        ProfileCard {
            SettingsToggle("Ses", state.soundEnabled, onSoundChanged)
            SettingsToggle("Titreşim", state.vibrationEnabled, onVibrationChanged)
            SettingsToggle("Bildirimler", state.notificationsEnabled, onNotificationsChanged)
        }
        Header("Hesap")
        // The clear-all row is drawn in boboCoral, while logout uses the plain BoboText2 colour.
        ProfileCard {
            DangerRow(Icons.AutoMirrored.Rounded.ExitToApp, "Çıkış Yap", BoboText2, onLogout)
            DangerRow(Icons.Rounded.DeleteForever, "Tüm verileri sil", boboCoral, onClearAllData)
        }
    }
}

/**
 * One row per setting: label text on the left, switch on the right.
 */
@Composable
private fun SettingsToggle(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the label all the width the switch does not take, which pushes the
        // switch to the end of the row.
        Text(label, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.weight(1f))
        // Only the checked track colour is overridden; every other colour comes from the Material
        // defaults.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedTrackColor = boboGreen)
        )
    }
}
