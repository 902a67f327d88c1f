/*
 * Holds a nullable secondsWait count and carries no Gson annotations.
 */
package ru.valvario.account.data.model

class ManyRequestModel {
    @JvmField
    var secondsWait: Int? = null
}
