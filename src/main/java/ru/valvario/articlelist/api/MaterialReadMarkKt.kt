/*
 * Builds a read mark from an Item, copying its id, project and modified timestamp.
 */
@file:JvmName("MaterialReadMarkKt")

package ru.valvario.articlelist.api

import ru.valvario.articlelist.api.model.Item

fun Item.toReadMark() = MaterialReadMark(
    materialId = this.id,
    materialProject = this.project,
    materialModified = this.modifiedTimestamp,
)
