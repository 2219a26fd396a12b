/*
 * Component that can be started and asked whether it is active.
 */
package analytics3;

public interface Startable
{
    
    boolean isActive();

    void start();
}
