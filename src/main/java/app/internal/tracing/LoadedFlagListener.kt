/*
 * Sets the shared holder's flag to true when the marker annotation is visited; other annotations
 * leave it unchanged, and no annotation's arguments are visited.
 */
package app.internal.tracing

import app.annotations.AnnotationClassNames
import app.names.ClassName
import app.reader.BinaryClass
import app.source.SourceInfo
import app.support.BooleanHolder

internal class LoadedFlagListener(private val state: BooleanHolder) : BinaryClass.AnnotationVisitor {
    override fun visitAnnotation(class_: ClassName, source: SourceInfo): BinaryClass.ArgumentVisitor? {
        if (class_ != AnnotationClassNames.marker) {
            return null
        }

        // The flag is only set, never cleared, so one match keeps it true.
        state.value = true

        return null
    }

    override fun visitEnd() {
    }
}
