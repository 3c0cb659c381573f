package com.elvalio.boboyks.feature.settings

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.ExitToApp
import androidx.compose.material.icons.rounded.DeleteForever
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvalio.boboyks.core.designsystem.theme.BoboCardWhite
import com.elvalio.boboyks.core.designsystem.theme.BoboCream
import com.elvalio.boboyks.core.designsystem.theme.BoboText2
import com.elvalio.boboyks.core.designsystem.theme.boboCoral
import com.elvalio.boboyks.core.designsystem.theme.boboGreen
import com.elvalio.boboyks.core.designsystem.theme.boboInk
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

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
    val state by viewModel.uiState.collectAsState()
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> viewModel.onPermissionResult(granted) }

    SettingsScreen(
        state = state,
        onBack = onBack,
        onSoundChanged = { viewModel.setSoundEnabled(it) },
        onVibrationChanged = { viewModel.setVibrationEnabled(it) },
        onNotificationsChanged = { enabled ->
            if (enabled && !state.hasAskedNotificationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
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
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(BoboCardWhite, CircleShape)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Geri", Modifier.size(18.dp), tint = boboInk)
            }
            Text(
                text = "Ayarlar",
                color = boboInk,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 22.sp,
                modifier = Modifier.padding(start = 14.dp)
            )
        }
        Header("Tercihler")
        SettingsCard {
            SettingsToggle("Ses", state.soundEnabled, onSoundChanged)
            SettingsToggle("Titreşim", state.vibrationEnabled, onVibrationChanged)
            SettingsToggle("Bildirimler", state.notificationsEnabled, onNotificationsChanged)
        }
        Header("Hesap")
        SettingsCard {
            SettingsAction(Icons.AutoMirrored.Rounded.ExitToApp, "Çıkış Yap", BoboText2, onLogout)
            SettingsAction(Icons.Rounded.DeleteForever, "Tüm verileri sil", boboCoral, onClearAllData)
        }
    }
}

@Composable
private fun Header(title: String) {
    Text(title, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 18.sp)
}

@Composable
private fun SettingsCard(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BoboCardWhite, RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        content()
    }
}

@Composable
private fun SettingsToggle(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.weight(1f))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedTrackColor = boboGreen)
        )
    }
}

@Composable
private fun SettingsAction(icon: ImageVector, label: String, tint: Color, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = tint)
        Text(label, color = tint, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.padding(start = 12.dp))
    }
}
