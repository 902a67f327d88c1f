/*
 * Keeps List<RbcApiProjectTypeRule> as a runtime type so Gson can build typed rule lists.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

import ru.valvario.news.starter.model.main_page.RbcApiProjectTypeRule

class RemoteConfigGetApiRulesTypeClosure : TypeToken<List<RbcApiProjectTypeRule>>()
