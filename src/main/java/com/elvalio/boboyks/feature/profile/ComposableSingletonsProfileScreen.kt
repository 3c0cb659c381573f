/*
 * Defines each dialog text once as a stored composable lambda, so every read returns the same
 * instance. Titles and body texts take no receiver, while button labels are RowScope extensions
 * and fit only slots that supply a RowScope. Every text uses the Nunito family, and titles and
 * confirm labels are bold.
 */
package com.elvalio.boboyks.feature.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.elvalio.boboyks.core.designsystem.theme.boboGreen
import com.elvalio.boboyks.core.designsystem.theme.boboInk
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

// Static composable contents of the logout and delete-account dialogs on the profile screen.
internal object ComposableSingletonsProfileScreen {
  /**
   * No color is set, so the title follows the content color provided around it.
   */
  val logoutDialogTitle: @Composable () -> Unit = {
    Text(
        text = "Çıkış Yap",
        fontWeight = FontWeight.Bold,
        fontFamily = nunitoFontFamily,
    )
  }

  val logoutDialogText: @Composable () -> Unit = {
    Text(
        text = "Çıkış yapmak istediğinden emin misin? Mevcut ilerleme bu cihazda korunur.",
        fontFamily = nunitoFontFamily,
    )
  }

  /**
   * This confirm label is tinted boboGreen, while both dismiss labels use boboInk.
   */
  val logoutConfirmButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Çıkış Yap",
        color = boboGreen,
        fontWeight = FontWeight.Bold,
        fontFamily = nunitoFontFamily,
    )
  }

  val logoutDismissButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "İptal",
        color = boboInk,
        fontFamily = nunitoFontFamily,
    )
  }

  val deleteAccountDialogTitle: @Composable () -> Unit = {
    Text(
        text = "Hesabını Sil",
        fontWeight = FontWeight.Bold,
        fontFamily = nunitoFontFamily,
    )
  }

  val deleteAccountDialogText: @Composable () -> Unit = {
    Text(
        text = "Bu işlem tüm ilerlemeni, XP'ni, serini, jokerlerini ve cevaplarını siler. Geri alınamaz.",
        fontFamily = nunitoFontFamily,
    )
  }

  /**
   * Unlike the logout confirm label, no color is set here, so Text falls back to the enclosing
   * content color.
   */
  val deleteAccountConfirmButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Hesabı Sil",
        fontWeight = FontWeight.Bold,
        fontFamily = nunitoFontFamily,
    )
  }

  val deleteAccountDismissButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Vazgeç",
        color = boboInk,
        fontFamily = nunitoFontFamily,
    )
  }
}
