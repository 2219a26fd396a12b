package typedesc;

import java.lang.reflect.Method;

/**
 * A Java field or method type descriptor, held as a range of characters in a string.
 */
public final class TypeDescriptor {

  /** The sort of the {@code void} type. */
  public static final int VOID = 0;

  /** The sort of the {@code boolean} type. */
  public static final int BOOLEAN = 1;

  /** The sort of the {@code char} type. */
  public static final int CHAR = 2;

  /** The sort of the {@code byte} type. */
  public static final int BYTE = 3;

  /** The sort of the {@code short} type. */
  public static final int SHORT = 4;

  /** The sort of the {@code int} type. */
  public static final int INT = 5;

  /** The sort of the {@code float} type. */
  public static final int FLOAT = 6;

  /** The sort of the {@code long} type. */
  public static final int LONG = 7;

  /** The sort of the {@code double} type. */
  public static final int DOUBLE = 8;

  /** The sort of array types. */
  private static final int ARRAY = 9;

  /** The sort of object types. */
  private static final int OBJECT = 10;

  /** The sort of method descriptors. */
  private static final int METHOD = 11;

  /**
   * The sort of a type given by its internal name. It compares equal to the {@link #OBJECT} type
   * of the same name, and its descriptor is written with the surrounding 'L' and ';'.
   */
  private static final int INTERNAL = 12;

  /** The {@code void} type. */
  public static final TypeDescriptor VOID_TYPE = new TypeDescriptor("VZCBSIFJD", VOID, 0, 1);

  /** The {@code boolean} type. */
  public static final TypeDescriptor BOOLEAN_TYPE = new TypeDescriptor("VZCBSIFJD", BOOLEAN, 1, 2);

  /** The {@code char} type. */
  public static final TypeDescriptor CHAR_TYPE = new TypeDescriptor("VZCBSIFJD", CHAR, 2, 3);

  /** The {@code byte} type. */
  public static final TypeDescriptor BYTE_TYPE = new TypeDescriptor("VZCBSIFJD", BYTE, 3, 4);

  /** The {@code short} type. */
  public static final TypeDescriptor SHORT_TYPE = new TypeDescriptor("VZCBSIFJD", SHORT, 4, 5);

  /** The {@code int} type. */
  public static final TypeDescriptor INT_TYPE = new TypeDescriptor("VZCBSIFJD", INT, 5, 6);

  /** The {@code float} type. */
  public static final TypeDescriptor FLOAT_TYPE = new TypeDescriptor("VZCBSIFJD", FLOAT, 6, 7);

  /** The {@code long} type. */
  public static final TypeDescriptor LONG_TYPE = new TypeDescriptor("VZCBSIFJD", LONG, 7, 8);

  /** The {@code double} type. */
  public static final TypeDescriptor DOUBLE_TYPE = new TypeDescriptor("VZCBSIFJD", DOUBLE, 8, 9);

  /** The sort of this type descriptor: one of the sort values listed above. */
  public final int sort;

  /**
   * A string containing at least all the characters of this type descriptor. {@link #offset} and
   * {@link #end} give the relevant range of this {@link #buf} string.
   */
  public final String buf;

  /**
   * The start index of this descriptor in {@link #buf}. For object types the leading 'L' is not
   * included.
   */
  public final int offset;

  /**
   * The end index (exclusive) of this descriptor in {@link #buf}. For object types the trailing
   * ';' is not included.
   */
  public final int end;

  /**
   * Constructs a TypeDescriptor instance.
   *
   * @param buf a string containing at least all the characters of the type descriptor.
   * @param sort the sort of the type descriptor to be constructed.
   * @param offset the start index of this descriptor in {@link #buf}.
   * @param end the end index (exclusive) of this descriptor in {@link #buf}.
   */
  public TypeDescriptor(final String buf, final int sort, final int offset, final int end) {
    this.sort = sort;
    this.buf = buf;
    this.offset = offset;
    this.end = end;
  }

  /**
   * Appends the type descriptor corresponding to the given class to the given string buffer.
   *
   * @param clazz the type {@link Class} to be described.
   * @param buf the string buffer to which the descriptor must be appended.
   */
  public static void appendDescriptor(final Class<?> clazz, final StringBuilder buf) {
    Class<?> currentClass = clazz;
    while (currentClass.isArray()) {
      buf.append('[');
      currentClass = currentClass.getComponentType();
    }
    if (currentClass.isPrimitive()) {
      char descriptor;
      if (currentClass == Integer.TYPE) {
        descriptor = 'I';
      } else if (currentClass == Void.TYPE) {
        descriptor = 'V';
      } else if (currentClass == Boolean.TYPE) {
        descriptor = 'Z';
      } else if (currentClass == Byte.TYPE) {
        descriptor = 'B';
      } else if (currentClass == Character.TYPE) {
        descriptor = 'C';
      } else if (currentClass == Short.TYPE) {
        descriptor = 'S';
      } else if (currentClass == Double.TYPE) {
        descriptor = 'D';
      } else if (currentClass == Float.TYPE) {
        descriptor = 'F';
      } else if (currentClass == Long.TYPE) {
        descriptor = 'J';
      } else {
        throw new AssertionError();
      }
      buf.append(descriptor);
    } else {
      buf.append('L').append(getInternalName(currentClass)).append(';');
    }
  }

  /**
   * Returns the descriptors of the given method arguments.
   *
   * @param methodDescriptor a method descriptor.
   * @return the descriptors of the given method arguments.
   */
  public static TypeDescriptor[] getArgumentTypes(final String methodDescriptor) {
    int numArgs = 0;
    // Skip the first character, which is always a '('.
    int currentOffset = 1;
    while (methodDescriptor.charAt(currentOffset) != ')') {
      while (methodDescriptor.charAt(currentOffset) == '[') {
        currentOffset++;
      }
      if (methodDescriptor.charAt(currentOffset++) == 'L') {
        currentOffset = Math.max(currentOffset, methodDescriptor.indexOf(';', currentOffset) + 1);
      }
      numArgs++;
    }
    TypeDescriptor[] argumentTypes = new TypeDescriptor[numArgs];
    int end = 1;
    for (int i = 0; i < argumentTypes.length; i++) {
      int begin = end;
      while (methodDescriptor.charAt(end) == '[') {
        end++;
      }
      if (methodDescriptor.charAt(end++) == 'L') {
        end = Math.max(end, methodDescriptor.indexOf(';', end) + 1);
      }
      argumentTypes[i] = getTypeFromRange(methodDescriptor, begin, end);
    }
    return argumentTypes;
  }

  /**
   * Computes the size of the arguments and of the return value of a method.
   *
   * @param methodDescriptor a method descriptor.
   * @return the size of the arguments (plus one for the implicit this argument) shifted left by
   *     two, combined with the size of the return value of the method.
   */
  public static int getArgumentsAndReturnSizes(final String methodDescriptor) {
    int argumentsSize = 1;
    // Parse the argument types and compute their size.
    // Skip the first character, which is always a '('.
    int currentOffset = 1;
    char currentChar = methodDescriptor.charAt(currentOffset);
    while (currentChar != ')') {
      if (currentChar == 'J' || currentChar == 'D') {
        currentOffset++;
        argumentsSize += 2;
      } else {
        while (methodDescriptor.charAt(currentOffset) == '[') {
          currentOffset++;
        }
        if (methodDescriptor.charAt(currentOffset++) == 'L') {
          currentOffset = Math.max(currentOffset, methodDescriptor.indexOf(';', currentOffset) + 1);
        }
        argumentsSize += 1;
      }
      currentChar = methodDescriptor.charAt(currentOffset);
    }
    currentChar = methodDescriptor.charAt(currentOffset + 1);
    if (currentChar == 'V') {
      return argumentsSize << 2;
    }
    int returnSize = (currentChar == 'J' || currentChar == 'D') ? 2 : 1;
    return (argumentsSize << 2) | returnSize;
  }

  /**
   * Returns the internal name of the given class, that is its name with '.' replaced by '/'.
   *
   * @param clazz a class.
   * @return the internal name of the given class.
   */
  public static String getInternalName(final Class<?> clazz) {
    return clazz.getName().replace('.', '/');
  }

  /**
   * Returns the descriptor corresponding to the given method.
   *
   * @param method a {@link Method Method} object.
   * @return the descriptor of the given method.
   */
  public static String getMethodDescriptor(final Method method) {
    StringBuilder buf = new StringBuilder();
    buf.append('(');
    Class<?>[] parameters = method.getParameterTypes();
    for (int i = 0; i < parameters.length; ++i) {
      appendDescriptor(parameters[i], buf);
    }
    buf.append(')');
    appendDescriptor(method.getReturnType(), buf);
    return buf.toString();
  }

  /**
   * Returns the type corresponding to the given class.
   *
   * @param clazz a class.
   * @return the type corresponding to the given class.
   */
  public static TypeDescriptor getType(final Class<?> clazz) {
    if (clazz.isPrimitive()) {
      if (clazz == Integer.TYPE) {
        return INT_TYPE;
      } else if (clazz == Void.TYPE) {
        return VOID_TYPE;
      } else if (clazz == Boolean.TYPE) {
        return BOOLEAN_TYPE;
      } else if (clazz == Byte.TYPE) {
        return BYTE_TYPE;
      } else if (clazz == Character.TYPE) {
        return CHAR_TYPE;
      } else if (clazz == Short.TYPE) {
        return SHORT_TYPE;
      } else if (clazz == Double.TYPE) {
        return DOUBLE_TYPE;
      } else if (clazz == Float.TYPE) {
        return FLOAT_TYPE;
      } else if (clazz == Long.TYPE) {
        return LONG_TYPE;
      } else {
        throw new AssertionError();
      }
    } else {
      StringBuilder buf = new StringBuilder();
      appendDescriptor(clazz, buf);
      return getTypeFromRange(buf.toString(), 0, buf.length());
    }
  }

  public static TypeDescriptor getTypeFromRange(String descriptorBuffer, int start, int end) {
    switch (descriptorBuffer.charAt(start)) {
      case 'V':
        return VOID_TYPE;
      case 'Z':
        return BOOLEAN_TYPE;
      case 'C':
        return CHAR_TYPE;
      case 'B':
        return BYTE_TYPE;
      case 'S':
        return SHORT_TYPE;
      case 'I':
        return INT_TYPE;
      case 'F':
        return FLOAT_TYPE;
      case 'J':
        return LONG_TYPE;
      case 'D':
        return DOUBLE_TYPE;
      case '[':
        return new TypeDescriptor(descriptorBuffer, ARRAY, start, end);
      case 'L':
        return new TypeDescriptor(descriptorBuffer, OBJECT, start + 1, end - 1);
      case '(':
        return new TypeDescriptor(descriptorBuffer, METHOD, start, end);
      default:
        throw new IllegalArgumentException();
    }
  }

  // -----------------------------------------------------------------------------------------------
  // Accessors
  // -----------------------------------------------------------------------------------------------

  /**
   * Returns the descriptor of this type. Object types get back their leading 'L' and trailing ';',
   * and types given by internal name have them added.
   *
   * @return the descriptor of this type.
   */
  public final String getDescriptor() {
    if (sort == OBJECT) {
      return buf.substring(offset - 1, end + 1);
    } else if (sort == INTERNAL) {
      return new StringBuilder().append('L').append(buf.substring(offset, end)).append(';').toString();
    } else {
      return buf.substring(offset, end);
    }
  }

  /** Returns a string representation of this type descriptor. */
  @Override
  public final String toString() {
    return getDescriptor();
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TypeDescriptor)) {
      return false;
    }
    TypeDescriptor otherType = (TypeDescriptor) other;
    int thisSort = sort == INTERNAL ? OBJECT : sort;
    int otherSort = otherType.sort == INTERNAL ? OBJECT : otherType.sort;
    if (thisSort != otherSort) {
      return false;
    }
    int begin = offset;
    int end = this.end;
    int otherBegin = otherType.offset;
    int otherEnd = otherType.end;
    if (end - begin != otherEnd - otherBegin) {
      return false;
    }
    for (int i = begin, j = otherBegin; i < end; i++, j++) {
      if (buf.charAt(i) != otherType.buf.charAt(j)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 13 * (sort == INTERNAL ? OBJECT : sort);
    if (sort >= ARRAY) {
      for (int i = offset; i < end; i++) {
        hash = 17 * (hash + buf.charAt(i));
      }
    }
    return hash;
  }
}
