/*
 * Renders onboarding question screens with Jetpack Compose. Each screen reads the
 * OnboardingViewModel profile and writes answers back through vm.updateProfile. Every screen
 * except the free-access one collects vm.profile as state, so each write recomposes it with the
 * new values. Five screens wrap their content in OBQuestionLayout, whose call-to-action advances
 * with vm.next() and is enabled by vm.canAdvance(profile) except on the daily-minutes screen. The
 * net-score screens pair preset chips with a 0–120 slider that write the same field. The
 * daily-minutes screen derives day estimates from the chosen minutes with a local helper, and the
 * free-access screen builds its own layout with a skip that jumps to step 18.
 */
package com.elvalio.boboyks.feature.onboarding.components

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChatBubble
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Diamond
import androidx.compose.material.icons.rounded.Layers
import androidx.compose.material.icons.rounded.Map
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material.icons.rounded.SportsEsports
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import kotlin.math.max
import kotlin.math.min

/**
 * Asks for the current AYT net. The big number, the chips and the slider all read and write
 * profile.currentAytNet, so changing any one of them updates what the other two show.
 */
@Composable
fun OBCurrentAYTScreen(
    vm: OnboardingViewModel
) {
    // Reading profile through this delegate subscribes the composable, so every updateProfile call
    // recomposes the tier text, the chip selection and the slider position.
    val profile by vm.profile.collectAsState()
    // The host view is kept only to fire haptic feedback when a chip is tapped.
    val view = LocalView.current
    // ctaEnabled is computed from the freshly collected profile, so the button reacts as soon as a
    // value is picked.
    OBQuestionLayout(
        title = "Mevcut AYT netin\nyaklaşık kaç?",
        subtitle = "Son denemelerine göre tahmini seç.",
        ctaEnabled = vm.canAdvance(profile),
        onCTA = {
            vm.next()
        },
    ) {
        OBFramedCard(
            Modifier.fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Weight 1 gives this column the width left over after the fixed 112 dp icon.
                // SpaceBetween pushes the unit label to the bottom of the 150 dp minimum height.
                Column(
                    Modifier
                        .weight(1f)
                        .heightIn(150.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // Chooses a tier message by the net, testing bounds from highest to lowest so
                    // the first match wins. The elvis operator binds tighter than the comparison,
                    // so each test is (net ?: 0) >= bound. Example: 60 fails >= 90 and passes >=
                    // 55, giving "60" plus the second message; 20 falls through to the > 0 branch.
                    Text(
                        when {
                            // Null means nothing has been picked yet, and it shows a plain 0 with
                            // no message.
                            profile.currentAytNet == null ->
                                "0"
                            profile.currentAytNet ?: 0 >=
                                90 ->
                                "${profile.currentAytNet ?: 0}\n${"Çok iyi bir başlangıç."}"
                            profile.currentAytNet ?: 0 >=
                                55 ->
                                "${profile.currentAytNet ?: 0}\n${"Parlak bir potansiyel var."}"
                            // A net of 0 skips this branch and reaches else, so it shows a bare 0
                            // just like null.
                            profile.currentAytNet ?: 0 >
                                0 ->
                                "${profile.currentAytNet ?: 0}\n${"Temel kazanımı güçlendirelim."}"
                            else ->
                                "0"
                        },
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 52.sp,
                        letterSpacing = -1.2.sp,
                    )
                    Text(
                        "point",
                        fontWeight = FontWeight.Bold,
                        fontSize = 15.sp,
                        color = DesignSystemGlobal.Colors.TextSecondary,
                    )
                }
                OBImportedIcon(
                    "local_library",
                    modifier =
                        Modifier.size(112.dp),
                    tint =
                    DesignSystemGlobal.Colors.Brand,
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text(
                "Tahminini net olarak seç",
                fontWeight = FontWeight.Bold,
                fontSize = 17.sp,
                color = DesignSystemGlobal.Colors.TextSecondary
            )
            // Horizontal scrolling lets chips beyond the screen edge be reached, because a Row
            // never wraps its children.
            Row(
                horizontalArrangement =
                Arrangement.spacedBy(10.dp),
                modifier =
                Modifier.horizontalScroll(rememberScrollState())
            ) {
                // Preset nets run from 35 to 115 in steps of 10. A chip counts as selected only on
                // exact equality, so a slider value such as 57 leaves every chip unselected.
                listOf(
                    35,
                    45,
                    55,
                    65,
                    75,
                    85,
                    95,
                    105,
                    115,
                ).forEach { value ->
                    OBSelectChoiceChip(
                        label = value.toString(),
                        isSelected =
                            profile.currentAytNet == value,
                        onSelect = {
                            vm.updateProfile {
                                // copy is called on the receiver that updateProfile passes in, and
                                // only currentAytNet is changed.
                                copy(
                                    currentAytNet = value,
                                )
                            }
                            view
                                .performHapticFeedback(
                                    HapticFeedbackConstants
                                        .CONFIRM,
                                )
                        },
                    )
                }
            }
            // A null net is drawn at the 0 position, but the field stays null until the slider is
            // actually moved.
            Slider(
                value =
                    (
                        profile.currentAytNet
                            ?: 0
                        )
                        .toFloat(),
                onValueChange = { value ->
                    vm.updateProfile {
                        // toInt truncates the thumb position, so 57.8 is stored as 57. With the
                        // 0..120 range, the stored net stays between 0 and 120.
                        copy(currentAytNet = value.toInt())
                    }
                },
                valueRange = 0f..120f,
                colors =
                    SliderDefaults.colors(
                        activeTickColor =
                        DesignSystemGlobal.Colors.Brand,
                    ),
            )
        }
    }
}

/**
 * Same layout as the AYT screen, but it writes profile.currentTytNet, uses a 128 dp minimum height
 * and has four message tiers.
 */
@Composable
fun OBCurrentTYTScreen(
    vm: OnboardingViewModel
) {
    val profile by vm.profile.collectAsState()
    val view = LocalView.current
    OBQuestionLayout(
        title = "Mevcut TYT netin\nyaklaşık kaç?",
        subtitle = "Bilmiyorsan tahmini seçebilirsin.",
        ctaEnabled = vm.canAdvance(profile),
        onCTA = {
            vm.next()
        },
    ) {
        OBFramedCard(
            Modifier.fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Column(
                    Modifier.weight(1f).heightIn(128.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // The tiers are >= 90, >= 60, >= 30 and > 0, and the first match wins.
                    // Example: 45 misses 90 and 60 and lands on >= 30; 12 lands on the > 0 tier; 0
                    // and null show a bare 0.
                    Text(
                        when {
                            profile.currentTytNet == null ->
                                "0"
                            profile.currentTytNet ?: 0 >=
                                90 ->
                                "${profile.currentTytNet ?: 0}\n${"Çok iyi bir başlangıç."}"
                            profile.currentTytNet ?: 0 >=
                                60 ->
                                "${profile.currentTytNet ?: 0}\n${"Parlak bir potansiyel var."}"
                            profile.currentTytNet ?: 0 >=
                                30 ->
                                "${profile.currentTytNet ?: 0}\n${"Temel kazanımı güçlendirelim."}"
                            profile.currentTytNet ?: 0 >
                                0 ->
                                "${profile.currentTytNet ?: 0}\n${"Şimdi başla, ilerlerken güçlenirsin."}"
                            else ->
                                "0"
                        },
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 52.sp,
                        letterSpacing = (-1.2).sp,
                    )
                    Text(
                        "point",
                        fontWeight = FontWeight.Bold,
                        fontSize = 15.sp,
                        color = DesignSystemGlobal.Colors.TextSecondary
                    )
                }
                OBImportedIcon(
                    "local_library",
                    modifier = Modifier.size(112.dp),
                    tint = DesignSystemGlobal.Colors.Brand
                )
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Text(
                "Tahminini net olarak seç",
                fontWeight = FontWeight.Bold,
                fontSize = 17.sp,
                color = DesignSystemGlobal.Colors.TextSecondary
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                modifier =
                    Modifier
                        .horizontalScroll(
                            rememberScrollState()
                        )
            ) {
                // Presets step by 10 from 25 to 95 and then jump to 120, the slider's maximum, so
                // dragging to the end of the slider selects the last chip.
                listOf(
                    25,
                    35,
                    45,
                    55,
                    65,
                    75,
                    85,
                    95,
                    120,
                ).forEach { value ->
                    OBSelectChoiceChip(
                        label = value.toString(),
                        isSelected =
                            profile.currentTytNet ==
                                value,
                        onSelect = {
                            vm.updateProfile {
                                copy(
                                    currentTytNet = value,
                                )
                            }
                            view
                                .performHapticFeedback(
                                    HapticFeedbackConstants
                                        .CONFIRM,
                                )
                        },
                    )
                }
            }
            // The slider shares currentTytNet with the chips. Dragging it onto 65 selects the 65
            // chip, and tapping a chip moves the thumb.
            Slider(
                value =
                    (profile.currentTytNet ?: 0)
                        .toFloat(),
                onValueChange = { value ->
                    vm.updateProfile {
                        // The float is truncated toward zero before storing, so 64.9 becomes 64
                        // and no chip is highlighted.
                        copy(currentTytNet = value.toInt())
                    }
                },
                valueRange = 0f..120f,
                colors =
                    SliderDefaults.colors(
                        activeTickColor =
                        DesignSystemGlobal.Colors.Brand,
                    ),
            )
        }
    }
}

/**
 * Lets the user set profile.dailyMinutes, either with ±5 steppers or with per-lesson chips. It
 * turns that value into day estimates shown in a summary button and in one row per lesson.
 */
@Composable
fun OBDailyMinutesScreen(
    vm: OnboardingViewModel
) {
    // Returns how many days count items of perItem minutes take at dailyMinutes per day, rounded
    // up. The daily budget is floored at 5 and the result at 1. Example: 83 items of 30 minutes at
    // 60 per day is 2490 / 60 = 41.5, rounded up to 42.
    fun estimatedDays(
        count: Int,
        perItem: Int,
        dailyMinutes: Int,
    ): Int {
        val totalMin = count * perItem
        // The floor of 5 keeps the divisor positive, so a dailyMinutes of 0 or less is treated as
        // 5 instead of dividing by zero or by a negative number.
        val minPerDay =
            if (dailyMinutes <
                5
            ) {
                5
            } else {
                dailyMinutes
            }
        // Dividing as Double keeps the fraction so ceil can round up; integer division would drop
        // it first and undercount.
        val days =
            kotlin.math
                .ceil(totalMin / minPerDay.toDouble())
                .toInt()
        // The floor of 1 means a zero count or zero perItem still shows one day, never zero.
        return max(1, days)
    }

    val profile by vm.profile.collectAsState()
    val view = LocalView.current
    // Lesson names with item counts; each count becomes the count argument of estimatedDays in the
    // rows below. The list is rebuilt on every recomposition.
    val lessons =
        listOf(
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
    // ctaEnabled is fixed at true, so this step can always be left with vm.next(), whatever the
    // minutes are.
    OBQuestionLayout(
        title = "Günde kaç dakika\nayırabilirsin?",
        subtitle = "Dakikayı seç, Bobo süreyi hesaplasın.",
        ctaEnabled = true,
        onCTA = {
            vm.next()
        },
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(28.dp)
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    "Seçilen süre",
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    color = DesignSystemGlobal.Colors.TextSecondary
                )
                Row(
                    modifier =
                        Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Decreases the minutes by 5, clamped at 5: from 7 it goes to 5, not 2, and
                    // from 5 it stays at 5.
                    OBStepperChipButton(
                        icon = Icons.Rounded.Schedule,
                        label = "-5 dk",
                        onClick = {
                            vm.updateProfile {
                                // dailyMinutes inside copy is the field of the receiver handed to
                                // the lambda, not the collected profile read above.
                                copy(
                                    dailyMinutes =
                                    max(
                                        5,
                                        dailyMinutes -
                                            5,
                                    ),
                                )
                            }
                            view.performHapticFeedback(
                                HapticFeedbackConstants.KEYBOARD_TAP,
                            )
                        },
                        modifier = Modifier.weight(1f),
                    )
                    Text(
                        "${profile.dailyMinutes} dk",
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 48.sp,
                        modifier = Modifier.weight(1.1f),
                        textAlign = TextAlign.Center,
                    )
                    // Increases the minutes by 5, capped at 240: 238 becomes 240, and 240 stays
                    // 240.
                    OBStepperChipButton(
                        icon = Icons.Rounded.Schedule,
                        label = "+5 dk",
                        onClick = {
                            vm.updateProfile {
                                copy(
                                    dailyMinutes =
                                    min(
                                        240,
                                        dailyMinutes +
                                            5,
                                    ),
                                )
                            }
                            view.performHapticFeedback(
                                HapticFeedbackConstants.KEYBOARD_TAP,
                            )
                        },
                        modifier = Modifier.weight(1f),
                    )
                }
                // Both ends of the range come from estimatedDays. At 60 minutes, 83 × 30 = 2490
                // and 2490 / 60 = 41.5, giving 42. Likewise 52 × 40 = 2080 and 2080 / 60 ≈ 34.7,
                // giving 35, so the text reads 42-35.
                val tytDays =
                    estimatedDays(
                        83,
                        30,
                        profile.dailyMinutes.toInt(),
                    )
                val aytDays =
                    estimatedDays(
                        52,
                        40,
                        profile.dailyMinutes.toInt(),
                    )
                // The button is used to display the estimate as its text; its trailing click
                // lambda is empty.
                OBPrimaryButton(
                    text = "Tahmini süre: ${tytDays}-${aytDays} gün",
                    backgroundBrush = DesignSystemGlobal.Gradients.Green,
                    haptic =
                        HapticFeedbackConstants.KEYBOARD_TAP,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(62.dp),
                ) {}
            }
            Column(
                verticalArrangement =
                    Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    "Büyük ders blokları",
                    fontWeight = FontWeight.Black,
                    fontSize = 24.sp,
                    letterSpacing = (-0.5).sp,
                )
                Text(
                    "Günlük çalışma süren: ${profile.dailyMinutes} dakika",
                    fontWeight = FontWeight.Bold,
                    fontSize = 17.sp,
                    color = DesignSystemGlobal.Colors.TextSecondary,
                )
                // The per-lesson share is a quarter of the daily minutes using integer division,
                // floored at 5. Examples: 60 gives 15, 30 gives 7, and 10 gives 2, which is raised
                // to 5.
                val perLessonMinutes =
                    max(
                        5,
                        profile.dailyMinutes
                            .toInt() / 4,
                    )
                OBFramedCard(
                    Modifier.fillMaxWidth()
                ) {
                    Column(
                        verticalArrangement =
                        Arrangement.spacedBy(
                            16.dp
                        )
                    ) {
                        // The top divider is drawn at 0.55 alpha; the row dividers below use a
                        // lighter 0.38.
                        HorizontalDivider(
                            color =
                            DesignSystemGlobal.Colors.Line
                                .copy(
                                    alpha =
                                    0.55f,
                                ),
                        )
                        Row(
                            modifier =
                            Modifier.horizontalScroll(
                                rememberScrollState()
                            ),
                            horizontalArrangement =
                            Arrangement.spacedBy(
                                10.dp
                            )
                        ) {
                            // Each chip sets dailyMinutes to four times its value (5 → 20, 10 →
                            // 40, 15 → 60, 20 → 80). The next recomposition derives the same
                            // perLessonMinutes and marks that chip selected. Daily values that are
                            // not such a multiple, such as 30 giving 7 or 65 giving 16, leave
                            // every chip unselected.
                            listOf(
                                5,
                                10,
                                15,
                                20,
                            ).forEach { value ->
                                OBSelectChoiceChip(
                                    label = "$value dk / ders",
                                    isSelected =
                                        perLessonMinutes ==
                                            value,
                                    onSelect = {
                                        vm.updateProfile {
                                            copy(
                                                dailyMinutes =
                                                max(
                                                    5,
                                                    value *
                                                        4,
                                                ),
                                            )
                                        }
                                        view
                                            .performHapticFeedback(
                                                HapticFeedbackConstants
                                                    .CONFIRM,
                                            )
                                    },
                                )
                            }
                        }
                        // Each row calls estimatedDays with the lesson's count and the shared
                        // per-lesson minutes. Because the share is about a quarter of the daily
                        // budget, the days come out near count / 4. At 60 minutes, TYT Tarih gives
                        // 83 × 15 = 1245 and 1245 / 60 = 20.75, shown as 21g.
                        lessons.forEach { lesson ->
                            val days =
                                estimatedDays(
                                    count =
                                        lesson.second,
                                    perItem =
                                        perLessonMinutes,
                                    dailyMinutes =
                                        profile.dailyMinutes.toInt(),
                                )
                            Row(
                                modifier =
                                Modifier.heightIn(
                                    44.dp
                                ),
                                verticalAlignment =
                                Alignment.CenterVertically,
                                horizontalArrangement =
                                Arrangement.spacedBy(
                                    10.dp
                                )
                            ) {
                                Text(
                                    lesson.first,
                                    fontWeight =
                                        FontWeight.ExtraBold,
                                    fontSize = 17.sp,
                                    maxLines = 1,
                                    modifier = Modifier.weight(1f),
                                )
                                Text(
                                    "$perLessonMinutes dakika",
                                    modifier = Modifier.width(88.dp),
                                    textAlign = TextAlign.Center,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 14.sp,
                                    color = DesignSystemGlobal.Colors.TextSecondary,
                                )
                                Text(
                                    "${days}g",
                                    modifier = Modifier.width(50.dp),
                                    textAlign = TextAlign.End,
                                    fontWeight = FontWeight.Black,
                                    fontSize = 21.sp,
                                )
                            }
                            // A divider follows every row, including the last, so one sits just
                            // above the note text.
                            HorizontalDivider(
                                color =
                                DesignSystemGlobal.Colors.Line
                                    .copy(
                                        alpha =
                                        0.38f,
                                    ),
                            )
                        }
                        Text(
                            "Bloklar seçtiğin dakikaları kullanır; şimdilik ders başına elde ettiğin süreyi Bobo otomatik yaklaşık plana çevirir.",
                            fontWeight = FontWeight.Bold,
                            fontSize = 13.sp,
                            lineHeight = 18.sp,
                            color = DesignSystemGlobal.Colors.TextSecondary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Offers three preset exams plus a free-text field, all of which write to profile.examOrTarget.
 */
@Composable
fun OBExamScreen(
    vm: OnboardingViewModel
) {
    val profile by vm.profile.collectAsState()
    // The local text is kept with remember, so the field starts empty whenever this screen enters
    // composition, even if examOrTarget already holds text typed earlier.
    var examInput by remember {
        mutableStateOf("")
    }
    // Each triple holds an emoji, an exam name and a description. Only the name is compared and
    // stored, and two of the options have empty descriptions.
    val options =
        listOf(
            Triple(
                "📚",
                "YKS",
                "TYT ve AYT içerikleriyle hazırlan",
            ),
            Triple("📖", "LGS", ""),
            Triple("📝", "KPSS", ""),
        )
    OBQuestionLayout(
        title = "Hangi sınava\nhazırlanıyorsun?",
        subtitle = "Sana uygun içerikleri göstereyim.",
        ctaEnabled = vm.canAdvance(profile),
        onCTA = {
            vm.next()
        },
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // A row counts as selected when examOrTarget equals its name exactly, so typing YKS
            // into the field also highlights the YKS row.
            options.forEach { option ->
                OBExamChoiceRowV9(
                    option = option,
                    isSelected =
                        profile.examOrTarget ==
                            option.second,
                    onSelect = {
                        vm.updateProfile {
                            // Picking a row overwrites examOrTarget but leaves examInput
                            // untouched, so the field can keep showing earlier text while a preset
                            // is selected.
                            copy(
                                examOrTarget =
                                option.second,
                            )
                        }
                    },
                )
            }
            OBFramedCard(
                Modifier.fillMaxWidth()
            ) {
                Column(
                    verticalArrangement =
                    Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        "Farklı hedef",
                        fontWeight = FontWeight.Bold,
                        color = DesignSystemGlobal.Colors.TextSecondary
                    )
                    // Every keystroke updates both the local text and examOrTarget. Clearing the
                    // field therefore stores an empty string and deselects all preset rows.
                    OutlinedTextField(
                        value = examInput,
                        onValueChange = { value ->
                            examInput = value
                            vm.updateProfile {
                                copy(
                                    examOrTarget = value,
                                )
                            }
                        },
                        modifier =
                            Modifier.fillMaxWidth()
                                .heightIn(56.dp),
                        singleLine = true,
                        placeholder = {
                            Text(
                                "Sınavını yaz",
                                fontWeight = FontWeight.Bold,
                            )
                        },
                        shape = RoundedCornerShape(16.dp),
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType =
                                KeyboardType.Text
                            ),
                        keyboardActions =
                            KeyboardActions(),
                    )
                }
            }
        }
    }
}

/**
 * Asks for the study field with a single-choice list bound to profile.field.
 */
@Composable
fun OBFieldScreen(
    vm: OnboardingViewModel
) {
    val profile by vm.profile.collectAsState()
    // Pairs of emoji and label handed to OBOptionList.
    val options =
        listOf(
            Pair("🔢", "Sayısal"),
            Pair("⚖️", "Eşit Ağırlık"),
            Pair("📖", "Sözel"),
            Pair("🌐", "Dil"),
            Pair(
                "🤔",
                "Henüz net değil",
            ),
        )
    OBQuestionLayout(
        title = "Hangi alandasın?",
        subtitle =
            "Haritada hangi derslere ağırlık verece" +
                "ğini anlayayım.",
        ctaEnabled = vm.canAdvance(profile),
        onCTA = {
            vm.next()
        },
    ) {
        // Whatever value OBOptionList passes to onSelect is stored in profile.field as is. The
        // same field is passed back as selected, so the highlight follows the last write.
        OBOptionList(
            options = options,
            selected = profile.field,
            onSelect = { value ->
                vm.updateProfile {
                    copy(field = value)
                }
            },
        )
    }
}

/**
 * Presents the free features with a skip action and a start button. It builds its own background,
 * container and header rather than using OBQuestionLayout.
 */
@Composable
fun OBFreeAccessScreen(
    vm: OnboardingViewModel
) {
    // Icon, title and tint for each feature row drawn below the fixed first row.
    val items =
        listOf(
            Triple(
                Icons.Rounded.Map,
                "Ders haritaları",
                Color(
                    0xFF4A8FE8
                ),
            ),
            Triple(
                Icons.Rounded.ChatBubble,
                "Bobo Anlatıyor",
                Color(
                    0xFF8B5CF6
                ),
            ),
            Triple(
                Icons.Rounded.Layers,
                "Hafıza Kartları",
                Color(
                    0xFFF5C842
                ),
            ),
            Triple(
                Icons.Rounded.CheckCircle,
                "Kendini Dene",
                Color(
                    0xFF2ECFB2
                ),
            ),
            Triple(
                Icons.Rounded.SportsEsports,
                "Oyunlar",
                Color(
                    0xFFEF4444
                ),
            ),
        )
    OBBackground {
        OBScreenContainer {
            Column(
                Modifier.fillMaxSize()
                    .padding(
                        16.dp
                    ),
                verticalArrangement =
                    Arrangement.spacedBy(
                        16.dp
                    )
            ) {
                // Skip only moves forward: it sets step 18 when the current step is below 18 and
                // does nothing otherwise, for example from step 20.
                HeaderBlock(
                    title = "Bobo her zaman",
                    subtitle =
                        "Yardımcı olmaya burada. Ücretsiz " +
                            "kullanabilirsin.",
                    onSkip = { if (vm.step.value < 18) vm.setStep(18) },
                )
                OBFramedCard(
                    Modifier.fillMaxWidth(),
                    cornerRadius = 25.dp,
                ) {
                    Column(
                        verticalArrangement =
                        Arrangement.spacedBy(
                            12.dp
                        )
                    ) {
                        // A fixed first row comes before the five list rows, which all pass an
                        // empty subtitle.
                        OBFeatureRow(
                            symbol = Icons.Rounded.Diamond,
                            tint =
                            Color(0xFF678BFF),
                            title = "Ücretsiz içerikler",
                            subtitle =
                            "Her gün yeni içerik eklenir",
                        )
                        items.forEach { item ->
                            OBFeatureRow(
                                symbol =
                                item.first,
                                tint = item.third,
                                title =
                                    item.second,
                                subtitle = "",
                            )
                        }
                    }
                }
                // enabled reads vm.profile.value directly instead of collecting it. The value is
                // taken each time this screen recomposes, and this composable does not subscribe
                // to profile changes.
                OBPrimaryButton(
                    text = "Ücretsiz Başla",
                    backgroundBrush =
                        DesignSystemGlobal.Gradients
                            .Green,
                    enabled =
                        vm.canAdvance(
                            vm.profile.value
                        ),
                    onClick = {
                        vm.next()
                    },
                )
            }
        }
    }
}
