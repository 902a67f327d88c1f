/*
 * Renders the side menu and forwards its taps to MenuContract.Presenter or to FragmentNavigator.
 * The fragment is injected in onAttach, hands itself to the presenter in onCreateView and starts
 * the presenter on each onResume. The presenter then fills the screen through setupBase,
 * setupSubscribeView, setupSwitchButton and setupUserInfo, and through the show and hide methods.
 * The host activity is cast to both BaseMainActivityView and LogoutEventListener, so it must
 * implement both. The logout listener and the lazily built loading dialog are shared state;
 * onDestroyView stops the presenter and releases both.
 */
package ru.valvario.news.starter.view.main_screen.menu

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import ru.valvario.news.starter.BuildConfig
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.BaseFragment
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView
import ru.valvario.core.navigation.refactor.IFragmentBack

class MenuFragmentView : BaseFragment(), MenuContract.View, IFragmentBack, HasSupportFragmentInjector {

    @Inject
    lateinit var presenter: MenuContract.Presenter

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    private var logoutEventListener: LogoutEventListener? = null

    /**
     * Child fragments of this one, such as the testers dialog, can ask this injector for their
     * dependencies.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        context ?: return
        // The double cast throws ClassCastException unless the host activity is a
        // BaseMainActivityView that also implements LogoutEventListener.
        logoutEventListener = activity as BaseMainActivityView as LogoutEventListener
    }

    /**
     * Back from the menu closes the right panel that holds it rather than popping a fragment;
     * under any other activity it does nothing.
     */
    override fun onBack() {
        if (activity is BaseMainActivityView) {
            (activity as BaseMainActivityView).closeRightPanel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When is_tablet is false the activity is locked to portrait before the fragment is
        // created; tablets keep their current orientation.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)
        // The instance survives configuration changes; the view-bound listener and the loading
        // dialog are released in onDestroyView.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The presenter gets this view again each time a view is created, before onResume calls
        // start.
        presenter.setView(this)
        // Set again here because onDestroyView clears it while the same retained instance can
        // build a new view.
        logoutEventListener = activity as BaseMainActivityView as LogoutEventListener
        return inflater.inflate(R.layout.menu_fragment, container, false)
    }

    override fun onDestroyView() {
        // Every setup method dereferences view with !!, so they would throw once the view is gone;
        // the presenter is stopped first.
        presenter.stop()
        super.onDestroyView()
        logoutEventListener = null
        // The dialog was built with this fragment's context, so it is dismissed and dropped along
        // with the view, and showLoading builds a fresh one next time.
        loading?.dismiss()
        loading = null
    }

    override fun onLogout() {
        logoutEventListener?.onLogout()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    /**
     * The year fills the format placeholder of menu_copyright through String.format; every click
     * target in the settings block is wired here.
     */
    override fun setupBase(year: Int) {
        view!!.findViewById<View>(R.id.included)!!.findViewById<ImageButton>(R.id.buttonClose)!!
            .setOnClickListener {
            val activity = this@MenuFragmentView.activity
            if (activity is BaseMainActivityView) {
                activity.closeRightPanel()
            }
        }

        view!!.findViewById<View>(R.id.setting)!!.findViewById<TextView>(R.id.textCopyright)!!.text =
            getString(R.string.menu_copyright).format(year)

        if (BuildConfig.BUILD_TYPE != "release") {
            view!!.findViewById<View>(R.id.setting)!!.findViewById<TextView>(R.id.textCopyright)!!
                .setOnClickListener {
                TestersFragment().show(childFragmentManager, "TestersFragment")
            }
        }

        view!!.findViewById<View>(R.id.setting)!!.findViewById<LinearLayout>(R.id.layoutFeedback)!!.setOnClickListener {
            fragmentNavigator.goToFeedbackFragment()
        }

        view!!.findViewById<View>(R.id.setting)!!.findViewById<TextView>(R.id.textLicensesMessage)!!
            .setOnClickListener {
            openLicense()
        }

        view!!.findViewById<View>(R.id.setting)!!.findViewById<TextView>(R.id.textLicenses)!!
            .setOnClickListener {
            openLicense()
        }
    }

    /**
     * Starts from the "subscribe" title and a message holding the one-month price from remote
     * config. ACTIVE replaces both, WAITING replaces only the message, and every other status
     * keeps the defaults.
     */
    override fun setupSubscribeView(status: PurchasesComponent.PurchasesStatus, subscription: ActiveSubscriptionModel.SubscriptionData?) {
        activity ?: return
        val remoteConfig = RemoteConfig.getRemoteConfig()
        var message = getString(R.string.menu_subscribe_without_subscription_messages,
            StringUtils.toLocalPriceFormat(remoteConfig.iapNoBannerMonth1Price, remoteConfig.iapNoBannerMonth1PriceCurrency))
        var title = getString(R.string.menu_subscribe)

        when (status) {
            PurchasesComponent.PurchasesStatus.ACTIVE -> {
                // An ACTIVE status without a subscription or an end date returns early, leaving
                // the title, text and listeners from the previous call in place.
                subscription ?: return
                subscription.dateEnd ?: return
                // The no-break space keeps the day and the month name together on one line, so day
                // 5 prints as "5" joined to the month name.
                val data = subscription.dateEnd?.let { RBCUtils.getDateFormat(it, "d\u00A0MMMM") } ?: ""

                title = getString(R.string.menu_subscription)
                // autoPayment chooses between the renewal and the cancellation wording; both get
                // the same formatted end date.
                message = if (subscription.autoPayment) {
                    getString(R.string.menu_subscribe_updated_messages).format(data)
                } else {
                    getString(R.string.menu_subscribe_cancelled_messages).format(data)
                }
            }

            PurchasesComponent.PurchasesStatus.WAITING -> {
                message = getString(R.string.menu_wait_subscribe_messages)
            }

            else -> {
                // ignore other statuses
            }
        }

        view!!.findViewById<TextView>(R.id.subscribeTitle)!!.text = title
        view!!.findViewById<TextView>(R.id.subscribeDescription)!!.text = message

        // Title and description do the same thing: they record the "menu" path in metrics before
        // the presenter handles the subscribe action.
        view!!.findViewById<TextView>(R.id.subscribeTitle)!!.setOnClickListener {
            RbcMetrics.markPath("menu")
            presenter.subscribeAction()
        }

        view!!.findViewById<TextView>(R.id.subscribeDescription)!!.setOnClickListener {
            RbcMetrics.markPath("menu")
            presenter.subscribeAction()
        }
    }

    /**
     * The listeners are removed before isChecked is set, so a state pushed from the presenter is
     * not reported back to it as a user toggle.
     */
    override fun setupSwitchButton(urgent: Boolean, important: Boolean) {
        val switchUrgent = view!!.findViewById<View>(R.id.setting)!!.findViewById<SwitchCompat>(R.id.switchUrgent)!!
        val switchImportant = view!!.findViewById<View>(R.id.setting)!!.findViewById<SwitchCompat>(R.id.switchImportant)!!

        // When both switches already match, nothing changes. When only one differs, both are set,
        // and setting a switch to its current state has no effect.
        if (urgent != switchUrgent.isChecked || important != switchImportant.isChecked) {
            view!!.findViewById<View>(R.id.setting)!!.findViewById<SwitchCompat>(R.id.switchUrgent)!!
                    .setOnCheckedChangeListener(null)

            view!!.findViewById<View>(R.id.setting)!!.findViewById<SwitchCompat>(R.id.switchImportant)!!
                    .setOnCheckedChangeListener(null)

            view!!.findViewById<View>(R.id.setting)!!.findViewById<SwitchCompat>(R.id.switchUrgent)!!
                    .isChecked = urgent

            view!!.findViewById<View>(R.id.setting)!!.findViewById<SwitchCompat>(R.id.switchImportant)!!
                    .isChecked = important
        }

        // The listeners are attached on every call and replace any earlier ones, so from then on
        // only user toggles reach the presenter.
        view!!.findViewById<View>(R.id.setting)!!.findViewById<SwitchCompat>(R.id.switchUrgent)!!
                .setOnCheckedChangeListener { _, value ->
            presenter.onSwitchUrgent(value)
        }

        view!!.findViewById<View>(R.id.setting)!!.findViewById<SwitchCompat>(R.id.switchImportant)!!
                .setOnCheckedChangeListener { _, value ->
            presenter.onSwitchImportant(value)
        }
    }

    /**
     * A null or empty email counts as signed out: the user-name group is hidden and the login icon
     * and text are shown. Otherwise the email is shown with the exit icon. Either way textLogin
     * calls loginOrLogout, and the presenter decides which one happens.
     */
    override fun setupUserInfo(email: String?) {
        activity ?: return
        val isEmptyEmail = email.isNullOrEmpty()
        val cloudImageSize = if (isEmptyEmail) View.GONE else View.VISIBLE
        val autorisationImage = if (isEmptyEmail) R.drawable.login_ic else R.drawable.exit_ic
        val autorisationText = getString(if (isEmptyEmail) R.string.menu_login else R.string.menu_exit)

        view!!.findViewById<TextView>(R.id.textUserName)!!.text = email
        view!!.findViewById<Group>(R.id.groupUserName)!!.visibility = cloudImageSize
        view!!.findViewById<ImageView>(R.id.imageLogin)!!.setImageResource(autorisationImage)
        view!!.findViewById<TextView>(R.id.textLogin)!!.text = autorisationText

        view!!.findViewById<TextView>(R.id.textLogin)!!.setOnClickListener {
            presenter.loginOrLogout()
        }

        view!!.findViewById<TextView>(R.id.textUserName)!!.setOnClickListener {
            showUserProfile()
        }
    }

    override fun showAccountPicker(accounts: Array<Account>) {
        // With no accounts on the device there is nothing to pick, so the user goes straight to
        // the login screen.
        if (accounts.isEmpty()) {
            showLogin()
            return
        }

        val names = Array(accounts.size) { i -> accounts[i].name }
        // If the fragment is detached there is no context, and the picker is skipped silently.
        val context = context ?: return
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.pick_account)
            .setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, names)) { _, i ->
                presenter.getExistingAccountAuthToken(accounts[i])
            }.create()

        // The neutral button lets the user add an account through the login screen instead of
        // picking one.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.pick_account_add)) { _, _ ->
            showLogin()
        }

        dialog.show()
    }

    /**
     * The dialog is built lazily and reused. hideLoading only dismisses it, so a later showLoading
     * shows the same instance.
     */
    private var loading: MaterialDialog? = null

    override fun showLoading() {
        if (loading == null) {
            // progress(true, 0) makes an indeterminate spinner. context!! throws if this is called
            // while detached.
            loading = MaterialDialog.Builder(context!!)
                .content(R.string.wait)
                .contentGravity(GravityEnum.CENTER)
                .progress(true, 0)
                .build()
        }

        loading?.show()
    }

    override fun hideLoading() {
        if (loading != null) {
            loading!!.dismiss()
        }
    }

    override fun showLogin() {
        fragmentNavigator.goToAuthFragment()
    }

    override fun showMessenger(text: String) {
        showToast(text)
    }

    override fun showSubscription() {
        fragmentNavigator.goToSubscription()
    }

    override fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both license texts open this URI, decoded from the Base64 constant, through ACTION_VIEW.
     * startActivity throws ActivityNotFoundException if no app can handle it.
     */
    private fun openLicense() {
        startActivity(Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(String(Base64.decode("aHR0cHM6Ly90Lm1lL2FsZXhzdHJhbm5pa2xpdGU=", Base64.DEFAULT))))
       )
    }

    /**
     * The fragment's own onLogout forwards here. It does nothing while the field is null, which is
     * between onDestroyView and the next view creation.
     */
    interface LogoutEventListener {
        fun onLogout()
    }

    private fun showUserProfile() = fragmentNavigator.goToUserProfileFragment()

    companion object {
        fun newInstance(): MenuFragmentView = MenuFragmentView()
    }
}
