/*
 * Builds two dialogs from inflated layouts via DialogBuilder: a two-button prompt used for logout,
 * and an update prompt shown only when the installed version code is below the server's latest. In
 * both, the confirm callback runs before the dialog is dismissed. The update dialog turns
 * mandatory when the installed version is also below the minimum, and then either button exits the
 * app.
 */
package com.solvario.yyets.feature

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView
import cn.basic.core.builder.DialogBuilder
import cn.basic.core.ktx.view.click
import com.solvario.yyets.App
import com.solvario.yyets.R
import com.solvario.yyets.models.Version

/**
 * Neither back nor an outside touch closes this dialog, so only its two buttons do; ok defaults to
 * a no-op.
 */
fun dialogLogout(context: Context, ok: (() -> Unit) = {}) {
    val layout = LayoutInflater.from(context).inflate(R.layout.dialog_two_btn, null, false)
    val dialog = DialogBuilder.get(context)
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .setWidth(0.75f)
        .build(layout)

    layout.findViewById<TextView>(R.id.tvCancel).click {
        dialog.dismiss()
    }
    layout.findViewById<TextView>(R.id.tvConfirm).click {
        ok()
        dialog.dismiss()
    }

    dialog.show()
}

fun dialogUpdateVersion(context: Context, version: Version, ok: () -> Unit) {
    val appContext = context.applicationContext
    // longVersionCode needs API 28 (P); older devices fall back to the int versionCode widened to
    // Long.
    val current: Long =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (appContext.packageManager.getPackageInfo(
                appContext.packageName,
                0
            )?.longVersionCode ?: -1)
        } else
            (appContext.packageManager.getPackageInfo(
                appContext.packageName,
                0
            )?.versionCode ?: 0).toLong()

    // A null latest counts as 0, so no dialog appears. Example: installed 5, latest 7 and minimum
    // 6 give a forced dialog; minimum 4 gives one the user may dismiss.
    val latest = version.latestVersion ?: 0
    if (current < latest) {
        val cancelable = current >= (version.minVersion ?: 0) // true: by user, false: by force
        val dialog = LayoutInflater.from(context)
            .inflate(R.layout.dialog_update_version, null, false).run {
                val dialog = DialogBuilder.get(context)
                    .setCancelable(cancelable)
                    .setCanceledOnTouchOutside(false)
                    .setWidth(0.75f)
                    .build(this)

                findViewById<TextView>(R.id.tvVersionCancel).click {
                    dialog.dismiss()
                    // In forced mode, declining the update closes the whole app.
                    if (!cancelable)
                        App.exit()
                }

                findViewById<TextView>(R.id.tvVersionMessage).text = version.message ?: ""

                findViewById<TextView>(R.id.tvVersionConfirm).click {
                    ok()
                    dialog.dismiss()
                    // ok() has already run, so its action starts before the app exits.
                    if (!cancelable)
                        App.exit()
                }
                dialog
            }

        dialog.show()
    }
}
