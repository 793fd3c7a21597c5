// Stand-in for shape-view's ShapeButton (shapes/radius are not drawn): a plain Button.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

open class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
