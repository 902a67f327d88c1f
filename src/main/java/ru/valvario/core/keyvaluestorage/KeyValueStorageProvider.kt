/*
 * Factory contract that turns a store name into a KeyValueStorage.
 */
package ru.valvario.core.keyvaluestorage

interface KeyValueStorageProvider {
    fun create(name: String) : KeyValueStorage
}
