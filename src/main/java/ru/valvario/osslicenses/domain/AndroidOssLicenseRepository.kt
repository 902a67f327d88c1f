/*
 * Builds the license list from two raw resources of the app's own package: a metadata file with
 * one entry per line and a licenses file holding all texts back to back. licenses() first checks
 * that the licenses resource exists and has content. It then reads the metadata lines and turns
 * each into an item by reopening the licenses resource and reading that entry's slice of
 * characters. Items are deduplicated by title and sorted by title. An exception anywhere in that
 * pipeline yields an empty list.
 */
package ru.valvario.osslicenses.domain

import android.content.Context

class AndroidOssLicenseRepository(
    private val context: Context,
) : OssLicenseRepository {

    private val licensesFileName = "third_party_licenses"
    private val licensesMetadataFileName = "third_party_license_metadata"

    override fun licenses(): List<OssLicenseItem> {

        val licensesResId = getRawResId(licensesFileName)

        // A missing resource (id 0) or an empty file both end in an empty list before any parsing.
        if (!isResourceExistsAndNotEmpty(licensesResId)){
            return emptyList()
        }

        // Malformed lines (no space, non-numeric offsets) throw inside the mapping and are caught
        // here. distinctBy keeps the first item seen for each title.
        return runCatching {

            readMetadataFile()
                .map { fileLine ->

                    OssLicenseItem(
                        metadataFileLine = fileLine,
                        licensesResId = licensesResId
                    )
                }
                .distinctBy { it.title }
                .sortedBy { it.title }

        }.getOrElse {
            emptyList()
        }
    }

    private fun readMetadataFile(): List<String> {

        val metadataResId = getRawResId(licensesMetadataFileName)

        return context.resources.openRawResource(metadataResId)
            .bufferedReader()
            .use {
                it.readLines()
            }
            .filter { line -> line.isNotEmpty() }
    }

    private fun readLicenseRawFile(rawResId: Int, start: Long, length: Int): String {
        return context.resources.openRawResource(rawResId).bufferedReader()
            .use {
                // skip and read work on decoded characters, not bytes, so the offsets are
                // character positions.
                val charArray = CharArray(length)
                it.skip(start)
                it.read(charArray, 0, length)
                String(charArray)
            }
    }

    // Each metadata line has the form "<start>:<length> <title>"
    private fun OssLicenseItem(
        metadataFileLine: String,
        licensesResId: Int
    ): OssLicenseItem {

        // For "0:1052 Apache", the space is at index 6, the title is "Apache", and "0:1052" gives
        // offset 0 and length 1052.
        val licensePosInfoPosition = metadataFileLine.indexOf(" ")

        val licenseTitle = metadataFileLine.substring(licensePosInfoPosition + 1)

        val licensePosInfo = metadataFileLine.substring(0, licensePosInfoPosition)
            .split(":")
            .map { it.toInt() }

        val licensePosition = licensePosInfo[0].toLong()
        val licenseLength = licensePosInfo[1]

        val licenseText = readLicenseRawFile(licensesResId, licensePosition, licenseLength)

        return OssLicenseItem(
            title = licenseTitle,
            content = licenseText,
        )
    }

    private fun isResourceExistsAndNotEmpty(resId: Int): Boolean {

        if (resId == 0){
            return false
        }

        // The whole resource is read just to tell whether it has at least one byte.
        context.resources.openRawResource(resId).use { inputStream ->
            return inputStream.readBytes().isNotEmpty()
        }
    }

    private fun getRawResId(resName: String): Int{
        return context.resources.getIdentifier(
            resName,
            "raw",
            context.packageName
        )
    }
}
