package cl.dalnotec.restaurante

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Avisos del sistema, con el timbre. */
object Avisos {
    fun mostrar(ctx: Context, titulo: String, texto: String, url: String?, tag: String) {
        val nm = NotificationManagerCompat.from(ctx)
        val timbre = Uri.parse("android.resource://${ctx.packageName}/${R.raw.timbre}")
        nm.createNotificationChannel(NotificationChannelCompat.Builder("avisos", NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(ctx.getString(R.string.canal_avisos)).setSound(timbre, null).build())
        nm.notify(tag, 0, NotificationCompat.Builder(ctx, "avisos").setSmallIcon(R.drawable.ic_aviso)
            .setContentTitle(titulo).setContentText(texto).setSound(timbre).build())
    }
}
