// Stand-in for the Android-PickerView library: a bottom dialog with year/month/day/hour/minute/
// second wheels within a date range and a confirm button that reports the chosen Date; only the
// members this app calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar start;
        private Calendar end;
        private Calendar date;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The earliest and latest date that can be picked. */
        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** The date the wheels start at. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** Which of year, month, day, hour, minute and second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hour, String minute, String second) {
            labels = new String[]{year, month, day, hour, minute, second};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final boolean[] type;
    private final String[] labels;
    private Dialog dialog;

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        start = copyOrDefault(builder.start, 1900, 0, 1, 0, 0, 0);
        end = copyOrDefault(builder.end, 2100, 11, 31, 23, 59, 59);
        selected = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        type = builder.type;
        labels = builder.labels;
        clamp(selected);
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Calendar picking = (Calendar) selected.clone();
        NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (i < type.length && type[i]) {
                row.addView(wheels[i]);
                TextView label = new TextView(context);
                label.setText(labels[i]);
                row.addView(label);
            }
        }
        for (NumberPicker wheel : wheels) {
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                readWheels(wheels, picking);
                updateWheels(wheels, picking);
            });
        }
        updateWheels(wheels, picking);

        Dialog shown = new Dialog(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> shown.dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            shown.dismiss();
            readWheels(wheels, picking);
            selected.setTimeInMillis(picking.getTimeInMillis());
            listener.onTimeSelect(picking.getTime(), v);
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons);
        root.addView(row);
        shown.setContentView(root);
        if (shown.getWindow() != null) {
            shown.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog = shown;
        shown.show();
    }

    /** Sets each wheel's range to what the range allows given the larger fields, then its value. */
    private void updateWheels(NumberPicker[] wheels, Calendar c) {
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = c.getActualMinimum(field);
            int max = c.getActualMaximum(field);
            if (sameUpTo(c, start, i)) {
                min = start.get(field);
            }
            if (sameUpTo(c, end, i)) {
                max = end.get(field);
            }
            if (field == Calendar.YEAR) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            }
            wheels[i].setMinValue(min + offset);
            wheels[i].setMaxValue(max + offset);
            wheels[i].setValue(c.get(field) + offset);
        }
    }

    /** Sets c from the wheels, keeping the day valid for the month, within the range. */
    private void readWheels(NumberPicker[] wheels, Calendar c) {
        int day = wheels[2].getValue();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, wheels[0].getValue());
        c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        c.set(Calendar.MINUTE, wheels[4].getValue());
        c.set(Calendar.SECOND, wheels[5].getValue());
        clamp(c);
    }

    /** Whether c and bound agree on every field larger than FIELDS[index]. */
    private static boolean sameUpTo(Calendar c, Calendar bound, int index) {
        for (int i = 0; i < index; i++) {
            if (c.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private void clamp(Calendar c) {
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static Calendar copyOrDefault(Calendar c, int year, int month, int day, int hour, int minute, int second) {
        if (c != null) {
            return (Calendar) c.clone();
        }
        Calendar d = Calendar.getInstance();
        d.set(year, month, day, hour, minute, second);
        return d;
    }
}
