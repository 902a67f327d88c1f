package ru.valvario.material.ui.permission

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Asks once for write access to external storage and reports the user's choice through onResult as
 * true when granted.
 */
@Composable
fun FilePermissionRequester(onResult: (Boolean) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)

    // The launcher is registered only after composition, so the request is started from an effect
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the request runs once per entry into composition, not on
        // recomposition.
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
