@file:JvmName("AppModuleKt")

package com.elvalio.boboyks.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Process-wide preferences DataStore, stored under "bobo_preferences".
 */
val Context.boboDataStore by preferencesDataStore(name = "bobo_preferences")
