/*
 * Shows a dialog of diagnostic values for testers and lets them toggle test modes. onCreateView
 * inflates the layout. onViewCreated then fills the static fields, sets the switches from the
 * current flags and wires listeners that write straight back to ReaderApp and the metrics
 * component. It ends by calling showSubsInfo, which fills the subscription and remote-config
 * fields from the injected components. The flags these switches drive are shared global state, so
 * a change outlives the dialog.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialogFragment

import org.koin.android.ext.android.inject

import kotlinx.datetime.Instant

import ru.valvario.metrics.api.RbcCorporateMetrics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FragmentTestersBinding
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.utils.ApplicationStorage
import ru.valvario.remoteconfig.api.RemoteConfig

class TestersFragment : AppCompatDialogFragment() {

    /**
     * Koin resolves these injected dependencies lazily on first access, which here happens in
     * onViewCreated or showSubsInfo.
     */
    private val pc: PurchasesComponent by inject()
    private val rc: RemoteConfig by inject()
    private val applicationStorage: ApplicationStorage by inject()
    private val rbcCorporateMetrics: RbcCorporateMetrics by inject()

    /**
     * Built from the view that onCreateView inflates, so the binding is read only from
     * onViewCreated onward.
     */
    private val binding by viewBinding { FragmentTestersBinding.bind(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_testers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            baseUrlText.text = "https://app.news.example/"
            authUrlText.text = "https://auth.news.example/"
            appIdText.text = applicationStorage.appId.toString()

            // The initial states are set before the listeners below are attached, so restoring
            // them does not write the flags back.
            webNewsSwitch.isChecked = ReaderApp.isTestNoSubscription
            nativeNewsSwitch.isChecked = ReaderApp.isTestGhostSubscription

            // rbcmetrics
            rbcMetricsTestUrlSwitch.isChecked = rbcCorporateMetrics.isTestConsoleEnabled

            captionText.text = "5.9.37(115037)"

            closeBtn.setOnClickListener { this@TestersFragment.dismiss() }

            // Each toggle writes its flag at once, and nothing reverts it when the dialog closes.
            webNewsSwitch.setOnCheckedChangeListener { _, testMode ->
                ReaderApp.isTestNoSubscription = testMode
            }
            nativeNewsSwitch.setOnCheckedChangeListener { _, testMode ->
                ReaderApp.isTestGhostSubscription = testMode
            }
            // rbcmetrics
            rbcMetricsTestUrlSwitch.setOnCheckedChangeListener { _, isEnabled ->
                rbcCorporateMetrics.isTestConsoleEnabled = isEnabled
            }

            // Copies whatever the text view shows at tap time, which is the layout default unless
            // showSubsInfo found a token. A toast confirms the copy.
            noAdvTokenText.setOnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipText = binding.noAdvTokenText.text
                val clip: ClipData = ClipData.newPlainText("rat", clipText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "rat теперь у вас в буфере обмена", Toast.LENGTH_SHORT).show()

            }

            appIdText.setOnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipText = binding.appIdText.text
                val clip: ClipData = ClipData.newPlainText("rat", clipText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "AppId теперь у вас в буфере обмена", Toast.LENGTH_SHORT).show()
            }

            sessionText.setOnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipText = binding.sessionText.text
                val clip: ClipData = ClipData.newPlainText("rat", clipText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "Session ID теперь у вас в буфере обмена", Toast.LENGTH_SHORT).show()
            }

            // Runs last, so its enabled states on the two subscription switches are applied after
            // the checked states above.
            showSubsInfo()
        }
    }

    private fun showSubsInfo() {
        val preference = context?.getSharedPreferences("version_control", Context.MODE_PRIVATE)
        with(binding) {
            with(pc.subscriptionServices) {
                // With no services the text keeps its layout default. Otherwise joinToString
                // separates entries with ", ", so services A and B show as "A, B".
                if (isNotEmpty()) {
                    servicesText.text = joinToString()
                }
            }
            pc.activeSubscription?.let { platformText.text = it.platform.toString() }
            pc.ratToken?.let { noAdvTokenText.text = it }
            redirectText.text = pc.isWebPurchaseForced.toString()
            // A null or empty session leaves the layout text in place, and the copy handler then
            // copies that default.
            if (!pc.authStorage.session.isNullOrEmpty()) {
                sessionText.text = pc.authStorage.session
            }

            // With a subscription, only the switch driving isTestNoSubscription stays usable.
            // Without one, only the switch driving isTestGhostSubscription does.
            if (pc.isSubscription()) {
                val status = pc.status.toString()
                subStatusText.text = status
                subEndText.text =
                    pc.activeSubscription?.dateEnd?.let { Instant.fromEpochMilliseconds(it).toString() }
                nativeNewsSwitch.isEnabled = false
                webNewsSwitch.isEnabled = true
            } else {
                webNewsSwitch.isEnabled = false
                nativeNewsSwitch.isEnabled = true
            }

            // Lists the current remote-config values one per line, each after its key name, so
            // testers can see what the config delivered.
            keysText.text = (
                "a_f_pro_news_webview_active     ${rc.forceWebSubscriptions}" +
                    "\na_rbc_metrics_is_active       ${rc.rbcMetricsIsActive}" +
                    "\na_rbc_metrics_soft_limit      ${rc.rbcMetricsSoftLimit}" +
                    "\na_rbc_metrics_hard_limit      ${rc.rbcMetricsHardLimit}" +
                    "\na_rbc_metrics_timer_interval     ${rc.rbcMetricsTimerInterval}" +
                    "\na_rbc_metrics_sending_block_size     ${rc.rbcMetricsSendingBlockSize}" +
                    "\na_rbc_metrics_max_sending_attempts_number  ${rc.rbcMetricsMaxSendingAttemptsNumber}"
                )
        }
    }
}
