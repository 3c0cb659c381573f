/*
 * Holds the app's colour palette as a singleton of Compose colour values packed into longs. Every
 * field except successAlt is copied once, when the class loads, from a matching ColorKt palette
 * getter. Each instance getter returns its field unchanged, so callers get the same value on every
 * call.
 */
package com.elvalio.boboyks.core.designsystem.theme;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AppColor {
    public static final int $stable = 0;

    /**
     * Static fields are set in declaration order when the class loads, so each ColorKt getter is
     * called exactly once and its result is kept for the life of the process.
     */
    private static final long darkNavy = ColorKt.getBoboInk();
    private static final long primary = ColorKt.getBoboCoral();
    private static final long primarySoft = ColorKt.getBoboCoralSoft();
    private static final long primaryBg = ColorKt.getBoboCream();
    private static final long success = ColorKt.getBoboMint();
    /**
     * Unlike its neighbours, this shade is not taken from the shared ColorKt palette; it is built
     * directly from a literal long through Compose's Color(Long) factory.
     */
    private static final long successAlt = androidx.compose.ui.graphics.ColorKt.Color(4281054636L);
    private static final long orange = ColorKt.getBoboAmber();
    private static final long blue = ColorKt.getBoboSky();
    private static final long purple = ColorKt.getBoboLavender();
    private static final long textPrimary = ColorKt.getBoboText1();
    private static final long textSecondary = ColorKt.getBoboText2();
    private static final long textMuted = ColorKt.getBoboText3();
    private static final long cardBg = ColorKt.getBoboSand();
    private static final long border = ColorKt.getBoboBorderLight();

    /**
     * Shared instance; the constructor is private, and every getter reads only static fields, so
     * the values do not depend on which instance is used.
     */
    public static final AppColor INSTANCE = new AppColor();

    private AppColor() {
    }


    /**
     * 主题色
     */

    public final long getPrimary_0d7_KjU() {
        return primary;
    }

    /**
     * 浅暖色
     */
    public final long getPrimarySoft_0d7_KjU() {
        return primarySoft;
    }

    /**
     * 背景色
     */
    public final long getPrimaryBg_0d7_KjU() {
        return primaryBg;
    }

    /**
     * 绿色
     */
    public final long getSuccess_0d7_KjU() {
        return success;
    }

    /**
     * 绿色亚色
     */
    public final long getSuccessAlt_0d7_KjU() {
        return successAlt;
    }

    /**
     * 橙色
     */
    public final long getOrange_0d7_KjU() {
        return orange;
    }

    /**
     * 蓝色
     */
    public final long getBlue_0d7_KjU() {
        return blue;
    }

    /**
     * 紫色
     */
    public final long getPurple_0d7_KjU() {
        return purple;
    }

    /**
     * 深蓝灰色
     */
    public final long getDarkNavy_0d7_KjU() {
        return darkNavy;
    }

    /**
     * 文字色
     */
    public final long getTextPrimary_0d7_KjU() {
        return textPrimary;
    }

    /**
     * Secondary text comes from getBoboText2 and muted text from getBoboText3, alongside
     * textPrimary from getBoboText1.
     */
    public final long getTextSecondary_0d7_KjU() {
        return textSecondary;
    }

    public final long getTextMuted_0d7_KjU() {
        return textMuted;
    }

    /**
     * 卡片/边框
     */
    public final long getCardBg_0d7_KjU() {
        return cardBg;
    }

    /**
     * Border is the light border tone and is kept separate from cardBg, so the two can differ even
     * though both sit under the card/border heading.
     */
    public final long getBorder_0d7_KjU() {
        return border;
    }
}
