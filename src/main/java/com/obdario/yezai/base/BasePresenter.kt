/*
 * Holds a view reference and a set of disposables. addSubscription subscribes each observable on
 * an io thread, delivers on the main thread, and ignores both results and errors.
 */
package com.obdario.yezai.base

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class BasePresenter<V : BaseView> {
    val mCompositeSubscription: CompositeDisposable = CompositeDisposable()
    var view: V? = null
    open fun <M> addSubscription(observable: Observable<M>) {
        mCompositeSubscription.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({ }, { _ -> })
        )
    }

    fun bindView(view: V) {
        this.view = view
    }

    fun unBindView() {
        // clear disposes the current subscriptions but leaves the set usable after a later
        // bindView.
        mCompositeSubscription.clear()
        view = null
    }
}
