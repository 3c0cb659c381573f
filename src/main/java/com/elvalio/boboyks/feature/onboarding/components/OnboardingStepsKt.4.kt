package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

/**
 * This screen never calls canAdvance, so its button moves straight to vm.next() whatever the
 * profile holds.
 */
@Composable
fun OBIntermissionScreen1(vm: OnboardingViewModel) = OBIntermissionBase(
    boboIconRes = IconsFallback.bobo_happy,
    title = "Tamam, seni biraz tanıdım",
    subtitle = "Şimdi Bobo çalışma düzenini anlamaya çalışacak.",
    bubbleText = "Merak etme, uzun uzun form doldurmuyorsun. Ben sadece haritanı daha iyi kuruyorum.",
    ctaLabel = "Devam",
    onCTA = { vm.next() }
)

@Composable
fun OBIntermissionScreen2(vm: OnboardingViewModel) = OBIntermissionBase(
    boboIconRes = IconsFallback.bobo_thinking,
    title = "Bobo bunu not aldı",
    subtitle = "Zorlandığın yerleri bilmek, nereden başlayacağını seçmemi kolaylaştırır.",
    bubbleText = "Kusursuz başlamana gerek yok. İlk adımı birlikte küçültelim.",
    ctaLabel = "Sıradaki",
    onCTA = { vm.next() }
)

@Composable
fun OBIntermissionScreen3(vm: OnboardingViewModel) = OBIntermissionBase(
    boboIconRes = IconsFallback.bobo_happy,
    title = "Planın şekilleniyor",
    subtitle = "Şimdi hedeflerini ekleyelim, haritan daha net görünsün.",
    bubbleText = "Günde az bile ayırsan olur. Önemli olan kopmadan devam etmek.",
    ctaLabel = "Hedeflere geç",
    onCTA = { vm.next() }
)

// ── Intro ──────────────────────────────────────────────────────────────────

@Composable
fun OBIntroScreen(vm: OnboardingViewModel) {
    // The scroll position is remembered here, outside IntroContent, so it survives recomposition
    // and starts at the top.
    val scroll = rememberScrollState(0)
    OBBackground {
        IntroContent(scroll, vm)
    }
}

// ── Quiz ───────────────────────────────────────────────────────────────────

@Composable
fun OBLowRatingScreen(vm: OnboardingViewModel) {
    // The profile is collected as Compose state, so every profile change recomposes this screen
    // and re-checks canAdvance before the button is drawn.
    val profile by vm.profile.collectAsState()
    // Each option is an (emoji, label) pair
    val items = listOf(
        "\ud83d\udce6" to "İçerik daha fazla olsun",
        "\ud83c\udfae" to "Oyunlar daha iyi olsun",
        "\ud83c\udfa8" to "Tasarım daha sade olsun",
        "\ud83d\udcd6" to "Açıklamalar daha net olsun",
        "\u26a1\ufe0f" to "Uygulama daha hızlı olsun",
        "\u270f\ufe0f" to "Diğer"
    )
    // The button stays disabled until canAdvance accepts the current profile, which reflects the
    // choice made in LowRatingContent.
    OBQuestionLayout(
        title     = "Neyi daha iyi\nyapabiliriz?",
        subtitle  = "Bobo bunu geliştirmek için not alacak.",
        iconRes = IconsFallback.bobo_sad,
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile)
    ) { LowRatingContent(items, vm, profile) }
}

@Composable
fun OBMainDifficultyScreen(vm: OnboardingViewModel) {
    // This screen is rebuilt from the collected profile, so a selection made in
    // MainDifficultyContent updates ctaEnabled on the next recomposition.
    val profile by vm.profile.collectAsState()
    val items = listOf(
        "\ud83d\uddfa\ufe0f" to "Nereden başlayacağımı bilmiyorum",
        "\ud83d\udcda" to "Konuları yetiştiremiyorum",
        "\ud83d\udd01" to "Tekrar yapmayı unutuyorum",
        "\ud83d\udcca" to "Denemelerde istediğim gelmiyor",
        "\ud83c\udfaf" to "Dikkatim çabuk dağılıyor",
        "\u274c" to "Yanlışlarımı toparlayamıyorum"
    )
    OBQuestionLayout(
        title     = "Şu an seni en çok\nne zorluyor?",
        subtitle  = "Bobo bu noktayı özellikle takip edecek.",
        iconRes = IconsFallback.bobo_sad,
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile)
    ) { MainDifficultyContent(items, vm, profile) }
}

@Composable
fun OBMotivationScreen(vm: OnboardingViewModel) {
    // This screen follows the same rule: the button is enabled only when canAdvance accepts the
    // profile collected here.
    val profile by vm.profile.collectAsState()
    val items = listOf(
        "\ud83d\udd25" to "Günlük seri",
        "\u2b50\ufe0f" to "XP ve seviye",
        "\ud83c\udf81" to "Ödül kazanmak",
        "\ud83d\uddfa\ufe0f" to "Haritada ilerlemek",
        "\ud83e\uddf9" to "Yanlışları temizlemek",
        "\ud83e\udd86" to "Bobo'nun hatırlatması"
    )
    OBQuestionLayout(
        title     = "Bobo seni neyle\noyunda tutabilir?",
        subtitle  = "Seni motive eden şeyi öğreneyim.",
        iconRes = IconsFallback.bobo_happy,
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile)
    ) { MotivationContent(items, vm, profile) }
}
