/*
 * Binder-style interface for logging a named event and reading the version.
 */
package analytics3;

import android.os.Bundle;
import android.os.IInterface;

public interface IEventService extends IInterface
{
    void logEvent(long timestamp, Bundle params, String name, String origin);
    
    int getVersion();
}
