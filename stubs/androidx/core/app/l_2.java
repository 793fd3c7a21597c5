// Stand-in for an obfuscated helper (androidx.core.app.l_2) seen at its call site: lets a window draw into the display cutout.
package androidx.core.app;

import android.view.WindowManager;

public final class l_2 {
    public static void l(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
