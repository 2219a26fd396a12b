/*
 * Abstract operations for handling a message's unknown fields: creating builders, adding long
 * values, merging, sizing, writing and making them immutable. T is the field-set type these
 * methods take and return.
 */
package analytics3;

public abstract class UnknownFieldSchema<T, B>
{
    public abstract void mergeFrom(final Object message, final T fields);
    
    public abstract UnknownFields newBuilderFor(final Object message);
    
    public abstract void putLong(final int fieldNumber, final long value, final Object builder);
    
    public abstract UnknownFields newBuilder();
    
    public abstract void makeImmutable(final Object message);
    
    public abstract int getSerializedSize(final T fields);
    
    public abstract int getCachedSize(final T fields);
    
    public abstract T merge(final T first, final T second);
    
    public abstract void writeTo(final T fields, final Writer writer);
}
