/*
 * Shows a searchable list of key indicators whose visibility the user can edit, with drag support.
 * It connects a RecyclerView adapter to a presenter through the KeyIndicatorsSettingsView
 * callbacks. The presenter loads indicators and pushes them to showIndicators, and reports
 * edit-mode switches through changeEditing. Adapter changes flow back to
 * presenter.updateIndicators. The presenter is injected in onAttach, bound in onViewCreated and
 * unbound in onDestroy.
 */
package ru.valvario.news.starter.view.indicators_screen.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.ItemTouchHelperCallback
import ru.valvario.news.starter.common.afterTextChanged
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.database.entities.KeyIndicator
import ru.valvario.news.starter.databinding.FrIndicatorSettingsBinding
import ru.valvario.news.starter.widget.startAlarmManagerForActiveWidgets

class KeyIndicatorsSettingsFragment : Fragment(R.layout.fr_indicator_settings), KeyIndicatorsSettingsView {
    private val binding by viewBinding { FrIndicatorSettingsBinding.bind(it) }
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Built lazily on first access, so the lambdas can capture presenter and itemTouchHelper. The
     * drag callback needs itemTouchHelper, which is only assigned in onViewCreated.
     */
    private val adapter: KeyIndicatorsAdapter by lazy {
        KeyIndicatorsAdapter(emptyList(),
            { updates ->
                presenter.updateIndicators(updates)
                // Runs after every update batch the adapter hands back and uses the fragment's
                // context, so it needs the fragment to be attached.
                startAlarmManagerForActiveWidgets(requireContext())
            },
            { holder -> itemTouchHelper.startDrag(holder) })
    }
    @Inject
    lateinit var presenter: IKeyIndicatorsSettingsPresenter

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that presenter is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come before loadIndicators; otherwise the asynchronous result reaches a
        // null view and is dropped.
        presenter.bind(this)
        presenter.loadIndicators()

        with(binding) {
            btnBack.setOnClickListener {
                adapter.save()
                fragmentManager?.popBackStack()
            }
            tvEdit.setOnClickListener { presenter.toggleEdit() }
            indicators.run {
                // The qualified this is needed because, inside run, adapter refers to the
                // RecyclerView's own property.
                adapter = this@KeyIndicatorsSettingsFragment.adapter
                addItemDecoration(DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL))
                itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback(this@KeyIndicatorsSettingsFragment.adapter))
                itemTouchHelper.attachToRecyclerView(binding.indicators)
            }
            etSearch.afterTextChanged {  s ->
                adapter.filter(s.toString()) }
        }
    }

    override fun changeEditing(edit: Boolean) {
        // Edit mode true shows the apply label, and false shows the change label.
        val tv = if (edit) R.string.apply else R.string.change
        adapter.setEditing(edit)
        binding.tvEdit.setText(tv)
    }

    override fun showIndicators(indicators: List<KeyIndicator>) {
        adapter.setIndicators(indicators)
    }

    override fun onDestroy() {
        // Clears the presenter's pending subscriptions and drops its view reference before the
        // fragment goes away.
        presenter.unbind()
        super.onDestroy()
    }
}
