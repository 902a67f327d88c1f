/*
 * Declared as a primitive STRING kind, so formats treat a Url field as a plain string value rather
 * than as a nested object.
 */
package ru.valvario.core.network.url

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a Url as its string form and reads it back through the Url factory.
 */
object UrlSerializer : KSerializer<Url> {
    /**
     * The serial name must be unique among the descriptors a format sees.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ru.valvario.core.network.url.Url", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Url) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Url = Url(decoder.decodeString())
}
