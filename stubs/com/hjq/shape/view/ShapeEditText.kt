// Stand-in for shape-view's ShapeEditText (shapes/radius are not drawn): a plain EditText.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
