/*
 * Wraps a no-result Action so callers of ZeroArgFunction can run it, with each invoke running it
 * once and returning null.
 */
package app.callbacks;

import app.functions.ZeroArgFunction;

/**
 * Adapts an [Action] lambda function to a [ZeroArgFunction].
 */
public final class Invoker implements ZeroArgFunction {
  
  public final Action handler;
  
  public Invoker(Action handler) {
    this.handler = handler;
  }
  
  @Override
  public final Object invoke() {
    handler.perform();
    // Null stands in for a result because perform returns void.
    return null;
  }
  
  public interface Action {
    
    void perform();
  }
}
