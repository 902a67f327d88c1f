/*
 * Holds in one static singleton the composable lambda that renders the update recommendation
 * screen for a navigation back stack entry. The lambda is built once in a static field and
 * returned by the getter, so every caller shares the same instance. When invoked, it rejects a
 * null entry and records source information. It then renders AppUpdateRecommendScreen with null
 * for both leading arguments, surrounded by trace start and end events while a trace is running.
 */
package ru.valvario.versioncontrol.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ru.valvario.versioncontrol.ui.recommend.AppUpdateRecommendScreenKt;

public final class ComposableSingletons$VersionControlModuleKt {
    public static final ComposableSingletons$VersionControlModuleKt INSTANCE = new ComposableSingletons$VersionControlModuleKt();

    // Composable content of the update recommendation screen destination
    private static Function3<NavBackStackEntry, Composer, Integer, Unit> lambda$1439596786 = (Function3) ComposableLambdaKt.composableLambdaInstance(1439596786, false, new Function3<NavBackStackEntry, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
            // The boxed Integer overload unboxes the flags and delegates to the int overload, then
            // returns Unit as Function3 requires.
            invoke(navBackStackEntry, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(NavBackStackEntry it, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(it, "it");
            ComposerKt.sourceInformation(composer, "CN(it)28@1279L26:VersionControlModule.kt#r4nciw");
            // Trace events are emitted only while a trace is in progress, so the normal path skips
            // that work.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1439596786, i, -1, "ru.valvario.versioncontrol.di.ComposableSingletons$VersionControlModuleKt.lambda$1439596786.<anonymous> (VersionControlModule.kt:28)");
            }
            AppUpdateRecommendScreenKt.AppUpdateRecommendScreen(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    public final Function3<NavBackStackEntry, Composer, Integer, Unit> getLambda$1439596786$versioncontrol_release() {
        return lambda$1439596786;
    }
}
