/*
 * Configures a screen's toolbar on an AppCompatActivity. The int-title overload resolves its title
 * and calls the String version, which installs the toolbar as the action bar, wires the back arrow
 * and sets the centered title. The icon and right-text variants run that setup first and then
 * reveal the matching right view.
 */
package com.tortelin.e5student.base.util;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.e5student.R;

/**
 * Sets up the shared toolbar of a screen (views toolbar, toolbar_title, toolbar_iv_right,
 * toolbar_tv_right): the title in the middle, a back arrow that closes the screen, and an
 * optional right icon or text.
 */
public class ToolbarUtil {
    public static void setToolBar(AppCompatActivity activity, @StringRes int title) {
        // A title of 0 means no title and becomes an empty string.
        setToolBar(activity, title == 0 ? "" : activity.getString(title));
    }

    public static void setToolBar(AppCompatActivity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Left blank so the action bar does not draw its own title beside toolbar_title.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        // getSupportActionBar returns null until setSupportActionBar has run, which is why these
        // calls come in this order.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The arrow finishes the activity rather than navigating up.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        TextView titleView = activity.findViewById(R.id.toolbar_title);
        // In a layout without toolbar_title, the toolbar simply stays untitled.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public static void setToolBar(AppCompatActivity activity, @StringRes int title, @DrawableRes int rightIcon) {
        setToolBar(activity, title);
        ImageView right = activity.findViewById(R.id.toolbar_iv_right);
        right.setImageResource(rightIcon);
        right.setVisibility(View.VISIBLE);
    }

    public static void setToolBarRightText(AppCompatActivity activity, @StringRes int title, @StringRes int rightText) {
        setToolBar(activity, title);
        TextView right = activity.findViewById(R.id.toolbar_tv_right);
        right.setText(rightText);
        right.setVisibility(View.VISIBLE);
    }
}
