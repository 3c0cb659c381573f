/*
 * Renders five onboarding steps with Jetpack Compose, each reading state from OnboardingViewModel
 * through collectAsState and sending user actions back to it. The name, pressure and
 * previous-support screens hand their layout to OBQuestionLayout and enable its call-to-action
 * from vm.canAdvance(profile). That value is recomputed on every recomposition, so it follows each
 * edit of the profile. The plan-insight and preparing screens draw their own full-screen layout
 * inside OBBackground and shrink some sizes when the available height is under 660dp. The
 * preparing screen shows progress from preparingStep and preparingDone and offers advancing only
 * once preparingDone is true.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Autorenew
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.List
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

// ── Name ─────────────────────────────────────────────────────────────────────
@Composable
internal fun OBNameScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()
    // Derived from the latest profile snapshot, so when updateName changes the profile the flow
    // re-emits and the button's enabled state is recomputed.
    val canAdvance = vm.canAdvance(profile)
    OBQuestionLayout(
        title = "Bobo sana nasıl\nseslensin?",
        subtitle = "Deneyimini daha kişisel hale getirelim.",
        iconRes = IconsFallback.bobo_happy,
        onCTA = { vm.next() },
        ctaEnabled = canAdvance,
    ) {
        // Seeded from profile.name only at first composition: remember has no key, so later
        // profile emissions never overwrite what the user is typing.
        var localName by remember { mutableStateOf(profile.name) }
        val focusRequester = remember { FocusRequester() }

        // Keyed on Unit, so it runs once when the screen enters composition. The focusRequester is
        // attached through the field's modifier in that same composition, before the effect runs.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // Both the local copy and the view model get the same capped value, so they stay equal.
        // For example, pasting 35 characters keeps the first 30 in both. take counts UTF-16 chars,
        // so an emoji can use two of the 30.
        OutlinedTextField(
            value = localName,
            onValueChange = {
                localName = it.take(30)
                vm.updateName(it.take(30))
            },
            placeholder = {
                Text("Adını yazabilirsin", color = OB.Muted, fontFamily = NunitoFont, fontSize = 16.sp)
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                focusedIndicatorColor = OB.Violet,
                unfocusedIndicatorColor = OB.LilacMid,
                focusedTextColor = OB.Text,
                unfocusedTextColor = OB.Text,
                cursorColor = OB.Violet,
                focusedPlaceholderColor = OB.Muted,
                focusedLabelColor = OB.Violet,
            ),
            shape = RoundedCornerShape(999.dp),
            textStyle = LocalTextStyle.current.copy(fontFamily = NunitoFont, fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
        )
        // Small gap before the helper line under the field.
        Spacer(Modifier.height(8.dp))
        Text(
            "Sadece isim yeterli.",
            fontFamily = NunitoFont, fontSize = 12.sp, color = OB.Muted,
            lineHeight = 18.sp,
        )
    }
}

// ── Plan insight ─────────────────────────────────────────────────────────────
@Composable
internal fun OBPlanInsightScreen(vm: OnboardingViewModel) {
    // List order is the top-to-bottom order of the rows in the feature card.
    val bullets = listOf(
        Pair(Icons.Rounded.Bookmark, "Kaldığın yeri hatırlar"),
        Pair(Icons.Rounded.Autorenew, "Yanlışlarını tekrar ettirir"),
        Pair(Icons.Rounded.List, "Küçük görevlerle ilerletir"),
    )
    // Remembered so the scroll offset survives recomposition. The column scrolls when the content
    // is taller than the screen.
    val scroll = rememberScrollState()
    OBBackground {
        BoxWithConstraints(Modifier.fillMaxSize().statusBarsPadding()) {
            // For example, maxHeight 640dp gives compact and a 10dp gap under each block, while
            // 700dp gives 14dp. Only the gaps change here, not the font sizes.
            val compact = maxHeight < 660.dp
            val spacer  = if (compact) 10.dp else 14.dp

            Column(
                Modifier.fillMaxSize().verticalScroll(scroll).padding(horizontal = 22.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(Modifier.height(16.dp))
                // The header glyph is centred across the full width and followed by the same
                // adaptive gap.
                Text("\uD83D\uDCCC", fontSize = 52.sp, textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(bottom = spacer))
                Text("İstersen şimdi bir özel ders\nplanı oluşturalım",
                    fontFamily = NunitoFont, fontSize = 28.sp, fontWeight = FontWeight.Bold,
                    color = OB.Text, textAlign = TextAlign.Center, lineHeight = 36.sp, modifier = Modifier.fillMaxWidth().padding(bottom = spacer))
                Text("Bobo senin için ağırlıklı genel deneme modelleyecek",
                    fontFamily = NunitoFont, fontSize = 15.sp, color = OB.TextSub,
                    textAlign = TextAlign.Center, lineHeight = 22.sp, modifier = Modifier.fillMaxWidth().padding(bottom = spacer))

                // Feature card
                Surface(
                    shape = RoundedCornerShape(24.dp), color = Color.White,
                    shadowElevation = 6.dp, modifier = Modifier.fillMaxWidth().padding(bottom = spacer),
                ) {
                    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Each row has a 32dp rounded tile holding a 16dp icon. The icon gets a
                        // null contentDescription because the label text beside it carries the
                        // meaning.
                        bullets.forEach { b ->
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(11.dp)) {
                                Box(Modifier.size(32.dp).clip(RoundedCornerShape(9.dp)).background(OB.TrackGrey), contentAlignment = Alignment.Center) {
                                    Icon(b.first, contentDescription = null, tint = OB.Violet, modifier = Modifier.size(16.dp))
                                }
                                Text(b.second, fontFamily = NunitoFont, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = OB.Text)
                            }
                        }
                    }
                }

                // Sits below the card with the same adaptive gap before the buttons.
                Text("Ücretsiz hesapla 5 ders\nseni tanıyor olacak",
                    fontFamily = NunitoFont, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                    color = OB.Text, textAlign = TextAlign.Center, lineHeight = 24.sp, modifier = Modifier.fillMaxWidth().padding(bottom = spacer))

                // Both this pill and the text link below call only vm.next(), so neither stores a
                // choice and both lead to the same next step.
                OBPill("Sınavını tanıyorum", enabled = true) { vm.next() }
                Spacer(Modifier.height(12.dp))
                // clip comes before clickable so the ripple follows the rounded shape. padding
                // comes after clickable so the 10dp is inside the tap area.
                Text("5 ders eriş →", fontFamily = NunitoFont, fontSize = 14.sp, color = OB.Muted,
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable { vm.next() }.padding(10.dp),
                    textAlign = TextAlign.Center)
                // Extra bottom space so the last link is not flush with the screen edge when
                // scrolled to the end.
                Spacer(Modifier.height(28.dp))
            }
        }
    }
}

// ── Preparing ─────────────────────────────────────────────────────────────────
@Composable
internal fun OBPreparingScreen(vm: OnboardingViewModel) {
    // step is the index of the step currently running, and done says the whole sequence has
    // finished. Both come from the view model, which alone advances them.
    val step by vm.preparingStep.collectAsState()
    val done by vm.preparingDone.collectAsState()
    val scroll = rememberScrollState()
    // Step labels are matched to step by their position in this list.
    val steps = listOf(
        "Cevaplarını inceliyorum…",
        "İlk açık ünitelerini ayarlıyorum…",
        "Yanlışlarım alanını hazırlıyorum…",
        "Ücretsiz erişimini tanımlıyorum…",
    )
    OBBackground {
        BoxWithConstraints(Modifier.fillMaxSize().statusBarsPadding()) {
            // When compact, the image shrinks from 110dp to 90dp and the title from 26sp to 22sp.
            val compact = maxHeight < 660.dp

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxSize().verticalScroll(scroll).padding(horizontal = 22.dp, vertical = 16.dp),
            ) {
                // The image is loaded from an asset file by name. The 16dp bottom padding is
                // inside the size, so it takes space from the image itself.
                Image(painter = OBImageLoader.loadAssetImage("bobo_idle.png"), contentDescription = null, modifier = Modifier.size(if (compact) 90.dp else 110.dp).padding(bottom = 16.dp))
                // The title text switches as soon as done becomes true.
                Text(if (done) "Plan hazır!" else "Plan hazırlanıyor…",
                    fontFamily = NunitoFont, fontSize = if (compact) 22.sp else 26.sp,
                    fontWeight = FontWeight.Bold, color = OB.Text, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp))

                Surface(
                    shape = RoundedCornerShape(22.dp), color = Color.White,
                    shadowElevation = 6.dp, modifier = Modifier.fillMaxWidth().padding(bottom = 18.dp),
                ) {
                    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        steps.forEachIndexed { i, stepText ->
                            val isDone = i < step
                            // With step = 2 and not done, rows 0 and 1 are done, row 2 is active
                            // and row 3 is pending. With done true and step = 3, row 3 is neither
                            // done nor active, so it shows the plain dot.
                            val isActive = i == step && !done
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                // The marker is chosen in the order done, active, pending. Only
                                // finished rows get the green colour and the full text colour.
                                Text(if (isDone) "✓" else if (isActive) "⏳" else "·",
                                    fontFamily = NunitoFont, fontSize = 14.sp, color = if (isDone) OB.Green else OB.Muted,
                                    fontWeight = FontWeight.Bold, modifier = Modifier.size(16.dp), textAlign = TextAlign.Center)
                                Text(stepText, fontFamily = NunitoFont, fontSize = 13.sp, color = if (isDone) OB.Text else OB.Muted)
                            }
                        }
                    }
                }

                // The spinner takes the button's place, so this screen has no way forward until
                // done turns true.
                if (done) {
                    OBPill("Devam et →", enabled = true) { vm.next() }
                } else {
                    CircularProgressIndicator(color = OB.Violet, strokeWidth = 2.dp, modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}

// ── Pressure sources ──────────────────────────────────────────────────────────
@Composable
internal fun OBPressureScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()
    // The label in each pair is what the chip grid shows next to its emoji. The option order fixes
    // the chip order.
    val options = listOf(
        Pair("👨‍👩‍👧", "Ailenin beklentisi"),
        Pair("🏫", "Okul ve öğretmenler"),
        Pair("👥", "Arkadaş çevresi"),
        Pair("📱", "Sosyal medya"),
        Pair("🎯", "Kendi beklentim"),
        Pair("😌", "Çok baskı hissetmiyorum"),
    )
    // Re-evaluated for every new profile, so toggling a chip can enable or disable the button.
    val canAdvance = vm.canAdvance(profile)
    OBQuestionLayout(
        title = "Üzerinde en çok\nne baskı kuruyor?",
        subtitle = "Bunu bilmek, seni daha doğru yönlendirmeme yardımcı olur.",
        onCTA = { vm.next() },
        ctaEnabled = canAdvance,
    ) {
        // The current selection comes from profile.pressureSources through onboardingStringSet.
        // Each tap goes to togglePressure, and the new set arrives back through the profile flow.
        OBChipGrid(
            options = options,
            selected = onboardingStringSet(profile.pressureSources),
            onToggle = { vm.togglePressure(it) },
            multiSelect = true,
        )
    }
}

// ── Previous support ──────────────────────────────────────────────────────────
@Composable
internal fun OBPreviousSupportScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()
    val options = listOf(
        Pair("🚫", "Hiç olmadı, ilk defa deniyorum"),
        Pair("🏫", "Dershane ya da kurs vardı"),
        Pair("👨‍🏫", "Özel ders aldım"),
        Pair("💻", "Online eğitim izledim"),
        Pair("🎓", "Koçluk ya da mentorluk aldım"),
        Pair("🔗", "Birden fazla denedim"),
    )
    // Same gate as the other question screens, applied to the profile as it now stands.
    val canAdvance = vm.canAdvance(profile)
    OBQuestionLayout(
        title = "Bu süreçte daha önce\nyanında biri oldu mu?",
        subtitle = "Bobo neye alışık olduğunu anlasın.",
        onCTA = { vm.next() },
        ctaEnabled = canAdvance,
    ) {
        // Uses the generic toggleSet with the property reference
        // OnboardingProfile::previousSupport naming the set field to change. The pressure screen
        // has its own togglePressure method instead.
        OBChipGrid(
            options = options,
            selected = onboardingStringSet(profile.previousSupport),
            onToggle = { vm.toggleSet(OnboardingProfile::previousSupport, it) },
            multiSelect = true,
        )
    }
}
