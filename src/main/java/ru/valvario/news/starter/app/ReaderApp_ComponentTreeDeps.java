/*
 * Declares an empty final class with no members, fields or methods.
 */
package ru.valvario.news.starter.app;

public final class ReaderApp_ComponentTreeDeps {}
