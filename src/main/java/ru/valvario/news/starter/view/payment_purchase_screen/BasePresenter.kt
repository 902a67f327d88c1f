/*
 * Contract for presenters exposing one start entry point.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

interface BasePresenter {

    fun start()
}
