/*
 * Bundles several unrelated one-argument callbacks into one class: the index fixed at construction
 * selects a branch, and invoke() casts the two stored objects and its argument to the types that
 * branch needs. Branches 0–7 write one entity through a DAO on the given database connection, 8
 * builds badge list content in a lazy list scope, 9 removes a pending runnable from a handler, and
 * every other index goes to SerializableSaverKt.a with a Bundle.
 */
package com.elvalio.boboyks.core.database.dao;

import saveable.SaverScope;

import scheduling.PendingRunnable;

import lang.UnitResult;

import functions.NodeClickHandler;
import functions.NodeFactory;

import handlers.HandlerHost;

import sqlite.DatabaseConnection;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;

import com.elvalio.boboyks.core.database.entity.BadgeCounterEntity;
import com.elvalio.boboyks.core.database.entity.BadgeEntity;
import com.elvalio.boboyks.core.database.entity.ChestOpenedEntity;
import com.elvalio.boboyks.core.database.entity.CompletedLessonEntity;
import com.elvalio.boboyks.core.database.entity.CompletedStopEntity;
import com.elvalio.boboyks.core.database.entity.HeartStateEntity;
import com.elvalio.boboyks.core.database.entity.StreakDayEntity;
import com.elvalio.boboyks.core.database.entity.XpEventEntity;
import com.elvalio.boboyks.feature.profile.badges.BadgesScreenKt;
import com.elvalio.boboyks.feature.profile.badges.BadgesUiState;

import kotlinx.serialization.KSerializer;

public final class DaoCallDispatcher implements NodeClickHandler
{
    /**
     * Must agree with the runtime types of dao, entity and the invoke argument, or the casts in
     * invoke() throw ClassCastException.
     */
    public final int caseIndex;
    /**
     * Not always a DAO: branch 8 stores a BadgesUiState, 9 a HandlerHost and the default a
     * KSerializer.
     */
    public final Object dao;
    /**
     * Entity for branches 0–7, NodeFactory for 8, PendingRunnable for 9, SaverScope otherwise.
     */
    public final Object entity;

    public DaoCallDispatcher(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.dao = obj;
        this.entity = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // For 0–5 the dao is a GamificationDao_Impl, for 6–7 a ProgressDao_Impl.
            case 0:
                return GamificationDao_Impl.saveXpEventOnConnection((GamificationDao_Impl) this.dao, (XpEventEntity) this.entity, (DatabaseConnection) obj);
            case 1:
                return GamificationDao_Impl.saveStreakDayOnConnection((GamificationDao_Impl) this.dao, (StreakDayEntity) this.entity, (DatabaseConnection) obj);
            case 2:
                return GamificationDao_Impl.saveChestOpenedOnConnection((GamificationDao_Impl) this.dao, (ChestOpenedEntity) this.entity, (DatabaseConnection) obj);
            case 3:
                return GamificationDao_Impl.saveBadgeCounterOnConnection((GamificationDao_Impl) this.dao, (BadgeCounterEntity) this.entity, (DatabaseConnection) obj);
            case 4:
                return GamificationDao_Impl.saveBadgeOnConnection((GamificationDao_Impl) this.dao, (BadgeEntity) this.entity, (DatabaseConnection) obj);
            case 5:
                return GamificationDao_Impl.saveHeartStateOnConnection((GamificationDao_Impl) this.dao, (HeartStateEntity) this.entity, (DatabaseConnection) obj);
            case 6:
                return ProgressDao_Impl.insertCompletedStopOnConnection((ProgressDao_Impl) this.dao, (CompletedStopEntity) this.entity, (DatabaseConnection) obj);
            case 7:
                return ProgressDao_Impl.insertCompletedLessonOnConnection((ProgressDao_Impl) this.dao, (CompletedLessonEntity) this.entity, (DatabaseConnection) obj);
            case 8:
                // Here the argument is the LazyListScope, not a connection.
                return BadgesScreenKt.badgesListContent((BadgesUiState) this.dao, (NodeFactory) this.entity, (LazyListScope) obj);
            case 9:
                {
                    // Cancels the pending runnable on the host's handler
                    HandlerHost host = (HandlerHost) this.dao;
                    PendingRunnable runnable = (PendingRunnable) this.entity;
                    host.handler.removeCallbacks(runnable);
                    // Unit singleton, since removing callbacks yields nothing.
                    return UnitResult.INSTANCE;
                }
            // Catches every index outside 0–9.
            default:
                return SerializableSaverKt.a((KSerializer) this.dao, (SaverScope) this.entity, (Bundle) obj);
        }
    }
}
