/*
 * Draws the onboarding flow's screens in Compose, each bound to an OnboardingViewModel. Most
 * question screens collect vm.profile as state, show a fixed list of (emoji, label) or similar
 * options, and pass vm.canAdvance(profile) to the CTA, so the button unlocks as soon as a new
 * profile value arrives. The answers written in this file go through vm.updateProfile with a copy,
 * and every CTA except the ready screen's calls vm.next(). Question screens share
 * OBQuestionLayout, whose middle scrolls while the CTA stays pinned. Intermissions share
 * OBIntermissionBase, and the full-screen steps wrap OBBackground and BoxWithConstraints around
 * content builders that return composable lambdas, which are invoked in place. Some answers are
 * stored as their label strings, and OBReflectionScreen matches those exact strings to build its
 * summary text.
 */
package com.elvalio.boboyks.feature.onboarding.components

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.rounded.Autorenew
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.ChatBubble
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Diamond
import androidx.compose.material.icons.rounded.Layers
import androidx.compose.material.icons.rounded.List
import androidx.compose.material.icons.rounded.Map
import androidx.compose.material.icons.rounded.SportsEsports
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.adaptiveImageSize
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.delay

/**
 * Builds a personal summary paragraph from two stored answers and passes it, with a greeting, to
 * OBReflectionContent. Because the profile is collected as state, the greeting and text are
 * rebuilt whenever the profile changes.
 */
@Composable
fun OBReflectionScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()
    // The name is trimmed before the emptiness check, so a name of only spaces gets the bare
    // greeting. For example, "  Ali " becomes "Merhaba Ali".
    val nameStr = profile.name.trim().let { if (it.isEmpty()) "Merhaba" else "Merhaba $it" }
    // The keys are exactly the six labels offered by OBMainDifficultyScreen. Matching is plain
    // string equality, so if a label there is edited without updating this table, that answer
    // falls through to the else phrase.
    val diffSummary = when (profile.mainDifficulty) {
        "Dikkatim çabuk dağılıyor"       -> "odaklanmakta zorlanmak"
        "Yanlışlarımı toparlayamıyorum"  -> "yanlışlarını düzenli takip edememek"
        "Konuları yetiştiremiyorum"      -> "konuları yetiştirme baskısı"
        "Denemelerde istediğim gelmiyor" -> "denemelerde istediğin sonucu alamamak"
        "Nereden başlayacağımı bilmiyorum" -> "nereden başlayacağını bilememek"
        "Tekrar yapmayı unutuyorum"      -> "tekrarları düzenli sürdürememek"
        else                             -> "bazı konularla baş başa kalmak"
    }
    // The keys are exactly the six chip labels of OBConcernScreen and are matched by string
    // equality. Any value not listed, including no answer yet, gets the generic else phrase.
    val concSummary = when (profile.concern) {
        "Sınav kaygısı"                     -> "sınav kaygısı"
        "Zamanı yetiştirememek"             -> "zamanı yetiştirememe düşüncesi"
        "Rakiplerden geri kalmak"           -> "rakiplerinden geri kalma hissi"
        "Potansiyelimi gösterememek"        -> "potansiyelini gösterememe düşüncesi"
        "Bu süreçte yorulup kopmak"         -> "bu süreçte yorulup kopma ihtimali"
        "Aile ya da çevre baskısı"          -> "aile ya da çevre baskısı"
        else                                -> "bu sürecin ağırlığı"
    }
    // Both summaries are spliced into the middle of a sentence, so every mapped phrase, including
    // the else phrases, has to fit that grammatical slot. The "\n\n" sequences split the text into
    // three paragraphs.
    val text = buildString {
        append("Bobo seni biraz tanıdı. Şu an en çok $diffSummary seni zorluyor gibi görünüyor. ")
        append("Bir yandan da $concSummary kafanı yoruyor olabilir.\n\n")
        append("Bunu bilmek önemli, çünkü haritanı sadece konu bitirmek için de değil, ")
        append("kopmadan ilerlemen için hazırlıyorum.\n\n")
        append("Senden kusursuz olmanı beklemiyorum. Her gün küçük bir adım atman yeterli. ")
        append("Ben sana nereden başlayacağını göstereceğim, yanlışlarını tekrar önüne getireceğim ")
        append("ve yolun açık kalsın diye yanında olacağım.")
    }
    // The computed greeting and paragraph are plain strings, so OBReflectionContent only lays them
    // out and receives vm for its own actions.
    OBBackground {
        OBReflectionContent(vm, text, nameStr)
    }
}

// ─── Çalışma Düzeni ───────────────────────────────────────────────────────

@Composable
fun OBStudyRoutineScreen(vm: OnboardingViewModel) {
    // Only the delegated value is needed here, because both the reaction lookup and the options
    // content receive the current snapshot directly.
    val profile by vm.profile.collectAsState()

    // Each option is an (emoji, label) pair. The label is the text compared with
    // profile.studyRoutine in the reaction lookup below.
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

    // ctaEnabled is re-evaluated on every recomposition with the newest profile, so picking an
    // option enables the button without any extra state.
    OBQuestionLayout(
        title    = "Şu an çalışma\ndüzenin nasıl?",
        subtitle = "Bobo nereden başlayacağını daha iyi anlar.",
        onCTA    = vm::next,
        ctaEnabled = vm.canAdvance(profile)
    ) {
        // The reaction string, or null for the other three options and for no choice, is handed to
        // the options content along with the snapshot and vm.
        OBStudyRoutineOptions(options, profile, vm, reaction)
    }
}

// ─── Çalışma Stili ────────────────────────────────────────────────────────

@Composable
fun OBStudyStyleScreen(vm: OnboardingViewModel) {
    // Both the State object and its delegated value are kept. The value feeds canAdvance here,
    // while the State itself is passed down so the content can read the latest profile on its own.
    val profileState = vm.profile.collectAsState()
    val profile by profileState

    // The labels are the option texts the content shows. The emoji is only a badge.
    val options = listOf(
        Pair("📝", "Kısa konu + hemen test"),
        Pair("🃏", "Kartlarla tekrar"),
        Pair("🎮", "Oyun gibi pratik"),
        Pair("❌", "Yanlışlardan ilerlemek"),
        Pair("✅", "Günlük görev listesi"),
        Pair("🔀", "Karışık ilerlemek")
    )

    // The same layout contract as the other question screens: the header sits above the content,
    // and the CTA is enabled by canAdvance.
    OBQuestionLayout(
        title    = "Hangi çalışma tarzı\nsana daha uygun?",
        subtitle = "Bobo görevlerini buna göre hissettirsin.",
        onCTA    = vm::next,
        ctaEnabled = vm.canAdvance(profile)
    ) {
        // OBStudyStyleScreenLambda returns a composable function instead of emitting UI itself.
        // The trailing () calls it inside this content slot. The sibling screens use the same
        // pattern.
        OBStudyStyleScreenLambda(options, vm, profileState)()
    }
}

// ─── Hedef AYT Net ────────────────────────────────────────────────────────

@Composable
fun OBTargetAYTScreen(vm: OnboardingViewModel) {
    // The State is kept so the content can read the profile itself, while the delegated value
    // drives the gap and the CTA here.
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // The hosting View is captured during composition and handed to the content, which can act on
    // the real Android view.
    val view = LocalView.current

    // For example, a current net of 40 and a target of 55 give a diff of 15. The value is negative
    // when the target is below the current net. It is computed even when no current net is known,
    // so the hasCurrentAYT flag decides whether it is meaningful.
    val diff = profile.targetAYT - profile.currentAYT
    // The gap is only meaningful when a current AYT net is known
    val hasCurrentAYT = !profile.currentAYTUnknown && profile.currentAYT > 0

    // This screen overrides the layout's default thinking icon with the happy one.
    OBQuestionLayout(
        title    = "Hedef AYT netin kaç?",
        subtitle = "Bobo hedef farkını takip edecek.",
        onCTA    = vm::next,
        ctaEnabled = vm.canAdvance(profile),
        boboIconRes = IconsFallback.bobo_happy
    ) {
        // The diff and flag are computed once per recomposition here and passed in, so the content
        // does not repeat the subtraction.
        OBTargetAYTScreenLambda(profileState, vm, view, hasCurrentAYT, diff)()
    }
}

// ─── Hedef Sıralaması ─────────────────────────────────────────────────────

@Composable
fun OBTargetRankingScreen(vm: OnboardingViewModel) {
    // The same split between State and value as on the other target screens.
    val profileState = vm.profile.collectAsState()
    val profile by profileState

    // The bands run from the narrowest to the widest ranking range, and the last option covers
    // students who have no target yet.
    val options = listOf(
        Pair("🥇", "İlk 1.000"),
        Pair("🏅", "İlk 5.000"),
        Pair("✨", "İlk 10.000"),
        Pair("🎯", "İlk 25.000"),
        Pair("📈", "İlk 50.000"),
        Pair("🗺️", "İlk 100.000"),
        Pair("🤔", "Henüz bilmiyorum")
    )

    // The subtitle tells the student to pick the nearest band, because only these fixed values are
    // offered.
    OBQuestionLayout(
        title    = "Hedef sıralaman\nyaklaşık kaç?",
        subtitle = "Net değilse en yakın aralığı seç.",
        onCTA    = vm::next,
        ctaEnabled = vm.canAdvance(profile),
        boboIconRes = IconsFallback.bobo_happy
    ) {
        // The builder receives the State and reads the current ranking choice from it when
        // comparing selections.
        OBTargetRankingScreenLambda(options, vm, profileState)()
    }
}

// ─── Change Wish ─────────────────────────────────────────────────────────────

@Composable
fun OBChangeWishScreen(vm: OnboardingViewModel) {
    // Short names, but the same State and value split as the other screens.
    val pState          = vm.profile.collectAsState()
    val p               by pState
    // Each chip is an (emoji, label) pair. The trailing comma is only list syntax.
    val chips           = listOf(
        Pair("🗓️", "Daha disiplinli olmak"),
        Pair("⏳", "Daha az ertelemek"),
        Pair("🧠", "Daha uzun odaklanmak"),
        Pair("🔄", "Daha düzenli tekrar yapmak"),
        Pair("😤", "Daha az kaygılanmak"),
        Pair("💎", "Daha özgüvenli olmak"),
    )
    // remember(vm) keeps one lambda instance until the view model changes, so OBQuestionLayout
    // receives a stable onCTA across recompositions instead of a fresh closure each time.
    val onCTA           = remember(vm) { { vm.next() } }
    // The arguments are named, so their order here does not matter to the layout.
    OBQuestionLayout(
        title      = "Bobo hangi\nalışkanlığını güçlendirsin?",
        subtitle   = "Bobo bunu geliştirmek için haritana yansıtacak.",
        ctaEnabled = vm.canAdvance(p),
        onCTA      = onCTA,
    ) {
        // The chips, vm and State go to the builder, which returns the composable that is then
        // invoked.
        ChangeWishScreenLambda(chips, vm, pState)()
    }
}

// ─── Companion Style ─────────────────────────────────────────────────────────

@Composable
fun OBCompanionStyleScreen(vm: OnboardingViewModel) {
    // The value p feeds both the reaction lookup and canAdvance. pState goes down to the chips.
    val pState          = vm.profile.collectAsState()
    val p               by pState
    // The labels here are the same strings matched in the reaction lookup below.
    val chips           = listOf(
        Pair("🥰", "Tatlı tatlı dürt"),
        Pair("⚡️", "Net ve direkt söyle"),
        Pair("💪", "Moral ver"),
        Pair("😄", "Komik hatırlatmalar yap"),
        Pair("🔔", "Sadece önemli şeyleri hatırlat"),
    )
    // sub is null when no style has been chosen or the stored value matches none of the five chip
    // labels. Any change to a chip label must be made here too, or that choice loses its reply.
    val sub             = when (p.boboCompanionStyle) {
        "Tatlı tatlı dürt"               -> "Tamam, seni sıkmadan yoklarım."
        "Net ve direkt söyle"            -> "Anlaşıldı. Gerektiğinde lafı dolandırmam."
        "Moral ver"                      -> "Tamam, düştüğünde yanında olacağım."
        "Komik hatırlatmalar yap"        -> "Tamam, biraz eğlence katıyorum."
        "Sadece önemli şeyleri hatırlat" -> "Tamam, gereksiz bildirim yok."
        else                             -> null
    }
    // The same stable CTA callback as on the other chip screens, recreated only when vm changes.
    val onCTA           = remember(vm) { { vm.next() } }
    OBQuestionLayout(
        title      = "Bobo sana nasıl\neşlik etsin?",
        subtitle   = "Zorlandığında yanında nasıl durmamı istersin?",
        ctaEnabled = vm.canAdvance(p),
        onCTA      = onCTA,
    ) {
        // This builder takes pState before vm, unlike its siblings, plus the reply text, which may
        // be null.
        CompanionStyleScreenLambda(chips, pState, vm, sub)()
    }
}

// ─── Concern ─────────────────────────────────────────────────────────────────

@Composable
fun OBConcernScreen(vm: OnboardingViewModel) {
    val pState          = vm.profile.collectAsState()
    val p               by pState
    // These six labels are also the keys of the concern table in OBReflectionScreen, so renaming
    // one here changes which summary phrase a student sees.
    val chips           = listOf(
        Pair("⏰", "Zamanı yetiştirememek"),
        Pair("😰", "Sınav kaygısı"),
        Pair("👨‍👩‍👧", "Aile ya da çevre baskısı"),
        Pair("🏃", "Rakiplerden geri kalmak"),
        Pair("💪", "Potansiyelimi gösterememek"),
        Pair("🔋", "Bu süreçte yorulup kopmak"),
    )
    // remember(vm) keeps the same callback instance across recompositions.
    val onCTA           = remember(vm) { { vm.next() } }
    OBQuestionLayout(
        title      = "Bu süreçte kafan\nen çok ne yoruyor?",
        subtitle   = "Bobo sadece konuları değil, süreci de önemser.",
        ctaEnabled = vm.canAdvance(p),
        onCTA      = onCTA,
    ) {
        // The builder reads the selected chip from pState each time it composes.
        ConcernScreenLambda(chips, vm, pState)()
    }
}

// ─── Access Activated Intermission ───────────────────────────────────────────

@Composable
fun OBAccessActivatedScreen(vm: OnboardingViewModel) {
    // This local animation state starts at 0 and lives only while the screen is composed. It is
    // not part of the profile.
    var checkScale by remember { mutableStateOf(0f) }
    val scrollState = rememberScrollState()
    // Pop the check mark in shortly after the screen appears
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this once each time the screen enters composition. Since the
        // remembered scale also resets to 0 then, the pop replays on every visit.
        delay(350)
        checkScale = 1f
    }
    // A Box draws its children in order, so the confetti is drawn first and sits behind the
    // content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OB.bg),
    ) {
        // The confetti sits outside the status bar padding below, so it can cover the full screen,
        // including the area under the status bar.
        OBConfettiView()
        // BoxWithConstraints lets the content read the available width and height once the status
        // bar inset is removed.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
        ) {
            // The content reads checkScale, so the change from 0 to 1 recomposes it and drives the
            // check mark's scale.
            OBAccessActivatedContent(scrollState, checkScale, vm)
        }
    }
}


/**
 * The three intermissions differ only in icon and wording. Each one delegates to
 * OBIntermissionBase with an always-enabled CTA that calls vm.next().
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

/**
 * This one uses the thinking icon and a different CTA label. Otherwise it behaves the same as the
 * first intermission.
 */
@Composable
fun OBIntermissionScreen2(vm: OnboardingViewModel) = OBIntermissionBase(
    boboIconRes = IconsFallback.bobo_thinking,
    title = "Bobo bunu not aldı",
    subtitle = "Zorlandığın yerleri bilmek, nereden başlayacağını seçmemi kolaylaştırır.",
    bubbleText = "Kusursuz başlamana gerek yok. İlk adımı birlikte küçültelim.",
    ctaLabel = "Sıradaki",
    onCTA = { vm.next() }
)

/**
 * This is the third copy variant, and its CTA label leads into the goal questions.
 */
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
    // rememberScrollState(0) starts at the top and keeps the scroll position across recompositions
    // of the intro content.
    val scroll = rememberScrollState(0)
    OBBackground {
        // OBIntroScreenContent returns a function that takes OBBackground's content receiver, and
        // (this) passes that receiver through.
        OBIntroScreenContent(scroll, vm)(this)
    }
}

// ── Quiz ───────────────────────────────────────────────────────────────────

@Composable
fun OBLowRatingScreen(vm: OnboardingViewModel) {
    // The State goes down to the content. The value gates the CTA.
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // Each option is an (emoji, label) pair
    val items = listOf(
        "\ud83d\udce6" to "İçerik daha fazla olsun",
        "\ud83c\udfae" to "Oyunlar daha iyi olsun",
        "\ud83c\udfa8" to "Tasarım daha sade olsun",
        "\ud83d\udcd6" to "Açıklamalar daha net olsun",
        "\u26a1\ufe0f" to "Uygulama daha hızlı olsun",
        "\u270f\ufe0f" to "Diğer"
    )
    // The sad icon is used here, and the content builder receives the (emoji, label) items, vm and
    // the State.
    OBQuestionLayout(
        title     = "Neyi daha iyi\nyapabiliriz?",
        subtitle  = "Bobo bunu geliştirmek için not alacak.",
        boboIconRes = IconsFallback.bobo_sad,
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile)
    ) { OBLowRatingScreenContent(items, vm, profileState)() }
}

/**
 * This answer feeds the diffSummary table in OBReflectionScreen.
 */
@Composable
fun OBMainDifficultyScreen(vm: OnboardingViewModel) {
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // The six labels here are exactly the keys of the diffSummary table in OBReflectionScreen.
    // Keep the two lists in step when editing either.
    val items = listOf(
        "\ud83d\uddfa\ufe0f" to "Nereden başlayacağımı bilmiyorum",
        "\ud83d\udcda" to "Konuları yetiştiremiyorum",
        "\ud83d\udd01" to "Tekrar yapmayı unutuyorum",
        "\ud83d\udcca" to "Denemelerde istediğim gelmiyor",
        "\ud83c\udfaf" to "Dikkatim çabuk dağılıyor",
        "\u274c" to "Yanlışlarımı toparlayamıyorum"
    )
    // The same sad icon as the low-rating screen, with the CTA gated by canAdvance.
    OBQuestionLayout(
        title     = "Şu an seni en çok\nne zorluyor?",
        subtitle  = "Bobo bu noktayı özellikle takip edecek.",
        boboIconRes = IconsFallback.bobo_sad,
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile)
    ) { OBMainDifficultyScreenContent(items, vm, profileState)() }
}

/**
 * The structure is the same as the other (emoji, label) question screens.
 */
@Composable
fun OBMotivationScreen(vm: OnboardingViewModel) {
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // The labels are the values the content compares and shows. The escaped pairs before them are
    // only badges.
    val items = listOf(
        "\ud83d\udd25" to "Günlük seri",
        "\u2b50\ufe0f" to "XP ve seviye",
        "\ud83c\udf81" to "Ödül kazanmak",
        "\ud83d\uddfa\ufe0f" to "Haritada ilerlemek",
        "\ud83e\uddf9" to "Yanlışları temizlemek",
        "\ud83e\udd86" to "Bobo'nun hatırlatması"
    )
    // MotivationScreenLambda returns the content composable, which is invoked right away in the
    // slot.
    OBQuestionLayout(
        title     = "Bobo seni neyle\noyunda tutabilir?",
        subtitle  = "Seni motive eden şeyi öğreneyim.",
        boboIconRes = IconsFallback.bobo_happy,
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile)
    ) { MotivationScreenLambda(items, vm, profileState)() }
}

/** Reusable intermission layout */
@Composable
fun OBIntermissionBase(
    boboIconRes: Int,
    title: String,
    subtitle: String,
    bubbleText: String,
    ctaLabel: String,
    onCTA: () -> Unit,
) {
    // Unlike OBQuestionLayout, the whole column, including the CTA, scrolls together here, so on a
    // short screen the button can scroll out of view.
    val scrollState = rememberScrollState()

    OBBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .verticalScroll(scrollState)
                .padding(horizontal = adaptiveHorizontalPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This fixed top gap matches the 100 dp used by OBQuestionLayout, so intermissions and
            // questions start at the same height.
            Spacer(Modifier.height(100.dp))

            // Avatar with check badge
            Box(contentAlignment = Alignment.BottomEnd) {
                // The 120 dp avatar is drawn first, so the badge that follows overlaps it at the
                // bottom-end corner set by the parent Box.
                Image(
                    painter            = painterResource(boboIconRes),
                    contentDescription = "Bobo Intermission",
                    modifier           = Modifier.size(120.dp)
                )
                // clip comes before background, so the teal fill is circular, and the border is
                // drawn with the same CircleShape on top of it.
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape)
                        .background(OB.teal)
                        .border(1.5.dp, Color.White, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(Icons.Rounded.Check, contentDescription = "Done", modifier = Modifier.size(14.dp), tint = Color.White)
                }
            }

            Spacer(Modifier.height(28.dp))

            // The title and subtitle are centred to match the column's horizontal alignment.
            Text(
                text       = title,
                color      = OB.text1,
                fontSize   = 29.sp,
                fontWeight = FontWeight.Black,
                textAlign  = TextAlign.Center,
            )

            Spacer(Modifier.height(10.dp))

            Text(
                text       = subtitle,
                color      = OB.text2,
                fontSize   = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign  = TextAlign.Center,
            )

            Spacer(Modifier.height(28.dp))

            // Bottom alignment keeps the small icon level with the lower edge of the bubble,
            // however many lines the bubble wraps to.
            Row(
                verticalAlignment    = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Image(
                    painter            = painterResource(IconsFallback.bobo_character),
                    contentDescription = "Bobo Icon",
                    modifier           = Modifier.size(48.dp),
                )
                // weight(1f) gives the bubble all the row width left after the 48 dp icon and the
                // 10 dp gap.
                BoboSpeechBubble(text = bubbleText, modifier = Modifier.weight(1f))
            }

            Spacer(Modifier.height(40.dp))

            // The CTA is always enabled here, because intermissions ask nothing that canAdvance
            // would check.
            OnboardingCTAButton(ctaLabel, true, onCTA)

            Spacer(Modifier.height(52.dp))
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// 1) "Question screen" wrapper — bobo + title + subtitle + scrollable content
//    + sticky CTA, drawn on top of OBBackground.
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun OBQuestionLayout(
    title: String,
    subtitle: String,
    onCTA: () -> Unit,
    ctaEnabled: Boolean,
    modifier: Modifier = Modifier,
    boboIconRes: Int = R.drawable.bobo_thinking,
    showBobo: Boolean = true,
    ctaLabel: String = "Devam",
    content: @Composable () -> Unit
) {
    // This scroll state belongs only to the middle section, not to the whole screen.
    val scrollState = rememberScrollState()
    OBBackground(modifier) {
        // The outer column does not scroll. It fixes the top spacer and the CTA box around a
        // flexible middle.
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = adaptiveHorizontalPadding())
        ) {
            Spacer(Modifier.height(100.dp))
            // weight(1f) makes the middle take exactly the height left after the spacer and the
            // CTA box, then scroll inside it. Without the weight, long content would push the CTA
            // off screen.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When showBobo is false, no image is emitted, and the header moves up to the top
                // of the scrolling area.
                if (showBobo) {
                    // The padding comes after size, so it is inside the fixed box, and the picture
                    // is drawn 8 dp shorter than the space it takes.
                    Image(
                        painter = painterResource(boboIconRes),
                        contentDescription = "Bobo",
                        modifier = Modifier
                            .size(adaptiveImageSize(60.dp))
                            .padding(bottom = 8.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
                // The header is part of the scrolling region, so a tall title scrolls away
                // together with the content.
                OBLightHeader(title, subtitle)
                Spacer(Modifier.height(24.dp))
                // The content slot sits between the header and the bottom spacer. The 24 dp spacer
                // keeps the last item clear of the CTA area while scrolling.
                content()
                Spacer(Modifier.height(24.dp))
            }
            // The CTA box is outside the scrolling column, so the button stays pinned 48 dp above
            // the bottom edge.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                OnboardingCTAButton(ctaLabel, ctaEnabled, onCTA)
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// 3) Rating + Ready screens; the rating screen reads/writes the ViewModel
//    directly.
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun OBRatingScreen(vm: OnboardingViewModel) {
    // Collected as state so a star tap recomposes the stars with the new value.
    val profileState = vm.profile.collectAsState()
    // The star colour is built once per composition here and passed down, so every star uses the
    // same tint.
    val starColor = Color(0xFFF5C842)
    val scrollState = rememberScrollState()

    OBBackground {
        // BoxWithConstraints exposes the size left after the status bar inset. RatingScreenContent
        // receives that scope through invoke(this).
        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // RatingScreenContent returns a function of the constraints scope, and invoke(this)
            // calls it with the current one.
            RatingScreenContent(scrollState, vm, profileState, starColor).invoke(this)
        }
    }
}

/**
 * The CTA here calls the caller's onComplete instead of vm.next(), so leaving onboarding is
 * decided outside this file.
 */
@Composable
fun OBReadyScreen(vm: OnboardingViewModel, onComplete: () -> Unit) {
    // The scroll state is remembered here, so the position survives recompositions of
    // readyScreenContent.
    val scrollState = rememberScrollState()
    OBBackground {
        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // readyScreenContent is not an extension, so the constraints scope is passed as an
            // ordinary argument.
            readyScreenContent(this, scrollState, onComplete)
        }
    }
}

/**
 * This lays out the final screen. It reads only the scope's maxHeight, so the heart size and the
 * column's minimum height both follow the space available.
 */
@androidx.compose.runtime.Composable
private fun readyScreenContent(
    scope: BoxWithConstraintsScope,
    scrollState: ScrollState,
    onComplete: () -> Unit
) {
    // The heart icon scales with the available height.
    val ms = scope.maxHeight
    // For example, a maxHeight of 740 dp gives a bobWidth of 50 dp and a heart font of 30 sp.
    val bobWidth = ms / 14.8f

    // heightIn(min = scope.maxHeight) makes the scrolling column at least as tall as the visible
    // area, so Arrangement.Bottom and the weighted spacers have room on tall screens. The column
    // still scrolls when its content is taller.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .heightIn(min = scope.maxHeight)
            .padding(
                start = 24.dp,
                end = 24.dp,
                top = 78.dp,
                bottom = 40.dp
            ),
        verticalArrangement = Arrangement.Bottom
    ) {
        // The header strings use Unicode escapes instead of literal characters. They display the
        // same way.
        OBLightHeader(
            "Hesab\u0131n haz\u0131r.",
            "Boboyks bu saatten sonra senin i\u00e7in yan\u0131nda."
        )
        // The two weighted spacers share the leftover height in a 10:12 ratio above and below the
        // heart.
        Spacer(Modifier.weight(0.1f))

        // The dp number is reused as an sp value. Only the number carries over, so the heart also
        // grows with the user's font scale.
        Text(
            "\u2764\uFE0F",
            fontSize = (bobWidth * 0.6f).value.sp,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.weight(0.12f))

        // Always enabled. It calls onComplete directly and does not check the profile.
        OnboardingCTAButton(
            "Hesab\u0131nla devam et",
            true,
            onComplete
        )
        // This fixed gap separates the CTA from the footer row.
        Spacer(Modifier.height(32.dp))

        // The footer row sits at the end of the bottom-arranged column, so it is the lowest
        // element.
        Row {
            Text("\u2764\uFE0F ")
            Text(
                text = "Hesab\u0131n g\u00FCvende",
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle.Italic,
                    color = Color(0xFFBF8B5A)
                )
            )
        }
    }
}

/**
 * This mirrors the AYT target screen, using the TYT fields.
 */
@Composable
fun OBTargetTYTScreen(vm: OnboardingViewModel) {
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    val view = LocalView.current
    // Net difference Bobo will track between the current and the target TYT score.
    val gap = profile.targetTYT - profile.currentTYT
    // A current TYT net of 0 is treated like an unknown one, even when the unknown flag is false.
    val hasCurrent = !profile.currentTYTUnknown && profile.currentTYT > 0
    OBQuestionLayout(
        title = "Hedef TYT netin ka\u00e7?",
        subtitle = "Bobo kapat\u0131lacak fark\u0131 takip edecek.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
        boboIconRes = IconsFallback.bobo_happy,
    ) {
        // The builder returns an object whose Content() composable is called here, unlike the
        // lambda-returning builders used elsewhere.
        OnboardingTargetTytContent(profileState, vm, view, hasCurrent, gap).Content()
    }
}

@Composable
fun OBTargetUniScreen(vm: OnboardingViewModel) {
    // Only the value is needed, because the field below is built inline.
    val profile by vm.profile.collectAsState()
    // This flag lives only in composition, not in the profile. Checking it disables the field and
    // clears the stored department.
    var noTargetYet by remember { mutableStateOf(false) }
    // ctaEnabled is always true, so the department can be left empty and the step is optional.
    OBQuestionLayout(
        title = "Hedef \u00fcniversite\nveya b\u00f6l\u00fcm\u00fcn var m\u0131?",
        subtitle = "Varsa Bobo hedefini daha somut g\u00f6r\u00fcr.",
        onCTA = { vm.next() },
        ctaEnabled = true,
        ctaLabel = "Devam et",
    ) {
        // Each keystroke writes the whole text into the profile with a copy. The field shows the
        // stored value, so the profile is the only source of the text.
        OutlinedTextField(
            value = profile.targetUniversityDepartment,
            onValueChange = { text -> vm.updateProfile { it.copy(targetUniversityDepartment = text) } },
            enabled = !noTargetYet,
            singleLine = true,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Checking the box clears the stored department, but unchecking it does not bring the
            // text back. The flag is remembered only, so after the screen leaves composition it
            // returns unchecked while the profile value stays empty.
            Checkbox(
                checked = noTargetYet,
                onCheckedChange = { checked ->
                    noTargetYet = checked
                    if (checked) vm.updateProfile { it.copy(targetUniversityDepartment = "") }
                },
            )
            // This plain text is not clickable, so only the Checkbox itself toggles the flag.
            Text("Henüz bir hedefim yok", color = OB.text2)
        }
    }
}

// ─── Sınav ───────────────────────────────────────────────────────────────────

@Composable
fun OBExamScreen(vm: OnboardingViewModel) {
    // The State goes down to the content. The value gates the CTA.
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // Holds the code of an exam that can't be picked yet; empty means no notice.
    val tappedUnsupported = remember { mutableStateOf("") }
    // Each triple is an emoji, an exam code and a description. The description is empty for the
    // second and third entries.
    val options = listOf(
        Triple("📚", "YKS", "TYT ve AYT içerikleriyle hazırlan"),
        Triple("📖", "LGS", ""),
        Triple("📝", "KPSS", ""),
    )
    // The CTA follows canAdvance, which sees only what the profile holds.
    OBQuestionLayout(
        title = "Hangi sınava\nhazırlanıyorsun?",
        subtitle = "Sana uygun içerikleri göstereyim.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
    ) {
        // tappedUnsupported is passed as the MutableState itself, so the content can both read it
        // and set it.
        OBExamScreenLambda(options, vm, profileState, tappedUnsupported)()
    }
}

// ─── Sınıf ───────────────────────────────────────────────────────────────────

@Composable
fun OBGradeScreen(vm: OnboardingViewModel) {
    // The same State and value split as the other question screens.
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // These strings serve as both the card labels and the stored profile values.
    val grades = listOf("9. Sınıf", "10. Sınıf", "11. Sınıf", "12. Sınıf", "Mezun")
    // The grade strings double as the stored values, so changing a label changes what earlier
    // saved profiles match.
    OBQuestionLayout(
        title = "Kaçıncı sınıftasın?",
        subtitle = "Çalışma temposunu buna göre düşüneceğim.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
    ) {
        // The builder receives the grade list and reads the selected grade from the State.
        OBGradeScreenContent(grades, vm, profileState)()
    }
}

// ─── Alan ────────────────────────────────────────────────────────────────────

@Composable
fun OBFieldScreen(vm: OnboardingViewModel) {
    // The same State and value split.
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // The labels are the answers. The last option covers students who have not settled on a field.
    val options = listOf(
        Pair("🔢", "Sayısal"),
        Pair("⚖️", "Eşit Ağırlık"),
        Pair("📖", "Sözel"),
        Pair("🌐", "Dil"),
        Pair("🤔", "Henüz net değil"),
    )
    // The CTA unlocks through canAdvance once a field is chosen.
    OBQuestionLayout(
        title = "Hangi alandasın?",
        subtitle = "Haritada hangi derslere ağırlık vereceğini anlayayım.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
    ) {
        // The builder is returned and then invoked inside the slot.
        OBFieldScreenLambda(options, vm, profileState)()
    }
}

// ─── İsim ────────────────────────────────────────────────────────────────────

@Composable
fun OBNameScreen(vm: OnboardingViewModel) {
    // The name field's content reads the State. The value here only gates the CTA.
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // The happy icon replaces the default thinking icon.
    OBQuestionLayout(
        title = "Bobo sana nasıl\nseslensin?",
        subtitle = "Deneyimini daha kişisel hale getirelim.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
        boboIconRes = IconsFallback.bobo_happy,
    ) {
        // NameScreenLambda takes only vm and the State, with no option list.
        NameScreenLambda(vm, profileState)()
    }
}

// ─── Baskı ve destek ─────────────────────────────────────────────────────────

@Composable
fun OBPressureScreen(vm: OnboardingViewModel) {
    // The options are built inline below, so the delegated value is all this screen needs.
    val profile by vm.profile.collectAsState()
    // The labels are what gets stored in pressureFactor. The emoji is only shown as the badge.
    val options = listOf(
        Pair("👨‍👩‍👧", "Ailenin beklentisi"),
        Pair("🏫", "Okul ve öğretmenler"),
        Pair("👥", "Arkadaş çevresi"),
        Pair("📱", "Sosyal medya"),
        Pair("🎯", "Kendi beklentim"),
        Pair("😌", "Çok baskı hissetmiyorum"),
    )
    // The layout and CTA gating are the same as on the other question screens.
    OBQuestionLayout(
        title = "Üzerinde en çok\nne baskı kuruyor?",
        subtitle = "Bunu bilmek, seni daha doğru yönlendirmeme yardımcı olur.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
    ) {
        // The cards are spaced 10 dp apart and aligned to the start.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // Selection is plain string equality with the stored value. Tapping the selected card
            // writes the same value again, so there is one choice at a time and no way to deselect
            // it.
            options.forEach { (emoji, value) ->
                BoboOptionCard(
                    label = value,
                    selected = profile.pressureFactor == value,
                    onClick = { vm.updateProfile { it.copy(pressureFactor = value) } },
                    badge = emoji,
                )
            }
        }
    }
}

/**
 * This has the same inline single-choice structure as OBPressureScreen, writing previousSupport.
 */
@Composable
fun OBPreviousSupportScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()
    // The labels are stored as previousSupport. The emoji is only the badge.
    val options = listOf(
        Pair("🚫", "Hiç olmadı, ilk defa deniyorum"),
        Pair("🏫", "Dershane ya da kurs vardı"),
        Pair("👨‍🏫", "Özel ders aldım"),
        Pair("💻", "Online eğitim izledim"),
        Pair("🎓", "Koçluk ya da mentorluk aldım"),
        Pair("🔗", "Birden fazla denedim"),
    )
    // The CTA unlocks through canAdvance.
    OBQuestionLayout(
        title = "Bu süreçte daha önce\nyanında biri oldu mu?",
        subtitle = "Bobo neye alışık olduğunu anlasın.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
    ) {
        // The card list uses the same spacing and alignment as the pressure screen.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // The card whose label equals the stored value is marked selected. A tap replaces the
            // stored value with the card's label.
            options.forEach { (emoji, value) ->
                BoboOptionCard(
                    label = value,
                    selected = profile.previousSupport == value,
                    onClick = { vm.updateProfile { it.copy(previousSupport = value) } },
                    badge = emoji,
                )
            }
        }
    }
}

// ─── Günlük süre ─────────────────────────────────────────────────────────────

// Returns the days needed to cover count items at perItem minutes each, given dailyMinutes per
// day. The divisor is floored at 5 and the result is always at least 1.
internal fun estimatedDays(count: Int, perItem: Int, dailyMinutes: Int): Int {
    // For example, 83 stops at 30 minutes each give 2490 minutes. At 60 minutes a day that is
    // 41.5, which rounds up to 42 days.
    val totalMin = count * perItem
    // The floor keeps the divisor above zero, so a dailyMinutes of 0 or less divides by 5 instead.
    // A zero or negative total still returns 1.
    val minPerDay = max(5, dailyMinutes)
    // Rounded up, because a partial day still takes a study day.
    return max(1, ceil(totalMin / minPerDay.toDouble()).toInt())
}

/**
 * The CTA gating is the same as on the other screens. The content receives the stop counts and the
 * per-stop minutes used to estimate days.
 */
@Composable
fun OBDailyMinutesScreen(vm: OnboardingViewModel) {
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // The hosting View is passed down to the content together with the profile State.
    val view = LocalView.current
    // Course name and its number of map stops.
    val lessons = listOf(
        Pair("TYT Tarih", 83),
        Pair("TYT Coğrafya", 60),
        Pair("TYT Din Kültürü", 52),
        Pair("TYT Felsefe", 76),
        Pair("TYT Fizik", 65),
        Pair("TYT Kimya", 60),
        Pair("TYT Biyoloji", 60),
        Pair("AYT Edebiyat", 58),
        Pair("AYT Tarih", 55),
        Pair("AYT Coğrafya", 52),
        Pair("AYT Biyoloji", 55),
        Pair("AYT Kimya", 50),
        Pair("AYT Fizik", 55),
    )
    // profile.dailyMinutes is passed as a Float, alongside the State, the lesson list and the
    // fixed 30 minutes per stop that the content works with.
    OBQuestionLayout(
        title = "Günde kaç dakika\nayırabilirsin?",
        subtitle = "Dakikayı seç, Bobo süreyi hesaplasın.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
    ) {
        // One stop takes about 30 minutes of study.
        OBDailyMinutesScreenContent(vm, view, profile.dailyMinutes.toFloat(), profileState, lessons, 30)
    }
}

// ─── Netler ──────────────────────────────────────────────────────────────────

@Composable
fun OBCurrentTYTScreen(vm: OnboardingViewModel) {
    // The State goes down to the content, which reads and writes the current TYT net.
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    // The View is handed to the content, which can act on the real Android view.
    val view = LocalView.current
    // The subtitle offers an estimate, and the CTA still depends on canAdvance.
    OBQuestionLayout(
        title = "Mevcut TYT netin\nyaklaşık kaç?",
        subtitle = "Bilmiyorsan tahmini seçebilirsin.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
    ) {
        // The builder takes the State, vm and View, and returns the composable that is invoked
        // here.
        OBCurrentTYTScreenContent(profileState, vm, view)()
    }
}

/**
 * This mirrors OBCurrentTYTScreen, using the AYT fields.
 */
@Composable
fun OBCurrentAYTScreen(vm: OnboardingViewModel) {
    val profileState = vm.profile.collectAsState()
    val profile by profileState
    val view = LocalView.current
    OBQuestionLayout(
        title = "Mevcut AYT netin\nyaklaşık kaç?",
        subtitle = "Son denemelerine göre tahmini seç.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
    ) {
        // The builder is returned and invoked in the same way as on the TYT screen.
        OBCurrentAYTScreenContent(profileState, vm, view)()
    }
}

// ─── Plan, alışkanlık, hazırlık ──────────────────────────────────────────────

@Composable
fun OBPlanInsightScreen(vm: OnboardingViewModel) {
    // Each bullet pairs a Material icon with its caption for PlanInsightContent.
    val bullets = listOf(
        Pair(Icons.Rounded.Bookmark, "Kaldığın yeri hatırlar"),
        Pair(Icons.Rounded.Autorenew, "Yanlışlarını tekrar ettirir"),
        Pair(Icons.Rounded.List, "Küçük görevlerle ilerletir"),
    )
    // The scroll position is remembered here, outside the content.
    val scroll = rememberScrollState()
    OBBackground {
        // The constraints scope lets PlanInsightContent size itself to the space below the status
        // bar.
        BoxWithConstraints(Modifier.fillMaxSize().statusBarsPadding()) {
            // It is called directly inside the constraints scope, with no returned lambda.
            PlanInsightContent(scroll, bullets, vm)
        }
    }
}

@Composable
fun OBHabitScreen(vm: OnboardingViewModel) {
    // Each triple is a step number as text, a title and a duration label. All three are shown as
    // strings.
    val steps = listOf(
        Triple("1", "Bobo Anlatıyor", "~1 dk"),
        Triple("2", "Hafıza Kartları", "~2 dk"),
        Triple("3", "Kendini Dene", "~2 dk"),
    )
    // This scroll state is remembered at screen level.
    val scrollState = rememberScrollState()
    OBBackground {
        // HabitStepsContent returns the BoxWithConstraints content lambda itself, so it is passed
        // as the content argument instead of being called.
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            content = HabitStepsContent(scrollState, steps, vm),
        )
    }
}

@Composable
fun OBPreparingScreen(vm: OnboardingViewModel) {
    // Both are kept as State objects and not read here. The reads happen inside the content, so
    // only that content recomposes as the view model ticks.
    val step = vm.preparingStep.collectAsState()
    val done = vm.preparingDone.collectAsState()
    // The scroll position is remembered here.
    val scroll = rememberScrollState()
    // One row per tick of the view model's preparing counter.
    val steps = listOf(
        "Cevaplarını inceliyorum…",
        "İlk açık ünitelerini ayarlıyorum…",
        "Yanlışlarım alanını hazırlıyorum…",
        "Ücretsiz erişimini tanımlıyorum…",
    )
    // OBBackground and the status bar padding are the same as on the other full-screen steps.
    OBBackground {
        BoxWithConstraints(Modifier.fillMaxSize().statusBarsPadding()) {
            // The builder is given the constraints scope through (this).
            PreparingScreenContent(scroll, done, steps, step, vm)(this)
        }
    }
}

// ─── Ücretsiz erişim ─────────────────────────────────────────────────────────

@Composable
fun OBFreeAccessScreen(vm: OnboardingViewModel) {
    // Only the value is read, and only to gate the CTA.
    val profile by vm.profile.collectAsState()
    // Each triple is an icon, a title and an accent colour. The colour tints the icon and, faded,
    // its tile.
    val items = listOf(
        Triple(Icons.Rounded.Diamond, "Ücretsiz içerikler", Color(0xFF678BFF)),
        Triple(Icons.Rounded.Map, "Ders haritaları", Color(0xFF4A8FE8)),
        Triple(Icons.Rounded.ChatBubble, "Bobo Anlatıyor", Color(0xFF8B5CF6)),
        Triple(Icons.Rounded.Layers, "Hafıza Kartları", Color(0xFFF5C842)),
        Triple(Icons.Rounded.CheckCircle, "Kendini Dene", Color(0xFF2ECFB2)),
        Triple(Icons.Rounded.SportsEsports, "Oyunlar", Color(0xFFEF4444)),
    )
    // The default "Devam" label is replaced by ctaLabel. The CTA still follows canAdvance.
    OBQuestionLayout(
        title = "Bobo her zaman",
        subtitle = "Yardımcı olmaya burada. Ücretsiz kullanabilirsin.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
        boboIconRes = IconsFallback.bobo_happy,
        ctaLabel = "Ücretsiz Başla",
    ) {
        // The rows are spaced 12 dp apart, and the footer text is part of the same column.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The rows have no click handler and are display only. They are clipped and bordered
            // with the same 14 dp rounded shape.
            items.forEach { (icon, title, tint) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(OB.cardBg)
                        .border(1.dp, OB.border, RoundedCornerShape(14.dp))
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // The tile background is the item's colour at 12% alpha, while the icon uses
                    // the full colour.
                    Box(
                        modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(tint.copy(alpha = 0.12f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The title doubles as the icon's content description, so screen readers
                        // hear the item name.
                        Icon(icon, contentDescription = title, modifier = Modifier.size(18.dp), tint = tint)
                    }
                    // weight(1f) lets the title take the row width left after the 40 dp tile and
                    // the 14 dp gap.
                    Text(title, modifier = Modifier.weight(1f), color = OB.text1, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                }
            }
            // This footer sits inside the scrolling content, below the last row.
            Text("Her gün yeni içerik eklenir", color = OB.text3, fontSize = 13.sp)
        }
    }
}
