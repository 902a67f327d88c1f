/*
 * Wraps an ImageResizeInteractor in a new PicassoImageResizeTransformer on each call, exposing
 * only the RequestTransformer type.
 */
@file:JvmName("PicassoImageResizeTransformerKt")

package ru.valvario.images.domain.loader

import com.squareup.picasso.Picasso

import ru.valvario.images.domain.ImageResizeInteractor

internal fun ImageResizeInteractor.picassoTransformer(): Picasso.RequestTransformer {
    return PicassoImageResizeTransformer(this)
}
