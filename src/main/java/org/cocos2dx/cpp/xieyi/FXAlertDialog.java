/*
 * Shows a modal dialog with span-formatted text, possibly containing tappable links, and two
 * buttons, and reports the user's choice through an FXCallback. The constructor sets the layout
 * first, then finds the views, fills their text and wires the click listeners, because each later
 * step uses the views found earlier. The ok button reports true and the cancel button reports
 * false, and either one then closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yhzy.aligames.R;

public class FXAlertDialog extends Dialog {

    private Context context;

    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private TextView tv_title;
    private SpannableString ss;
    private boolean isAgree;
    /**
     * Must be set through setListener before any button is tapped, because the click handlers call
     * it without a null check.
     */
    private FXCallback fxCallback;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and taps outside the dialog do not close it, so only the two buttons can.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When isAgree is false, fixed Chinese text replaces the title and both button labels.
        // Otherwise the layout's own text stays.
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans in ss would show but would not respond to
        // taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
