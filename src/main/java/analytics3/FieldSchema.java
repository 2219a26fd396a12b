/*
 * Codec for message types that carry unknown fields and possibly extensions. Unknown-field work
 * goes to one schema and extension work to another. Whether the prototype has extensions is
 * decided once in the constructor, and that choice sets the path each operation takes. Hashing,
 * sizing, merging and equality all start from each message's unknown-field view, obtained through
 * newBuilderFor.
 */
package analytics3;

public final class FieldSchema<T> implements MessageCodec<T> {
  public final UnknownFieldSchema<?, ?> unknownFieldSchema;
  public final boolean hasExtensions;
  public final MessagePrototype messageInfo;
  public final ExtensionHandler<?> extensionSchema;

  public FieldSchema(UnknownFieldSchema<?, ?> unknownSchema, ExtensionHandler<?> extensions, MessagePrototype prototype) {
    this.unknownFieldSchema = unknownSchema;
    // Computed once; every later method reads this cached value instead of asking the prototype
    // again.
    this.hasExtensions = extensions.hasExtensions(prototype);
    this.extensionSchema = extensions;
    this.messageInfo = prototype;
  }

  @Override
  public final void makeImmutable(T message) {
    unknownFieldSchema.makeImmutable(message);
    extensionSchema.makeImmutable(message);
  }

  @Override
  public final T newInstance() {
    // A new message comes from calling buildPartial on a fresh builder taken from the prototype.
    return (T) messageInfo.newBuilder().buildPartial();
  }

  @Override
  public final int computeHashCode(T message) {
    int hashCode = unknownFieldSchema.newBuilderFor(message).hashCode();
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }

    return hashCode;
  }

  @Override
  public final boolean isInitialized(T message) {
    extensionSchema.getExtensions(message);
    throw null;
  }

  @Override
  public final int getSerializedSize(T message) {
    UnknownFieldSchema schema = this.unknownFieldSchema;
    // Size is the cached size of the message's unknown-field set; without extensions that is the
    // whole answer.
    int size = schema.getCachedSize(schema.newBuilderFor(message));
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }

    return size;
  }

  @Override
  public final void mergeFrom(T message, T other) {
    UnknownFieldSchema schema = this.unknownFieldSchema;
    Class<?> messageClass = SchemaSupport.messageClass;
    // The unknown fields of both messages are merged, and the result is stored back into message.
    schema.mergeFrom(message, schema.merge(schema.newBuilderFor(message), schema.newBuilderFor(other)));
    if (hasExtensions) {
      extensionSchema.getExtensions(other);
      throw null;
    }
  }

  @Override
  public final void writeTo(T message, Reader output) {
    extensionSchema.getExtensions(message);
    throw null;
  }

  @Override
  public final void parseInto(T message, byte[] bytes, int start, int end, DecodeState state) {
    AbstractMessage generated = (AbstractMessage) message;
    // The shared DEFAULT unknown-field object is swapped for a fresh one before parsing, so data
    // parsed into this message never lands in the shared default.
    if (generated.unknownFields == UnknownFields.DEFAULT) {
      generated.unknownFields = UnknownFields.create();
    }

    ExtensibleMessage extensible = (ExtensibleMessage) message;
    throw null;
  }

  @Override
  public final boolean areEqual(T message, T other) {
    // Unknown fields are compared first. A mismatch returns false at once, and without extensions
    // a match alone returns true.
    if (!unknownFieldSchema.newBuilderFor(message).equals(unknownFieldSchema.newBuilderFor(other))) {
      return false;
    } else if (!hasExtensions) {
      return true;
    } else {
      extensionSchema.getExtensions(message);
      extensionSchema.getExtensions(other);
      throw null;
    }
  }
}
