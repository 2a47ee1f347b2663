package com.dravovel.mobileirdc.ext.eventbus.core

/** Reads a field of an object by name, looking through its class and superclasses. */
class Reflector private constructor(private val target: Any) {

    companion object {
        fun of(target: Any): Reflector = Reflector(target)
    }

    /** The field's value, or null when no class in the hierarchy declares it. */
    fun fieldValue(name: String): Any? {
        var cls: Class<*>? = target.javaClass
        while (cls != null) {
            val field = runCatching { cls.getDeclaredField(name) }.getOrNull()
            if (field != null) {
                field.isAccessible = true
                return field.get(target)
            }
            cls = cls.superclass
        }
        return null
    }
}
