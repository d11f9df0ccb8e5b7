/*
 * Shows a centred dialog with a test result for two people: a matching rate, a quoted overall
 * analysis, a detail text and a numbered list of communication points, plus two avatars. The
 * caller creates it with createInstance, passes the other person's avatar and result through
 * setDataBean, then calls show. onCreateView reads those values together with the current user
 * from UserData. The close button only dismisses.
 */
package com.obdario.yezai.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.TestOtherBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.weight.SizeLabel;

public class MindTestReportFragment extends DialogFragment {

    @BindView(R.id.pop_view)
    RelativeLayout pop_view;
    @BindView(R.id.img_myhead)
    ImageView img_myhead;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_simlePer)
    TextView tv_simlePer;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_result1)
    TextView tv_result1;
    @BindView(R.id.tv_result2)
    TextView tv_result2;
    @BindView(R.id.img_close)
    ImageView img_close;

    private View mParent;
    /**
     * Result data; when null the text views keep their layout defaults and only the avatars are
     * filled.
     */
    private TestOtherBean testOtherBean;
    private String avatar;


    public static MindTestReportFragment createInstance() {
        MindTestReportFragment recordGiftFragment = new MindTestReportFragment();
        recordGiftFragment.setArguments(new Bundle());
        return recordGiftFragment;
    }

    /**
     * Must be called before the view is created. Both values are read only in onCreateView and are
     * not kept in the arguments, so a recreated fragment has neither and onCreate closes it.
     */
    public void  setDataBean(String avater,TestOtherBean bean){
        this.avatar=avater;
        testOtherBean=bean;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NORMAL, R.style.MyDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mParent = inflater.inflate(R.layout.fragment_mindtest_report, container, false);
        ButterKnife.bind(this, mParent);
      if (testOtherBean!=null){
          tv_simlePer.setText(""+testOtherBean.getMatchingRate());
          // Wraps the overall analysis in pink bold quote marks. The custom size tag is passed to
          // a SizeLabel(28) tag handler, with no image getter.
          String s="<b><font color='#FDC3C5'><size>\"</size></font></b>"+testOtherBean.getGlobalAnalysis()+"<b><font color='#FDC3C5'><size>\"</size></font></b>";
          tv_result.setText(Html.fromHtml(s,null,new SizeLabel(28)));
          tv_result1.setText(""+testOtherBean.getDetailAnalysis());
          StringBuffer stringBuffer=new StringBuffer();
          for (int i=0;i<testOtherBean.getCommunicationAnalysis().size();i++){
              // The int sum is evaluated before string concatenation, so index 0 gives "1. ". A
              // list of two items becomes "1. a\n2. b\n".
              stringBuffer.append(i+1+". ");
              stringBuffer.append(testOtherBean.getCommunicationAnalysis().get(i).toString());
              stringBuffer.append("\n");
          }
          tv_result2.setText(stringBuffer.toString());
      }
        // With no avatar for the other person, the placeholder depends on the current user's sex:
        // "0" gives the girl image here.
        if (MainApplication.isAvatarEmpty(avatar)){
            if (UserData.getUser().getSex().equals("0")){
                GlideUtils.displayAvatar(getContext(),R.mipmap.ic_head_girl,img_head);
            }else{
                GlideUtils.displayAvatar(getContext(),R.mipmap.ic_head_boy,img_head);

            }
        }else{
            GlideUtils.displayAvatar(getContext(),avatar,img_head);
        }

        // The mapping is reversed for the user's own avatar: "0" gives the boy image.
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())){
            if (UserData.getUser().getSex().equals("0")){
                GlideUtils.displayAvatar(getContext(),R.mipmap.ic_head_boy,img_myhead);
            }else{
                GlideUtils.displayAvatar(getContext(),R.mipmap.ic_head_girl,img_myhead);

            }
        }else{
            GlideUtils.displayAvatar(getContext(),UserData.getUser().getAvatar(),img_myhead);
        }

        return mParent;
    }




    @OnClick({R.id.img_close})
    public void OnViewClick(View view) {
        dismiss();
    }

    public void show(FragmentManager manager) {
        // Uses the class's simple name as the fragment tag.
        show(manager, MindTestReportFragment.class.getSimpleName());
    }

}
