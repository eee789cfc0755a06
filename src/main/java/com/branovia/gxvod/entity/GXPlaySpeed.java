/*
 * Lists the five supported playback rates, from 1.0x to 2.0x. getSpeed turns a raw float back into
 * the matching constant and defaults to normal speed.
 */
package com.branovia.gxvod.entity;

public enum  GXPlaySpeed {

    SPEED_100(1.0f),
    SPEED_125(1.25f),
    SPEED_150(1.5f),
    SPEED_175(1.75f),
    SPEED_200(2.0f);

    private String name;
    private float value;

    GXPlaySpeed(float value) {

        this.value = value;
    }

    public float getValue() {
        return  this.value;
    }

    @Override
    public String toString() {
        return "GXPlaySpeed speed = " + value;
    }

    public static GXPlaySpeed getSpeed(float value){
        // Exact float equality works here because 1.0, 1.25, 1.5, 1.75 and 2.0 are all exactly
        // representable. Any other value, such as 1.3f, falls through to SPEED_100.
        if (value == 1.0f){
            return SPEED_100;
        } else if (value == 1.25f){
            return SPEED_125;
        } else if (value == 1.5f){
            return SPEED_150;
        } else if (value == 1.75f){
            return SPEED_175;
        } else if (value == 2.0f){
            return SPEED_200;
        }
        return SPEED_100;
    }
}
