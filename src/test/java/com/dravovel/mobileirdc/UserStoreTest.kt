package com.dravovel.mobileirdc

import android.app.Application
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's database keeps the signed-in user that the user centre and the requests read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserStoreTest {

    @Test
    fun keepsOneSignedInUserUntilSignOut() {
        AppDatabase.init(RuntimeEnvironment.getApplication())
        val users = AppDatabase.getInstance().userInfoDao()
        users.insert(UserInfoData(nickName = "first", userId = "u1"))
        // A second sign-in replaces the one row rather than adding another.
        users.insert(UserInfoData(nickName = "second", userId = "u2"))
        assertEquals("u2", users.getUserInfo().userId)
        assertEquals("second", users.getUserInfo().nickName)
        users.delete()
        assertNull(users.getUserInfoOnce())
    }
}
