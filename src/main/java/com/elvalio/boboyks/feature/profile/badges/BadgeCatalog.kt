/*
 * Holds the ordered catalog of profile badges and resolves raw earned-badge ids against it. A raw
 * id is matched through each definition's sourceIds, so several stored ids can map to one
 * canonical badge. badgeDefinition does that lookup, badgeDefinitionOrFallback adds a direct id
 * lookup and then builds a synthetic REWARDS badge, and orderedEarnedBadgeIds turns a set of raw
 * ids into canonical ids in catalog order. List position matters twice: it decides which
 * definition wins a shared source id and where an earned badge is listed. For example, the unknown
 * id "night_owl" becomes a badge labelled "Night owl".
 */
package com.elvalio.boboyks.feature.profile.badges

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.AutoFixHigh
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.Book
import androidx.compose.material.icons.rounded.Calculate
import androidx.compose.material.icons.rounded.CardGiftcard
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Comment
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.Flight
import androidx.compose.material.icons.rounded.LocalFireDepartment
import androidx.compose.material.icons.rounded.Map
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material.icons.rounded.SportsEsports
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Style
import androidx.compose.material.icons.rounded.TextFields
import androidx.compose.material.icons.rounded.Verified
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material.icons.rounded.WorkspacePremium
import androidx.compose.ui.graphics.Color
import java.util.Locale

/**
 * Entries are grouped by category, and their order here is the display order returned by
 * orderedEarnedBadgeIds. An entry that passes sourceIds lists every raw id that counts as that
 * badge. For example, "streak_100" resolves to the streak_50 definition, "completed_section" to
 * unit_complete, and "first_quiz" to quiz_first. progressTarget is set only on the entries shown
 * with it. Colors are opaque ARGB literals, and some colors and icons repeat across entries, so
 * neither field identifies a badge. The 32 ids are distinct, and BadgeDefinitionsById relies on
 * that.
 */
val BadgeDefinitions: List<BadgeDefinition> = listOf(
    BadgeDefinition(
        id = "streak_1",
        label = "İlk Seri",
        description = "İlk günlük serini başlattın.",
        color = Color(0xFFFF6B35),
        icon = Icons.Rounded.LocalFireDepartment,
        category = BadgeCategory.STREAK
    ),
    BadgeDefinition(
        id = "streak_3",
        label = "3 Günlük Ritim",
        description = "3 gün üst üste çalıştın.",
        color = Color(0xFFFF5722),
        icon = Icons.Rounded.LocalFireDepartment,
        category = BadgeCategory.STREAK,
        progressTarget = 3
    ),
    BadgeDefinition(
        id = "streak_7",
        label = "Perfect Week",
        description = "7 günlük seriyi tamamladın.",
        color = Color(0xFFFF4500),
        icon = Icons.Rounded.LocalFireDepartment,
        category = BadgeCategory.STREAK,
        progressTarget = 7
    ),
    BadgeDefinition(
        id = "streak_14",
        label = "İstikrar Makinesi",
        description = "14 gün boyunca ritmini korudun.",
        color = Color(0xFFDC2626),
        icon = Icons.Rounded.Bolt,
        category = BadgeCategory.STREAK,
        progressTarget = 14
    ),
    BadgeDefinition(
        id = "streak_30",
        label = "30 Günlük Seri",
        description = "30 gün üst üste çalış.",
        color = Color(0xFF9B2335),
        icon = Icons.Rounded.Bolt,
        category = BadgeCategory.STREAK,
        progressTarget = 30
    ),
    BadgeDefinition(
        id = "streak_50",
        label = "50 Günlük Seri",
        description = "50 gün üst üste çalış.",
        color = Color(0xFF7B2D8B),
        icon = Icons.Rounded.Star,
        category = BadgeCategory.STREAK,
        progressTarget = 50,
        sourceIds = setOf("streak_50", "streak_100")
    ),
    BadgeDefinition(
        id = "first_stop",
        label = "İlk Durak",
        description = "İlk konunu tamamladın.",
        color = Color(0xFFFF4F7B),
        icon = Icons.Rounded.Flag,
        category = BadgeCategory.JOURNEY
    ),
    BadgeDefinition(
        id = "first_lesson",
        label = "Üniteye Giriş",
        description = "Bir ünitedeki ilk durağı tamamladın.",
        color = Color(0xFFE91E8C),
        icon = Icons.Rounded.Flag,
        category = BadgeCategory.JOURNEY
    ),
    BadgeDefinition(
        id = "unit_complete",
        label = "Ünite Bitirici",
        description = "Bir üniteyi baştan sona tamamladın.",
        color = Color(0xFF8B5CF6),
        icon = Icons.Rounded.Verified,
        category = BadgeCategory.JOURNEY,
        sourceIds = setOf("unit_complete", "completed_section")
    ),
    BadgeDefinition(
        id = "stop_10",
        label = "Harita Kaşifi",
        description = "Farklı ünitelerde ilerlemeye başladın.",
        color = Color(0xFF10B981),
        icon = Icons.Rounded.Map,
        category = BadgeCategory.JOURNEY,
        progressTarget = 10
    ),
    BadgeDefinition(
        id = "stop_50",
        label = "Seyyah",
        description = "50 durak tamamla.",
        color = Color(0xFF06B6D4),
        icon = Icons.Rounded.Flight,
        category = BadgeCategory.JOURNEY,
        progressTarget = 50
    ),
    BadgeDefinition(
        id = "note_first",
        label = "Bobo'yu Dinledin",
        description = "İlk anlatımı tamamladın.",
        color = Color(0xFF0EA5E9),
        icon = Icons.Rounded.Description,
        category = BadgeCategory.LEARNING
    ),
    BadgeDefinition(
        id = "flashcard_first",
        label = "Kart Ustası",
        description = "25 hafıza kartı gördün.",
        color = Color(0xFF7C3AED),
        icon = Icons.Rounded.Style,
        category = BadgeCategory.LEARNING,
        progressTarget = 25
    ),
    BadgeDefinition(
        id = "quiz_first",
        label = "Kendini Denedin",
        description = "İlk Kendini Dene bölümünü tamamladın.",
        color = Color(0xFF3B82F6),
        icon = Icons.Rounded.CheckCircle,
        category = BadgeCategory.LEARNING,
        sourceIds = setOf("quiz_first", "first_quiz")
    ),
    BadgeDefinition(
        id = "quiz_5",
        label = "5 Quiz",
        description = "5 quiz tamamla.",
        color = Color(0xFF2563EB),
        icon = Icons.Rounded.CheckCircle,
        category = BadgeCategory.LEARNING,
        progressTarget = 5
    ),
    BadgeDefinition(
        id = "quiz_25",
        label = "25 Quiz",
        description = "25 quiz tamamla.",
        color = Color(0xFFFF9900),
        icon = Icons.Rounded.Star,
        category = BadgeCategory.LEARNING,
        progressTarget = 25
    ),
    BadgeDefinition(
        id = "quiz_50",
        label = "50 Quiz",
        description = "50 quiz tamamla.",
        color = Color(0xFF8B5CF6),
        icon = Icons.Rounded.EmojiEvents,
        category = BadgeCategory.LEARNING,
        progressTarget = 50
    ),
    BadgeDefinition(
        id = "quiz_100",
        label = "100 Quiz",
        description = "100 quiz tamamla.",
        color = Color(0xFFF59E0B),
        icon = Icons.Rounded.EmojiEvents,
        category = BadgeCategory.LEARNING,
        progressTarget = 100
    ),
    BadgeDefinition(
        id = "perfect_quiz",
        label = "Hatasız Tur",
        description = "Bir testi hiç yanlış yapmadan bitirdin.",
        color = Color(0xFFF472B6),
        icon = Icons.Rounded.AutoAwesome,
        category = BadgeCategory.MASTERY
    ),
    BadgeDefinition(
        id = "perfect_5",
        label = "5 Mükemmel",
        description = "5 quizde hiç hata yapma.",
        color = Color(0xFFEAB308),
        icon = Icons.Rounded.WorkspacePremium,
        category = BadgeCategory.MASTERY,
        progressTarget = 5
    ),
    BadgeDefinition(
        id = "spelling_first",
        label = "Yazım Avcısı",
        description = "İlk yazım oyununu tamamla.",
        color = Color(0xFF059669),
        icon = Icons.Rounded.TextFields,
        category = BadgeCategory.GAMES
    ),
    BadgeDefinition(
        id = "spelling_50",
        label = "50 Yazım Sorusu",
        description = "50 yazım sorusu gördün.",
        color = Color(0xFF047857),
        icon = Icons.Rounded.TextFields,
        category = BadgeCategory.GAMES,
        progressTarget = 50
    ),
    BadgeDefinition(
        id = "reading_first",
        label = "Hızlı Göz",
        description = "İlk hızlı okuma turunu tamamladın.",
        color = Color(0xFF0284C7),
        icon = Icons.Rounded.Visibility,
        category = BadgeCategory.GAMES
    ),
    BadgeDefinition(
        id = "literature_first",
        label = "Edebiyatçı",
        description = "İlk edebi eşleştirme oyununu tamamla.",
        color = Color(0xFF7C3AED),
        icon = Icons.Rounded.Book,
        category = BadgeCategory.GAMES
    ),
    BadgeDefinition(
        id = "math_first",
        label = "İşlem Isındı",
        description = "İlk işlem oyununu tamamladın.",
        color = Color(0xFFB45309),
        icon = Icons.Rounded.Calculate,
        category = BadgeCategory.GAMES
    ),
    BadgeDefinition(
        id = "games_all",
        label = "Oyun Ustası",
        description = "Tüm oyun türlerini tamamla.",
        color = Color(0xFFEC4899),
        icon = Icons.Rounded.SportsEsports,
        category = BadgeCategory.GAMES
    ),
    BadgeDefinition(
        id = "mistake_first",
        label = "Yanlışını Yakaladın",
        description = "İlk tekrar etmen gereken soruyu belirledin.",
        color = Color(0xFFF97316),
        icon = Icons.Rounded.Warning,
        category = BadgeCategory.MISTAKES
    ),
    BadgeDefinition(
        id = "mistake_correct",
        label = "Temizledin",
        description = "Yanlış yaptığın bir soruyu doğru cevapladın.",
        color = Color(0xFF16A34A),
        icon = Icons.Rounded.Shield,
        category = BadgeCategory.MISTAKES
    ),
    BadgeDefinition(
        id = "mistakes_clear",
        label = "Tertemiz",
        description = "Yanlışlarım listesini temizledin.",
        color = Color(0xFF0891B2),
        icon = Icons.Rounded.AutoAwesome,
        category = BadgeCategory.MISTAKES
    ),
    BadgeDefinition(
        id = "chest_first",
        label = "Bobo Yumurtası",
        description = "İlk Bobo Yumurtanı açtın.",
        color = Color(0xFFFBBF24),
        icon = Icons.Rounded.CardGiftcard,
        category = BadgeCategory.REWARDS
    ),
    BadgeDefinition(
        id = "joker_5",
        label = "Joker Koleksiyoncusu",
        description = "5 joker topladın.",
        color = Color(0xFFA855F7),
        icon = Icons.Rounded.AutoFixHigh,
        category = BadgeCategory.REWARDS,
        progressTarget = 5
    ),
    BadgeDefinition(
        id = "bobo_ask",
        label = "Bobo'ya Sordun",
        description = "Bir soruda Bobo'nun tahminini aldın.",
        color = Color(0xFFEC4899),
        icon = Icons.Rounded.Comment,
        category = BadgeCategory.REWARDS
    )
)

/**
 * Keyed by canonical id only, not by sourceIds. badgeDefinitionOrFallback uses it as the second
 * lookup, after the sourceIds scan has failed. associateBy keeps the last element for a repeated
 * key, so adding a definition with an id already in the list would silently shadow the earlier one
 * here.
 */
private val BadgeDefinitionsById: Map<String, BadgeDefinition> = BadgeDefinitions.associateBy { it.id }

/**
 * A linear scan in catalog order that returns the first definition whose sourceIds contain
 * badgeId. If two definitions ever listed the same raw id, the earlier entry would always win. It
 * returns null when no definition lists the id, and the id field itself is not checked. For
 * example, badgeDefinition("streak_100") returns the streak_50 definition, while an id absent from
 * every sourceIds set gives null.
 */
fun badgeDefinition(badgeId: String): BadgeDefinition? =
    BadgeDefinitions.firstOrNull { badgeId in it.sourceIds }

// Unknown ids get a generic reward badge titled after the id itself.
fun badgeDefinitionOrFallback(badgeId: String): BadgeDefinition =
    badgeDefinition(badgeId) ?: BadgeDefinitionsById[badgeId] ?: BadgeDefinition(
        id = badgeId,
        label = badgeId.replace("_", " ") .replaceFirstChar { char -> char.uppercase(Locale.ROOT) },
        description = "",
        color = Color(0xFFF5A623),
        icon = Icons.Rounded.Star,
        category = BadgeCategory.REWARDS
    )

/**
 * Converts stored raw ids into canonical badge ids, each at most once and in catalog order,
 * whatever order the set iterates in. For example, {"streak_100", "quiz_first", "streak_50"} gives
 * ["streak_50", "quiz_first"], because both streak ids collapse into one definition. Raw ids that
 * no definition lists are dropped here, unlike badgeDefinitionOrFallback, which invents a badge
 * for them. An empty set yields an empty list.
 */
fun orderedEarnedBadgeIds(rawBadgeIds: Set<String>): List<String> {
    // The result is driven by the catalog rather than by the input, so filter keeps list order.
    // Each definition is kept once if any of its sourceIds is in the raw set, and map then
    // replaces it with its canonical id.
    return BadgeDefinitions
        .filter { definition -> definition.sourceIds.any(rawBadgeIds::contains) }
        .map { definition -> definition.id }
}
