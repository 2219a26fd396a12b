/*
 * Empty class with no members or state.
 */
package api.internal;

public final class SpareStub { }
