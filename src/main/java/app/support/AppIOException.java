/*
 * Checked I/O exception that carries only a message string.
 */
package app.support;

import java.io.IOException;

public final class AppIOException extends IOException 
{
    public AppIOException(String message) 
    {
        super(message);
    }
}
