/*
 * Holds one nullable PictureResize, delegated to a JSON entry under the key SIZES_AND_RULES in a
 * key-value storage created under its own name; typeOf passes the delegate the PictureResize type
 * as a KType.
 */
package ru.valvario.images.data

import kotlin.reflect.typeOf
import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.images.domain.model.PictureResize

/**
 * Keeps the last picture-resizer answer, so the rules are at hand when the server is slow.
 */
class ImageResizerStorage(keyValueStorageProvider: KeyValueStorageProvider) {

    private val storage: KeyValueStorage = keyValueStorageProvider.create("image_resizer_storage")

    /**
     * Null until the first answer has been stored.
     */
    var pictureResize: PictureResize? by
        storage.nullableJson(key = "SIZES_AND_RULES", kType = typeOf<PictureResize>())
}
