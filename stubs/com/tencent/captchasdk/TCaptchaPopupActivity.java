// Stand-in for Tencent's captcha popup (com.tencent.captchasdk), which no registry serves. The
// captcha service can't be reached here, so the verdict comes from the run or the test through
// setServiceAnswer(retJson). The screen shows one button; tapping it returns RESULT_OK with that
// answer in "retJson", or, when none was given, the service's load error (ret -1001). Back
// returns RESULT_CANCELED.
package com.tencent.captchasdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import org.json.JSONException;
import org.json.JSONObject;

public class TCaptchaPopupActivity extends Activity {
    private static String serviceAnswer;

    /** The JSON the captcha service answers with next, e.g. {"ret":0,"ticket":"..","randstr":".."}. */
    public static void setServiceAnswer(String retJson) {
        serviceAnswer = retJson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("人机验证");
        Button verify = new Button(this);
        verify.setText("验证");
        verify.setOnClickListener(v -> finishWithAnswer());
        setContentView(verify);
    }

    private void finishWithAnswer() {
        String answer = serviceAnswer;
        serviceAnswer = null;
        if (answer == null) {
            try {
                answer = new JSONObject().put("ret", -1001)
                        .put("appid", getIntent().getStringExtra("appid"))
                        .put("errorMessage", "captcha service unreachable").toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("retJson", answer));
        finish();
    }
}
