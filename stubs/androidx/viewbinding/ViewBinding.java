// Stand-in for androidx.databinding:viewbinding, which no registry reachable here serves: the
// interface the generated binding classes implement. Only what they call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
