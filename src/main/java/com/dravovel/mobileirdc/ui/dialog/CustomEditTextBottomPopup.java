/*
 * A bottom popup that shows a text field and a finish button: tapping the button dismisses the
 * popup, and the caller reads the entered text through getComment.
 */
package com.dravovel.mobileirdc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dravovel.mobileirdc.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomEditTextBottomPopup extends BottomPopupView {

    public CustomEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The click handler is attached in onCreate after super.onCreate, because the popup's
        // views can only be found once its content exists.
        findViewById(R.id.btn_finish).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                completeClick(v);
            }
        });
    }

    @SensorsDataInstrumented
    private void completeClick(View v) {
        // dismiss runs before the click is recorded.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads the current text of the comment field each time it is called, so the value is whatever
     * is in the field at that moment, including an empty string.
     */
    public String getComment() {
        return ((EditText)findViewById(R.id.et_comment)).getText().toString();
    }

}
