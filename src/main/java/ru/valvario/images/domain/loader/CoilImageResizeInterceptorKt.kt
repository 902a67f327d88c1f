/*
 * Lets callers turn an interactor into a Coil interceptor, since the class itself is internal.
 */
@file:JvmName("CoilImageResizeInterceptorKt")

package ru.valvario.images.domain.loader

import coil3.intercept.Interceptor

import ru.valvario.images.domain.ImageResizeInteractor

fun ImageResizeInteractor.coilInterceptor(): Interceptor = CoilImageResizeInterceptor(imageResizeInteractor = this)
