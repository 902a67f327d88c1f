/*
 * Holds one URL string as observable LiveData, which update overwrites.
 */
package ru.valvario.video.ui.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoViewModel : ViewModel() {
    val url : MutableLiveData<String> = MutableLiveData()
    fun update(data: String) {
        // setValue must run on the main thread.
        url.value = data
    }
}
