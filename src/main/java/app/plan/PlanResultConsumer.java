/*
 * Stream consumer for SoftCreditCheckViewModel whose role is chosen by type. Type 0 ignores its
 * input and posts Loading. Any other type treats the input as a Throwable and sets an Error state.
 */
package app.plan;

import errors.AddressDetailsState;
import errors.ApiException2;
import logging.Logger2;
import rx.Consumer2;

public final class PlanResultConsumer implements Consumer2 {
  
  // 0 marks the start of loading, any other value handles a failure
  public final int type;
  public final SoftCreditCheckViewModel owner;
  
  public PlanResultConsumer(SoftCreditCheckViewModel owner, int type) {
    this.type = type;
    this.owner = owner;
  }
  
  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        {
          SoftCreditCheckViewModel owner = this.owner;
          // postValue hands the update to the main thread, so it works from any thread. The
          // failure path uses setValue, which must run on the main thread.
          owner.state.postValue(SoftCreditCheckViewModel.CreditCheckState.Loading.INSTANCE);
          return;
        }
      default:
        {
          SoftCreditCheckViewModel owner = this.owner;
          Throwable throwable = (Throwable) o;
          boolean isApiException = throwable instanceof ApiException2;
          if (isApiException) {
            // API failures carry their own error state. Any other throwable is logged and mapped
            // to AddressDetailsState.Generic.
            owner.state.setValue(new SoftCreditCheckViewModel.CreditCheckState.Error(((ApiException2) throwable).error));
          } else {
            Logger2.logError("Unexpected exception", throwable);
            owner.state.setValue(new SoftCreditCheckViewModel.CreditCheckState.Error(
                isApiException ? ((ApiException2) throwable).error : AddressDetailsState.Generic.INSTANCE));
          }
          return;
        }
    }
  }
}
