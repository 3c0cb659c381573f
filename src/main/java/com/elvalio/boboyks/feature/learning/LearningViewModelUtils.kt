/*
 * Builds an identifier for a quiz question from the hash of its question text and its correct
 * answer index.
 */
package com.elvalio.boboyks.feature.learning

import com.elvalio.boboyks.core.model.QuizQuestion

/**
 * Two questions with equal text and equal correct index, or with text whose hashes collide, get
 * the same identifier.
 */
fun QuizQuestion.getStableId(): String = "${question.hashCode()}_${correctIndex}"
