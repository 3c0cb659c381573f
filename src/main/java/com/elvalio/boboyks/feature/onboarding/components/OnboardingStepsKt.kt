package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import kotlinx.coroutines.delay

// ─── Change Wish ─────────────────────────────────────────────────────────────

@Composable
fun OBChangeWishScreen(vm: OnboardingViewModel) {
    // Collected as state so each profile change recomposes and re-runs canAdvance for the CTA.
    val p               by vm.profile.collectAsState()
    val chips           = listOf(
        Pair("🗓️", "Daha disiplinli olmak"),
        Pair("⏳", "Daha az ertelemek"),
        Pair("🧠", "Daha uzun odaklanmak"),
        Pair("🔄", "Daha düzenli tekrar yapmak"),
        Pair("😤", "Daha az kaygılanmak"),
        Pair("💎", "Daha özgüvenli olmak"),
    )
    // Keyed on vm, so the same lambda is reused across recompositions until the view model
    // changes.
    val onCTA           = remember(vm) { { vm.next() } }
    OBQuestionLayout(
        title      = "Bobo hangi\nalışkanlığını güçlendirsin?",
        subtitle   = "Bobo bunu geliştirmek için haritana yansıtacak.",
        ctaEnabled = vm.canAdvance(p),
        onCTA      = onCTA,
    ) {
        OBChangeWishContent(chips, vm, p)
    }
}

// ─── Companion Style ─────────────────────────────────────────────────────────

@Composable
fun OBCompanionStyleScreen(vm: OnboardingViewModel) {
    val p               by vm.profile.collectAsState()
    val chips           = listOf(
        Pair("🥰", "Tatlı tatlı dürt"),
        Pair("⚡️", "Net ve direkt söyle"),
        Pair("💪", "Moral ver"),
        Pair("😄", "Komik hatırlatmalar yap"),
        Pair("🔔", "Sadece önemli şeyleri hatırlat"),
    )
    // The match is on the exact chip label text, so editing a label in the list above without
    // changing it here leaves the subtitle null for that choice.
    val sub             = when (p.boboCompanionStyle) {
        "Tatlı tatlı dürt"               -> "Tamam, seni sıkmadan yoklarım."
        "Net ve direkt söyle"            -> "Anlaşıldı. Gerektiğinde lafı dolandırmam."
        "Moral ver"                      -> "Tamam, düştüğünde yanında olacağım."
        "Komik hatırlatmalar yap"        -> "Tamam, biraz eğlence katıyorum."
        "Sadece önemli şeyleri hatırlat" -> "Tamam, gereksiz bildirim yok."
        else                             -> null
    }
    val onCTA           = remember(vm) { { vm.next() } }
    OBQuestionLayout(
        title      = "Bobo sana nasıl\neşlik etsin?",
        subtitle   = "Zorlandığında yanında nasıl durmamı istersin?",
        ctaEnabled = vm.canAdvance(p),
        onCTA      = onCTA,
    ) {
        OBCompanionStyleContent(chips, p, vm, sub)
    }
}

// ─── Concern ─────────────────────────────────────────────────────────────────

@Composable
fun OBConcernScreen(vm: OnboardingViewModel) {
    val p               by vm.profile.collectAsState()
    val chips           = listOf(
        Pair("⏰", "Zamanı yetiştirememek"),
        Pair("😰", "Sınav kaygısı"),
        Pair("👨‍👩‍👧", "Aile ya da çevre baskısı"),
        Pair("🏃", "Rakiplerden geri kalmak"),
        Pair("💪", "Potansiyelimi gösterememek"),
        Pair("🔋", "Bu süreçte yorulup kopmak"),
    )
    val onCTA           = remember(vm) { { vm.next() } }
    OBQuestionLayout(
        title      = "Bu süreçte kafan\nen çok ne yoruyor?",
        subtitle   = "Bobo sadece konuları değil, süreci de önemser.",
        ctaEnabled = vm.canAdvance(p),
        onCTA      = onCTA,
    ) {
        OBConcernContent(chips, vm, p)
    }
}

// ─── Access Activated Intermission ───────────────────────────────────────────

@Composable
fun OBAccessActivatedScreen(vm: OnboardingViewModel) {
    // Starts at 0 so the check mark is hidden on first frame; it only becomes 1 once the effect
    // below fires.
    var checkScale by remember { mutableStateOf(0f) }
    val scrollState = rememberScrollState()
    // Pop the check mark in shortly after the screen appears
    LaunchedEffect(Unit) {
        // If the screen leaves composition within 350 ms, the effect is cancelled and the scale is
        // never set.
        delay(350)
        checkScale = 1f
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OB.bg),
    ) {
        // Drawn first, so it sits behind the content and fills under the status bar, while only
        // the content is inset.
        OBConfettiView()
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
        ) {
            OBAccessActivatedContent(scrollState, checkScale, vm)
        }
    }
}
