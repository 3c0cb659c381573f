/*
 * Names the three window size classes, COMPACT, MEDIUM and EXPANDED, that responsive layout code
 * switches on; getEntries exposes them as one EnumEntries list built from values().
 */
package com.elvalio.boboyks.core.designsystem.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// WindowSize 枚举类 - 窗口尺寸枚举
// 定义应用支持的三种窗口尺寸类别，用于响应式布局
public enum WindowSize {
    COMPACT,   // 紧凑型
    MEDIUM,   // 中等型
    EXPANDED; // 扩展型

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
