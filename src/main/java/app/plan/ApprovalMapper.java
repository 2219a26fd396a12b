/*
 * Maps a credit check response to the next stream of plan tier data for PlanTiersViewModel.
 * Besides returning a source, apply writes three Ref cells shared with whoever built this mapper:
 * errors, approvalType and newBalance. A rejected, partial, unspecified or unknown result yields
 * EmptySource, so nothing more is fetched. Any other result sets the new balance and fetches tiers
 * for the pending plan's retailer.
 */
package app.plan;

import app.account3.PendingPlan;
import app.lodging.CreditCheckResponse;
import app.payment2.VerificationResult;
import kotlin.jvm.internal.Ref;
import rx.EmptySource;
import rx.Mapper;

public final class ApprovalMapper implements Mapper {
  
  public final Ref.ObjectRef errors;
  public final Ref.ObjectRef approvalType;
  public final Ref.DoubleRef newBalance;
  public final double balanceDelta;
  public final PendingPlan pendingPlan;
  public final PlanTiersViewModel owner;
  public final double fee;
  
  public ApprovalMapper(Ref.ObjectRef errors, Ref.ObjectRef approvalType, Ref.DoubleRef newBalance, double balanceDelta, PendingPlan pendingPlan, PlanTiersViewModel owner, double fee) {
    this.errors = errors;
    this.approvalType = approvalType;
    this.newBalance = newBalance;
    this.balanceDelta = balanceDelta;
    this.pendingPlan = pendingPlan;
    this.owner = owner;
    this.fee = fee;
  }
  
  @Override
  public final Object apply(Object o) {
    Ref.ObjectRef errors = this.errors;
    Ref.ObjectRef approvalType = this.approvalType;
    Ref.DoubleRef newBalance = this.newBalance;
    double balanceDelta = this.balanceDelta;
    PendingPlan pendingPlan = this.pendingPlan;
    PlanTiersViewModel owner = this.owner;
    double fee = this.fee;
    CreditCheckResponse response = (CreditCheckResponse) o;
    // Errors are stored before the approval check, so they stay available even when the result
    // ends the stream empty.
    errors.element = response.getErrors();
    Double approvedCredit = response.getApprovedCredit();
    // A missing approved credit counts as 0.0, so newBalance then equals balanceDelta alone.
    double approved = approvedCredit != null ? approvedCredit.doubleValue() : 0.0;
    Integer approvalTypeId = response.getCreditCheckApprovalTypeId();
    // A missing type id becomes 0 before the lookup in VerificationResult.fromId.
    int typeId = approvalTypeId != null ? approvalTypeId.intValue() : 0;
    VerificationResult result = VerificationResult.Companion.fromId(typeId);
    approvalType.element = result;
    Object source;
    switch (result) {
      case UNSPECIFIED:
      case UNKNOWN:
      case REJECTED_LOW_SCORE:
      case REJECTED_BANNED_FILE:
      case PARTIAL:
        source = EmptySource.INSTANCE;
        break;
      default:
        {
          // Example: approved 500.0 and balanceDelta 250.0 give newBalance 750.0. The cell is
          // written only on this path, so rejected results leave its earlier value in place.
          newBalance.element = approved + balanceDelta;
          long retailerId = pendingPlan.retailerLocation.id;
          // The captured fee is passed as the amount argument of the tier lookup.
          source = owner.retailerPlanTiers.fetchPlanTiers(retailerId, fee);
          break;
        }
    }
    return source;
  }
}
