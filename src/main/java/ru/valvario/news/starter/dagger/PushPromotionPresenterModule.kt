/*
 * Binds IPushPromotionPresenter to PushPromotionPresenter. The module is an interface, and Dagger
 * treats its abstract member like an abstract class method.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.push_promotion_screen.IPushPromotionPresenter
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionPresenter

@Module
interface PushPromotionPresenterModule {

    @Binds
    fun providePushPromotionPresenter(presenter: PushPromotionPresenter): IPushPromotionPresenter
}
