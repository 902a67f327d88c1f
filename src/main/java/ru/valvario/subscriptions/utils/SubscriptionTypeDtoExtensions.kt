/*
 * Reports whether a subscription type is AUTH, counting a null receiver as AUTH too.
 */
package ru.valvario.subscriptions.utils

import ru.valvario.subscriptions.data.api.dto.SubscriptionTypeDto

fun SubscriptionTypeDto?.isAuth(): Boolean = this == null || this == SubscriptionTypeDto.AUTH
