/*
 * Turns stored settings preferences into one observable state and writes user changes back, each
 * write on an IO coroutine in the view model scope. uiState merges four repository flows into a
 * SettingsUiState. Each setter persists its preference, and the notification setters then schedule
 * or cancel notifications through NotificationScheduler after that write. logout and clearAllData
 * run NonCancellable, so they finish even after the view model is cleared.
 */
package com.elvalio.boboyks.feature.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.core.notifications.NotificationScheduler
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesRepository: UserPreferencesRepository,
    private val database: BoboDatabase,
) : ViewModel() {

    /**
     * combine emits only after all four flows have emitted once; until then collectors see the
     * SettingsUiState() defaults, such as notificationsEnabled false.
     */
    val uiState: StateFlow<SettingsUiState> = combine(
        preferencesRepository.soundEnabled,
        preferencesRepository.vibrationEnabled,
        preferencesRepository.hasAskedNotificationPermission,
        preferencesRepository.notificationsEnabled,
    ) { sound, vibration, asked, notifEnabled ->
        SettingsUiState(
            soundEnabled = sound,
            vibrationEnabled = vibration,
            hasAskedNotificationPermission = asked,
            notificationsEnabled = notifEnabled,
        )
    }.flowOn(Dispatchers.IO).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SettingsUiState(),
    )

    fun setSoundEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setSoundEnabled(enabled)
        }
    }

    fun setVibrationEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setVibrationEnabled(enabled)
        }
    }

    /**
     * Records the prompt as asked and forces notifications on before scheduling, without checking
     * any grant result, unlike onPermissionResult.
     */
    fun setNotificationPermissionAsked() {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setAskedNotificationPermission()
            preferencesRepository.setNotificationsEnabled(true)
            NotificationScheduler.scheduleAll(context)
        }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The preference is written before scheduling or cancelling in the same coroutine, so
            // stored state is updated first.
            preferencesRepository.setNotificationsEnabled(enabled)
            if (enabled) {
                NotificationScheduler.scheduleAll(context)
            } else {
                NotificationScheduler.cancelAll(context)
            }
        }
    }

    /**
     * A denial still marks the prompt as asked, stores false and cancels anything already
     * scheduled; a grant stores true and schedules.
     */
    fun onPermissionResult(granted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setAskedNotificationPermission()
            preferencesRepository.setNotificationsEnabled(granted)
            
            if (granted) {
                NotificationScheduler.scheduleAll(context)
            } else {
                NotificationScheduler.cancelAll(context)
            }
        }
    }

    fun logout() {
        // NonCancellable: the caller navigates away at once, which clears this view model.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // Only the repository's logout runs here; database tables are left as they are, unlike
            // clearAllData.
            preferencesRepository.logout()
        }
    }

    /**
     * Tables are cleared before preferences.
     */
    fun clearAllData() {
        // NonCancellable: the caller navigates away at once, which clears this view model.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            database.clearAllTables()
            preferencesRepository.clearAll()
        }
    }
}
