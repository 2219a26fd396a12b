/*
 * Names a ProtoList of Integer elements as its own type, adding no methods.
 */
package analytics3;

public interface IntegerList extends ProtoList<Integer> {
}
