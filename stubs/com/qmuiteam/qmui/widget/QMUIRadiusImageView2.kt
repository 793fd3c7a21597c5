// Stand-in for QMUI's QMUIRadiusImageView2 (shapes/radius are not drawn): a plain ImageView.
package com.qmuiteam.qmui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class QMUIRadiusImageView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
