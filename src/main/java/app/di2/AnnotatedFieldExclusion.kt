package app.di2

import ui.listeners.FieldAnnotation
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

// Leaves out of (de)serialization every field marked with FieldAnnotation
class AnnotatedFieldExclusion : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>) = false

    override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(FieldAnnotation::class.java) != null
}
