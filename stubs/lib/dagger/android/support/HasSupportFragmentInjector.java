// Stand-in for dagger.android.support.HasSupportFragmentInjector, which dagger-android-support removed
// (2.25; HasAndroidInjector replaced it) and an older release can't sit beside Hilt 2.57: a fragment or
// activity that hands out the injector for its child support fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {

  /** Returns an {@link AndroidInjector} of {@link Fragment}s. */
  AndroidInjector<Fragment> supportFragmentInjector();
}
