/*
 * Hosts a data-binding layout in a dialog fragment. onCreateView inflates the binding class named
 * by the subclass's type argument. onViewCreated then styles the window as a centred, dimmed box
 * with a transparent background and calls initListeners, initViews and initData in that order. The
 * overridden show skips destroyed managers and adds the fragment only once. Touching outside
 * cancels the dialog, and DialogKeyListener receives its keys.
 */
package com.pelletec.firefoxfreeskits.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.lang.reflect.ParameterizedType

import util.LogUtils

/**
 * BaseDialog
 * 功能：自动 inflate ViewBinding
 */
abstract class BaseDialog<VB : ViewDataBinding> : AppCompatDialogFragment() {

    /**
     * Set only in onCreateView; reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB

    /**
     * 自动 inflate ViewBinding
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        // This works only when the concrete class directly extends BaseDialog with a concrete
        // binding type, for example BaseDialog<FooBinding>; otherwise a cast here fails and
        // onCreateView rethrows the error.
        val type = javaClass.genericSuperclass
        val vbClass = (type as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        // Calls the static generated inflate(LayoutInflater) with the fragment's own inflater, so
        // the root is not attached to any parent.
        val vb =  method.invoke(null, layoutInflater) as VB
        // Lets LiveData bound in the layout update the views while this fragment is alive.
        vb.setLifecycleOwner(this)
        return vb
    }

    /**
     * 提供给子类调用 ViewBinding 的入口
     */
    val binding: VB
        get() = _binding

    /**
     * onCreateView，自动生成 ViewBinding 并返回根视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            _binding = inflateBinding()
            binding.root
        } catch (e: Exception) {
            // Logs the class name and cause, then rethrows as IllegalArgumentException, so a bad
            // type argument fails at creation.
            LogUtils.log("${javaClass.simpleName} fail to generate ViewBinding cause ${e.message}")
            throw IllegalArgumentException(e.message, e)
        }
    }

    /**
     * 显示方式
     */
    fun show(fragment: Fragment) {
        // Uses the host fragment's child manager, with the class simple name as tag.
        show(fragment.childFragmentManager, javaClass.simpleName)
    }

    /**
     * 显示方式
     */
    override fun show(manager: FragmentManager, tag: String?) {

        // 避免不必要的处理
        if (manager.isDestroyed) return

        // 执行挂起的Fragment事务
        manager.executePendingTransactions()

        // 开始Fragment事务
        val transaction = manager.beginTransaction()

        // 检查Fragment是否已经被添加，如果没有，则添加它
        if (!isAdded) {
            // Adding an already added fragment would throw, so repeat show calls on the same
            // instance only show it again.
            transaction.add(this, tag)
        }
        transaction.show(this)

        // 提交事务
        transaction.commitAllowingStateLoss()
    }

    /**
     * 创建 Dialog，设置区域外点击取消与按键监听
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Touch outside
            setCanceledOnTouchOutside(true)
            setOnKeyListener(DialogKeyListener(this@BaseDialog, MODE_DISMISS))
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no dialog or no window, none of the init hooks run.
        dialog?.let { d ->
            val window = d.window ?: return
            // Clear default flags
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // Resize layout when soft input is shown
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Set DIM amount
            val attributes = window.attributes.also { attr ->
                attr.dimAmount = 0.5F
                attr.format = PixelFormat.TRANSPARENT
                // Wrap-content size with centre gravity keeps the dialog as large as its layout
                // and centred on screen.
                attr.width = WindowManager.LayoutParams.WRAP_CONTENT
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT
                attr.gravity = Gravity.CENTER
            }
            // Assigning the attributes back applies the dim, size and gravity changes.
            window.attributes = attributes

            // Translucent status bar
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window.decorView.setPadding(0, 0, 0, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Remove the default background
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Init after window been ready
            initListeners()
            // The hooks run only after the window is configured, with listeners set before views
            // and data.
            initViews()
            initData()
        }
    }

    /**
     * 初步化界面
     */
    abstract fun initViews()
    /**
     * 初步化监听
     */
    abstract fun initListeners()
    /**
     * 初步化数据
     */
    abstract fun initData()

    companion object {
        /**
         * 按键监听的处理模式
         */
        const val MODE_DISMISS = 0
    }
}
