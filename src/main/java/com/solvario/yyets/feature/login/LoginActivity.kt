/*
 * Lets the user sign in with an account and password, then stores the returned user as the current
 * user. The activity checks that both fields are filled, passes them to LoginViewModel.userData,
 * and observes userDataObs. When a non-null result arrives, it copies the user fields into
 * User.current(), saves them and marks the user as logged in. It then finishes with RESULT_OK.
 */
package com.solvario.yyets.feature.login

import android.app.Activity
import android.os.Bundle
import cn.basic.core.ktx.view.click
import cn.basic.core.util.StatusBarUtil
import com.solvario.yyets.base.BaseVMActivity
import com.solvario.yyets.databinding.ActivityLoginBinding
import com.solvario.yyets.models.User

class LoginActivity : BaseVMActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun bindingView() = ActivityLoginBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        applySinking()
        binding.ivBack.click { finish() }
        binding.tvLogin.click { toLogin() }
        initObserver()
    }

    private fun initObserver() {
        vm.userDataObs.observe(this) { data ->
            data?.let {
                User.current().run {
                    this.nickname = data.user?.nickname
                    this.email = data.user?.email
                    this.avatar = data.user?.avatar
                    this.id = data.user?.id
                    this.groupName = data.user?.groupName
                    this.token = data.user?.token
                    this.saveToCurrent()
                    markAsLogin()
                }
                // RESULT_OK tells an activity that started this one for a result that login
                // succeeded.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun toLogin() {
        val account = binding.etAccount.text.toString()
        val password = binding.etPassword.text.toString()
        // If a field is empty, its own hint is posted as the error text and no request is sent.
        // For example, an empty account shows the account field's hint.
        if (account.isEmpty()) {
            vm.errorMessage.postValue(binding.etAccount.hint.toString())
            return
        }
        if (password.isEmpty()) {
            vm.errorMessage.postValue(binding.etPassword.hint.toString())
            return
        }
        vm.userData(account, password)
    }

    override fun getViewModelClass() = LoginViewModel::class.java
}
