/*
 * Serializable rule that marks a project and type pair as v4.
 */
package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.Serializable

@Serializable
data class RbcApiProjectTypeRule(
    val project: String?,
    val type: String?,
    val version: String?
) {
    /**
     * A null field matches any id when the other field matches; e.g. project "a" with type null
     * matches ("a","x").
     */
    fun checkIfRuleIsV4(
        projectId: String?,
        typeId: String?
    ) = version == "v4"
            && (
            (project == projectId && type == typeId)
                    || (project == projectId && type == null)
                    || (project == null && type == typeId)
            )
}
