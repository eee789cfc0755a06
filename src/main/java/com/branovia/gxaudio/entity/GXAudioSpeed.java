/*
 * Lists the four supported playback rates and maps a raw float rate back to one of them.
 */
package com.branovia.gxaudio.entity;

/**
 * 播放速度
 */
public enum GXAudioSpeed {
   SPEED_100(1.0f),
   SPEED_120(1.2f),
   SPEED_160(1.6f),
   SPEED_080(0.8f),
   ;

   private float value;

    GXAudioSpeed(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "GXAudioSpeed speed = " + value;
    }

    /**
     * Matches by exact float equality, so any rate not equal to one of the four values, such as
     * 1.5f, falls back to SPEED_100.
     */
    public static GXAudioSpeed getSpeed(float value) {
        if (value == SPEED_100.value) {
            return SPEED_100;
        }

        if (value == SPEED_120.value) {
            return SPEED_120;
        }

        if (value == SPEED_160.value) {
            return SPEED_160;
        }

        if (value == SPEED_080.value) {
            return SPEED_080;
        }

        return SPEED_100;
    }
}
