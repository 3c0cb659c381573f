package com.elvalio.boboyks.core.database.dao;

import coroutines.SuspendContinuation;

import com.elvalio.boboyks.core.database.entity.CompletedLessonEntity;
import com.elvalio.boboyks.core.database.entity.CompletedStopEntity;

import flow.ObservableFlow;

public interface ProgressDao {

    public abstract Object insertCompletedLesson(CompletedLessonEntity completedLessonEntity, SuspendContinuation continuation);

    /**
     * The three ids share one type, so the argument order must stay course, unit, lesson. Unlike
     * isStopCompleted, this check is also scoped by userId.
     */
    public abstract Object isLessonCompleted(String courseId, String unitId, String lessonId, String userId, SuspendContinuation continuation);

    public abstract Object insertCompletedStop(CompletedStopEntity completedStopEntity, SuspendContinuation continuation);

    /**
     * Stops are matched by course, unit and stop id only, with no user. isStopCompletedById takes
     * a single id string instead.
     */
    public abstract Object isStopCompleted(String courseId, String unitId, String stopId, SuspendContinuation continuation);

    public abstract ObservableFlow observeCompletedLessons(String courseId);

    public abstract ObservableFlow observeCompletedStops(String courseId);

    public abstract ObservableFlow observeAllCompletedLessons();

    public abstract ObservableFlow observeAllCompletedStops();

    public abstract Object getCompletedStopCount(String courseId, SuspendContinuation continuation);

    public abstract Object isStopCompletedById(String id, SuspendContinuation continuation);

    public abstract Object getAllCompletedStopIds(SuspendContinuation continuation);

    public abstract Object deleteAllLessons(SuspendContinuation continuation);

    public abstract Object deleteAllStops(SuspendContinuation continuation);
}
