/*
 * Shows the profile screen in a fragment and connects its four edit forms to an injected
 * presenter. The forms are: creating a password for social login, changing the password, changing
 * the user name and changing the email. The presenter's setup call prepares the screen. It sets
 * the provider-specific visibility, fills in the name and email, and installs the keyboard-scroll
 * listener. Each form then runs a start/stop/error/success cycle of callbacks that lock its save
 * button and animate a gradient on it. Animators are kept in a map keyed by button, and they and
 * the layout listener are torn down in onDestroyView.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

/**
 * Each accessor looks up its view by id on every access and throws if the id is missing under that
 * root. Callers must therefore use them on the inflated fragment layout.
 */
private val View.changePasswordDisable: View get() = findViewById(R.id.changePasswordDisable)!!
private val View.changeUserNameDisable: View get() = findViewById(R.id.changeUserNameDisable)!!
private val View.changeEmailDisable: View get() = findViewById(R.id.changeEmailDisable)!!
private val View.socialCreatePassword: View get() = findViewById(R.id.socialCreatePassword)!!
private val View.included: View get() = findViewById(R.id.included)!!
private val View.socialPasswordErrorTextView: TextView get() = findViewById(R.id.socialPasswordErrorTextView)!!
private val View.changePasswordError: TextView get() = findViewById(R.id.changePasswordError)!!
private val View.changeNameError: TextView get() = findViewById(R.id.changeNameError)!!
private val View.changeEmailError: TextView get() = findViewById(R.id.changeEmailError)!!
private val View.bannerTextView: TextView get() = findViewById(R.id.bannerTextView)!!
private val View.socialPassword: EditText get() = findViewById(R.id.socialPassword)!!
private val View.socialConfirmPassword: EditText get() = findViewById(R.id.socialConfirmPassword)!!
private val View.oldPassword: EditText get() = findViewById(R.id.oldPassword)!!
private val View.password: EditText get() = findViewById(R.id.password)!!
private val View.confirmPassword: EditText get() = findViewById(R.id.confirmPassword)!!
private val View.userName: EditText get() = findViewById(R.id.userName)!!
private val View.emailEditText: EditText get() = findViewById(R.id.emailEditText)!!
private val View.changeEmailPassword: EditText get() = findViewById(R.id.changeEmailPassword)!!
private val View.socialPasswordSave: Button get() = findViewById(R.id.socialPasswordSave)!!
private val View.changePasswordSave: Button get() = findViewById(R.id.changePasswordSave)!!
private val View.changeNameSave: Button get() = findViewById(R.id.changeNameSave)!!
private val View.changeEmailSave: Button get() = findViewById(R.id.changeEmailSave)!!

/**
 * Android view half of the profile contract: it forwards user input to mPresenter and shows the
 * presenter's progress and results.
 */
class ProfileFragmentView : Fragment(), ProfileContract.View {

    /**
     * Injected in onAttach, so it can be used from onCreateView onward.
     */
    @Inject
    lateinit var mPresenter: ProfileContract.Presenter

    /**
     * The three disable views whose visibility setup switches by provider.
     */
    private var socialLoginDisableView: List<View>? = null

    /**
     * Kept so the same listener instance can be removed from the content root later.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Keyed by the button's hashCode, so each save button reuses one animator across start/stop
     * cycles.
     */
    private val animations = HashMap<Int, ValueAnimator>()

    /**
     * Milliseconds for one sweep; with REVERSE repetition, one forward-and-back cycle takes 2000
     * ms.
     */
    private val animationDuration = 1000L

    companion object {
        fun newInstance() = ProfileFragmentView()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that mPresenter is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Phones are locked to portrait, while tablets keep whatever orientation the activity
        // allows.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // The fragment instance and its presenter field survive configuration changes, but the
        // view hierarchy is still rebuilt each time.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The presenter gets this view before inflation, and start() runs in onResume. Callbacks
        // that touch requireView() therefore only run where a view exists.
        mPresenter.setView(this)
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.start()
    }

    override fun onDestroyView() {
        // The listener was registered on the activity's content root, not on this fragment's view,
        // so it has to be removed explicitly.
        layoutListener?.let { listener ->
            activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        layoutListener = null
        // Running infinite animators would keep rewriting button backgrounds after the view is
        // gone, so they are cancelled and forgotten.
        animations.values.forEach { it.cancel() }
        animations.clear()
        super.onDestroyView()
    }

    /**
     * Wires one form: hides its status text, binds the click action and keeps the save button
     * enabled only while every field is non-blank. For example, with old password "abc", new
     * password "" and confirmation "x", the button is disabled until the new password gets a
     * non-whitespace character.
     */
    private fun blockSetup(fields: List<EditText>, buttonSave: Button, errorView: TextView, onClickListener: () -> Unit) {
        errorView.visibility = View.GONE

        //setup button save
        buttonSave.setOnClickListener(ProfileFragmentViewBlockSetupClosure(onClickListener))
        // Sets the initial state from the current text, so prefilled fields count immediately.
        buttonSave.isEnabled = fields.all { it.text.toString().isNotBlank() }

        //setup fields
        fields.forEach { item ->
            item.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Every field of the form is rechecked, not just the one that changed, so clearing
                // any field disables the button again.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    buttonSave.isEnabled = fields.all { it.text.toString().isNotBlank() }
                }
            })
            // Scrolls to the field's parent, so the field's surrounding group comes into view when
            // it gains focus.
            item.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) scrollToView(view.parent as View)
            }
        }
    }

    /**
     * The gradient peaks in centerColor at fraction center (0 to 1) of the width. The corner radii
     * array holds x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
     * bottom corners are rounded, by 20 px.
     */
    private fun gradientBackground(startColor: Int, centerColor: Int, endColor: Int, center: Float): PaintDrawable {
        val paint = ProfileFragmentViewGradientBackgroundShaderFactoryClosure(startColor, centerColor, endColor, center)
        return PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = paint
            setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 20f, 20f, 20f, 20f))
        }
    }

    /**
     * Horizontal-and-vertical gradient from (0,0) to (scaleWidth, textSize) with colour stops at
     * 0, center and 1; CLAMP repeats the edge colours past the ends.
     */
    private fun gradientText(startColor: Int, centerColor: Int, endColor: Int, center: Float, scaleWidth: Float, textSize: Float): LinearGradient {
        return LinearGradient(0f, 0f, scaleWidth, textSize,
            intArrayOf(startColor, centerColor, endColor),
            floatArrayOf(0f, center, 1f), Shader.TileMode.CLAMP)
    }

    /**
     * Needs the fragment view to exist: requireView() and the !! lookups throw otherwise. Every
     * call adds new text watchers to the same fields.
     */
    override fun setup(email: String, displayName: String?, provider: String?) {
        initToolbar()
        val root = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
        if (root != null) {
            // Each setup call replaces the previous listener, which is also removed when the
            // view is destroyed.
            layoutListener?.let { root.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                // a large height difference means the soft keyboard is shown
                val heightDiff = root.rootView.height - root.height
                // The threshold is in pixels. For example, a root view 1920 tall and a content
                // area 1100 tall give a difference of 820, so the focused EditText's group is
                // scrolled into view.
                if (heightDiff > 100) {
                    activity?.currentFocus?.let { view ->
                        if (view is EditText) {
                            scrollToView(view.parent as View)
                        }
                    }
                }
            }
            layoutListener = listener
            root.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }
        // Read with requireView(), so this throws if setup runs without a view.
        socialLoginDisableView = listOf(requireView().changePasswordDisable, requireView().changeUserNameDisable, requireView().changeEmailDisable)

        //setup changeSocialPassword
        if (provider == "rbc") {
            // Only the literal provider "rbc" hides the create-password block and the three
            // disable views; any other value, including null, shows them.
            view?.socialCreatePassword?.visibility = View.GONE
            socialLoginDisableView?.forEach {
                it.visibility = View.GONE
            }
        } else {
            view?.socialCreatePassword?.visibility = View.VISIBLE
            socialLoginDisableView?.forEach {
                it.visibility = View.VISIBLE
            }
        }
        view?.socialPasswordErrorTextView?.visibility = View.GONE
        val fieldSocialCreatePassword = listOf(view?.socialPassword, view?.socialConfirmPassword)
        // The click lambda reads the field texts at click time, not when setup runs.
        blockSetup(fieldSocialCreatePassword as List<EditText>, view?.socialPasswordSave!!, view?.socialPasswordErrorTextView!!, {
            mPresenter.socialSetPassword(view?.socialPassword?.text.toString(), view?.socialConfirmPassword?.text.toString())
        })

        //setup changePassword
        val fieldsChangePassword = listOf(view?.oldPassword, view?.password, view?.confirmPassword)
        blockSetup(fieldsChangePassword as List<EditText>, view?.changePasswordSave!!, view?.changePasswordError!!, {
            mPresenter.changePassword(view?.oldPassword?.text.toString(), view?.password?.text.toString(), view?.confirmPassword?.text.toString())
        })

        //setup changeUsername
        view?.userName?.setText(displayName)
        // The name is filled in before blockSetup so the button's initial state reflects it. A
        // null displayName leaves the field empty and the button disabled.
        val fieldsChangeUserName = listOf(view?.userName)
        blockSetup(fieldsChangeUserName as List<EditText>, view?.changeNameSave!!, view?.changeNameError!!, {
            mPresenter.changeUserName(view?.userName?.text.toString())
        })

        //setup changeEmail
        view?.emailEditText?.setText(email)
        // The email is prefilled, but the password field starts empty, so this form's button
        // starts disabled.
        val fieldsChangeEmail = listOf(view?.emailEditText, view?.changeEmailPassword)
        blockSetup(fieldsChangeEmail as List<EditText>, view?.changeEmailSave!!, view?.changeEmailError!!, {
            mPresenter.changeEmail(view?.emailEditText?.text.toString(), view?.changeEmailPassword?.text.toString())
        })

        //setup banner
        val adverting = getString(R.string.banner_advertising)
        // API 24 and above need an explicit mode flag, and FROM_HTML_MODE_LEGACY keeps the older
        // parsing behaviour used by the one-argument call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view?.bannerTextView?.text = Html.fromHtml(adverting, Html.FROM_HTML_MODE_LEGACY)
        } else {
            view?.bannerTextView?.text = Html.fromHtml(adverting)
        }
    }

    private fun initToolbar() {
        // The toolbar widgets live inside the included layout, so they are looked up through it.
        view?.included?.findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.profile)
        // Closing only works when the host activity is a BaseMainActivityView; otherwise the click
        // does nothing.
        view?.included?.findViewById<ImageButton>(R.id.buttonClose)?.setOnClickListener {
            ((activity as? BaseMainActivityView))?.closeRightPanel()
        }
    }

    private fun scrollToView(view: View) {
        // smoothScrollTo uses the target's top offset within its own parent as the scroll y
        // position.
        val scrollView = requireView().findViewById<ScrollView>(R.id.profileScrollView)
        scrollView?.smoothScrollTo(0, view.top)
    }

    /**
     * Every start callback locks its button and starts the progress animation, and the matching
     * stop callback unlocks it and restores the static background.
     */
    override fun changePasswordStart() {
        view?.changePasswordSave?.isEnabled = false
        startProgress(view?.changePasswordSave!!)
    }

    override fun changePasswordStop() {
        view?.changePasswordSave?.isEnabled = true
        stopProgress(view?.changePasswordSave!!)
    }

    /**
     * Error and success messages share one TextView per form; only the colour set by setError or
     * setSuccess tells them apart.
     */
    override fun changePasswordError(message: String?) {
        setError(view?.changePasswordError!!, message)
    }

    override fun changePasswordSuccess() {
        setSuccess(view?.changePasswordError!!, getString(R.string.profile_change_success))
    }

    override fun changeUserNameStart() {
        view?.changeNameSave?.isEnabled = false
        startProgress(view?.changeNameSave!!)
    }

    override fun changeUserNameStop() {
        view?.changeNameSave?.isEnabled = true
        stopProgress(view?.changeNameSave!!)
    }

    override fun changeUserNameError(message: String?) {
        setError(view?.changeNameError!!, message)
    }

    override fun changeUserNameSuccess() {
        setSuccess(view?.changeNameError!!, getString(R.string.profile_change_success))
    }

    override fun changeEmailStart() {
        view?.changeEmailSave?.isEnabled = false
        startProgress(view?.changeEmailSave!!)
    }

    override fun changeEmailStop() {
        view?.changeEmailSave?.isEnabled = true
        stopProgress(view?.changeEmailSave!!)
    }

    override fun changeEmailError(message: String?) {
        setError(view?.changeEmailError!!, message)
    }

    override fun changeEmailSuccess() {
        // Unlike the other forms, a successful email change shows the instructions-sent message.
        setSuccess(view?.changeEmailError!!, getString(R.string.instructions_sent_email))
    }

    override fun socialCreatePasswordError(message: String?) {
        setError(view?.socialPasswordErrorTextView!!, message)
    }

    override fun socialCreatePasswordStart() {
        view?.socialPasswordSave?.isEnabled = false
        startProgress(view?.socialPasswordSave!!)
    }

    override fun socialCreatePasswordStop() {
        view?.socialPasswordSave?.isEnabled = true
        stopProgress(view?.socialPasswordSave!!)
    }

    override fun socialCreatePasswordSuccess() {
        setSuccess(view?.socialPasswordErrorTextView!!, getString(R.string.profile_change_success))
    }

    /**
     * Colours the text only while attached to a context. A null or empty message hides the view
     * instead of showing blank space.
     */
    private fun setError(view: TextView, message: String?) {
        context?.let {
            view.setTextColor(ContextCompat.getColor(it, R.color.negative_color))
        }
        view.text = message
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setSuccess(view: TextView, message: String?) {
        context?.let {
            view.setTextColor(ContextCompat.getColor(it, R.color.positive_color))
        }
        view.text = message
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun startProgress(button: View) {
        context?.let { context ->
            val animator = animations[button.hashCode()] ?: ValueAnimator.ofFloat(0f, 1f)
            val startColor = ContextCompat.getColor(context, R.color.disable_button_background)
            val centerColor = ContextCompat.getColor(context, R.color.general_green)
            val paint = requireView().findViewById<TextView>(R.id.changePasswordTitle)!!.paint
            val width = paint.measureText(requireView().findViewById<TextView>(R.id.changePasswordTitle)!!.text.toString())
            val textSize = requireView().findViewById<TextView>(R.id.changePasswordTitle)!!.textSize
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Each frame replaces the whole background drawable. For example, at value 0.25
                // the green band peaks a quarter of the way across the button, between
                // disabled-grey edges.
                button.background = gradientBackground(startColor, centerColor, startColor, value)

            }
            animator.duration = animationDuration
            // INFINITE with REVERSE sweeps the gradient centre 0 to 1 and back for as long as the
            // request lasts; stopProgress or onDestroyView ends it.
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            animator.start()
            // Stored under the button's hashCode so stopProgress and onDestroyView can find and
            // cancel it.
            animations[button.hashCode()] = animator
        }
    }

    private fun stopProgress(button: View) {
        val animator = animations[button.hashCode()]
        animator?.cancel()
        // The static background is green_button_disabled. If the fragment is detached, the
        // background is set to null.
        button.background = context?.run { ContextCompat.getDrawable(this, R.drawable.green_button_disabled) }
    }
}
