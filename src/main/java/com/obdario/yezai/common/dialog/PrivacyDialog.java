/*
 * Shows a dialog whose message is a prefix string followed by the agreement title and the policy
 * title. Each title becomes a tappable, bold, dark span that tells the listener which document was
 * tapped. The agree and disagree views report to the listener and then dismiss. Touches outside
 * are ignored, but the dialog stays cancelable, so back can close it without calling the listener.
 * The listener is read at tap time, and setBtnClickLister returns this so calls can be chained.
 */
package com.obdario.yezai.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.KeyboardUtil;

public class PrivacyDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_noagree)
    TextView tv_noagree;
    @BindView(R.id.tv_agree)
    TextView tv_agree;

    private OnBtnClickLister onclickView;

    public PrivacyDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public PrivacyDialog setBtnClickLister(OnBtnClickLister onclick) {
        this.onclickView = onclick;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initData();
    }

    private void initData() {
        String text_agreement = getContext().getString(R.string.login_agreement);
        String text_policy = getContext().getString(R.string.login_policy);
        String sendCodeTips = getContext().getString(R.string.login_agree_policy);
        // The order is prefix, then agreement, then policy; for example, a prefix of length 10 and
        // an agreement of length 6 put the agreement at 10..16 and the policy from 16.
        String privacyAgreement = sendCodeTips + text_agreement + text_policy;

        // indexOf takes the first match, so each span covers its title only when that title does
        // not also appear earlier in the combined string.
        int checkpoint = privacyAgreement.indexOf(text_agreement);
        int checkpoint2 = privacyAgreement.indexOf(text_policy);

        SpannableString sp = new SpannableString(privacyAgreement);
        // The end offset is exclusive, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge out of the span.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                if (onclickView != null) {
                    // Type 0 is the agreement title; the policy span below reports 1.
                    onclickView.onPrivacy(0);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the span keeps this colour and fake bold but gets none
                // of ClickableSpan's default link colour or underline.
                ds.setColor(getContext().getResources().getColor(R.color.color_333333));
                ds.setFakeBoldText(true);
            }
        }, checkpoint, checkpoint + text_agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                if (onclickView != null) {
                    onclickView.onPrivacy(1);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.color_333333));
                ds.setFakeBoldText(true);
            }

        }, checkpoint2, checkpoint2 + text_policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_content.setText(sp);
        // Without LinkMovementMethod the ClickableSpans would only be drawn and would never
        // receive taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

    }


    @OnClick({R.id.tv_agree})
    public void onAgreeClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (onclickView != null) {
            onclickView.onAgree();
        }
        dismiss();
    }

    /**
     * This is the disagree handler, bound to tv_noagree despite its generic name.
     */
    @OnClick({R.id.tv_noagree})
    public void onClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (onclickView != null) {
            onclickView.onNoAgree();
        }
        dismiss();
    }

    public interface OnBtnClickLister {
        void onNoAgree();

        void onAgree();

        void onPrivacy(int type);
    }
}
