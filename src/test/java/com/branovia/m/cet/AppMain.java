package com.branovia.m.cet;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The program's start in its host, Robolectric (README): runs {@link LaunchApp} outside the test suite.
 * Properties: app.activity (class name, default the manifest's launcher), app.extras (k=v,k2:int=v2),
 * app.clicks (view id names to click in turn, in the top dialog or else the screen, on the first screen that shows each), app.screenshot (PNG path).
 */
public class AppMain {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(LaunchApp.class);
        result.getFailures().forEach(f -> {
            System.err.println(f.getMessage());
            System.err.println(f.getTrace());
        });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
