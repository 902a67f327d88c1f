/*
 * String identifiers for the sign-in flows; native is the stored default.
 */
package ru.valvario.account.data.model

const val AuthFlowNative = "native"
const val AuthFlowNativeRbcId = "native_rbcid"
const val AuthFlowCustomTabsRbcId = "rbcid"
