/*
 * Holds the current video URL as LiveData. update replaces the value, which is delivered to active
 * observers, and it must be called on the main thread.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoModel: ViewModel() {
    val url = MutableLiveData<String>()


    fun update(data: String) {
        url.value = data
    }
}
