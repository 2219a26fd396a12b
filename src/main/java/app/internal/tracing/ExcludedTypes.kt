package app.internal.tracing

import app.annotations.AnnotationNames
import app.names.ClassName

internal object ExcludedTypes {
    /**
     * Class names built from a fixed list of qualified names.
     */
    val excludedClasses = listOf(
        AnnotationNames.first,
        AnnotationNames.second,
        AnnotationNames.third,
        AnnotationNames.fourth,
        AnnotationNames.fifth,
        AnnotationNames.sixth
    ).mapTo(LinkedHashSet<ClassName>()) { ClassName.of(it) }

    val excludedClass = ClassName.of(AnnotationNames.seventh)
}
