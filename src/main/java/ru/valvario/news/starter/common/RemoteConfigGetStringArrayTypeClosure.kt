/*
 * Gson type token for a JSON array parsed into Array<String>, not a List.
 */
package ru.valvario.news.starter.common

import com.google.gson.reflect.TypeToken

class RemoteConfigGetStringArrayTypeClosure : TypeToken<Array<String>>()
