/*
 * Unchecked runtime exception that carries only a message string.
 */
package app.support;

public final class AppRuntimeException extends RuntimeException 
{
    public AppRuntimeException(String message) 
    {
        super(message);
    }
}
