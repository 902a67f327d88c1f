/*
 * Inflates its binding and sets fragmentLambda2 as the compose content, a single value reused by
 * every view this fragment creates. The presenter is a lateinit field, so reading it before
 * injection throws UninitializedPropertyAccessException.
 */
package ru.valvario.news.starter.view.push_promotion_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.valvario.news.starter.databinding.FrPushPromotionBinding

/**
 * Push promotion screen; its content is fragmentLambda2 (PushPromotionComposable in the app theme).
 */
class PushPromotionFragment : Fragment() {

    @Inject
    lateinit var presenter: IPushPromotionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FrPushPromotionBinding.inflate(inflater, container, false)
        binding.pushPromotionComposable.setContent(fragmentLambda2)
        return binding.root
    }
}
