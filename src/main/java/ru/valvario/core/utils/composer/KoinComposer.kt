package ru.valvario.core.utils.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.mp.KoinPlatformTools

// Registers the composer as a singleton, qualified by the model type it renders.
@OptIn(KoinInternalApi::class)
public inline fun <reified Model : UiModel> Module.composable(
    composer: UiModelComposable<Model>
): KoinDefinition<UiModelComposable<Model>> {
    val m = this
    // The definition lives in the root scope and its factory returns the supplied instance, so
    // every lookup yields this same composer.
    val dd = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        UiModelComposable::class,
        TypeQualifier(Model::class),
        { _, _ -> composer as UiModelComposable<Model> },
        Kind.Singleton,
        emptyList(),
    )
    val instanceFactory: SingleInstanceFactory<UiModelComposable<Model>> = SingleInstanceFactory<UiModelComposable<Model>>(dd)
    // Indexing only the primary type means lookups must ask for UiModelComposable with this
    // qualifier.
    m.indexPrimaryType(instanceFactory as InstanceFactory<*>)
    // Eager creation is queued only when the module was declared with createdAtStart.
    if (m._createdAtStart) {
        m.prepareForCreationAtStart(instanceFactory)
    }
    val kd = KoinDefinition<UiModelComposable<Model>>(
        m,
        instanceFactory,
    )
    return kd
}

@Composable
public inline fun <reified Model : UiModel> composable(): UiModelComposable<Model> {
    // The lookup runs once per composition slot, so recomposition does not query Koin again.
    return remember {
        val composer = KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<*>>(qualifier = TypeQualifier(Model::class))
        // The cast is unchecked; the qualifier is what ties the instance to Model.
        composer as UiModelComposable<Model>
    }
}
