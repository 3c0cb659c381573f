/*
 * Builds the profile screen from a ProfileUiState: level progress, stats, inventory with an XP
 * boost, a badges link, sound, vibration and notification settings, and logout and delete actions.
 * ProfileRoute collects the view model's uiState, wraps most callbacks with a clock-tick haptic,
 * and owns the two confirmation dialogs. ProfileScreen only reads state and forwards events, and
 * each change returns through a callback to the view model, whose new state redraws the screen.
 * The XP boost card is the one part with its own timer, ticking once a second while a boost runs.
 */
package com.elvalio.boboyks.feature.profile

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.ExitToApp
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.DeleteForever
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.LocalFireDepartment
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Vibration
import androidx.compose.material.icons.rounded.VolumeUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvalio.boboyks.core.designsystem.theme.BoboAmber
import com.elvalio.boboyks.core.designsystem.theme.BoboCardWhite
import com.elvalio.boboyks.core.designsystem.theme.BoboCream
import com.elvalio.boboyks.core.designsystem.theme.BoboLavender
import com.elvalio.boboyks.core.designsystem.theme.BoboRose
import com.elvalio.boboyks.core.designsystem.theme.BoboSky
import com.elvalio.boboyks.core.designsystem.theme.BoboText2
import com.elvalio.boboyks.core.designsystem.theme.boboCoral
import com.elvalio.boboyks.core.designsystem.theme.boboGreen
import com.elvalio.boboyks.core.designsystem.theme.boboInk
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily
import kotlinx.coroutines.delay

/**
 * The index of each label is the value passed to onVolumeSelected and compared with soundVolume.
 * Only values 0 to 3 highlight a segment; any other soundVolume leaves all four segments
 * unselected.
 */
private val volumeLabels = listOf("Kısık", "Orta", "Yüksek", "Tam")

/**
 * Holds the two dialog flags and the haptic toggles, then draws ProfileScreen. The confirm
 * buttons call onLogout right after starting the view model's work.
 */
@Composable
fun ProfileRoute(
    onBack: () -> Unit,
    onOpenBadges: () -> Unit,
    onLogout: () -> Unit,
    viewModel: ProfileViewModel = hiltViewModel()
) {
    // collectAsState recomposes the route on each new uiState emission, so toggles and counts
    // follow the view model without local copies.
    val state by viewModel.uiState.collectAsState()
    // The host View is needed to trigger haptic feedback from the callbacks below.
    val view = LocalView.current
    // Plain remember, not rememberSaveable, so an open dialog closes if the activity is recreated,
    // for example on rotation.
    val showLogoutAlert = remember { mutableStateOf(false) }
    val showDeleteAlert = remember { mutableStateOf(false) }

    // The settings, logout and delete callbacks fire the haptic first and then forward. The XP
    // boost, back and badges callbacks pass through with no haptic.
    ProfileScreen(
        state = state,
        onBack = onBack,
        onOpenBadges = onOpenBadges,
        onSoundChanged = { haptic(view); viewModel.setSoundEnabled(it) },
        onVibrationChanged = { haptic(view); viewModel.setVibrationEnabled(it) },
        onVolumeSelected = { haptic(view); viewModel.setSoundVolume(it) },
        onNotificationsChanged = { haptic(view); viewModel.setNotificationsEnabled(it) },
        onUseXpBoost = { viewModel.consumeAndActivateXpBoost() },
        onLogoutClick = { haptic(view); showLogoutAlert.value = true },
        onDeleteClick = { haptic(view); showDeleteAlert.value = true }
    )

    // Tapping outside or pressing back clears the flag through onDismissRequest. The buttons
    // receive the MutableState itself rather than a callback.
    if (showLogoutAlert.value) {
        AlertDialog(
            onDismissRequest = { showLogoutAlert.value = false },
            confirmButton = { LogoutConfirmButton(viewModel, onLogout, showLogoutAlert) },
            dismissButton = { LogoutDismissButton(showLogoutAlert) },
            title = ComposableSingletonsProfileScreen.logoutDialogTitle,
            text = ComposableSingletonsProfileScreen.logoutDialogText
        )
    }
    // The delete dialog hands its confirm button the same onLogout that the logout dialog uses, so
    // both confirmations reach the caller through one callback.
    if (showDeleteAlert.value) {
        AlertDialog(
            onDismissRequest = { showDeleteAlert.value = false },
            confirmButton = { DeleteConfirmButton(viewModel, onLogout, showDeleteAlert) },
            dismissButton = { DeleteDismissButton(showDeleteAlert) },
            title = ComposableSingletonsProfileScreen.deleteAccountDialogTitle,
            text = ComposableSingletonsProfileScreen.deleteAccountDialogText
        )
    }
}

/**
 * The Boolean result of performHapticFeedback is ignored, so a device or setting that suppresses
 * haptics simply gives no feedback.
 */
private fun haptic(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
}

/**
 * Every value comes from state and every change leaves through a callback, so nothing shown here
 * updates until the caller supplies a new state.
 */
@Composable
fun ProfileScreen(
    state: ProfileUiState,
    onBack: () -> Unit,
    onOpenBadges: () -> Unit,
    onSoundChanged: (Boolean) -> Unit,
    onVibrationChanged: (Boolean) -> Unit,
    onVolumeSelected: (Int) -> Unit,
    onNotificationsChanged: (Boolean) -> Unit,
    onUseXpBoost: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The cream background is set before statusBarsPadding, so it also fills the area behind the
    // status bar. navigationBarsPadding comes after verticalScroll, so that inset is part of the
    // scrolled content rather than a fixed margin.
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
        // Serves as the title bar: a round back button followed by the title.
        ProfileActionButton(onClick = onBack, title = "Profil")
        LevelCard(state)
        StatsCard(state)
        Header("Envanter")
        XpBoostCard(state, onUseXpBoost)
        InventoryCard(state)
        MenuCard(onOpenBadges = onOpenBadges, earned = state.earnedBadgeCount, total = state.totalBadgeCount)
        SettingsHeader(Icons.Rounded.Settings, BoboSky, "Ayarlar")
        ProfileCard {
            ToggleRow(Icons.Rounded.VolumeUp, "Ses", state.soundEnabled, onSoundChanged)
            // The volume row is removed while sound is off; this code does not change soundVolume
            // when it hides the row.
            if (state.soundEnabled) {
                VolumeSelector(state.soundVolume, onVolumeSelected)
            }
            ToggleRow(Icons.Rounded.Vibration, "Titreşim", state.vibrationEnabled, onVibrationChanged)
            ToggleRow(Icons.Rounded.Notifications, "Bildirimler", state.notificationsEnabled, onNotificationsChanged)
        }
        DangerCard(onLogoutClick = onLogoutClick, onDeleteClick = onDeleteClick)
        Spacer(Modifier.height(12.dp))
    }
}

@Composable
internal fun ProfileActionButton(onClick: () -> Unit, title: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the 40dp circle is clickable; the title next to it is plain text.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(BoboCardWhite, CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Geri", Modifier.size(18.dp), tint = boboInk)
        }
        Text(
            text = title,
            color = boboInk,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 22.sp,
            modifier = Modifier.padding(start = 14.dp)
        )
    }
}

/**
 * Shared card shell: full width, white rounded background, 16dp inner padding and 12dp between
 * children. The caller's modifier is applied first, so it acts outside the card's background and
 * padding.
 */
@Composable
internal fun ProfileCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(BoboCardWhite, RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        content()
    }
}

@Composable
private fun LevelCard(state: ProfileUiState) {
    // ifBlank covers both an empty name and one made only of spaces, so neither the heading nor
    // the initial is built from an empty string.
    val name = state.profile.name.ifBlank { "Öğrenci" }
    ProfileCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(56.dp).background(boboGreen.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(name.take(1).uppercase(), color = boboGreen, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 24.sp)
            }
            Column(Modifier.padding(start = 14.dp)) {
                Text(name, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 20.sp)
                Text("Seviye ${state.level}", color = BoboText2, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            }
        }
        // Progress bar: a 10dp track holding a second box whose width is levelProgress of the
        // track. coerceIn keeps the fraction in 0..1, so 1.4 draws a full bar and -0.2 draws an
        // empty one.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .clip(CircleShape)
                .background(boboGreen.copy(alpha = 0.15f))
        ) {
            Box(
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(state.levelProgress.coerceIn(0f, 1f))
                    .clip(CircleShape)
                    .background(boboGreen)
            )
        }
        // At max level this text replaces the XP fraction, so xpInLevel and xpSpan are not shown
        // at all.
        Text(
            text = if (state.isMaxLevel) "En yüksek seviyedesin!" else "${state.xpInLevel} / ${state.xpSpan} XP",
            color = BoboText2,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 13.sp
        )
    }
}

@Composable
private fun StatsCard(state: ProfileUiState) {
    // The four stats share the width equally through weight(1f), with 1dp dividers between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(BoboCardWhite, RoundedCornerShape(20.dp))
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatItem(Icons.Rounded.Star, "${state.totalXp}", "XP", BoboAmber, Modifier.weight(1f))
        statDivider()
        StatItem(Icons.Rounded.LocalFireDepartment, "${state.currentStreak}", "Seri", boboCoral, Modifier.weight(1f))
        statDivider()
        // When hearts are unlimited, the infinity sign replaces the count whatever hearts holds.
        StatItem(Icons.Rounded.Favorite, if (state.isUnlimitedHearts) "∞" else "${state.hearts}", "Can", BoboRose, Modifier.weight(1f))
        statDivider()
        StatItem(Icons.Rounded.EmojiEvents, "${state.earnedBadgeCount}", "Başarı", BoboLavender, Modifier.weight(1f))
    }
}

@Composable
private fun StatItem(icon: ImageVector, value: String, label: String, color: Color, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(22.dp), tint = color)
        Text(value, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 18.sp)
        Text(label, color = BoboText2, fontFamily = nunitoFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 12.sp)
    }
}

@Composable
private fun statDivider() {
    // A fixed 40dp line that does not stretch to the row's height.
    Box(Modifier.width(1.dp).height(40.dp).background(BoboText2.copy(alpha = 0.15f)))
}

@Composable
internal fun Header(title: String) {
    Text(title, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 18.sp)
}

@Composable
private fun SettingsHeader(icon: ImageVector, color: Color, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(icon, null, Modifier.size(20.dp), tint = color)
        Header(label)
    }
}

/**
 * The boost card: the time left while a boost runs, otherwise the button that spends one xp_boost.
 */
@Composable
private fun XpBoostCard(state: ProfileUiState, onUseXpBoost: () -> Unit) {
    // now is the clock this card renders with. It changes only when the effect below writes it,
    // and each write recomposes the card.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Decided from now rather than the live clock, so the card switches back to the button on the
    // effect's final write after the end time passes.
    val active = state.xpBoostEndDate > now
    // Keyed on the end date, so a new boost cancels the running loop and starts another. The loop
    // writes now once a second until the end date passes, and the last write lets active become
    // false. If the boost is already over when the key changes, only that final write runs.
    LaunchedEffect(state.xpBoostEndDate) {
        while (state.xpBoostEndDate > System.currentTimeMillis()) {
            now = System.currentTimeMillis()
            delay(1_000)
        }
        now = System.currentTimeMillis()
    }
    // Takes the first inventory entry with itemType xp_boost. No entry gives 0, which disables the
    // button below; further entries with the same type are not added in.
    val count = state.inventory.firstOrNull { it.itemType == "xp_boost" }?.quantity ?: 0
    ProfileCard {
        if (active) {
            // Whole seconds left, truncated. For example, 754_321 ms to go gives left = 754, which
            // prints as 754 / 60 = 12 and 754 % 60 = 34, so 12:34. Minutes are not capped at 59,
            // so 3_900 s shows as 65:00.
            val left = (state.xpBoostEndDate - now) / 1000
            FreeAccessRow(
                icon = Icons.Rounded.Bolt,
                tint = BoboAmber,
                label = "${state.xpBoostMultiplier.toInt()}x XP aktif",
                value = "%d:%02d".format(left / 60, left % 60)
            )
        } else {
            JokerXpBoostRow(
                count = count,
                enabled = count > 0,
                label = "XP Takviyesi",
                onClick = onUseXpBoost,
                color = BoboAmber
            )
        }
    }
}

/**
 * Draws a bolt icon, the label, a count line and a button. The count line is fixed text apart from
 * count, so it does not follow the multiplier or any boost length from state.
 */
@Composable
private fun JokerXpBoostRow(count: Int, enabled: Boolean, label: String, onClick: () -> Unit, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Rounded.Bolt, null, Modifier.size(26.dp), tint = color)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(label, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp)
            Text("$count adet · 15 dk boyunca 2x XP", color = BoboText2, fontFamily = nunitoFontFamily, fontSize = 12.sp)
        }
        Button(
            onClick = onClick,
            enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = color)
        ) {
            Text("Kullan", fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black)
        }
    }
}

/**
 * The label takes the remaining width, so the value text stays at the right edge in the tint
 * colour.
 */
@Composable
private fun FreeAccessRow(icon: ImageVector, tint: Color, label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(26.dp), tint = tint)
        Text(label, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.weight(1f).padding(start = 12.dp))
        Text(value, color = tint, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 15.sp)
    }
}

@Composable
private fun InventoryCard(state: ProfileUiState) {
    // Same lookup as XpBoostCard: the first matching itemType wins, and an id with no entry shows
    // 0.
    val quantity = { id: String -> state.inventory.firstOrNull { it.itemType == id }?.quantity ?: 0 }
    ProfileCard {
        // The four item ids are fixed strings; inventory entries with other types are never shown
        // here.
        iconRowContent(Icons.Rounded.Star, BoboSky, "Yarı Yarıya", "${quantity("joker_5050")} adet")
        iconRowContent(Icons.Rounded.Star, BoboLavender, "Çift Cevap", "${quantity("joker_cift_cevap")} adet")
        iconRowContent(Icons.Rounded.Star, boboGreen, "Bobo'ya Sor", "${quantity("joker_bobo")} adet")
        iconRowContent(Icons.Rounded.LocalFireDepartment, boboCoral, "Seri Koruyucu", "${quantity("streakProtection")} adet")
    }
}

@Composable
private fun iconRowContent(icon: ImageVector, tint: Color, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(36.dp).background(tint.copy(alpha = 0.15f), CircleShape), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(20.dp), tint = tint)
        }
        Text(title, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.weight(1f).padding(start = 12.dp))
        Text(subtitle, color = BoboText2, fontFamily = nunitoFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
    }
}

@Composable
private fun MenuCard(onOpenBadges: () -> Unit, earned: Int, total: Int, modifier: Modifier = Modifier) {
    // The entire row opens badges, not just the chevron. earned and total are printed as given,
    // for example 3/12.
    ProfileCard(modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onOpenBadges),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Rounded.EmojiEvents, null, Modifier.size(26.dp), tint = BoboLavender)
            Text("Başarılar", color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.weight(1f).padding(start = 12.dp))
            Text("$earned/$total", color = BoboText2, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 13.sp)
            Icon(Icons.Rounded.ChevronRight, null, Modifier.size(20.dp), tint = BoboText2)
        }
    }
}

@Composable
private fun ToggleRow(icon: ImageVector, label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(22.dp), tint = BoboText2)
        Text(label, color = boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.weight(1f).padding(start = 12.dp))
        // Controlled switch: checked comes from state, so a flip only stays once the caller's new
        // state arrives with the changed value.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedTrackColor = boboGreen)
        )
    }
}

@Composable
private fun VolumeSelector(volume: Int, onVolumeSelected: (Int) -> Unit) {
    // Four equal-width segments; clicking one reports its index even if it is already selected.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        volumeLabels.forEachIndexed { index, label ->
            val selected = index == volume
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(if (selected) boboGreen else boboGreen.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                    .clickable { onVolumeSelected(index) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(label, color = if (selected) Color.White else boboInk, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 13.sp)
            }
        }
    }
}

@Composable
private fun DangerCard(onLogoutClick: () -> Unit, onDeleteClick: () -> Unit, modifier: Modifier = Modifier) {
    ProfileCard(modifier) {
        DangerRow(Icons.AutoMirrored.Rounded.ExitToApp, "Çıkış Yap", BoboText2, onLogoutClick)
        DangerRow(Icons.Rounded.DeleteForever, "Hesabı Sil", boboCoral, onDeleteClick)
    }
}

@Composable
internal fun DangerRow(icon: ImageVector, label: String, tint: Color, onClick: () -> Unit) {
    // clickable comes before the vertical padding, so the 4dp above and below the row is part of
    // the touch area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = tint)
        Text(label, color = tint, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.padding(start = 12.dp))
    }
}
