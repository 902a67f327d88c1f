/*
 * Shows a profile screen with four edit blocks and reports each block's progress and result,
 * acting as the View side of UserInfoContract. The injected presenter is bound in onViewCreated
 * and unbound in onDestroyView. setup fills in and wires the blocks, and each block has its own
 * Start, Stop, Success and Error callbacks. Start disables the block's save button and runs a
 * pulsing gradient animator stored under the button's hash code; Stop cancels that animator and
 * re-enables the button. A layout listener on the window content scrolls the focused field into
 * view while the keyboard is shown, and it is kept so it can be removed later.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FrUserInfoBinding

@AndroidEntryPoint
class UserInfoFragment : Fragment(), UserInfoContract.View {
    @Inject
    lateinit var presenter: UserInfoContract.Presenter

    /**
     * Views that are hidden together when provider is "rbc" and shown for any other provider,
     * including null.
     */
    private var socialLoginDisableView: List<View>? = null
    /**
     * Progress animators keyed by the save button's hashCode, so a later Start on the same button
     * reuses the animator already stored for it.
     */
    private val animations = HashMap<Int, ValueAnimator>()
    /**
     * The view and listener are stored as a pair, because removeOnGlobalLayoutListener needs the
     * same observer owner and listener instance that were used to add it.
     */
    private var layoutContent: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val animationDuration = 1000L
    private val binding: FrUserInfoBinding by viewBinding(UserInfoFragmentBindingClosure2)

    companion object {
        fun newInstance(): UserInfoFragment {
            return UserInfoFragment().apply {
                // Keeps this fragment instance, and so its injected presenter and animator map,
                // across configuration changes.
                retainInstance = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fr_user_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are only touched from presenter callbacks after this point, once the layout has
        // been inflated.
        presenter.bind(this)
    }

    override fun onDestroyView() {
        // The presenter is detached first, before the listener and animators that refer to the
        // views are torn down.
        presenter.unbind()
        removeLayoutListener()
        animations.values.forEach {
            // Update listeners capture the button views, so they are dropped before the cancel,
            // and the map is cleared so a new view starts with new animators.
            it.removeAllUpdateListeners()
            it.cancel()
        }
        animations.clear()
        super.onDestroyView()
    }

    private fun removeLayoutListener() {
        // If nothing was added, for example because content was null, layoutListener is null and
        // only the fields are reset.
        layoutListener?.let { layoutContent?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        layoutContent = null
    }

    override fun setup(
        email: String,
        displayName: String?,
        provider: String?
    ) {
        // Rebuilds every block from the given email, display name and provider, and can run again
        // on the same view.
        initToolbar()
        //scroll to active field if keyboard is open
        val content = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
        // Any listener from an earlier setup is removed first, and the current one is removed
        // when the view is destroyed.
        removeLayoutListener()
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Added below only when content is non-null.
            val heightDiff = content!!.rootView.height - content.height
            // The root view being more than 100 pixels taller than the content area is taken to
            // mean the keyboard is covering part of the window.
            if (heightDiff > 100) {
                activity?.currentFocus?.let {
                    if (it is EditText) {
                        // The field's parent is scrolled to, so the field is shown together with
                        // its label or container.
                        scrollToView(it.parent as View)
                    }
                }
            }
        }
        content?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        layoutContent = content
        layoutListener = listener

        socialLoginDisableView = listOf(
            binding.changePasswordDisable,
            binding.changeUserNameDisable,
            binding.changeEmailDisable
        )

        //create password for social login
        if (provider == "rbc") {
            // For provider "rbc" the create-password block and the disable views are hidden. For
            // any other value, null included, both are shown.
            binding.socialCreatePassword.visibility = View.GONE
            socialLoginDisableView?.forEach { view ->
                view.visibility = View.GONE
            }
        } else {
            binding.socialCreatePassword.visibility = View.VISIBLE
            socialLoginDisableView?.forEach { view ->
                view.visibility = View.VISIBLE
            }
        }
        // Clears any result message left from an earlier setup; blockSetup also hides the other
        // three error views.
        binding.socialPasswordErrorTextView.visibility = View.GONE

        blockSetup(
            fields = listOf(
                binding.socialPassword,
                binding.socialConfirmPassword
            ),
            buttonSave = binding.socialPasswordSave,
            errorView = binding.socialPasswordErrorTextView,
            onClickListener = {
                presenter.socialSetPassword(
                    binding.socialPassword.text.toString(),
                    binding.socialConfirmPassword.text.toString()
                )
            }
        )

        //change password
        blockSetup(
            fields = listOf(
                binding.oldPassword,
                binding.password,
                binding.confirmPassword
            ),
            buttonSave = binding.changePasswordSave,
            errorView = binding.changePasswordError,
            onClickListener = {
                presenter.changePassword(
                    binding.oldPassword.text.toString(),
                    binding.password.text.toString(),
                    binding.confirmPassword.text.toString()
                )
            }
        )

        //change user name
        binding.userName.setText(displayName)
        blockSetup(
            fields = listOf(binding.userName),
            buttonSave = binding.changeNameSave,
            errorView = binding.changeNameError,
            onClickListener = {
                presenter.changeUserName(binding.userName.text.toString())
            }
        )

        //change email
        binding.emailEditText.setText(email)
        blockSetup(
            fields = listOf(
                binding.emailEditText,
                binding.changeEmailPassword
            ),
            buttonSave = binding.changeEmailSave,
            errorView = binding.changeEmailError,
            onClickListener = {
                presenter.changeEmail(
                    binding.emailEditText.text.toString(),
                    binding.changeEmailPassword.text.toString()
                )
            }
        )

        // FROM_HTML_MODE_LEGACY requires API 24 (N), so older devices use the single-argument
        // form.
        val adText = getString(R.string.banner_advertising)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            binding.layoutFooterMessages.bannerTextView.text =
                Html.fromHtml(adText, Html.FROM_HTML_MODE_LEGACY)
        else
            binding.layoutFooterMessages.bannerTextView.text = Html.fromHtml(adText)
    }

    private fun initToolbar() {
        with(binding.included) {
            toolbarTitle.text = getString(R.string.profile)
            buttonClose.setOnClickListener { FragmentNavigator.goBackToMain() }
        }
    }

    private fun blockSetup(
        fields: List<EditText>,
        buttonSave: Button,
        errorView: TextView,
        onClickListener: () -> Unit
    ) {
        // Save is enabled only when every field has non-blank text. For example, in the
        // change-password block with old password "a", new password "" and confirm "b", the button
        // starts disabled.
        errorView.visibility = View.GONE
        buttonSave.setOnClickListener { onClickListener.invoke() }
        buttonSave.isEnabled = fields.all { it.text.toString().isNotBlank() }
        // Each field gets a text watcher built from the same button and the whole field list, plus
        // a focus listener that scrolls the field's parent into view.
        fields.forEach { field ->
            field.addTextChangedListener(
                UserInfoFragmentBlockSetupClosure3x1(
                    buttonSave,
                    fields
                )
            )
            field.setOnFocusChangeListener { view, focus ->
                if (focus) scrollToView(view.parent as View)
            }
        }
    }

    override fun socialCreatePasswordStart() {
        // The button is disabled while the request runs, so a second tap cannot send the request
        // again until Stop re-enables it.
        binding.socialPasswordSave.isEnabled = false
        startProgress(binding.socialPasswordSave)
    }

    override fun socialCreatePasswordStop() {
        binding.socialPasswordSave.isEnabled = true
        stopProgress(binding.socialPasswordSave)
    }

    override fun socialCreatePasswordSuccess() {
        setSuccess(binding.socialPasswordErrorTextView, getString(R.string.profile_change_success))
    }

    override fun socialCreatePasswordError(message: String?) {
        setError(binding.socialPasswordErrorTextView, message)
    }

    override fun changePasswordStart() {
        binding.changePasswordSave.isEnabled = false
        startProgress(binding.changePasswordSave)
    }

    override fun changePasswordStop() {
        binding.changePasswordSave.isEnabled = true
        stopProgress(binding.changePasswordSave)
    }

    override fun changePasswordSuccess() {
        setSuccess(binding.changePasswordError, getString(R.string.profile_change_success))
    }

    override fun changePasswordError(message: String?) {
        setError(binding.changePasswordError, message)
    }

    override fun changeUserNameStart() {
        binding.changeNameSave.isEnabled = false
        startProgress(binding.changeNameSave)
    }

    override fun changeUserNameStop() {
        binding.changeNameSave.isEnabled = true
        stopProgress(binding.changeNameSave)
    }

    override fun changeUserNameSuccess() {
        setSuccess(binding.changeNameError, getString(R.string.profile_change_success))
    }

    override fun changeUserNameError(message: String?) {
        setError(binding.changeNameError, message)
    }

    override fun changeEmailStart() {
        binding.changeEmailSave.isEnabled = false
        startProgress(binding.changeEmailSave)
    }

    override fun changeEmailStop() {
        binding.changeEmailSave.isEnabled = true
        stopProgress(binding.changeEmailSave)
    }

    /**
     * A successful email change shows instructions_sent_email rather than the shared success text
     * used by the other blocks.
     */
    override fun changeEmailSuccess() {
        setSuccess(binding.changeEmailError, getString(R.string.instructions_sent_email))
    }

    override fun changeEmailError(message: String?) {
        setError(binding.changeEmailError, message)
    }

    /**
     * The red colour is applied only while a context is attached. A null or empty error hides the
     * view, so setError(view, null) clears a shown message.
     */
    private fun setError(view: TextView, error: String?) {
        context?.let { view.setTextColor(ContextCompat.getColor(it, R.color.rbc_red)) }
        view.text = error
        view.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * This works like setError but uses green, and a null or empty message hides the view.
     */
    private fun setSuccess(view: TextView, message: String?) {
        context?.let { view.setTextColor(ContextCompat.getColor(it, R.color.rbc_green)) }
        view.text = message
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun startProgress(view: View) {
        // A detached fragment has no context for the colours, so no animation is started.
        context ?: return
        val animator = animations[view.hashCode()] ?: ObjectAnimator.ofFloat(0f, 1f)

        val start = ContextCompat.getColor(requireContext(), R.color.rbc_dusty_green)
        val end = ContextCompat.getColor(requireContext(), R.color.rbc_green)
        val right =
            binding.changePasswordTitle.paint.measureText(binding.changePasswordTitle.text.toString())
        val tileSize = binding.changePasswordTitle.textSize

        // The background pulses dusty green, then green, then dusty green, with the middle stop
        // moving as the animated value goes from 0 to 1.
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            view.background = gradientBackground(start, end, start, value)
        }

        animator.duration = animationDuration
        // The pulse repeats until stopProgress or onDestroyView cancels it.
        animator.repeatCount = ValueAnimator.INFINITE
        // REVERSE with a duration of 1000 ms runs 0 to 1 in one second and back to 0 in the next.
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
        animations[view.hashCode()] = animator
    }

    private fun stopProgress(view: View) {
        animations[view.hashCode()]?.cancel()
        // The button gets the disabled-style drawable, or a null background if no context is
        // attached.
        view.background = context?.let { ContextCompat.getDrawable(it, R.drawable.green_button_disabled)
    }
    }

    private fun scrollToView(view: View) {
        // The scroll view is nullable in the binding, so if the layout has no scroll view nothing
        // scrolls; view.top is measured relative to the view's own parent.
        binding.profileScrollView?.smoothScrollTo(0, view.top)
    }

    private fun gradientBackground(start: Int, center: Int, end: Int, auto: Float): PaintDrawable {
        // The shader factory is built from the three colours and the position value, and
        // PaintDrawable asks it for a shader for the drawable's current size.
        val factory = UserInfoFragmentGradientBackgroundShaderFactoryClosure(start, center, end, auto)

        return PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = factory

            // Corner radii come as x,y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the two bottom corners are rounded by 20 pixels.
            setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 20f, 20f, 20f, 20f))
        }
    }

    /**
     * The third stop sits at the fraction auto, and CLAMP repeats the edge colours beyond the line
     * from the origin to (endX, endY).
     */
    private fun gradientText(
        start: Int,
        center: Int,
        end: Int,
        auto: Float,
        endX: Float,
        endY: Float
    ): LinearGradient {
        // With auto = 0.25 and (endX, endY) = (200, 0), start is placed at x 0, center at x 50 and
        // end at x 200. The stop positions have to rise from 0 to 1, so auto must stay within that
        // range.
        return LinearGradient(
            0f,
            0f,
            endX,
            endY,
            intArrayOf(start, center, end),
            floatArrayOf(0f, auto, 1f),
            Shader.TileMode.CLAMP
        )
    }
}
