package cl.dalnotec.restaurante

import android.app.Notification.EXTRA_TITLE
import android.app.NotificationManager
import android.os.Vibrator
import android.provider.Settings.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PuenteTest {
    val act = setupActivity(MainActivity::class.java)
    val web = shadowOf(act.web)
    val puente = web.getJavascriptInterface("Android") as Puente
    val nm = act.getSystemService(NotificationManager::class.java)!!

    @Test fun inicio() {
        assertEquals(WEB, web.lastLoadedUrl)
        assertTrue(act.web.settings.javaScriptEnabled)
    }

    @Test fun version() = assertEquals("1.0", puente.version())

    @Test fun avisosActivos() = assertTrue(puente.avisosActivos())

    @Test fun abrirAjustesAvisos() {
        puente.abrirAjustesAvisos()
        val i = shadowOf(act).nextStartedActivity
        assertEquals(ACTION_APP_NOTIFICATION_SETTINGS, i.action)
        assertEquals(act.packageName, i.getStringExtra(EXTRA_APP_PACKAGE))
    }

    @Test fun reintentar() {
        puente.reintentar()
        assertEquals(1, web.reloadInvocations)
    }

    @Test fun vibrar() {
        puente.vibrar(10000)
        assertEquals(3000, shadowOf(act.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test fun probarAviso() {
        puente.probarAviso()
        assertEquals("Avisos", nm.getNotificationChannel("avisos").name)
        assertEquals("🔔 Prueba de aviso", shadowOf(nm).getNotification("prueba", 0).extras.getString(EXTRA_TITLE))
    }
}
