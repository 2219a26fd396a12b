/*
 * Completion callback that publishes a Disapproved PlanTiersState carrying the errors cell's
 * value. The cell is read at run time, not at construction, so it sees text written earlier in the
 * stream; a null value stays null.
 */
package app.plan;

import kotlin.jvm.internal.Ref;
import rx.CompletionAction;

public final class ErrorPostRunnable implements CompletionAction {
  
  public final PlanTiersViewModel owner;
  public final Ref.ObjectRef errors;
  
  public ErrorPostRunnable(PlanTiersViewModel owner, Ref.ObjectRef errors) {
    this.owner = owner;
    this.errors = errors;
  }
  
  @Override
  public final void run() {
    PlanTiersViewModel owner = this.owner;
    Ref.ObjectRef errors = this.errors;
    owner.state.setValue(new PlanTiersViewModel.PlanTiersState.Result.Disapproved((String) errors.element));
  }
}
