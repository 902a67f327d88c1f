package ru.valvario.osslicenses.ui.list

// Maps a list index to the key produced for the item at that index
class OssLicenseListScreenOssLicenseListScreenLambdaInlinedItemsDefaultClosure0x1x0x0x2(
    val key: (Any?) -> Any?,
    val items: List<*>
) : (Int) -> Any? {

    /**
     * Precondition: index must be within items, otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
