/* Stand-in for FlyVerify: its authorization page. A title bar and a body (the masked number of the
 * SIM, the agreement box and the login button) inside a container, handed to the app's
 * LoginAdapter, which may hide them and add its own layout. The login button, with the agreement
 * ticked, asks the carrier gateway (https://onekey.uat.example/token, the stand-in backend) for a
 * token of the SIM's number and answers verify() with it; leaving the page unanswered cancels. It
 * needs an <activity> entry in the app's manifest. */
package cn.fly.verify;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;
import cn.fly.verify.ui.component.LoginAdapter;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OAuthPageActivity extends Activity {
    static final String GATEWAY = "https://onekey.uat.example/token";
    private static final int CODE_GATEWAY = 6119003;
    private static WeakReference<OAuthPageActivity> showing = new WeakReference<>(null);
    private static OkHttpClient http;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = new WeakReference<>(this);
        String number = FlyVerify.simNumber();
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText("本机号码一键登录");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 32, 0, 32);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView phone = new TextView(this);
        phone.setTextSize(22);
        phone.setText(number == null ? "" : number.substring(0, 3) + "****" + number.substring(7));
        CheckBox agree = new CheckBox(this);
        agree.setText("同意认证服务条款");
        Button login = new Button(this);
        login.setText("一键登录");
        login.setOnClickListener(v -> {
            if (!agree.isChecked()) {
                Toast.makeText(this, "请先同意认证服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            requestToken(number);
        });
        body.addView(phone);
        body.addView(agree);
        body.addView(login);
        container.addView(title);
        container.addView(body);
        setContentView(container);
        LoginAdapter adapter = FlyVerify.adapter();
        if (adapter != null) {
            adapter.attach(this, container, body, title, phone, agree, login);
            adapter.onCreate();
        }
    }

    /** Asks the gateway for the number's token off the main thread; verify() hears the answer on it. */
    private void requestToken(String number) {
        String operator = FlyVerify.operator();
        new Thread(() -> {
            VerifyResult result = null;
            VerifyException failure = null;
            try {
                synchronized (OAuthPageActivity.class) {
                    if (http == null) http = new OkHttpClient();
                }
                Request request = new Request.Builder().url(GATEWAY)
                        .post(new FormBody.Builder().add("mobile", number == null ? "" : number).add("operator", operator).build()).build();
                try (Response response = http.newCall(request).execute()) {
                    JSONObject reply = new JSONObject(response.body().string());
                    JSONObject data = reply.optJSONObject("data");
                    if (reply.optInt("code") == 200 && data != null) {
                        result = new VerifyResult(data.getString("opToken"), data.getString("token"), data.getString("operator"));
                    } else {
                        failure = new VerifyException(CODE_GATEWAY, reply.optString("message"));
                    }
                }
            } catch (Exception e) {
                failure = new VerifyException(CODE_GATEWAY, "carrier gateway unreachable: " + e);
            }
            VerifyResult ok = result;
            VerifyException failed = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                VerifyCallback callback = FlyVerify.pending;
                FlyVerify.pending = null;
                if (callback == null) return;
                if (ok != null) callback.onComplete(ok);
                else callback.onFailure(failed);
            });
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (showing.get() == this) showing = new WeakReference<>(null);
        VerifyCallback callback = FlyVerify.pending;
        if (isFinishing() && callback != null) {
            FlyVerify.pending = null;
            callback.onUserCanceled();
        }
    }

    static void close() {
        OAuthPageActivity page = showing.get();
        if (page != null && !page.isFinishing()) page.finish();
    }
}
