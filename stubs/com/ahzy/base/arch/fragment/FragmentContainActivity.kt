// Stand-in for the maker's FragmentContainActivity: shows the Fragment class named in its intent extras (the extras
// are the fragment's arguments); NavigationHelper opens Fragment classes in it.
package com.ahzy.base.arch.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ahzy.base.util.ActivityStack

class FragmentContainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStack.attach(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(KEY_FRAGMENT)
        if (name == null) {
            finish()
            return
        }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    fun getContainedFragment(): Fragment? = supportFragmentManager.findFragmentById(android.R.id.content)

    companion object {
        const val KEY_FRAGMENT = "fragment_class"
    }
}
