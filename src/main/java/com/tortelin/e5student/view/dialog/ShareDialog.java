/*
 * Shows a centred sharing dialog for one ShareData item, with four share rows and a cancel row.
 * onCreate inflates the layout, binds the views with ButterKnife, sizes the window and then wires
 * the clicks, in that order, because the click wiring reads the bound fields. Each share row
 * passes the same context and data to ShareUtil.showShare with a different ShareUtil.Type. Two of
 * the rows first use isAvilible to check that the package com.tencent.mm is installed, and show a
 * toast instead when it is not.
 */
package com.tortelin.e5student.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.ShareUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.data.ShareData;

import rx.functions.Action1;

public class ShareDialog extends Dialog {

    @BindView(R.id.ll_sina)
    LinearLayout llSina;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * The context is kept for the share calls and the package check; data may be null, and then
     * every share row ignores its clicks.
     */
    Context context;
    ShareData data;

    public ShareDialog(Context context, ShareData data) {
        super(context, R.style.CornerWhiteDialog);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout and throws on any missing id.
        ButterKnife.bind(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Integer[] integers = MyTools.getWindowWH(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is 80% of the first value from MyTools.getWindowWH, truncated by the int cast;
        // for 1079 that is 863.2, giving 863, while the height wraps the content.
        params.width = (int) (integers[0] * 0.8);
        window.setAttributes(params);

        // This runs after bind so that the listeners attach to the bound views rather than to null
        // fields.
        initEvent();

    }

    private void initEvent() {

        MyTools.click(tvCancel).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                dismiss();
            }
        });
        MyTools.click(llSina).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (data != null) {
                    ShareUtil.showShare(context, ShareUtil.Type.WB, data);
                }
            }
        });
        MyTools.click(llCircle).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (data != null) {
                    // The check runs on every click rather than once, so installing the package
                    // while the dialog is open takes effect on the next tap.
                    boolean avilible = isAvilible(context, "com.tencent.mm");
                    if (avilible) {
                        ShareUtil.showShare(context, ShareUtil.Type.PYQ, data);
                    } else {
                        ToastUtil.show("请先安装微信");
                    }
                }
            }
        });
        MyTools.click(llWechat).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (data != null) {
                    boolean avilible = isAvilible(context, "com.tencent.mm");
                    if (avilible) {
                        ShareUtil.showShare(context, ShareUtil.Type.WX, data);
                    } else {
                        ToastUtil.show("请先安装微信");
                    }
                }
            }
        });
        MyTools.click(llQq).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (data != null) {
                    ShareUtil.showShare(context, ShareUtil.Type.QQ, data);
                }
            }
        });


    }


    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        try {
            // Flags 0 asks for no extra package details; only whether the lookup throws
            // NameNotFoundException decides the result.
            packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
