/*
 * Supplier that always returns the value fixed at construction; equality, hash and text are all
 * derived from that value.
 */
package analytics3;

import app.support.Strings;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class ConstantSupplier<T> implements Serializable, Supplier
{
    public final T value;
    
    public ConstantSupplier(final T o) {
        this.value = o;
    }
    
    @Override
    public final boolean equals(@CheckForNull final Object o) {
        if (o instanceof ConstantSupplier) {
            final Object value = this.value;
            final Object value2 = ((ConstantSupplier)o).value;
            // The identity check comes first, so the same reference compares equal without calling
            // equals.
            return value == value2 || value.equals(value2);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + value.hashCode().
        return Arrays.hashCode(new Object[] { this.value });
    }
    
    @Override
    public final String toString() {
        final String value = this.value.toString();
        // The 22 extra capacity is the 21 characters of "Suppliers.ofInstance(" plus the closing
        // ")".
        return Strings.appendThree(new StringBuilder(value.length() + 22), "Suppliers.ofInstance(", value, ")");
    }
    
    @Override
    public final T get() {
        return this.value;
    }
}
