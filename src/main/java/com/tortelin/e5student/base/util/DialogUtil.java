/*
 * Shows alert dialogs with a fixed title and a confirm button. The one-argument form only closes
 * the dialog. The listener form adds a cancel button and runs the listener when confirm is
 * pressed. Both dialogs can be cancelled with the back key.
 */
package com.tortelin.e5student.base.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 对话框提醒
 */

public class DialogUtil {
    //提示
    public static void showAlertDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .setCancelable(true)
                .create()
                .show();
    }

    //提示
    public static void showAlertDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .setCancelable(true)
                .create()
                .show();
    }
}
