/*
 * Free-form event payload: a mutable map from string keys to nullable Serializable values, which
 * counts as event data.
 */
package ru.valvario.news.starter.rbc_metrica.model

import java.io.Serializable

class CustomDataMap: HashMap<String, Serializable?>(), IEventData
