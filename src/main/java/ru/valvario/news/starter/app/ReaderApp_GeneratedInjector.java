/*
 * Declares one injection method for ReaderApp, which SingletonC implements.
 */
package ru.valvario.news.starter.app;

public interface ReaderApp_GeneratedInjector {
  void injectReaderApp(ReaderApp readerApp);
}
