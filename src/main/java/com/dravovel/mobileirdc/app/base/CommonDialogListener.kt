/*
 * Implements PayResultListener with no overrides, so only the interface defaults apply.
 */
package com.dravovel.mobileirdc.app.base

import com.dravovel.mobileirdc.ui.dialog.common.PayResultListener

class CommonDialogListener: PayResultListener {
}
