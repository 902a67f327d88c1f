/*
 * Flags live audio: true only for AudioPlayerMedia whose audioModel is live, and false for null.
 */
package ru.valvario.radio.utils

import ru.valvario.player.api.PlayerMedia
import ru.valvario.radio.domain.model.AudioPlayerMedia

val PlayerMedia?.isAudioLive: Boolean
    get() = this is AudioPlayerMedia && audioModel.isLive
