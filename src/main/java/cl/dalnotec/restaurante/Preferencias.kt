package cl.dalnotec.restaurante

import android.content.Context

object Preferencias {
    fun token(ctx: Context) = ctx.getSharedPreferences("restaurante", 0).getString("tokenPush", "")!!
}
