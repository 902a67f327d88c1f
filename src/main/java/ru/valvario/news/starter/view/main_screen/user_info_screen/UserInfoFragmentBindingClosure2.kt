/*
 * Adapts the generated binding's bind function into a reusable function object that maps a View to
 * its binding.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen

import android.view.View
import ru.valvario.news.starter.databinding.FrUserInfoBinding

object UserInfoFragmentBindingClosure2 : Function1<View, FrUserInfoBinding> by FrUserInfoBinding::bind
