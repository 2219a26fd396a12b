/*
 * Writes PlanTiersState to PlanTiersViewModel in the same two roles as PlanResultConsumer. Type 0
 * posts Loading whatever it receives; any other type converts a Throwable into an Error state.
 */
package app.plan;

import errors.AddressDetailsState;
import errors.ApiException2;
import logging.Logger2;
import rx.Consumer2;

public final class ResultConsumer implements Consumer2 {
  
  // 0 marks the start of loading, any other value handles a failure
  public final int type;
  public final PlanTiersViewModel owner;
  
  public ResultConsumer(PlanTiersViewModel owner, int type) {
    this.type = type;
    this.owner = owner;
  }
  
  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        {
          PlanTiersViewModel owner = this.owner;
          // The state is posted rather than set, so this can run on whatever thread the
          // subscription starts on.
          owner.state.postValue(PlanTiersViewModel.PlanTiersState.Loading.INSTANCE);
          return;
        }
      default:
        {
          PlanTiersViewModel owner = this.owner;
          Throwable throwable = (Throwable) o;
          boolean isApiException = throwable instanceof ApiException2;
          // Known API errors pass their embedded error through without logging; other throwables
          // are logged first and reported as the generic error.
          if (isApiException) {
            owner.state.setValue(new PlanTiersViewModel.PlanTiersState.Error(((ApiException2) throwable).error));
          } else {
            Logger2.logError("Unexpected exception", throwable);
            owner.state.setValue(new PlanTiersViewModel.PlanTiersState.Error(
                isApiException ? ((ApiException2) throwable).error : AddressDetailsState.Generic.INSTANCE));
          }
          return;
        }
    }
  }
}
