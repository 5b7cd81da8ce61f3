// Stand-in for the ButterKnife runtime (served only as an AAR): finds the X_ViewBinding that
// butterknife-compiler writes for the activity and creates it on the activity's window.
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        View source = target.getWindow().getDecorView();
        try {
            // Only the activity's own class is looked up, on every call, whereas ButterKnife
            // caches the constructor and also tries the superclasses.
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding", true,
                    target.getClass().getClassLoader());
            return (Unbinder) binding.getConstructor(target.getClass(), View.class).newInstance(target, source);
        } catch (ClassNotFoundException e) {
            return Unbinder.EMPTY;
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() == null ? e : e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }
}
