package extension

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class among the type arguments of the nearest generic superclass that names one,
 * such as VM in `BaseVmDialog<VM, DB>`.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> Any.getViewModelClass(): Class<VM> {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewModel::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<VM> }
        }
        cls = cls.superclass
    }
    throw IllegalStateException("${javaClass.name} names no ViewModel type")
}
