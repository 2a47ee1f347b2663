/*
 * Supplies the shared LoginRepository.instance, which is read again each time the lambda is
 * invoked.
 */
package com.dravovel.mobileirdc.ui.activity.login

import com.dravovel.mobileirdc.repository.LoginRepository

internal val loginRepositoryInit: () -> LoginRepository = { LoginRepository.instance }
