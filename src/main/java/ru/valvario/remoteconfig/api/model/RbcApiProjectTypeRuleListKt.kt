/*
 * Reports whether any listed rule marks the project and type as v4; an empty list gives false.
 */
@file:JvmName("RbcApiProjectTypeRuleListKt")

package ru.valvario.remoteconfig.api.model

internal fun List<RbcApiProjectTypeRule>.isV4(
    project: String,
    type: String
): Boolean {
    return any {
        it.checkIfRuleIsV4(
            project,
            type
        )
    }
}
