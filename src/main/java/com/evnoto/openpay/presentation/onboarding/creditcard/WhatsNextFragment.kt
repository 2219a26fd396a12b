/*
 * Last onboarding screen, inflated directly without binding. It hides the host activity's toolbar,
 * and its continue button closes the activity rather than navigating further.
 */
package com.evnoto.openpay.presentation.onboarding.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseFragment
import com.fullstory.FS
import com.evnoto.openpay.R

class WhatsNextFragment : BaseFragment() {

    override fun unmaskViews() {
        arrayOf<View>(requireView().findViewById<ConstraintLayout>(R.id.relativeLayout)).forEach {
            FS.addClass(it, "fs-unmask")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_whats_next, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call makes this a no-op when the activity's layout has no view with the toolbar
        // id.
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE

        requireView().findViewById<Button>(R.id.continueButton).setOnClickListener {
            // Finishing ends the whole host activity and every fragment in it, not just this
            // screen.
            requireActivity().finish()
        }
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.VISIBLE
    }
}
