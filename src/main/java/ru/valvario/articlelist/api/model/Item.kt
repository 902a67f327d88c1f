package ru.valvario.articlelist.api.model

/**
 * Exact, case-sensitive match; "RBCPRO" or surrounding whitespace returns false.
 */
fun isRbcProProject(project: String) = project == "rbcpro"
