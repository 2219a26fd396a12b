/*
 * Declares a class with no fields or methods, usable only as a distinct type or instance.
 */
package analytics3;

public final class EmptyMarker {
}
