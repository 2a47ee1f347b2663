/*
 * Declares no members of its own; all behavior comes from BaseViewModel.
 */
package com.dravovel.mobileirdc.ui.activity.memberprivilege;

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel;

public final class MemberPrivilegeViewModel extends BaseViewModel {
}
