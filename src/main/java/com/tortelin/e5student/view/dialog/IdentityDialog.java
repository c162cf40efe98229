/*
 * Lets the user choose between two identities in a centred modal dialog and reports the choice as
 * CHILD or ADULT through the SelectCall given to the constructor. onCreate sizes the window, binds
 * the views, then tracks the radio group in mClassify, which the done button passes on before
 * dismissing.
 */
package com.tortelin.e5student.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.MyTools;

import rx.functions.Action1;

/**
 * 功能描述 : 选择身份<br/>
 */

public class IdentityDialog extends Dialog {
    @BindView(R.id.rb_child)
    RadioButton rbChild;
    @BindView(R.id.rb_adult)
    RadioButton rbAdult;
    @BindView(R.id.rg_identity)
    RadioGroup rgIdentity;
    @BindView(R.id.btn_done)
    Button btnDone;

    /**
     * Starts as CHILD, so confirming without touching the group reports CHILD; a checked id other
     * than the two radio buttons leaves it unchanged.
     */
    private String mClassify = "CHILD";
    SelectCall selectCall;

    /**
     * selectCall must be non-null; it is called on each done tap.
     */
    public IdentityDialog(Context context, SelectCall selectCall) {
        super(context, R.style.CornerWhiteDialog);
        this.selectCall = selectCall;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_identity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Integer[] windowWH = MyTools.getWindowWH(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Same sizing as CourseDialog: 80% of the first value from MyTools.getWindowWH, with
        // wrap-content height.
        layoutParams.width = (int) (windowWH[0] * 0.8);
        window.setAttributes(layoutParams);


        ButterKnife.bind(this);


        rgIdentity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_child:
                        mClassify = "CHILD";
                        break;
                    case R.id.rb_adult:
                        mClassify = "ADULT";
                        break;
                }
            }
        });

        MyTools.click(btnDone)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // The callback runs before dismiss, so it sees the dialog still showing.
                        selectCall.onSelectResult(mClassify);
                        dismiss();
                    }
                });
    }


    public interface SelectCall {
        void onSelectResult(String classify);
    }


}
