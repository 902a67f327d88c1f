/*
 * Declares one method injecting dependencies into a given PackageChangeReceiver.
 */
package ru.valvario.news.starter.widget;

import ru.valvario.widget.domain.receiver.PackageChangeReceiver;

public interface PackageChangeReceiver_GeneratedInjector {
  void injectPackageChangeReceiver(PackageChangeReceiver packageChangeReceiver);
}
