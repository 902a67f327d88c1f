/*
 * Holds a profile view model, a live data, twelve actions and three ints so the Compose runtime
 * can run the profile screen again later. Each invoke passes all of them, unchanged, to
 * profileContentComposableRestart, followed by the composer and int it receives.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.MutableLiveData

import ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel

// Recomposition entry for ProfileContentComposable with the captured arguments
class ProfileContentComposableLambda13(
	private val model: ProfileViewModel,
	private val liveData: MutableLiveData<*>,
	private val action0: () -> Any?,
	private val action1: () -> Any?,
	private val action2: () -> Any?,
	private val action3: () -> Any?,
	private val action4: () -> Any?,
	private val action5: () -> Any?,
	private val action6: () -> Any?,
	private val action7: () -> Any?,
	private val action8: () -> Any?,
	private val action9: () -> Any?,
	private val action10: () -> Any?,
	private val action11: () -> Any?,
	private val value0: Int,
	private val value1: Int,
	private val value2: Int
) : Function2<Composer,Int,Unit> {
	/**
	 * The stored values go first in declaration order, then the composer and int. Many parameters
	 * share the type () -> Any?, so the compiler would not catch swapped fields or arguments, and
	 * a wrong order would silently wire actions to the wrong parameters.
	 */
	override fun invoke(p1: Composer, p2: Int) {
		profileContentComposableRestart(
			model,
			liveData,
			action0,
			action1,
			action2,
			action3,
			action4,
			action5,
			action6,
			action7,
			action8,
			action9,
			action10,
			action11,
			value0,
			value1,
			value2,
			p1,
			p2
		)
	}
}
