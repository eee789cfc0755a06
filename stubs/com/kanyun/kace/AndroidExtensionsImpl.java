// Stand-in for the kace runtime's lookup: finds a view by id in the owner's views (an Activity's
// window, a Fragment's view or else its dialog, a Dialog's window, or a View itself) and caches
// it per owner until the owner's root view changes (e.g. a Fragment's view is recreated).
package com.kanyun.kace;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public class AndroidExtensionsImpl implements AndroidExtensions {
    private final Map<Object, Cache> caches = new WeakHashMap<>();

    private static final class Cache {
        Object root;
        final SparseArray<View> views = new SparseArray<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id) {
        Object root = rootOf(owner);
        if (root == null) return null;
        Cache cache = caches.get(owner);
        if (cache == null || cache.root != root) {
            cache = new Cache();
            cache.root = root;
            caches.put(owner, cache);
        }
        View view = cache.views.get(id);
        if (view == null) {
            view = root instanceof View ? ((View) root).findViewById(id)
                    : root instanceof Activity ? ((Activity) root).findViewById(id)
                    : ((Dialog) root).findViewById(id);
            if (view != null) cache.views.put(id, view);
        }
        return (T) view;
    }

    private static Object rootOf(Object owner) {
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            if (fragment.getView() != null) return fragment.getView();
            return owner instanceof DialogFragment ? ((DialogFragment) owner).getDialog() : null;
        }
        if (owner instanceof Activity || owner instanceof Dialog || owner instanceof View) return owner;
        throw new IllegalArgumentException("Unsupported owner of cached views: " + owner);
    }
}
