/* Stand-in for FlyVerify: the base of an app's own authorization page. The SDK fills these views
 * when it shows the page; here no page is shown (FlyVerify.isVerifySupport() is false). */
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
