/*
 * Lists the customer's payment cards from LoadCardsViewModel in a RecyclerView and reloads them
 * after a card is added. The adapter reads the activity's own cards list, which each Success state
 * clears, refills and then notifies. An Error state shows a dialog instead. loadCards runs once at
 * startup, again from the PaymentTypeAddContract callback, and again from onActivityResult for
 * request codes 1 or 2 with RESULT_OK. When the "selectable" extra is true, a single card that is
 * not yet default is saved as the default automatically.
 */
package com.evnoto.openpay.presentation.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.evnoto.openpay.BuildConfig
import com.evnoto.openpay.R
import app.databinding.TextFieldsBinding
import app.config2.Region
import navigation.optInRestore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lodging.CustomerCard
import app.payment.entry.PaymentTypeAddContract
import app.payment.entry.PaymentTypeAddLauncher
import app.presentation.profile.AddCardClickHandler
import app.presentation.profile.CardIdFilter
import app.presentation.profile.CardSelectedListener
import app.presentation.profile.CardsAdapter
import app.presentation.profile.LoadCardsViewModel
import ui.setupToolbar as setupBackToolbar

class CardsActivity : AppCompatActivity() {

    val viewModel: LoadCardsViewModel by viewModel()

    /**
     * The adapter holds this same list instance, so it has to be changed in place (clear then
     * addAll) and never replaced, or the adapter would keep showing the old list.
     */
    private val cards = ArrayList<CustomerCard>()

    val isSelectable by lazy { intent.getBooleanExtra("selectable", false) }

    /**
     * A missing "markDefault" extra gives 0L, which is handed to CardIdFilter.
     */
    private val markDefaultId by lazy { intent.getLongExtra("markDefault", 0L) }

    /**
     * Being lazy, the adapter is created when it is first used in onCreate, when the intent is
     * available, and it is built over the cards list.
     */
    private val adapter by lazy { CardsAdapter(cards, CardIdFilter(markDefaultId), AddCardClickHandler(this), CardSelectedListener(this)) }

    private val viewCache = LinkedHashMap<Int, View>()

    lateinit var addPaymentTypeResultLauncher: PaymentTypeAddLauncher

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // indexOfFirst returns -1 for any code other than 1 or 2. For example, requestCode 2 gives
        // index 1, which leads to a reload on RESULT_OK, while requestCode 3 gives -1 and is
        // ignored.
        val validRequestCodeIndex = intArrayOf(1, 2).indexOfFirst { requestCode == it }
        if (validRequestCodeIndex >= 0) {
            if (resultCode == RESULT_OK) {
                // get the payment types again when we return to the activity
                viewModel.loadCards()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered during onCreate, before the activity is started, as
        // registerForActivityResult requires. Its callback ignores the returned value and reloads
        // on every result.
        addPaymentTypeResultLauncher = PaymentTypeAddLauncher(registerForActivityResult(PaymentTypeAddContract) {
            viewModel.loadCards()
        })

        val binding = DataBindingUtil.setContentView<TextFieldsBinding>(this, R.layout.activity_cards)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The title and description extras override the screen's texts, and a missing extra falls
        // back to the string resources.
        binding.secondaryText = intent.getStringExtra("title")
                ?: getString(R.string.payments_types_activity_title)
        binding.primaryText = intent.getStringExtra("description")
                ?: getString(R.string.credit_and_debit_cards_description)
        setupBackToolbar(findCachedView(R.id.toolbar) as Toolbar, R.string.cd_toolbar_navigation_back)

        optInRestore(this, savedInstanceState, viewModel.requestTracker).let {
            it.listeners.add(addPaymentTypeResultLauncher)
        }

        (findCachedView(R.id.recyclerView) as RecyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        (findCachedView(R.id.recyclerView) as RecyclerView).adapter = adapter
        viewModel.state.observe(this) {
            // Both branches refresh the list and handle auto-selection. Only non-US builds also
            // switch the section headers and use a payment-specific error message.
            when (BuildConfig.APP_REGION) {
                Region.US -> {
                    when (it) {
                        is LoadCardsViewModel.CardsState.Success -> {
                            cards.run {
                                clear()
                                addAll(it.cards.orEmpty())
                            }
                            adapter.notifyDataSetChanged()
                            // Example: selectable is true and there is one card whose isDefault is
                            // false or null, so savePaymentType is called with its id (or 0L if
                            // the id is null) and true. If the card is already default, or there
                            // are two cards, nothing is saved.
                            if (isSelectable
                                    && cards.count() == 1
                                    && it.cards?.first()?.isDefault != true)
                                binding.viewModel?.savePaymentType(cards.first().customerCardId ?: 0L, true)
                        }
                        is LoadCardsViewModel.CardsState.Error ->
                            ErrorDialogFragment.show(this, R.string.lhp_request_header_request_title)
                        else -> Unit
                    }
                }
                else -> {
                    when (it) {
                        is LoadCardsViewModel.CardsState.Success -> {
                            cards.run {
                                clear()
                                addAll(it.cards.orEmpty())
                            }

                            adapter.notifyDataSetChanged()
                            if (isSelectable && cards.count() == 1 && it.cards?.first()?.isDefault != true)
                                binding.viewModel?.savePaymentType(cards.first().customerCardId ?: 0L, true)

                            // cardsTitle follows cardsListView's current visibility, and
                            // noPaymentTypesTitle is always set to the opposite, so exactly one of
                            // the two is shown.
                            binding.cardsTitle.isVisible = binding.cardsListView.isVisible
                            binding.noPaymentTypesTitle.isVisible = binding.cardsTitle.isVisible.not()
                        }
                        is LoadCardsViewModel.CardsState.Error -> {
                            // Both headers are hidden on error, so neither a list title nor an
                            // empty-state title shows behind the dialog.
                            binding.cardsTitle.isVisible = false
                            binding.noPaymentTypesTitle.isVisible = false
                            ErrorDialogFragment.show(this, R.string.error_while_loading_your_payment_methods)
                        }
                        else -> Unit
                    }
                }
            }
        }
        // The first load starts only after the observer is attached, so its result reaches the
        // handler above.
        viewModel.loadCards()
        arrayOf(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    /**
     * Same lookup cache as before: found views are stored by id, and a null result is looked up
     * again on the next call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
