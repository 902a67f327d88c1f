/*
 * Holds one RecyclerView row view and exposes it as the public view property.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AboutAuthorsOpinionMassageBlockHolder(val view: View) : RecyclerView.ViewHolder(view)
