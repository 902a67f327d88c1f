/*
 * Fetches TV categories on an IO thread and hands them, on the main thread, to whichever view is
 * bound. Call bind before load so results have somewhere to go.
 */
package ru.valvario.news.starter.view.video_screen.channels

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.valvario.news.starter.network.ApiInterface

class ChannelsListPresenter @Inject constructor(private val apiInterface: ApiInterface) : IChannelsListPresenter {

    private var view: IChannelsListView? = null
    private val compositeSubscription = CompositeDisposable()

    override fun bind(view: IChannelsListView) {
        this.view = view
    }

    override fun load() {
        compositeSubscription.add(
            apiInterface.tvCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showChannels(it)
                }, {
                    // TODO handle error
                }))
    }

    override fun unbind() {
        // clear, unlike dispose, leaves the container usable, so load still works after a later
        // bind. Setting the view to null means any late result is dropped.
        compositeSubscription.clear()
        view = null
    }

}
