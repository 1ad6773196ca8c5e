// Stand-in for the view-binding runtime's ViewBinding (androidx.viewbinding), which no registry
// serves: the common face of the hand-kept binding classes, which only hand out their root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
