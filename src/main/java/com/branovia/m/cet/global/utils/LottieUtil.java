/*
 * Loads a Lottie animation into a view, from a file path or from a URL, then sets it to repeat
 * without end and starts it. The shared play step always runs right after the source is set.
 */
package com.branovia.m.cet.global.utils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Plays a Lottie animation, looping, from a local JSON file or from a URL.
 */
public class LottieUtil {
    private static final LottieUtil INSTANCE = new LottieUtil();

    private LottieUtil() {
    }

    public static LottieUtil getInstance() {
        return INSTANCE;
    }

    /**
     * If the path cannot be opened, FileInputStream throws before the view is touched. The path
     * also serves as Lottie's cache key.
     */
    public void loadLocalAnimation(LottieAnimationView view, String path) throws FileNotFoundException {
        view.setAnimation(new FileInputStream(path), path);
        play(view);
    }

    public void loadNetAnimation(LottieAnimationView view, String url) {
        // Lottie fetches the URL in the background.
        view.setAnimationFromUrl(url);
        play(view);
    }

    private void play(LottieAnimationView view) {
        // INFINITE makes the animation loop until it is stopped.
        view.setRepeatCount(LottieDrawable.INFINITE);
        view.playAnimation();
    }
}
