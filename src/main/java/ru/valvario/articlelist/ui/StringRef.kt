/*
 * Defines a string reference as a function producing text from Strings.
 */
package ru.valvario.articlelist.ui

interface StringRef : (Strings) -> String
