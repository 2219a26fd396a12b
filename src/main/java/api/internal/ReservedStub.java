/*
 * Declares an empty final class with only the implicit default constructor.
 */
package api.internal;

public final class ReservedStub { }
