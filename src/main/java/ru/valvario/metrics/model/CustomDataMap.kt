/*
 * Free-form event data keyed by string. As a HashMap, it can be changed after creation.
 */
package ru.valvario.metrics.model

class CustomDataMap : HashMap<String, Any>(), EventData
