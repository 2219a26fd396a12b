/*
 * Thin wrapper over sun.misc.Unsafe for raw reads and writes at offsets within an object or array.
 * Int, long and object access is forwarded directly. Boolean, byte, float and double access is
 * left to subclasses. An array element sits at arrayBaseOffset plus index times arrayIndexScale.
 */
package analytics3;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int arrayBaseOffset(Class<?> cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class<?> cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public final int getInt(Object obj, long j) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(Object obj, long j) {
        return this.unsafe.getLong(obj, j);
    }

    public final void objectFieldOffset(Field field) {
        this.unsafe.objectFieldOffset(field);
    }

    public final Object getObject(Object obj, long j) {
        return this.unsafe.getObject(obj, j);
    }

    public abstract boolean getBoolean(Object obj, long j);

    public abstract double getDouble(Object obj, long j);

    public abstract float getFloat(Object obj, long j);

    /**
     * The value comes first here and moves to the last position in the forwarded call. Mixing up
     * the order still compiles but writes the wrong value or location.
     */
    public final void putInt(int i, long j, Object obj) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    /**
     * Offset comes first and the target object second; the forwarded call reorders them to object,
     * offset, value.
     */
    public final void putObject(long j, Object obj, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);
}
