package pdfconverter.cutter.extracter.split.split_pdf

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

// ⚠️ ערוץ הקשר שאומר לאפליקציה איפה למצוא את הפונקציה שיצרנו
private const val CHANNEL = "com.paraphraser.zip_encryptor"

class MainActivity: FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // Calls arrive on the platform main thread, so the file writing and zipping below run
        // there too.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler {
            call, result ->

            if (call.method == "createEncryptedZip") {
                val password = call.argument<String>("password") ?: ""
                val logContent = call.argument<String>("logContent") ?: ""

                try {
                    // 1. יוצרים קובץ TXT זמני ב-Cache
                    val logFile = File(cacheDir, "debug_log.txt") // 🔥 שימוש ב-cacheDir לקובץ הזמני
                    // The fixed names in cacheDir mean every call reuses the same two files, and
                    // writeText replaces any earlier log.
                    logFile.writeText(logContent)

                    // 2. יוצרים קובץ ZIP חדש באותו Cache
                    val zipFile = File(cacheDir, "debug_log.zip") // 🔥 שימוש ב-cacheDir

                    // יצירת אובייקט הקידוד
                    val encryptedZip = ZipFile(zipFile, password.toCharArray())
                    val params = ZipParameters()
                    // Both settings are needed: without isEncryptFiles the AES method is not
                    // applied.
                    params.isEncryptFiles = true
                    params.encryptionMethod = EncryptionMethod.AES

                    // 3. מוסיפים את קובץ ה-log כקובץ המוצפן ל-ZIP
                    encryptedZip.addFile(logFile, params)

                    // ⚠️ מחזירים ל-Flutter את הנתיב לקובץ ה-ZIP המוצפן
                    result.success(zipFile.absolutePath)

                } catch (e: Exception) {
                    // Any failure, whether writing the log or building the archive, reaches
                    // Flutter under this one error code.
                    result.error("ZIP_CREATION_FAILED", e.message, null)
                }
            } else {
                result.notImplemented()
            }
        }
    }
}
