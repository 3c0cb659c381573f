package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalView
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

@Composable
fun OBReflectionScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()
    // Trimming makes a blank or whitespace-only name give the bare greeting, and "  Ali " gives
    // "Merhaba Ali".
    val nameStr = profile.name.trim().let { if (it.isEmpty()) "Merhaba" else "Merhaba $it" }
    // These keys must match the stored answer labels exactly. A renamed option, or an empty
    // answer, falls through to the generic phrase without any error.
    val diffSummary = when (profile.mainDifficulty) {
        "Dikkatim çabuk dağılıyor"       -> "odaklanmakta zorlanmak"
        "Yanlışlarımı toparlayamıyorum"  -> "yanlışlarını düzenli takip edememek"
        "Konuları yetiştiremiyorum"      -> "konuları yetiştirme baskısı"
        "Denemelerde istediğim gelmiyor" -> "denemelerde istediğin sonucu alamamak"
        "Nereden başlayacağımı bilmiyorum" -> "nereden başlayacağını bilememek"
        "Tekrar yapmayı unutuyorum"      -> "tekrarları düzenli sürdürememek"
        else                             -> "bazı konularla baş başa kalmak"
    }
    // Same exact-match rule as above: an unknown or empty concern uses the generic phrase.
    val concSummary = when (profile.concern) {
        "Sınav kaygısı"                     -> "sınav kaygısı"
        "Zamanı yetiştirememek"             -> "zamanı yetiştirememe düşüncesi"
        "Rakiplerden geri kalmak"           -> "rakiplerinden geri kalma hissi"
        "Potansiyelimi gösterememek"        -> "potansiyelini gösterememe düşüncesi"
        "Bu süreçte yorulup kopmak"         -> "bu süreçte yorulup kopma ihtimali"
        "Aile ya da çevre baskısı"          -> "aile ya da çevre baskısı"
        else                                -> "bu sürecin ağırlığı"
    }
    // The two phrases are dropped into fixed sentences, and the blank lines separate paragraphs.
    val text = buildString {
        append("Bobo seni biraz tanıdı. Şu an en çok $diffSummary seni zorluyor gibi görünüyor. ")
        append("Bir yandan da $concSummary kafanı yoruyor olabilir.\n\n")
        append("Bunu bilmek önemli, çünkü haritanı sadece konu bitirmek için de değil, ")
        append("kopmadan ilerlemen için hazırlıyorum.\n\n")
        append("Senden kusursuz olmanı beklemiyorum. Her gün küçük bir adım atman yeterli. ")
        append("Ben sana nereden başlayacağını göstereceğim, yanlışlarını tekrar önüne getireceğim ")
        append("ve yolun açık kalsın diye yanında olacağım.")
    }
    OBBackground {
        OBReflectionContent(vm, text, nameStr)
    }
}

// ─── Çalışma Düzeni ───────────────────────────────────────────────────────

@Composable
fun OBStudyRoutineScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()

    // The second element of each pair is the stored answer, so these labels must stay identical to
    // the keys in the reaction below.
    val options = listOf(
        Pair("📅", "Düzenli çalışıyorum"),
        Pair("🌀", "Çalışıyorum ama dağınık"),
        Pair("⏱️", "Ara sıra çalışıyorum"),
        Pair("🚧", "Başlamakta zorlanıyorum"),
        Pair("😴", "Son günlerde tamamen koptum")
    )

    // Bobo's short reaction to the chosen routine
    val reaction = when (profile.studyRoutine) {
        "Başlamakta zorlanıyorum"       -> "Tamam, ilk görevleri küçük tutacağım."
        "Son günlerde tamamen koptum"   -> "Tamam, önce ritmi geri getirelim."
        else -> null
    }

    // The CTA state is re-evaluated with the latest profile on each recomposition triggered by
    // collectAsState.
    OBQuestionLayout(
        title    = "Şu an çalışma\ndüzenin nasıl?",
        subtitle = "Bobo nereden başlayacağını daha iyi anlar.",
        onCTA    = vm::next,
        ctaEnabled = vm.canAdvance(profile)
    ) {
        OBStudyRoutineOptions(options, profile, vm, reaction)
    }
}

// ─── Çalışma Stili ────────────────────────────────────────────────────────

@Composable
fun OBStudyStyleScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()

    val options = listOf(
        Pair("📝", "Kısa konu + hemen test"),
        Pair("🃏", "Kartlarla tekrar"),
        Pair("🎮", "Oyun gibi pratik"),
        Pair("❌", "Yanlışlardan ilerlemek"),
        Pair("✅", "Günlük görev listesi"),
        Pair("🔀", "Karışık ilerlemek")
    )

    OBQuestionLayout(
        title    = "Hangi çalışma tarzı\nsana daha uygun?",
        subtitle = "Bobo görevlerini buna göre hissettirsin.",
        onCTA    = vm::next,
        ctaEnabled = vm.canAdvance(profile)
    ) {
        OBStudyStyleOptions(options, vm, profile)
    }
}

// ─── Hedef AYT Net ────────────────────────────────────────────────────────

@Composable
fun OBTargetAYTScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()
    // LocalView can only be read during composition, so it is captured here and handed to the
    // input.
    val view = LocalView.current

    // This is computed even when the current net is unknown. For example, target 60 and current 45
    // give 15, while current 0 makes the gap equal to the target.
    val diff = profile.targetAYT - profile.currentAYT
    // The gap is only meaningful when a current AYT net is known
    val hasCurrentAYT = !profile.currentAYTUnknown && profile.currentAYT > 0

    OBQuestionLayout(
        title    = "Hedef AYT netin kaç?",
        subtitle = "Bobo hedef farkını takip edecek.",
        onCTA    = vm::next,
        ctaEnabled = vm.canAdvance(profile),
        mascotRes  = IconsFallback.bobo_happy
    ) {
        OBTargetAYTInput(profile, vm, view, hasCurrentAYT, diff)
    }
}

// ─── Hedef Sıralaması ─────────────────────────────────────────────────────

@Composable
fun OBTargetRankingScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()

    // The label itself is stored as the answer, so "Henüz bilmiyorum" is a regular choice rather
    // than an empty value.
    val options = listOf(
        Pair("🥇", "İlk 1.000"),
        Pair("🏅", "İlk 5.000"),
        Pair("✨", "İlk 10.000"),
        Pair("🎯", "İlk 25.000"),
        Pair("📈", "İlk 50.000"),
        Pair("🗺️", "İlk 100.000"),
        Pair("🤔", "Henüz bilmiyorum")
    )

    OBQuestionLayout(
        title    = "Hedef sıralaman\nyaklaşık kaç?",
        subtitle = "Net değilse en yakın aralığı seç.",
        onCTA    = vm::next,
        ctaEnabled = vm.canAdvance(profile),
        mascotRes  = IconsFallback.bobo_happy
    ) {
        OBTargetRankingOptions(options, vm, profile)
    }
}
