/*
 * Builds a feedback payload from the typed email and message, the stored account email and the
 * device's SDK level and model. It posts the payload off the main thread and reports the HTTP
 * result to whichever view is bound. bindView attaches the view and prefills its email. unbindView
 * detaches it and cancels any pending request, so results reach the view only between those two
 * calls.
 */
package ru.valvario.news.starter.view.main_screen.menu

import android.os.Build

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import ru.valvario.news.starter.common.NetworkUtil
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.model.auth.AppDeviceInfo
import ru.valvario.news.starter.model.auth.FeedbackModel
import ru.valvario.news.starter.network.AuthInterface

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class FeedbackPresenter @Inject constructor(private val purchasesComponent: PurchasesComponent,
                                            private val authInterface: AuthInterface) :
        IFeedbackPresenter {

    private var view: IFeedbackFragment? = null
    private val compositeSubscription = CompositeSubscription()

    override fun bindView(view: IFeedbackFragment) {

        this.view = view
        val email = purchasesComponent.mAuthStorage.email

        if (email != null) {
            view.setEmail(email)
        }
    }

    override fun postFeedback(email: String, message: String) {
        val sdkInt = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val appDeviceInfo = AppDeviceInfo(sdkInt, model)
        // With no stored login, the sender is recorded as "UNAUTHORIZED", while the email argument
        // still carries what the user typed.
        val userEmail = purchasesComponent.mAuthStorage.email ?: "UNAUTHORIZED"
        val feedback = FeedbackModel(userEmail, email, message, appDeviceInfo)

         // runBlocking wraps the suspending call inside the callable. It blocks an io-scheduler
         // thread, not the main thread, until the response arrives.
         compositeSubscription.add(rx.Observable.fromCallable { runBlocking { authInterface.postFeedback(
                 NetworkUtil.getAuthHeaders(purchasesComponent), feedback) } }
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(
                         {
                             // 201 Created means the feedback was accepted
                             if (it.code() == 201) {
                                 view?.onSuccess()
                             } else {
                                 view?.onError()
                             }
                         }, {
                            view?.onError()
                         }
                 )
         )
    }


    override fun unbindView() {
        view = null
        // clear() unsubscribes any pending request but leaves the composite usable for the next
        // bindView and postFeedback.
        compositeSubscription.clear()
    }
}
