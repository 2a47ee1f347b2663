/*
 * Adds no fields or methods; every behavior is inherited from BaseViewModel.
 */
package com.dravovel.mobileirdc.ui.dialog;

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel;

public final class MobileirdcDialogViewModel extends BaseViewModel {
}
