/*
 * Creates uniquely named JPEG files in the app's external pictures directory and exposes them as
 * content URIs. The URIs come from a FileProvider whose authority is the package name plus
 * ".fileprovider"; the result of createImageFile is meant to be passed to getUriForFile.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageFileHelper(private val applicationContext: Context) {

    fun createImageFile(): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            // A failed creation yields null, which getUriForFile then passes on as a null URI.
            null
        }
    }

    fun getUriForFile(file: File?): Uri? =
        file?.let {
            FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".fileprovider", it)
        }
}
