/*
 * Helpers for an Android app: hiding the navigation bar, logging Firebase Analytics events,
 * launching app settings or an audio picker through caller-supplied result launchers, exporting
 * blood pressure, blood sugar, step and weight/BMI entries as CSV, sharing a CSV file, fetching
 * Remote Config, switching locale and scaling sizes. The CSV writers and shareCSVFile resolve the
 * same file name against getExternalFilesDir(null), so a file must be written before it is shared
 * under that name. The functions keep no state between calls.
 */
package com.example.health.tracker.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleService
import com.example.health.tracker.database.entities.BMIEntry
import com.example.health.tracker.database.entities.BloodPressureEntry
import com.example.health.tracker.database.entities.BloodSugarEntry
import com.example.health.tracker.database.entities.StepTakenEntry
import com.example.health.tracker.database.entities.WeightEntry
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.io.File
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.Locale

fun Activity.hideNavigationBar() {
    val win = window
    try {
        // On R and above the insets controller hides the bar, and a swipe shows it again for a
        // moment; older versions fall back to the systemUiVisibility immersive-sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ViewCompat.getWindowInsetsController(win.decorView)
            controller?.hide(WindowInsetsCompat.Type.navigationBars())
            controller?.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            win.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    } catch (e: Exception) {
        // Any failure is printed and swallowed, so the caller is never told and the bars simply
        // stay visible.
        e.printStackTrace()
    }
}

fun Context.analytics(event: String) {
    Log.d("checkEvent", "analytics: $event")
    // Each event is logged with an empty parameter Bundle.
    FirebaseAnalytics.getInstance(this).logEvent(event, Bundle())
}


/**
 * Each delimiter-separated piece is lowercased and its first character title-cased, so "hELLO
 * wORLD" becomes "Hello World"; empty pieces from repeated delimiters are kept, so spacing
 * survives.
 */
fun String.capitalizeWords(delimiter: String = " "): String =
    this.split(delimiter)
        .joinToString(separator = delimiter, transform = { word ->
            word.lowercase()
                .replaceFirstChar { char -> char.titlecaseChar() }
        })

fun Context.isServiceRunning(serviceClass: Class<out LifecycleService>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches on the fully qualified class name and returns on the first hit.
    manager.getRunningServices(Int.MAX_VALUE)
        .forEach { if (serviceClass.name == it.service.className) return true }
    return false
}

fun Context.getBitmapFromAsset(assetName: String): Bitmap? {
    return try {
        val stream = assets.open(assetName)
        val options = BitmapFactory.Options()
        // use closes the asset stream after decoding; a missing asset throws IOException, which
        // becomes null.
        stream.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: IOException) {
        null
    }
}

fun Activity.onOpenSettings(goToSettingsRequest: ActivityResultLauncher<Intent>) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package URI points the settings screen at this app's own details page.
        data = Uri.fromParts("package", packageName, null)
    }
    goToSettingsRequest.launch(intent)
}

fun Activity.getAudioFile(goAudioRequest: ActivityResultLauncher<Intent>) {
    try {
        // From API 33 the picker is ACTION_GET_CONTENT with an audio MIME type; below that it is
        // ACTION_PICK on the external audio collection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                setDataAndType(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*")
            }
            goAudioRequest.launch(intent)
        } else {
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
            goAudioRequest.launch(intent)
        }
    } catch (activityNotFoundException: ActivityNotFoundException) {
        // When no app handles the intent, launch throws and this only logs it.
        Log.d("TAG", "getAudioFile: ")
    }
}

@Throws(IOException::class)
fun Context.writeDataToCSVBloodPressure(data: List<BloodPressureEntry>, fileName: String) {
    // A null type gives the root of the app-specific external files directory; outputStream
    // truncates any existing file of that name.
    val file = File(getExternalFilesDir(null), fileName)
    file.outputStream().use { os ->
        OutputStreamWriter(os).use { writer ->
            writer.write("TimeStamp,Systolic,Diastolic,Pulse,Status,StatusInfo,SelectedDate,SelectedTime,AdditionalNotes\n")
            // Only the three text fields pass through csvField; numbers, date and time are written
            // as their raw toString.
            data.forEach { entry ->
                writer.write(
                    "${entry.timeStamp},${entry.systolic},${entry.diastolic},${entry.pulse}," +
                            "${csvField(entry.status)},${csvField(entry.statusInfo)},${entry.selectedDate},${entry.selectedTime},${csvField(entry.additionalNotes)}\n"
                )
            }
        }
    }
}

/** A text field as CSV writes it: quoted, its quotes doubled, when it holds a comma, a quote or a line break. */
private fun csvField(text: String) =
    if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"${text.replace("\"", "\"\"")}\"" else text

@Throws(IOException::class)
fun Context.writeBloodSugarDataToCSV(data: List<BloodSugarEntry>, fileName: String) {
    val file = File(getExternalFilesDir(null), fileName)
    file.outputStream().use { os ->
        OutputStreamWriter(os).use { writer ->
            writer.write("TimeStamp,MilliMolesPerLiter,MilliGramsPerDeciliter,Status,SelectedDate,SelectedTime,State\n")
            // One row per entry, in list order, with columns matching the header above.
            data.forEach { entry ->
                writer.write(
                    "${entry.timeStamp},${entry.milliMolesPerLiter},${entry.milliGramsPerDeciliter}," +
                            "${entry.status},${entry.selectedDate},${entry.selectedTime},${entry.state}\n"
                )
            }
        }
    }

}

@Throws(IOException::class)
fun Context.writeStepTakenDataToCSV(data: List<StepTakenEntry>, fileName: String) {
    val file = File(getExternalFilesDir(null), fileName)
    file.outputStream().use { os ->
        OutputStreamWriter(os).use { writer ->
            writer.write("Day,Steps,Date\n")
            // Each entry becomes one row of day, step count and date.
            data.forEach { entry ->
                writer.write("${entry.day},${entry.steps},${entry.date}\n")
            }
        }
    }
}

@Throws(IOException::class)
fun Context.combineDataAndWriteToCSV(
    weightData: List<WeightEntry>,
    bmiData: List<BMIEntry>,
    fileName: String
) {

    // Rows follow weightData order, one per weight entry.
    val combinedData = mutableListOf<CombinedEntry>()
    // When several BMI entries share a date, associateBy keeps the last one.
    val bmiMap = bmiData.associateBy { it.date }

    weightData.forEach { weightEntry ->
        val bmiEntry = bmiMap[weightEntry.date]
        // A weight date with no BMI on that date gets "N/A"; BMI entries whose date has no weight
        // entry are left out.
        val bmiValue = bmiEntry?.bmi ?: "N/A"

        combinedData.add(
            CombinedEntry(
                date = weightEntry.date,
                weight = weightEntry.weight,
                height = weightEntry.height,
                bmi = bmiValue
            )
        )
    }
    val file = File(getExternalFilesDir(null), fileName)
    file.outputStream().use { os ->
        OutputStreamWriter(os).use { writer ->
            writer.write("Date,Weight,Height,BMI\n")
            combinedData.forEach { entry ->
                writer.write("${entry.date},${entry.weight},${entry.height},${entry.bmi}\n")
            }
        }
    }
}

fun getRemoteConfigValues(remoteConfigResponse: RemoteConfigResponse) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(8)
        .build()
    // The settings are applied asynchronously and the fetch below does not wait for them.
    remoteConfig.setConfigSettingsAsync(configSettings)
    // onSuccess means the fetch-and-activate task completed, even when no new values were
    // activated.
    remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
        if (task.isSuccessful) remoteConfigResponse.onSuccess() else remoteConfigResponse.onFailed()
    }
}

fun Context.shareCSVFile(fileName: String) {
    val file = File(getExternalFilesDir(null), fileName)
    // The authority must match a FileProvider declared as packageName.fileprovider, and the file
    // must lie in one of its configured paths.
    val uri: Uri = FileProvider.getUriForFile(
        this, "${packageName}.fileprovider", file
    )
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/csv"
        putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag the receiving app could not open the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(shareIntent, "Share CSV file"))

}

fun Context.setLocale(lang: String) {
    // An empty tag falls back to the device default; otherwise a BCP 47 tag such as "fr" or
    // "pt-BR" is parsed.
    val locale = if (lang == "") Locale.getDefault() else Locale.forLanguageTag(lang)
    val res: Resources = resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration
    conf.setLocale(locale)
    // This changes the shared Resources of this context, so only resources loaded afterwards use
    // the new locale.
    res.updateConfiguration(conf, dm)
}

/**
 * scaledDensity includes the user's font scale, and the 0.5 rounds when a caller truncates, e.g.
 * 10f at 2.75 gives 28.0, which becomes 28.
 */
fun Float.toPx(context: Context) = (this * context.resources.displayMetrics.scaledDensity) + 0.5f
