package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.FunctionKeyMeta
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * One row in the topic section list. Tapping it opens that section.
 */
class TopicSectionItemContent(
    private val items: List<JourneySectionUi>,
    private val onSectionClick: (Int, String?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    @FunctionKeyMeta(startOffset = 10658, endOffset = 10700, key = 2039820996)
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Compose change flags for the scope and index arguments
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or
                    (if (composer.changed(scope)) {
                        4
                    } else {
                        2
                    })
        }
        if ((changed and 48) == 0) {
            dirty = dirty or
                    (if (composer.changed(index)) {
                        32
                    } else {
                        16
                    })
        }
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            val section = items[index]
            composer.startReplaceGroup(1628482553)
            composer.startReplaceGroup(-1746271574)
            // These are index's change bits. They are forwarded to TopicSectionRow, whose index
            // argument uses the same slot.
            val indexBits = dirty and 112
            // Index counts as changed when its flags read 32, or when they are unknown and the
            // composer reports a change. A value of 16 skips that check.
            val clickChanged = composer.changed(onSectionClick) or
                    ((indexBits xor 48) > 32 && composer.changed(index) || (dirty and 48) == 32) or
                    composer.changedInstance(section)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick == Composer.Empty) {
                // The action captures index and section, so it is rebuilt when either changes and
                // stays tied to the current row.
                onClick = SectionOpenAction(onSectionClick, index, section)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            TopicSectionRow(
                section = section,
                index = index,
                onClick = onClick as () -> Unit,
                composer = composer,
                changed = indexBits,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
