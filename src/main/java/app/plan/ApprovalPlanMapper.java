/*
 * Applies the same approval gate as ApprovalMapper, but for SoftCreditCheckViewModel. apply
 * records the VerificationResult in the shared approvalType cell and returns EmptySource for
 * rejected, partial, unspecified or unknown outcomes. Otherwise it fetches plan tiers for the
 * lodged plan's retailer using the captured amount. It records neither errors nor a balance.
 */
package app.plan;

import app.lodging.CreditCheckResponse;
import app.lodging.LodgedPlan;
import app.payment2.VerificationResult;
import kotlin.jvm.internal.Ref;
import rx.EmptySource;
import rx.Mapper;

public final class ApprovalPlanMapper implements Mapper {
  
  public final Ref.ObjectRef approvalType;
  public final SoftCreditCheckViewModel owner;
  public final double amount;
  
  public ApprovalPlanMapper(Ref.ObjectRef approvalType, SoftCreditCheckViewModel owner, double amount) {
    this.approvalType = approvalType;
    this.owner = owner;
    this.amount = amount;
  }
  
  @Override
  public final Object apply(Object o) {
    Ref.ObjectRef approvalType = this.approvalType;
    SoftCreditCheckViewModel owner = this.owner;
    double amount = this.amount;
    CreditCheckResponse response = (CreditCheckResponse) o;
    Integer approvalTypeId = response.getCreditCheckApprovalTypeId();
    // A null type id is treated as 0 before the lookup.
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
          LodgedPlan plan = owner.plan;
          Long retailerId;
          long id;
          // With no lodged plan or no retailer id, tiers are requested for retailer 0 instead of
          // failing.
          if (plan != null && (retailerId = plan.getRetailerId()) != null) {
            id = retailerId;
          } else {
            id = 0L;
          }
          source = owner.retailerPlanTiers.fetchPlanTiers(id, amount);
          break;
        }
    }
    return source;
  }
}
