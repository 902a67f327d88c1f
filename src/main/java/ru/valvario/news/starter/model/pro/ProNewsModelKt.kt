/*
 * Declares private string constants equal to the ProBlockType values, which makes them visible
 * only inside this file.
 */
@file:JvmName("ProNewsModelKt")

package ru.valvario.news.starter.model.pro

private const val specialBlock = "special_block"

private const val collectionNew = "collection_new"

private const val channel = "channel"

private const val topic = "topic"

private const val materialFormat = "material_format"
