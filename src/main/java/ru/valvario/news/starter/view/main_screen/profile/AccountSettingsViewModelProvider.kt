/*
 * Resolves an AccountSettingsViewModel through Koin on each call, so it can serve as a lazy
 * initializer. The store comes from the owner producer, the creation extras from the given
 * producer or else the fragment's defaults, and dependencies from the fragment's Koin scope.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class AccountSettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<AccountSettingsViewModel> {
  public override operator fun invoke(): AccountSettingsViewModel {
    // The owner is taken when the model is first needed, not when the provider is built, so the
    // store used is the one current at that time.
    val owner: ViewModelStoreOwner = ownerProducer.invoke()
    return resolveViewModel(AccountSettingsViewModel::class, owner.viewModelStore, null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier, fragment.getKoinScope(), parameters)
  }
}
