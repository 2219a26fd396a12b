/*
 * Wraps a ClickAction so it can be set as an Android view click listener; each click calls
 * handleClick and passes on neither the view nor the id.
 */
package app.callbacks;

import android.view.View;

/**
 * Adapts a [ClickAction] lambda function to an [OnClickListener].
 */
public final class ClickAdapter implements View.OnClickListener {
  
  public final ClickAction callback;
  
  public ClickAdapter(ClickAction callback, int id) {
    this.callback = callback;
  }
  
  @Override
  public final void onClick(View view) {
    callback.handleClick();
  }
  
  public interface ClickAction {
    
    void handleClick();
  }
}
