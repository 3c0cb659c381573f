/*
 * Defines four difficulty levels for the price calculation game, each carrying a numeric value
 * from 1 to 4. Each level derives its label, price range, allowed quantities and frequency words
 * through switches on the constant. Higher levels widen the price range and raise the quantities;
 * for example, HARD yields prices 50 to 500 with quantities 2 to 5.
 */
package com.elvalio.boboyks.feature.games;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriceCalcDifficulty {
   EASY(1),
   MEDIUM(2),
   HARD(3),
   EXPERT(4);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * Numeric level, 1 for EASY up to 4 for EXPERT, following declaration order.
    */
   private final int value;

   private PriceCalcDifficulty(int value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   /**
    * Each getter builds a new list or range on every call rather than returning a shared instance.
    */
   public final List<String> getFrequencies() {
      switch (this) {
         case EASY:
            return kotlin.collections.CollectionsKt.listOf(new String[]{"YILDA", "AYDA"});
         case MEDIUM:
            return kotlin.collections.CollectionsKt.listOf(new String[]{"YILDA", "AYDA", "HAFTADA"});
         case HARD:
            // HARD is the only level without the first EASY entry, so its list is not a superset
            // of MEDIUM's; EXPERT holds all four words.
            return kotlin.collections.CollectionsKt.listOf(new String[]{"AYDA", "HAFTADA", "GÜNDE"});
         case EXPERT:
            return kotlin.collections.CollectionsKt.listOf(new String[]{"YILDA", "AYDA", "HAFTADA", "GÜNDE"});
         default:
            // Unreachable for the four constants; it gives the switch a result on every path.
            throw new NoWhenBranchMatchedException();
      }
   }

   public final String getLabel() {
      switch (this) {
         case EASY:
            return "KOLAY";
         case MEDIUM:
            return "ORTA";
         case HARD:
            return "ZOR";
         case EXPERT:
            return "UZMAN";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public final kotlin.ranges.IntRange getPriceRange() {
      switch (this) {
         case EASY:
            // IntRange is inclusive at both ends, so EASY covers 5 through 50, which is 46
            // possible prices.
            return new kotlin.ranges.IntRange(5, 50);
         case MEDIUM:
            return new kotlin.ranges.IntRange(20, 150);
         case HARD:
            return new kotlin.ranges.IntRange(50, 500);
         case EXPERT:
            return new kotlin.ranges.IntRange(100, 1000);
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public final List<Integer> getQuantities() {
      switch (this) {
         case EASY:
            return kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2});
         case MEDIUM:
            return kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 3, 4});
         case HARD:
            return kotlin.collections.CollectionsKt.listOf(new Integer[]{2, 3, 4, 5});
         case EXPERT:
            return kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 4, 5, 6});
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public final int getValue() {
      return this.value;
   }

}
