/*
 * Robolectric tests for the app's generated binding classes. The first test scans the compiled
 * databinding package and calls each class's static inflate method by reflection. It collects
 * every inflate failure before asserting, so one run reports all broken layouts. The second test
 * inflates the home layout through DataBindingUtil and looks up one of its views by id.
 */
package com.branovia.m.cet.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every binding class inflates its layout and finds all its views; data binding goes through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The activity is started through its full lifecycle and then given the app theme, so
        // layouts that use theme attributes resolve when inflated from it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test expects to run from the
        // module root after the main classes are compiled.
        File dir = new File("target/classes/com/branovia/m/cet/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // The name filter skips inner and helper classes. "HomeActBinding.class" passes, while
            // "HomeActBindingImpl.class" and "HomeActBinding$1.class" do not.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.branovia.m.cet.databinding." + name.replace(".class", ""));
            // Each binding gets its own empty parent so that layout params are generated for it.
            // Nothing is attached, because attachToParent is false.
            FrameLayout parent = new FrameLayout(activity);
            try {
                Object binding;
                try {
                    // The three-argument inflate is tried first. A binding for a merge-rooted
                    // layout has only inflate(LayoutInflater, ViewGroup), and that case falls
                    // through to the catch.
                    Method m = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                    binding = m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, parent);
                }
                assertNotNull(cls.getMethod("getRoot").invoke(binding));
                count++;
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        // The lower bound stops an empty or wrong directory from passing with zero failures.
        assertTrue("bindings found", count > 400);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void homeLayoutBindsThroughDataBindingUtil() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This passes only if home_act is a data-binding layout, so that DataBindingUtil hands
        // back a non-null ViewDataBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.home_act, new FrameLayout(activity), false);
        assertNotNull(binding);
        View root = binding.getRoot();
        assertNotNull(root.findViewById(R.id.rbLearn));
    }
}
