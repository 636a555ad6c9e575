// Stand-in for androidx.databinding:viewbinding, which no registry reachable here serves: the
// lookup the generated binding classes use for their child views. Only what they call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class ViewBindings {

    /** The first view with this id below rootView (rootView itself is not a candidate), or null. */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                T view = group.getChildAt(i).findViewById(id);
                if (view != null) return view;
            }
        }
        return null;
    }
}
