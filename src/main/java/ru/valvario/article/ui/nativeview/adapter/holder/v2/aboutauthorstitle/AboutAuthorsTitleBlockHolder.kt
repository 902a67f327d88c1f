/*
 * View holder for the about-authors heading that adds nothing of its own and relies wholly on the
 * base holder, typed to the heading model.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorstitle

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder

class AboutAuthorsTitleBlockHolder(context: Context): BaseBlockViewHolder<AboutAuthorsTitleBlockModel>(
    context = context
) {

}
