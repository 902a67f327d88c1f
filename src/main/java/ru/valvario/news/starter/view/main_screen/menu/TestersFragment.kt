/*
 * A tester dialog that shows fixed endpoint texts, the app id and a caption, and lets the user
 * toggle two test flags held on ReaderApp. Each switch writes its flag straight to ReaderApp.
 * showSubsInfo combines the stored first-launch time with the injected PurchasesComponent to show
 * subscription or trial dates. It also decides which of the two switches can be changed. The reset
 * button overwrites the first-launch time with the current time and redraws that info, so the
 * trial dates shown start from now.
 */
package ru.valvario.news.starter.view.main_screen.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import ru.valvario.news.starter.R
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig

class TestersFragment : AppCompatDialogFragment() {
    /**
     * Set in onAttach and read by showSubsInfo, so it is available before the view is created.
     */
    @Inject
    lateinit var pc: PurchasesComponent

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so pc is set before any later lifecycle step uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_testers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.baseUrlText)!!.text = "https://app.news.example/"
        view.findViewById<TextView>(R.id.authUrlText)!!.text = "https://auth.news.example/"
        view.findViewById<TextView>(R.id.appIdText)!!.text = ReaderApp.appId.toString()
        // The checked states are set before the listeners are attached, so these initial
        // assignments do not write back to ReaderApp.
        view.findViewById<Switch>(R.id.webNewsSwitch)!!.isChecked = ReaderApp.isTestNoSubscription
        view.findViewById<Switch>(R.id.nativeNewsSwitch)!!.isChecked = ReaderApp.isTestGhostSubscription
        view.findViewById<TextView>(R.id.captionText)!!.text = "3.4.1(23006)"

        view.findViewById<ImageView>(R.id.closeBtn)!!.setOnClickListener {
            dismiss()
        }

        view.findViewById<Switch>(R.id.webNewsSwitch)!!.setOnCheckedChangeListener {
            _, isChecked -> ReaderApp.isTestNoSubscription = isChecked
        }

        view.findViewById<Switch>(R.id.nativeNewsSwitch)!!.setOnCheckedChangeListener {
            _, isChecked -> ReaderApp.isTestGhostSubscription = isChecked
        }

        // Runs after the listeners are attached. It may enable or disable the switches but never
        // changes their checked state.
        showSubsInfo()

        view.findViewById<Button>(R.id.resetTrialButton)!!.setOnClickListener {
            // Uses the same preferences file and key that showSubsInfo reads, so the redraw right
            // after shows the new time.
            val sp = context?.getSharedPreferences("version_control", Context.MODE_PRIVATE)
            val timeNow = System.currentTimeMillis()

            sp?.edit()?.putLong("time_of_first_launch", timeNow)?.apply()
            showSubsInfo()
            Toast.makeText(context, "Первый запуск сброшен\nНовый триал", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every lookup goes through requireView, so this must run only after the view exists; both
     * callers do.
     */
    private fun showSubsInfo() {
        val sp = context?.getSharedPreferences("version_control", Context.MODE_PRIVATE) ?: throw NullPointerException()
        // Falls back to 0 when the key is missing, which formats as the epoch start in the device
        // time zone.
        val timeFirstStart = sp.getLong("time_of_first_launch", 0)

        requireView().findViewById<TextView>(R.id.firstStartText)!!.text = SimpleDateFormat("HH:mm dd.MM.yyyy", Locale("ru"))
            .format(Date(timeFirstStart))

        // With no token the text view is left as it is.
        pc.tokenNoAdvert?.let { token ->
            requireView().findViewById<TextView>(R.id.noAdvTokenText)!!.text = token
        }

        // For a paid subscription, shows its status and dates, locks the native switch and unlocks
        // the web switch. For a trial, it locks the same way and computes the dates from the first
        // launch. With neither, the locking is reversed.
        if (pc.isSubscription()) {
            requireView().findViewById<TextView>(R.id.subStatusText)!!.text = pc.status().toString()
            requireView().findViewById<TextView>(R.id.subBeginText)!!.text = pc.rbcPurchase?.dateBegin?.toString()
            requireView().findViewById<TextView>(R.id.subEndText)!!.text = pc.rbcPurchase?.dateEnd?.toString()
            requireView().findViewById<Switch>(R.id.nativeNewsSwitch)!!.isEnabled = false
            requireView().findViewById<Switch>(R.id.webNewsSwitch)!!.isEnabled = true
        } else {
            if (pc.isTrial()) {
                requireView().findViewById<Switch>(R.id.nativeNewsSwitch)!!.isEnabled = false
                requireView().findViewById<Switch>(R.id.webNewsSwitch)!!.isEnabled = true
                requireView().findViewById<TextView>(R.id.subStatusText)!!.text = "TRIAL"
                requireView().findViewById<TextView>(R.id.subBeginText)!!.text = SimpleDateFormat("HH:mm dd.MM.yyyy", Locale("ru"))
                    .format(Date(timeFirstStart))

                // trial period is configured in days; convert to milliseconds
                val diff = RemoteConfig.getRemoteConfig().iapNoBannerTrialPeriod * 24 * 60 * 60 * 1000L
                // For example, a 7-day period adds 604800000 ms to the first-launch time to give
                // the shown end date.
                requireView().findViewById<TextView>(R.id.subEndText)!!.text = SimpleDateFormat("HH:mm dd.MM.yyyy", Locale("ru"))
                    .format(Date(timeFirstStart + diff))
            } else {
                requireView().findViewById<Switch>(R.id.webNewsSwitch)!!.isEnabled = false
                requireView().findViewById<Switch>(R.id.nativeNewsSwitch)!!.isEnabled = true
            }
        }
    }
}
