/*
 * Provides a reusable title bar with a back button, an optional close button, a title with an
 * optional picture beside it, a right-hand text, three icon buttons and a divider line. initView
 * fills in the title and right text from the fragment tag and wires every button; after that, the
 * host styles the bar through the setters. Close, right text and the three icons all report to one
 * shared OnClickListener, read at click time. The back button goes to OnBackClickListener or, if
 * none is set, closes the activity. The colour setters take colour resource ids, not colour
 * values.
 */
package com.obdario.yezai.common.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseFragment;

public class FragmentTitle extends BaseFragment {
    @BindView(R.id.title_back_btn)
    ImageView img_back;
    @BindView(R.id.title_close_btn)
    ImageView img_close;
    @BindView(R.id.title_title)
    TextView tv_Title;
    @BindView(R.id.title_img)
    ImageView img_title;
    @BindView(R.id.title_text)
    TextView tv_Text;
    @BindView(R.id.title_icon)
    ImageButton img_icon;
    @BindView(R.id.title_icon_first)
    ImageButton img_iconFirst;
    @BindView(R.id.title_icon_second)
    ImageButton img_iconSecond;
    @BindView(R.id.title_line)
    View line;
    @BindView(R.id.title_bar)
    View title_bar;

    /**
     * This can be set at any time through setOnClickListener, because the lambdas read it on each
     * click, so setting it after initView still works. Callers tell the views apart by the View
     * passed to onClick.
     */
    private OnClickListener mOnClickListener;
    /**
     * When null, the back button falls back to the inherited finishActivity.
     */
    private OnBackClickListener mOnBackClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_title;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The tag splits on '-'. "Profile-Save" gives title "Profile" and right text "Save", while
        // "Profile" sets only the title. "Profile-" yields one part, because split drops trailing
        // empty strings, so no right text is set. Parts after the second are ignored.
        String tag = getTag();
        if (tag != null) {
            String[] strTag = tag.split("-");
            tv_Title.setText(strTag[0]);
            if (strTag.length > 1) {
                setText(strTag[1]);
            }
        }
///        初始化返回按钮
        img_back.setOnClickListener(v -> {
            if (mOnBackClickListener != null) {
                mOnBackClickListener.onBackClick();
            } else {
                finishActivity();
            }
        });

        img_close.setOnClickListener(v -> {
            if (mOnClickListener != null)
                mOnClickListener.onClick(v);
        });

//        初始化编辑按钮
        tv_Text.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        img_icon.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        img_iconFirst.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        img_iconSecond.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
    }

    @Override
    public void initModules() {

    }

    @Override
    public void initPresenter() {

    }


    public void setTitle(String title) {
        tv_Title.setText(title);
    }

    public void setTitle(String title, int colorID) {
        tv_Title.setText(title);
        tv_Title.setTextColor(getResources().getColor(colorID));
    }


    public void setTitleColor(int colorID) {
        tv_Title.setTextColor(getResources().getColor(colorID));
    }

    /**
     * A rightResIds of 0 hides the picture beside the title. A null onClick leaves any listeners
     * set earlier in place; otherwise both the title and the picture call it.
     */
    public void setTitle(String title, int rightResIds, OnClickListener onClick) {
        tv_Title.setText(title);
        if (rightResIds == 0) {
            img_title.setVisibility(View.GONE);
        } else {
            img_title.setImageResource(rightResIds);
            img_title.setVisibility(View.VISIBLE);
        }
        if (onClick != null) {
            tv_Title.setOnClickListener(v -> onClick.onClick(v));
            img_title.setOnClickListener(v -> onClick.onClick(v));
        }
    }

    public void setTitleBarColor(int color) {
        title_bar.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Fades the bar, line, title text, main icon and title picture together. 0 is fully
     * transparent and 255 is opaque, so 128 gives roughly half-opaque white. Values of 256 or more
     * are ignored. It overwrites any colour set earlier by setTitleColor or setTitleBarColor, and
     * the first and second icons and the right text keep their alpha.
     */
    public void setBackgroundAlpha(int alpha) {
        if (alpha < 256) {
            title_bar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            line.setBackgroundColor(Color.argb(alpha, 221, 221, 221));
            tv_Title.setTextColor(Color.argb(alpha, 51, 51, 51));
            img_icon.setImageAlpha(alpha);
            img_title.setImageAlpha(alpha);
        }
    }

        /**
         * A resource id of 0 hides the icon, and any other id shows it with that image.
         * setIconFirst and setIconSecond below follow the same rule.
         */
        public void setIcon ( int resIds){
            if (resIds == 0) {
                img_icon.setVisibility(View.GONE);
            } else {
                img_icon.setImageResource(resIds);
                img_icon.setVisibility(View.VISIBLE);
            }
        }

        public void setIconFirst ( int resIds){
            if (resIds == 0) {
                img_iconFirst.setVisibility(View.GONE);
            } else {
                img_iconFirst.setImageResource(resIds);
                img_iconFirst.setVisibility(View.VISIBLE);
            }
        }

        public void setIconSecond ( int resIds){
            if (resIds == 0) {
                img_iconSecond.setVisibility(View.GONE);
            } else {
                img_iconSecond.setImageResource(resIds);
                img_iconSecond.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 设置返回按钮
         *
         * @param resId
         */
        public void setBackIcon ( int resId){
            // Ids of 0 or less leave the current image. The padding is read before the image
            // change and written back after it, so the button keeps the spacing it had.
            if (resId > 0) {
                int leftPadding = img_back.getPaddingLeft();
                int topPadding = img_back.getPaddingTop();
                int rightPadding = img_back.getPaddingRight();
                int bottomPadding = img_back.getPaddingBottom();
                img_back.setImageResource(resId);
                img_back.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }
        }

        /**
         * 设置关闭按钮
         *
         * @param resId
         */
        public void setCloseIcon ( int resId){
            // This only ever shows the close button when an image is given; hiding it needs
            // hideCloseIcon.
            if (resId > 0) {
                img_close.setImageResource(resId);
                img_close.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 显示关闭按钮
         */
        public void showCloseIcon () {
            img_close.setVisibility(View.VISIBLE);
        }

        /**
         * 隐藏关闭按钮
         */
        public void hideCloseIcon () {
            img_close.setVisibility(View.GONE);
        }

        /**
         * 隐藏回退按钮
         */
        public void hideBackIcon () {
            img_back.setVisibility(View.GONE);
        }

        public void setText (String txt){
            if (txt == null || txt.isEmpty()) {
                tv_Text.setVisibility(View.GONE);
            } else {
                tv_Text.setText(txt);
                tv_Text.setVisibility(View.VISIBLE);
            }

        }

        /**
         * The listener set here replaces the one initView set, so after this call taps on the
         * right text no longer reach mOnClickListener. A null or empty txt hides the text and
         * skips the listener.
         */
        public void setTextAndClick (String txt, OnClickListener onClickListener){
            if (txt == null || txt.isEmpty()) {
                tv_Text.setVisibility(View.GONE);
            } else {
                tv_Text.setText(txt);
                tv_Text.setVisibility(View.VISIBLE);
                if (onClickListener != null)
                    tv_Text.setOnClickListener(v -> onClickListener.onClick(v));
            }

        }

        /**
         * Also makes the text visible, even when setText left it hidden for empty text.
         */
        public void setTextColor ( int colorID){
            tv_Text.setTextColor(getResources().getColor(colorID));
            tv_Text.setVisibility(View.VISIBLE);
        }

        public void setTextEnabled ( boolean enabled){
            tv_Text.setEnabled(enabled);
        }

        public void setLineVisible ( boolean visible){
            line.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public ImageButton getIcon () {
            return img_icon;
        }

        public ImageButton getIconFirst () {
            return img_iconFirst;
        }

        public ImageButton getIconSecond () {
            return img_iconSecond;
        }

        public void setIconFirstVisible ( boolean visibility){
            img_iconFirst.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        public void setIconSecondVisible ( boolean visibility){
            img_iconSecond.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        /**
         * Returns the same button as getIcon.
         */
        public ImageButton getRightView () {
            return img_icon;
        }

        public void setOnClickListener(OnClickListener v){
            mOnClickListener = v;
        }

        public void setOnBackClickListener(OnBackClickListener backClickListener) {
            mOnBackClickListener = backClickListener;
        }

    //设置top部距离屏幕顶部的距离
        public void setConstraintLayoutTop ( int pos){
            // The cast needs title_bar's parent to be a ConstraintLayout; with any other parent it
            // throws ClassCastException. pos is a margin in pixels.
            ConstraintLayout.LayoutParams pa = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
            pa.topMargin = pos;
            title_bar.setLayoutParams(pa);
        }

        public interface OnBackClickListener {
            void onBackClick();
        }

        /**
         * Separate from View.OnClickListener; the setters in this class take this type.
         */
        public interface OnClickListener {
            void onClick(View v);
        }


    }
