/*
 * Robolectric tests of FXAlertDialog. Each test shows the dialog on a freshly set-up activity,
 * with a fixed span and the isAgree flag, and stores the listener's answer. The tests then check
 * the title and button texts, that back keeps the dialog open, that each button answers and closes
 * it, and that the rule text accepts link taps.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.yhzy.aligames.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    SpannableString ss = new SpannableString("协议");
    /**
     * Boxed so it stays null until the listener fires, and it prints as null if a click never
     * answers.
     */
    Boolean result;

    FXAlertDialog show(boolean isAgree) {
        FXAlertDialog d = new FXAlertDialog(Robolectric.buildActivity(Activity.class).setup().get(), ss, isAgree);
        d.setListener(r -> result = r);
        d.show();
        return d;
    }

    // Texts, shown after back, the answer, shown after the click.
    String click(boolean isAgree, int button) {
        FXAlertDialog d = show(isAgree);
        String s = "";
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next, R.id.fx_tv_new_rule})
            s += ((TextView) d.findViewById(id)).getText() + " ";
        // Back comes before the click, so the string shows whether back alone closed the dialog.
        d.onBackPressed();
        s += d.isShowing() + " ";
        d.findViewById(button).performClick();
        return s + result + " " + d.isShowing();
    }

    @Test
    public void consentClosesOnlyThroughButtons() {
        assertEquals("用户协议与隐私政策 同意 不同意 协议 true true false", click(true, R.id.fx_btn_realname_ok));
        // Only the tail is checked: true after back, then the answer false and the closed state.
        assertTrue(click(true, R.id.fx_btn_realname_next).endsWith("true false false"));
    }

    @Test
    public void reminder() {
        assertEquals("温馨提示 我再想想 取消授权 协议 true true false", click(false, R.id.fx_btn_realname_ok));
    }

    @Test
    public void linksAnswerTaps() {
        assertTrue(((TextView) show(true).findViewById(R.id.fx_tv_new_rule)).getMovementMethod() instanceof LinkMovementMethod);
    }
}
