/*
 * Shows a centered dialog of fifteen check boxes that back presses and outside touches cannot
 * close. Its confirm button joins the labels of the checked boxes, and its cancel button dismisses
 * the dialog. onCreate inflates the layout, fills checkBoxList in a fixed order, sizes the window,
 * and binds the two buttons through ButterKnife. Only after that does it attach their listeners,
 * so the bind step must stay before any use of tvCancel or tvdetermine. The confirm handler reads
 * the check state live from checkBoxList and keeps no selection between presses.
 */
package com.tortelin.e5student.ui.findsearch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.tortelin.e5student.ui.courselist.CourseListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CourseDialog extends Dialog {


    private List<InterestTagBean> mClassifyList;
    boolean isShowSelect = false;
    Map<Integer, Boolean> selectTagMap;
    String hasSelect = "";

    /**
     * Bound by ButterKnife in onCreate, not by findViewById like the check boxes, so it stays null
     * until ButterKnife.bind runs.
     */
    @BindView(R.id.btn_listview)
    Button tvCancel;
    @BindView(R.id.btn_emptyview)
    Button tvdetermine;
    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private CheckBox checkBox3;
    private CheckBox checkBox4;
    private CheckBox checkBox5;
    private CheckBox checkBox6;
    private CheckBox checkBox7;
    private CheckBox checkBox8;
    private CheckBox checkBox9;
    private CheckBox checkBox10;
    private CheckBox checkBox11;
    private CheckBox checkBox12;
    private CheckBox checkBox13;
    private CheckBox checkBox14;
    private CheckBox checkBox15;
    private Button button1;

    public CourseDialog(Context context) {
        // Uses the CornerWhiteDialog style; the views exist only once the Dialog runs onCreate on
        // its first show or create call.
        super(context, R.style.CornerWhiteDialog);
    }

    /**
     * Filled in onCreate from checkBox1 to checkBox15; that order is the order in which checked
     * labels are joined on confirm.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_course);
        mClassifyList = new ArrayList<>();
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
        // Within this class, the cancel button is the one path that dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Integer[] widthHeight = MyTools.getWindowWH(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 80% of the first value from getWindowWH, truncated by the int cast; for 1080
        // this gives 864, while height follows the content.
        params.width = (int) (widthHeight[0] * 0.8);
        window.setAttributes(params);


        // Must run after setContentView so the button ids resolve, and before the listeners below,
        // which call methods on tvdetermine and tvCancel.
        ButterKnife.bind(CourseDialog.this);

        tvdetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels of checked boxes are appended in checkBoxList order with no separator, so
                // checking boxes labelled A and C yields AC.
                StringBuffer sp = new StringBuffer();
                for (CheckBox checkBox : checkBoxList) {
                    if (checkBox.isChecked()) {
                        sp.append("" + checkBox.getText().toString());
                    }
                }
                // An empty buffer means no box was checked, so only the hint toast is shown and
                // nothing else happens.
                if (sp!=null&&"".equals(sp.toString())) {
                    Toast.makeText(getContext(), "请至少选择一个", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), sp.toString(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(getContext(), CourseListActivity.class);
                }

            }
        });

        initEvent();


    }


    /**
     * Clicks on the cancel button arrive through the stream returned by MyTools.click, and each
     * one dismisses the dialog.
     */
    private void initEvent() {


        MyTools.click(tvCancel)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        CourseDialog.this.dismiss();
                    }
                });
    }
}
