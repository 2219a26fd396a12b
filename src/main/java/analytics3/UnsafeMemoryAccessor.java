/*
 * Supplies byte-sized and floating-point access for the Unsafe wrapper. Booleans and bytes are
 * handled through their containing int word and the machine's byte order. Floats and doubles are
 * stored as their raw int and long bit patterns.
 */
package analytics3;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final boolean getBoolean(Object object, long j) {
    // Reads the byte out of its aligned int word, honouring byte order.
    if (MemoryAccess.bigEndian) {
      // For offset 13 the word starts at 12. Big-endian shifts by 16 and little-endian by 8, then
      // the low byte is kept, and any non-zero byte reads as true.
      return (byte) (MemoryAccess.accessor.getInt(object, ~3L & j) >>> (int) ((~j & 3L) << 3) & 0xff) != 0;
    }
    return (byte) (MemoryAccess.accessor.getInt(object, ~3L & j) >>> (int) ((j & 3L) << 3) & 0xff) != 0;
  }

  @Override
  public final void putBoolean(Object object, long j, boolean z) {
    if (MemoryAccess.bigEndian) {
      // A boolean is written as byte 1 or 0 through the same byte-order helpers that putByte uses.
      MemoryAccess.putByteBigEndian(object, j, z ? (byte) 1 : (byte) 0);
      return;
    }
    MemoryAccess.putByteLittleEndian(object, j, z ? (byte) 1 : (byte) 0);
  }

  @Override
  public final void putByte(Object object, long j, byte b) {
    if (MemoryAccess.bigEndian) {
      MemoryAccess.putByteBigEndian(object, j, b);
      return;
    }
    MemoryAccess.putByteLittleEndian(object, j, b);
  }

  @Override
  public final float getFloat(Object object, long j) {
    return Float.intBitsToFloat(getInt(object, j));
  }

  @Override
  public final void putFloat(Object object, long j, float f) {
    // floatToIntBits keeps negative zero distinct but collapses every NaN to one canonical pattern
    // before storing.
    putInt(Float.floatToIntBits(f), j, object);
  }

  @Override
  public final double getDouble(Object object, long j) {
    return Double.longBitsToDouble(getLong(object, j));
  }

  @Override
  public final void putDouble(Object object, long j, double d) {
    putLong(object, j, Double.doubleToLongBits(d));
  }
}
