// Stand-in for butterknife.ButterKnife (not in the served butterknife-runtime 10.2.3). bind()
// walks up the target's classes and uses the first generated binder it finds: a ButterKnife 10
// X_ViewBinding (constructed with the target and the root view) or a ButterKnife 7 X$$ViewBinder
// (given a Finder and the source); Unbinder.EMPTY when the classes have none.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** ButterKnife 7's generated binder of one class's annotated fields and listeners. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** ButterKnife 7's way of finding views in the kind of source being bound. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        protected abstract View findView(Object source, int id);

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with ID " + id + " for " + who
                        + " was not found in " + source);
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView(), Finder.ACTIVITY, target);
    }

    public static Unbinder bind(View target) {
        return bind(target, target, Finder.VIEW, target);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView(), Finder.DIALOG, target);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Unbinder bind(final Object target, View root, Finder finder, Object source) {
        // The binder class is looked up by reflection on every call; ButterKnife itself caches the
        // binding constructor found for each class.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) break;
            try {
                Class<?> binding = load(c, name + "_ViewBinding");
                if (binding != null) {
                    return (Unbinder) binding.getConstructor(c, View.class).newInstance(target, root);
                }
                // ButterKnife 10 looks only for the _ViewBinding class. This stub also accepts a
                // ButterKnife 7 $$ViewBinder and wraps it in an Unbinder that calls the binder's
                // unbind, whereas ButterKnife 7's own bind returned nothing.
                Class<?> binder = load(c, name + "$$ViewBinder");
                if (binder != null) {
                    final ViewBinder viewBinder = (ViewBinder) binder.getDeclaredConstructor().newInstance();
                    viewBinder.bind(finder, target, source);
                    return () -> viewBinder.unbind(target);
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException("Unable to bind views for " + name, cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + name, e);
            }
        }
        return Unbinder.EMPTY;
    }

    private static Class<?> load(Class<?> owner, String name) {
        try {
            return Class.forName(name, true, owner.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
