/*
 * Inflates its binding and passes the compose view a shared lambda kept in
 * ComposableSingletonsProCategoriesFilterFragment, so every view the fragment creates shows the
 * same content object.
 */
package ru.valvario.news.starter.view.pro_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.valvario.news.starter.databinding.FrProCategoriesFilterBinding

/**
 * Pro categories filter: its compose view shows ProCategoriesFilterScreen in the app theme.
 */
class ProCategoriesFilterFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val binding = FrProCategoriesFilterBinding.inflate(inflater, container, false)
        binding.proCategoriesViewComposable.setContent(ComposableSingletonsProCategoriesFilterFragment.lambda2)
        return binding.root
    }
}
