package encoding;

import java.io.Serializable;

import codec.Charsets;
import codec.EncodedValue;

public final class Base64Value implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String     text;
    public final byte[]     bytes;
    public final EncodedValue encoded;

    /**
     * Creates a new Base64URL-encoded string/value wrapper from the specified
     * string.
     *
     * @param string The UNencoded string. Must not be {@code null}.
     */
    public Base64Value(final String string) {

        if (string == null) {

            throw new IllegalArgumentException("The string must not be null");
        }

        this.text = string;
        this.bytes = null;
        this.encoded = null;
    }

    /**
     * Creates a new Base64URL-encoded string/value wrapper from the specified
     * array of bytes.
     *
     * @param byteArray The byte array. Must not be {@code null}.
     */
    public Base64Value(final byte[] byteArray) {

        if (byteArray == null) {

            throw new IllegalArgumentException("The byte array must not be null");

        }

        this.text = null;
        this.bytes = byteArray;
        this.encoded = null;
    }

    /**
     * Creates a new Base64URL-encoded string/value wrapper from the specified
     * arbitrary Base64URL-encoded object.
     *
     * @param base64ObjectValue The Base64URL object value. Must not be
     *                          {@code null}.
     */
    public Base64Value(final EncodedValue base64ObjectValue) {

        if (base64ObjectValue == null) {

            throw new IllegalArgumentException("The Base64URL-encoded object must not be null");

        }

        this.encoded = base64ObjectValue;
        this.text = null;
        this.bytes = null;
    }

    /**
     * Gets this Base64URL-encoded object value as a byte array.
     *
     * @return The byte array, {@code null} if not available.
     */
    public final byte[] toBytes() {

        if (this.bytes != null)
            return this.bytes;

        if (encoded != null)
            return encoded.toBytes();

        final String text = this.toString();

        if (text == null)
            return null;

        return text.getBytes(Charsets.CHARSET);
    }

    /**
     * Gets this Base64URL-encoded object value as a string.
     *
     * @return The string, {@code null} if not available.
     */
    @Override
    public final String toString() {

        if (this.text != null)
            return this.text;

        if (this.bytes != null) {

            return new String(this.bytes, Charsets.CHARSET);

        }

        if (encoded != null) {

            // Unwrap
            final byte[] bytes = encoded.toBytes();
            return new String(bytes, Charsets.CHARSET);
        }

        return null;
    }
}
