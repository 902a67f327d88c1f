// Stand-in for OssLicensesMenuActivity of com.google.android.gms:play-services-oss-licenses, which
// the package registry here does not serve. The app only starts it by class with a "title" extra
// (about/ui/licenses/OpenSourcesLicensesIntentCreator.kt). It lists the libraries named in the raw
// resource third_party_license_metadata ("<start>:<length> <title>" a line) under that title, and
// a tap shows the library's text, read at that offset from the raw resource third_party_licenses.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

class OssLicensesMenuActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { title = it }

        val licenses = rawText("third_party_licenses")
        val entries = rawText("third_party_license_metadata").lines()
            .filter { it.isNotEmpty() }
            .map { line ->
                val (start, length) = line.substringBefore(" ").split(":").map { it.toInt() }
                line.substringAfter(" ") to licenses.substring(start, start + length)
            }
            .sortedBy { it.first }

        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, entries.map { it.first })
        list.setOnItemClickListener { _, _, position, _ ->
            AlertDialog.Builder(this)
                .setTitle(entries[position].first)
                .setMessage(entries[position].second)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        setContentView(list)
    }

    private fun rawText(name: String): String {
        val id = resources.getIdentifier(name, "raw", packageName)
        if (id == 0) return ""
        return resources.openRawResource(id).bufferedReader().use { it.readText() }
    }
}
