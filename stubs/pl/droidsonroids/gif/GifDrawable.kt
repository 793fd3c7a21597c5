// Stand-in for android-gif-drawable's GifDrawable (its JNI library does not load under Robolectric):
// the resource drawn as a still bitmap; start/stop only flip the running state.
package pl.droidsonroids.gif

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable

class GifDrawable(res: Resources, id: Int) : BitmapDrawable(res, BitmapFactory.decodeResource(res, id)), Animatable {
    private var running = true

    override fun start() {
        running = true
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running
}
