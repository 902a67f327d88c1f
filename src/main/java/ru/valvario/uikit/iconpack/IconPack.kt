package ru.valvario.uikit.iconpack

/**
 * Icons collection
 */
@Suppress("VariableNaming", "unused")
data object IconPack
