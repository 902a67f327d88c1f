// Stand-in for dagger.android.support.FragmentKey, which dagger-android-support removed (2.25) and an
// older release can't sit beside Hilt 2.57: the map key of the Reader version's generated fragment
// injector modules (@IntoMap @FragmentKey(X.class)). Only what they use: a class-valued map key.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Documented
@Target(METHOD)
@Retention(RUNTIME)
@MapKey
public @interface FragmentKey {
  Class<? extends Fragment> value();
}
