/*
 * Marks a countdown failure by setting the view model's loginStatus to 2.
 */
package com.dravovel.mobileirdc.ui.activity.login

internal suspend fun onCountdownError(model: LoginViewModel) {
    model.loginStatus.value = 2
}
