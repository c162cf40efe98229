/*
 * Shows a centred modal dialog with fifteen checkboxes and two buttons: one dismisses it, the
 * other gathers the labels of the checked boxes and passes them to a SelectCall. onCreate inflates
 * the layout, collects the checkboxes into checkBoxList in a fixed order, sizes the window, binds
 * the two buttons and only then attaches their listeners. Back presses and outside touches do not
 * close it, and the confirm button does not dismiss it either.
 */
package com.tortelin.e5student.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.data.InterestTagBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CourseDialog extends Dialog {
    @BindView(R.id.btn_listview)
    Button tvCancel;
    @BindView(R.id.btn_emptyview)
    Button tvdetermine;
    SelectCall selectCall;
    boolean isShowSelect = false;
    Map<Integer, Boolean> selectTagMap;
    String hasSelect = "";
    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private CheckBox checkBox3;
    private CheckBox checkBox4;
    private CheckBox checkBox5;
    private CheckBox checkBox6;
    private List<InterestTagBean> mClassifyList;
    private Button button1;
    private CheckBox checkBox7;
    private CheckBox checkBox8;
    private CheckBox checkBox9;
    private CheckBox checkBox10;
    private CheckBox checkBox11;
    private CheckBox checkBox12;
    private CheckBox checkBox13;
    private CheckBox checkBox14;
    private CheckBox checkBox15;
    /**
     * Insertion order here decides the order in which checked labels are concatenated on confirm.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    public CourseDialog(Context context) {
        super(context, R.style.CornerWhiteDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_course);
        mClassifyList = new ArrayList<>();
        // Each lookup is cast to CheckBox, so a view with one of these ids of another type fails
        // with ClassCastException.
        checkBox1 = (CheckBox) findViewById(R.id.item_btn_cancel_appointment1);
        checkBox2 = (CheckBox) findViewById(R.id.item_btn_want_leave1);
        checkBox3 = (CheckBox) findViewById(R.id.item_btn_hand_homework1);
        checkBox4 = (CheckBox) findViewById(R.id.item_btn_cancel_appointment);
        checkBox5 = (CheckBox) findViewById(R.id.item_btn_want_leave);
        checkBox6 = (CheckBox) findViewById(R.id.item_btn_hand_homework);
        checkBox7 = (CheckBox) findViewById(R.id.item_btn_cancel_other2);
        checkBox8 = (CheckBox) findViewById(R.id.item_btn_cancel_appointment3);
        checkBox9 = (CheckBox) findViewById(R.id.item_btn_want_leave3);
        checkBox10 = (CheckBox) findViewById(R.id.item_btn_hand_homework3);
        checkBox11 = (CheckBox) findViewById(R.id.item_btn_cancel_appointment4);
        checkBox12 = (CheckBox) findViewById(R.id.item_btn_want_leave4);
        checkBox13 = (CheckBox) findViewById(R.id.item_btn_hand_homework4);
        checkBox14 = (CheckBox) findViewById(R.id.item_btn_cancel_appointment5);
        checkBox15 = (CheckBox) findViewById(R.id.item_btn_want_leave5);
        checkBoxList.add(checkBox1);
        checkBoxList.add(checkBox2);
        checkBoxList.add(checkBox3);
        checkBoxList.add(checkBox4);
        checkBoxList.add(checkBox5);
        checkBoxList.add(checkBox6);
        checkBoxList.add(checkBox7);
        checkBoxList.add(checkBox8);
        checkBoxList.add(checkBox9);
        checkBoxList.add(checkBox10);
        checkBoxList.add(checkBox11);
        checkBoxList.add(checkBox12);
        checkBoxList.add(checkBox13);
        checkBoxList.add(checkBox14);
        checkBoxList.add(checkBox15);

        // With both disabled, within this class only the cancel button's dismiss closes the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is 80% of the first value from MyTools.getWindowWH, truncated by the int cast:
        // 1080 gives 864; the height wraps the content.
        Integer[] windowWH = MyTools.getWindowWH(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = (int) (windowWH[0] * 0.8);
        window.setAttributes(layoutParams);
        // Binding must follow setContentView, which creates the views, and precede the listener
        // calls, which would otherwise hit null buttons.
        ButterKnife.bind(this);
        //确定
        tvdetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels are joined with no separator in checkBoxList order: boxes 2 and 5 checked
                // with labels "A" and "B" give "AB".
                StringBuffer stringBuffer = new StringBuffer();
                for (CheckBox checkBox : checkBoxList) {
                    if (checkBox.isChecked()) {
                        stringBuffer.append(checkBox.getText().toString() + "");
                    }
                }
                // With nothing checked the buffer stays empty, so the user is asked to pick at
                // least one and no callback fires.
                if (stringBuffer == null || "".equals(stringBuffer.toString())) {
                    Toast.makeText(getContext(), "请至少选择一个", Toast.LENGTH_SHORT).show();

                } else {
                    // The toast echoes the same joined string that is passed on next.
                    Toast.makeText(getContext(), stringBuffer.toString(), Toast.LENGTH_SHORT).show();
                    // Passes the collected labels. selectCall is never assigned in this class, so it
                    // is null here.
                    selectCall.onSelectResult(stringBuffer.toString());
                }


            }
        });
        // Wires the cancel button; it runs after ButterKnife.bind so tvCancel is already set.
        initEvent();


    }

    private void initEvent() {
        // Each item emitted by MyTools.click for tvCancel dismisses the dialog.
        MyTools.click(tvCancel)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        dismiss();
                    }
                });
    }


    /**
     * Receives the concatenated labels of the checked boxes, which are never empty when sent from
     * the confirm button.
     */
    public interface SelectCall {
        void onSelectResult(String tags);
    }


}
