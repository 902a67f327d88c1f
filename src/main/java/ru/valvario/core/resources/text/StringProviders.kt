/*
 * Public factory that returns the internal Context-backed implementation and keeps that class
 * hidden from callers.
 */
@file:JvmName("StringProviderKt")

package ru.valvario.core.resources.text

import android.content.Context

fun StringProvider(context: Context): StringProvider = AndroidStringProvider(context)
