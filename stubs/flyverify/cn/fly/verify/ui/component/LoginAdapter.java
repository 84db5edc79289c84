/* Stand-in for FlyVerify: the base of an app's own authorization page. The SDK's page
 * (cn.fly.verify.OAuthPageActivity) fills these views, then calls onCreate(). */
package cn.fly.verify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class LoginAdapter {
    private Activity activity;
    private ViewGroup containerView;
    private View bodyView;
    private View titlelayout;
    private TextView securityPhoneText;
    private CheckBox agreementCheckbox;
    private View loginBtn;

    public void onCreate() {
    }

    /** Called by the SDK's page before onCreate(): the page and its views. */
    public void attach(Activity activity, ViewGroup containerView, View bodyView, View titlelayout,
                       TextView securityPhoneText, CheckBox agreementCheckbox, View loginBtn) {
        this.activity = activity;
        this.containerView = containerView;
        this.bodyView = bodyView;
        this.titlelayout = titlelayout;
        this.securityPhoneText = securityPhoneText;
        this.agreementCheckbox = agreementCheckbox;
        this.loginBtn = loginBtn;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getTitlelayout() {
        return titlelayout;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public View getLoginBtn() {
        return loginBtn;
    }
}
