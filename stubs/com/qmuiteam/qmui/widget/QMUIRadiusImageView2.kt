// Stand-in for QMUI's QMUIRadiusImageView2: a plain ImageView (QMUI 2.0.1 is on Maven Central, but it needs material and
// constraintlayout, whose resources Debian's aapt rejects; corners are not rounded).
package com.qmuiteam.qmui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class QMUIRadiusImageView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
