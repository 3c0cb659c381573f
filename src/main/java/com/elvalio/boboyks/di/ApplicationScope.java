package com.elvalio.boboyks.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the application-level scope.
 */
@Retention(RetentionPolicy.CLASS)
@Qualifier
public @interface ApplicationScope {
}
