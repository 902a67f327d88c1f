/*
 * Hands a PackageChangeReceiver the WorkManager it uses, taken from a Provider. injectMembers
 * reads the provider once per call and passes the result to the static injectWorkManager, which
 * writes the receiver's workManager field.
 */
package ru.valvario.news.starter.widget;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageChangeReceiver_MembersInjector implements MembersInjector<PackageChangeReceiver> {
    private final Provider<WorkManager> workManagerProvider;

    public PackageChangeReceiver_MembersInjector(Provider<WorkManager> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static MembersInjector<PackageChangeReceiver> create(
            Provider<WorkManager> workManagerProvider) {
        return new PackageChangeReceiver_MembersInjector(workManagerProvider);
    }

    @Override
    public void injectMembers(PackageChangeReceiver instance) {
        injectWorkManager(instance, workManagerProvider.get());
    }

    /**
     * Writes the field with no check, replacing whatever it held.
     */
    public static void injectWorkManager(PackageChangeReceiver instance, WorkManager workManager) {
        instance.workManager = workManager;
    }
}
