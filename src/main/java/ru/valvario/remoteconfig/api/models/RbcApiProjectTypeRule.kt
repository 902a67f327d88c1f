/*
 * Checks a project/type pair against a rule that can match only when its version is exactly "v4".
 */
package ru.valvario.remoteconfig.api.models

data class RbcApiProjectTypeRule(
    val project: String?,
    val type: String?,
    val version: String?
) {
    /**
     * A null rule field ignores its argument only if the other field equals its own argument: (p1,
     * null, v4) matches p1 with any type, while (null, null, v4) matches whenever either argument
     * is null.
     */
    fun checkIfRuleIsV4(projectId: String?, typeId: String?) =
        if (version != "v4") false
        else (project == projectId && type == typeId)
                || (project == projectId && type == null)
                || (project == null && type == typeId)
}
