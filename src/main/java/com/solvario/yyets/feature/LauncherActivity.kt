/*
 * Shows a launch screen for two seconds, then opens TabMainActivity and finishes itself so back
 * does not return here.
 */
package com.solvario.yyets.feature

import android.content.Intent
import android.os.Bundle
import cn.basic.core.ktx.launchUI
import com.solvario.yyets.base.BaseEmptyActivity
import kotlinx.coroutines.delay

class LauncherActivity: BaseEmptyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launchUI {
            delay(2000)
            startActivity(Intent(this@LauncherActivity, TabMainActivity::class.java))
            finish()
        }
    }

}
