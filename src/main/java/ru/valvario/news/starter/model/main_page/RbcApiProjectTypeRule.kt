package ru.valvario.news.starter.model.main_page

/**
 *
 * Property project determines possible rbc project
 * Property type determines possible construction inside the project
 * Property version determines possible version of API
 *
 * A null project or type matches any value of that property when the other one matches.
 */
data class RbcApiProjectTypeRule(
        val project: String?,
        val type: String?,
        val version: String?) {

    /**
     * Only rules whose version is exactly "v4" can match; a null version never matches.
     */
    fun checkIfRuleIsV4(projectId: String?, typeId: String?): Boolean {
        if (version != "v4") {
            return false
        }
        // Both null project and null type match nothing, since each branch needs one side equal to
        // a given id.
        return project == projectId && type == typeId ||
               project == projectId && type == null ||
               project == null && type == typeId
    }
}
