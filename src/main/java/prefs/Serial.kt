package prefs

import com.pelletec.firefoxfreeskits.app.MyApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import tools.SpUtils

/** A Boolean property kept in the app's preference store under the property's name. */
fun serial(default: Boolean): ReadWriteProperty<Any?, Boolean> = object : ReadWriteProperty<Any?, Boolean> {
    // The property's name is the key, so renaming a property loses its stored value.
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        SpUtils.prefs(MyApplication.getInstance()).getBoolean(property.name, default)

    // apply writes in the background, but reads made right after already see the new value.
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
        SpUtils.prefs(MyApplication.getInstance()).edit().putBoolean(property.name, value).apply()
}
