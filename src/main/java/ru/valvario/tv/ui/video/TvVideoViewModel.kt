/*
 * Holds the current video address for the activity; update replaces it and notifies observers.
 */
package ru.valvario.tv.ui.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TvVideoViewModel : ViewModel() {
    val url = MutableLiveData<String>()

    fun update(data: String) {
        url.value = data
    }
}
