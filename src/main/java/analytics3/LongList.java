/*
 * Names a ProtoList of Long elements as its own type, adding no methods.
 */
package analytics3;

public interface LongList extends ProtoList<Long> {
}
