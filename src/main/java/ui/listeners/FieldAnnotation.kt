/*
 * Marker annotation for fields, kept at runtime so reflection can read it.
 */
package ui.listeners

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldAnnotation
