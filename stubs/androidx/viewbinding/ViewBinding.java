// Stand-in for androidx.viewbinding.ViewBinding (served only outside Maven Central): a binding exposes its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
