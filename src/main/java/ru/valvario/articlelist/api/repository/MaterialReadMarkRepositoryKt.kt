/*
 * Adds an overload that checks a MaterialReadMark by passing its id, project and modified time to
 * the repository's three-argument lookup.
 */
@file:JvmName("MaterialReadMarkRepositoryKt")

package ru.valvario.articlelist.api.repository

import ru.valvario.articlelist.api.MaterialReadMark

fun MaterialReadMarkRepository.isMaterialRead(
    mark: MaterialReadMark
): Boolean = isMaterialRead(
    materialId = mark.materialId,
    materialProject = mark.materialProject,
    materialModified = mark.materialModified,
)
