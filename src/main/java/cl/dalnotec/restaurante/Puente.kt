package cl.dalnotec.restaurante

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat

/**
 * Puente entre la web y Android, expuesto al JavaScript del WebView.
 */
class Puente(private val act: MainActivity) {

    @JavascriptInterface
    fun version(): String = BuildConfigInfo.version(act)

    /** Token de notificaciones push guardado en el dispositivo. */
    @JavascriptInterface
    fun tokenPush(): String = Preferencias.token(act)

    /** ¿Están activadas las notificaciones del app? */
    @JavascriptInterface
    fun avisosActivos(): Boolean = NotificationManagerCompat.from(act).areNotificationsEnabled()

    /** Abre los ajustes de avisos, en el hilo de UI. */
    @JavascriptInterface
    fun abrirAjustesAvisos() {
        act.runOnUiThread { act.abrirAjustesAvisos() }
    }

    @JavascriptInterface
    fun entrarGoogle(clientId: String) {
        // Bridge calls arrive on the WebView's background thread, so the sign-in flow is posted to
        // the UI thread.
        act.runOnUiThread { act.entrarGoogle(clientId) }
    }

    /** Pide a la actividad que reintente la carga. */
    @JavascriptInterface
    fun reintentar() = act.reintentar()

    /** Vibra el dispositivo; en API 26+ la duración se limita a 50–3000 ms. */
    @JavascriptInterface
    fun vibrar(ms: Int) {
        // With no vibrator service the call does nothing.
        val v = (act.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator) ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            // Requests outside 50–3000 ms are clamped, so 20 becomes 50 and 10000 becomes 3000;
            // the branch below passes the value unchanged.
            v.vibrate(VibrationEffect.createOneShot(ms.toLong().coerceIn(50, 3000), VibrationEffect.DEFAULT_AMPLITUDE))
        } else @Suppress("DEPRECATION") v.vibrate(ms.toLong())
    }

    /** Muestra un aviso de prueba del sistema. */
    @JavascriptInterface
    fun probarAviso() {
        Avisos.mostrar(act, "🔔 Prueba de aviso", "Así te sonará cuando una mesa te llame o un pedido esté listo.", null, "prueba")
    }
}
