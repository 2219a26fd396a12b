/*
 * Picks and shows one result fragment for a credit check, read from the "arg_credit_check_result"
 * intent extra. onCreate inflates the layout through the lazy binding and sets up the toolbar. It
 * then passes removeStacked the saved state and a block that returns the chosen fragment.
 */
package com.evnoto.openpay.presentation.newpreapproval

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.payment2.VerificationResult as ApprovalType
import creditcheck.Outcome as ResultCategory
import app.account3.CreditCheckApplicationResult
import app.preapproval2.PreapprovalDeclinedFragment
import preapproval.partialapproved.PartialApprovedFragment
import preapproved.PreapprovedFragment
import app.payment2.ResponseCode
import navigation.removeStacked
import ui.setupToolbar

class NewPreapprovalActivity : AppCompatActivity() {

    private val binding by lazy(BindingInitializer(this, ActivityInflater))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the binding inflates the layout and sets it as the content view
        binding.root
        setupToolbar(binding.toolbar, null)
        removeStacked(savedInstanceState) {
            val creditCheckResult = intent.getParcelableExtra<CreditCheckApplicationResult>("arg_credit_check_result")
            val status = creditCheckResult?.statusMessage
            val approvalType = creditCheckResult?.approvalType
            val fragment: Fragment = when {
                // A non-null statusMessage wins over approvalType, so a PARTIAL result with status
                // NO_HIT still gets the declined fragment; a non-null status also means the result
                // is non-null, so the !! below cannot throw.
                status != null -> when(status){
                    ResponseCode.FREEZE,
                    ResponseCode.LOCKED,
                    ResponseCode.EXCEPTION -> PreapprovedFragment.create(creditCheckResult!!)
                    ResponseCode.NO_HIT -> PreapprovalDeclinedFragment.Factory.create(creditCheckResult!!)
                }
                // Reached only when statusMessage is null; approvalType can equal PARTIAL only if
                // the result is non-null, so this !! holds.
                approvalType == ApprovalType.PARTIAL -> PartialApprovedFragment.create(creditCheckResult!!)
                else -> PreapprovalDeclinedFragment.Factory.create(creditCheckResult ?: CreditCheckApplicationResult(
                    ApprovalType.UNSPECIFIED, null, null, ResultCategory.UNKNOWN, null, null
                ))
            }
            fragment
        }
    }

}
