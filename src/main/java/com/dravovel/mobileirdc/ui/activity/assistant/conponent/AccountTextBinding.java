package com.dravovel.mobileirdc.ui.activity.assistant.conponent;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Data-binding adapters of the assistant account rows: the account text, and the game that the
 * account view belongs to.
 */
public class AccountTextBinding {

    @BindingAdapter(value = {"accountText"})
    public static void setAccountText(TextView textView, String account) {
        textView.setText(account);
    }

    @BindingAdapter(value = {"accountGameId"})
    public static void setAccountGameId(TextView textView, String gameId) {
        textView.setTag(gameId);
    }
}
