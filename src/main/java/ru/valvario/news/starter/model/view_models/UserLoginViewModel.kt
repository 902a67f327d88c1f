/*
 * Relays login results, authentication failures and user-info updates from whatever code produces
 * them to UI observers, using one LiveData channel per message type. Each post overload uses
 * postValue, so it can be called from any thread, and observers receive the value on the main
 * thread. registerLifecycleOwner stores a default owner and forgets it when that owner is
 * destroyed. Subscribing needs an owner: login subscribers may pass their own, but auth-fail and
 * update subscribers depend entirely on a prior registration. If no owner is available, the
 * subscription is dropped without any signal.
 */
package ru.valvario.news.starter.model.view_models

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.valvario.news.starter.model.messages.AuthFailMessage
import ru.valvario.news.starter.model.messages.LoginUserMessage
import ru.valvario.news.starter.model.messages.UpdateUserInfoMessage

class UserLoginViewModel : ViewModel() {
        
    companion object{
        /**
         * Holds the most recently constructed instance, because init overwrites it. Nothing shown
         * ever resets it to null.
         */
        var default: UserLoginViewModel? = null
    }
    
    init {
        default = this
    }

    private var lifecycleOwner: LifecycleOwner? = null

    private val userLoginInfoLiveData = MutableLiveData<LoginUserMessage>()

    private val userAuthFailLiveData = MutableLiveData<AuthFailMessage>()

    private val userUpdateInfoLiveData = MutableLiveData<UpdateUserInfoMessage>()

    fun registerLifecycleOwner(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner = lifecycleOwner
        // The identity check keeps a destroy event from an earlier owner from clearing a newer
        // owner that was registered after it.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.lifecycleOwner === source) {
                this.lifecycleOwner = null
            }
        })
    }

    fun post(userInfo: LoginUserMessage){
        // With postValue, if several posts happen before the main thread runs, observers see only
        // the last value.
        userLoginInfoLiveData.postValue(userInfo)
    }

    // Falls back to the registered lifecycle owner when no direct owner is given
    fun subscribeToUserLoginInfoUpdates(
        directOwner: LifecycleOwner? = null,
        action: (LoginUserMessage) -> Unit
    ) {
        val owner = directOwner ?: this.lifecycleOwner

        // Without an owner the action is never attached, and later posts do not reach it.
        if(owner != null) {
            userLoginInfoLiveData.observe(owner) { userInfo ->
                action(userInfo)
            }
        }
    }

    fun post(failMessage: AuthFailMessage) {
        userAuthFailLiveData.postValue(failMessage)
    }

    fun subscribeToAuthFailUpdates(
        action: (AuthFailMessage) -> Unit
    ) {
        // Unlike the login subscription, there is no direct-owner parameter here; only the
        // registered owner is used.
        val lifecycleOwner = this.lifecycleOwner

        if(lifecycleOwner != null) {
            userAuthFailLiveData.observe(lifecycleOwner) { failMessage ->
                action(failMessage)
            }
        }
    }

    fun post(updateInfo: UpdateUserInfoMessage) {
        userUpdateInfoLiveData.postValue(updateInfo)
    }

    fun subscribeToUpdateInfoUpdates(
        action: (UpdateUserInfoMessage) -> Unit
    ) {
        val lifecycleOwner = this.lifecycleOwner

        if(lifecycleOwner != null) {
            userUpdateInfoLiveData.observe(lifecycleOwner) { updateInfo ->
                action(updateInfo)
            }
        }
    }

}
