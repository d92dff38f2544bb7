/*
 * Shows either the signed-in user's profile or a "not logged in" prompt, and leads to login,
 * logout and favorites. setUserState redraws the screen from User.current(), choosing setLogined
 * or setUnlogin. It runs on every onResume, so returning from LoginActivity refreshes the header,
 * and again right after logout. Favorites and logout first check isLogin and post an error through
 * vm instead of going on.
 */
package com.solvario.yyets.feature.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.MainThread
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.basic.core.ktx.getDrawableById
import cn.basic.core.ktx.view.click
import cn.basic.core.util.LogUtil
import com.solvario.yyets.R
import com.solvario.yyets.base.BaseActivity
import com.solvario.yyets.databinding.ActivityMineBinding
import com.solvario.yyets.feature.dialogLogout
import com.solvario.yyets.feature.login.LoginActivity
import com.solvario.yyets.models.User
import com.solvario.yyets.utils.load

class MineActivity : BaseActivity<ActivityMineBinding>() {

    override fun bindingView(): ActivityMineBinding {
        return ActivityMineBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        applySinking(binding.toolBar)

        binding.tvUnlogin.click {
            // 点击"未登录"
            startActivityForResult(Intent(this, LoginActivity::class.java), 100)
        }

        binding.ivBack.click { finish() }

        binding.tvLogout.click {
            // 点击"退出登录"
            if (!User.current().isLogin) {
                vm.errorMessage.postValue("请先登录！")
                return@click
            }
            // The lambda clears the session and redraws at once, because the activity stays
            // resumed while the dialog is shown, so no onResume follows.
            dialogLogout(this) {
                User.current().markAsLogout()
                // 更新界面状态
                setUserState()
            }
        }

        binding.tvFavorites.click {
            // 点击"收藏"
            if (!User.current().isLogin) {
                vm.errorMessage.postValue("请先登录！")
                return@click
            }
            // A negative request code means Android delivers no result back, so this acts like a
            // plain start.
            startActivityForResult(Intent(this, FavoritesActivity::class.java), -1)
        }
    }

    override fun onResume() {
        super.onResume()
        // 设置用户状态
        setUserState()
    }

    /**
     * 设置用户状态
     */
    @MainThread
    fun setUserState() {
        val user = User.current()

        if (user.isLogin) {
            setLogined(user)
        } else {
            // 仅设置"未登录"状态
            setUnlogin()
        }
    }

    /**
     * 设置登录状态
     */
    private fun setLogined(user: User) {
        binding.tvUnlogin.isGone = true

        binding.llLogined.isVisible = true
        binding.llVip.isVisible = true

        binding.ivHead.load(user.avatar, R.drawable.ic_head_def, isCircle = true)
        binding.tvName.text = user.nickname
        // For example, id 42 shows as "UID: 42".
        binding.tvUID.text = "UID: ${user.id}"
        binding.tvAccount.text = user.email
        binding.tvVip.text = user.groupName
    }

    /**
     * 设置未登录状态
     */
    @MainThread
    private fun setUnlogin() {
        binding.tvUnlogin.isVisible = true

        binding.llLogined.isGone = true
        // llVip is made invisible rather than gone, so it keeps its space in the layout while
        // llLogined collapses.
        binding.llVip.isInvisible = true

        binding.ivHead.setImageDrawable(getDrawableById(R.drawable.ic_head_def))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled logins stop here, and a successful return with code 100 is only logged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 100) {
            LogUtil.i("Logined: ${User.current().isLogin}")
        }
    }
}
