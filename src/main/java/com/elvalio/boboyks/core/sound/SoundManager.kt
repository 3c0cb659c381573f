/*
 * Plays short feedback sounds and vibrations for game events, and the user's sound and vibration
 * preferences decide whether each one runs. Construction starts two main-thread collectors that
 * copy those preferences into flags. It also builds a SoundPool holding two loaded clips and a
 * ToneGenerator, and either of these stays null if building it throws. Each play* helper pairs a
 * SoundEvent with a HapticStyle. play checks the sound flag and falls back to tones, while haptic
 * checks the vibration flag and whether the device has a vibrator.
 */
package com.elvalio.boboyks.core.sound

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.media.ToneGenerator
import android.os.VibrationEffect
import android.os.Vibrator

import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.data.UserPreferencesRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class SoundManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesRepository: UserPreferencesRepository
) {
    /**
     * SupervisorJob stops one failing collector from cancelling the other, and Dispatchers.Main
     * means the flags are written on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * as? yields null instead of throwing, and haptic then returns early.
     */
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    private var soundPool: SoundPool? = null
    private var toneGenerator: ToneGenerator? = null
    /**
     * -1 marks a clip whose load gave no id or whose pool was never built, and play uses it to
     * choose the tone fallback.
     */
    private var soundCorrectId: Int = -1
    private var soundWrongId: Int = -1

    /**
     * Both flags start true, so feedback plays before the preference flows emit their first
     * values.
     */
    private var isSoundEnabled = true
    private var isVibrationEnabled = true

    init {
        scope.launch {
            preferencesRepository.soundEnabled.collect { isSoundEnabled = it }
        }
        scope.launch {
            preferencesRepository.vibrationEnabled.collect { isVibrationEnabled = it }
        }

        // A failure here leaves soundPool null or the ids at -1, so CORRECT and WRONG fall back to
        // tones.
        try {
            val audioAttributes = android.media.AudioAttributes.Builder()
                .setUsage(android.media.AudioAttributes.USAGE_GAME)
                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            // At most three sounds from this pool play at the same time.
            soundPool = SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(audioAttributes)
                .build()
            soundCorrectId = soundPool?.load(context, R.raw.sound_correct, 1) ?: -1
            soundWrongId = soundPool?.load(context, R.raw.sound_wrong, 1) ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The volume 60 is on ToneGenerator's 0–100 scale.
            toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 60)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A tap gives haptic feedback only and plays no sound.
     */
    fun playTap() {
        haptic(HapticStyle.LIGHT)
    }

    fun playFlip() {
        play(SoundEvent.FLIP)
        haptic(HapticStyle.LIGHT)
    }

    fun playCorrect() {
        play(SoundEvent.CORRECT)
        haptic(HapticStyle.SUCCESS)
    }

    fun playWrong() {
        play(SoundEvent.WRONG)
        haptic(HapticStyle.ERROR)
    }

    fun playComplete() {
        play(SoundEvent.COMPLETE)
        haptic(HapticStyle.MEDIUM)
    }

    fun playBadge() {
        play(SoundEvent.BADGE)
        haptic(HapticStyle.HEAVY)
    }

    /**
     * FLIP, COMPLETE, BADGE and TAP always use the tone generator, and nothing plays when it is
     * null.
     */
    fun play(event: SoundEvent) {
        if (!isSoundEnabled) return

        when (event) {
            SoundEvent.FLIP -> {
                toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, 70)
            }
            SoundEvent.CORRECT -> {
                // For example, if the load failed, soundCorrectId is -1 and a 120 ms ACK tone
                // plays instead.
                if (soundCorrectId != -1) {
                    // The arguments are full volume on both channels, priority 1, loop 0 (play
                    // once) and normal rate 1f.
                    soundPool?.play(soundCorrectId, 1f, 1f, 1, 0, 1f)
                } else {
                    toneGenerator?.startTone(ToneGenerator.TONE_PROP_ACK, 120)
                }
            }
            SoundEvent.WRONG -> {
                if (soundWrongId != -1) {
                    soundPool?.play(soundWrongId, 1f, 1f, 1, 0, 1f)
                } else {
                    toneGenerator?.startTone(ToneGenerator.TONE_PROP_NACK, 180)
                }
            }
            SoundEvent.COMPLETE -> {
                toneGenerator?.startTone(ToneGenerator.TONE_PROP_PROMPT, 250)
            }
            SoundEvent.BADGE -> {
                toneGenerator?.startTone(33, 300)
            }
            SoundEvent.TAP -> {
                toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, 50)
            }
        }
    }

    /**
     * Vibration is skipped when the preference is off, when there is no Vibrator service or when
     * the device has no vibrator.
     */
    fun haptic(style: HapticStyle) {
        if (!isVibrationEnabled) return
        val v = vibrator ?: return
        if (!v.hasVibrator()) return

        val effect = when (style) {
            // A one-shot effect takes a duration in ms and an amplitude from 1 to 255, so LIGHT is
            // 40 ms at 110.
            HapticStyle.LIGHT -> VibrationEffect.createOneShot(40, 110)
            HapticStyle.MEDIUM -> VibrationEffect.createOneShot(70, 170)
            HapticStyle.HEAVY -> VibrationEffect.createOneShot(110, 255)
            // The timings and amplitudes pair up by index: wait 0 ms, 40 ms at 140, 40 ms off,
            // then 40 ms at 240. A repeat index of -1 plays the pattern once.
            HapticStyle.SUCCESS -> VibrationEffect.createWaveform(
                longArrayOf(0, 40, 40, 40),
                intArrayOf(0, 140, 0, 240),
                -1
            )
            // Three pulses: 50 ms at 240, 50 ms off, 50 ms at 240, 50 ms off, then 80 ms at 255,
            // for 280 ms in all.
            HapticStyle.ERROR -> VibrationEffect.createWaveform(
                longArrayOf(0, 50, 50, 50, 50, 80),
                intArrayOf(0, 240, 0, 240, 0, 255),
                -1
            )
        }
        v.vibrate(effect)
    }
}
