/*
 * Builds a publish menu: a looping Lottie button that fans five option icons out around it and
 * folds them back, with a fading circle behind them. Tapping the button opens the menu when
 * img_circle_bg is GONE and closes it otherwise, so that visibility is the open/closed state.
 * Opening sweeps each row view from a multiple of angle back to 0 about its left-middle point
 * while its icon turns the other way about its own center. Closing sweeps each row out again and
 * hides its icon when done. Icon taps pass the matching PublishDynamicFragment.Dynamic value to
 * the registered listener, and show and hide switch the whole view on and off.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.common.fragment.PublishDynamicFragment;

public class PublishDynamicView extends RelativeLayout {
    private ImageView img_circle_bg;
    private LottieAnimationView an_publish;
    private View ly_camera, ly_gallery, ly_text, ly_video, ly_signin;
    private ImageView img_camera, img_gallery, img_text, img_video,img_signin;

    private Context mContext;
    /**
     * Base step in degrees, which each row multiplies: camera 1 (60°), gallery 2 (120°), text 3
     * (180°), video -2 (-120°) and signin -1 (-60°). Changing it widens or narrows the whole fan.
     */
    private int angle = 60;
    private PublishDynamicView.OnClickPublishMenuListener onClickPublishMenuListener;

    public PublishDynamicView(Context context) {
        super(context);
        this.mContext = context;
        InitView();
    }

    public PublishDynamicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        InitView();
    }

    private void InitView() {
        // Inflated with this view as parent, so the lookups below find its children.
        View view = View.inflate(getContext(), R.layout.view_publish_dynamic_menu, this);
        img_circle_bg = view.findViewById(R.id.img_circle_bg);
        an_publish = view.findViewById(R.id.an_publish);
        ly_camera = view.findViewById(R.id.ly_camera);
        ly_gallery = view.findViewById(R.id.ly_gallery);
        ly_text = view.findViewById(R.id.ly_text);
        ly_video = view.findViewById(R.id.ly_video);
        ly_signin = view.findViewById(R.id.ly_signin);
        img_camera = view.findViewById(R.id.img_camera);
        img_gallery = view.findViewById(R.id.img_gallery);
        img_text = view.findViewById(R.id.img_text);
        img_video = view.findViewById(R.id.img_video);
        img_signin = view.findViewById(R.id.img_signin);
        initOnClickListener();
    }

    private void initOnClickListener() {
        // Toggles on the circle's visibility, where GONE means closed. During either fade the
        // button is disabled, so a second tap cannot start another toggle mid-animation.
        an_publish.setOnClickListener(view -> {
             if(img_circle_bg.getVisibility() == GONE){
                 showMenu();
             }else {
                 hideMenu();
             }
        });

        // Each icon forwards its own Dynamic value; with no listener set, a tap does nothing.
        img_camera.setOnClickListener(view -> {
            if(onClickPublishMenuListener!=null){
                onClickPublishMenuListener.onClickMenu(PublishDynamicFragment.Dynamic.DynamicCamera);
            }
        });

        img_gallery.setOnClickListener(view -> {
            if(onClickPublishMenuListener!=null){
                onClickPublishMenuListener.onClickMenu(PublishDynamicFragment.Dynamic.DynamicGallery);
            }
        });

        img_text.setOnClickListener(view -> {
            if(onClickPublishMenuListener!=null){
                onClickPublishMenuListener.onClickMenu(PublishDynamicFragment.Dynamic.DynamicText);
            }
        });

        img_video.setOnClickListener(view -> {
            if(onClickPublishMenuListener!=null){
                onClickPublishMenuListener.onClickMenu(PublishDynamicFragment.Dynamic.DynamicVideo);
            }
        });

        img_signin.setOnClickListener(view -> {
            if(onClickPublishMenuListener!=null){
                onClickPublishMenuListener.onClickMenu(PublishDynamicFragment.Dynamic.DynamicSignin);
            }
        });
    }

    /**
     * Starts all five row animations and the circle fade together, each lasting 700 ms. fillAfter
     * keeps the circle at full opacity once the fade is done.
     */
    public void showMenu(){
        showCamera();
        showGallery();
        showText();
        showVideo();
        showSignin();
        final AnimationSet set = new AnimationSet(true);
        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(700);
        set.setFillAfter(true);
        set.addAnimation(animation);
        img_circle_bg.startAnimation(set);
        // The button is disabled for the length of the fade and re-enabled at its end. The circle
        // becomes VISIBLE as the fade starts, which also marks the menu open for the next tap.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                an_publish.setEnabled(false);
                img_circle_bg.setVisibility(VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                an_publish.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Mirror of showMenu: the rows sweep out and the circle fades to transparent over 700 ms. The
     * circle is set GONE only at the fade's end, so the menu counts as open until then. Clearing
     * its animation drops the fill-after transparency, so the next showMenu starts clean.
     */
    public void hideMenu(){
        hideCamera();
        hideGallery();
        hideText();
        hideVideo();
        hideSignin();
        final AnimationSet set = new AnimationSet(true);
        final AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(700);
        set.setFillAfter(true);
        set.addAnimation(animation);
        img_circle_bg.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                an_publish.setEnabled(false);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                img_circle_bg.setVisibility(GONE);
                img_circle_bg.clearAnimation();
                an_publish.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Rotates ly_camera from angle (60°) back to 0 about its left edge at mid-height (pivot x 0, y
     * 0.5 of its own size), with fillAfter holding the end frame. The icon is made visible first,
     * so it is drawn during the sweep.
     */
    private void showCamera() {
        img_camera.setVisibility(VISIBLE);
        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(angle, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_camera.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Runs when the row animation starts, so the icon's turn from 0 to angle about its
                // own center keeps step with the row's 700 ms sweep.
                final AnimationSet set = new AnimationSet(true);
                final RotateAnimation animation1 = new RotateAnimation(0, angle, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(700);
                set.addAnimation(animation1);
                set.setFillAfter(true);
                img_camera.startAnimation(set);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                ly_camera.setRotation(ly_camera.getRotation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Reverse of showCamera: the row turns from 0 to 60° and fillAfter holds that pose until the
     * end. Then the icon is hidden, its rotation property is reset and the row's animation is
     * cleared, so the fill-after transform no longer applies.
     */
    private void hideCamera() {
        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(0, angle, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_camera.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                img_camera.setRotation(0);
                img_camera.setVisibility(GONE);
                ly_camera.clearAnimation();
            }
        });
    }

    /**
     * Same scheme as showCamera at twice the step: the row goes from 120° to 0 and the icon from 0
     * to 120°.
     */
    private void showGallery() {
        img_gallery.setVisibility(VISIBLE);
        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(2*angle, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_gallery.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                final AnimationSet set = new AnimationSet(true);
                final RotateAnimation animation1 = new RotateAnimation(0, 2*angle, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(700);
                set.addAnimation(animation1);
                set.setFillAfter(true);
                img_gallery.startAnimation(set);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Same as hideCamera at 120°: the row turns from 0 to 120°, then the icon is hidden and the
     * row's animation cleared.
     */
    private void hideGallery() {

        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(0, 2*angle,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_gallery.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                img_gallery.setVisibility(GONE);
                img_gallery.setRotation(0);
                ly_gallery.clearAnimation();
            }
        });
    }

    /**
     * At three steps the row goes from 180° to 0 and the icon from 0 to 180°, so the text row
     * starts on the far side of its pivot.
     */
    private void showText() {
        img_text.setVisibility(VISIBLE);
        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(3*angle, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_text.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                final AnimationSet set = new AnimationSet(true);
                final RotateAnimation animation1 = new RotateAnimation(0, 3*angle, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(700);
                set.addAnimation(animation1);
                set.setFillAfter(true);
                img_text.startAnimation(set);
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The row turns from 0 to 180°; at the end the icon is hidden and the row's animation cleared.
     */
    private void hideText() {

        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(0, 3*angle,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_text.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                img_text.setVisibility(GONE);
                img_text.setRotation(0);
                ly_text.clearAnimation();
            }
        });
    }

    /**
     * A negative multiple turns the other way: the row goes from -120° to 0 and the icon from 0 to
     * -120°.
     */
    private void showVideo() {
        img_video.setVisibility(VISIBLE);
        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(-2*angle, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_video.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                final AnimationSet set = new AnimationSet(true);
                final RotateAnimation animation1 = new RotateAnimation(0, -2*angle, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(700);
                set.addAnimation(animation1);
                set.setFillAfter(true);
                img_video.startAnimation(set);
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The row turns from 0 to -120°, then the icon is hidden and the row's animation cleared.
     */
    private void hideVideo() {

        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(0, -2*angle,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_video.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                img_video.setVisibility(GONE);
                img_video.setRotation(0);
                ly_video.clearAnimation();
            }
        });
    }

    /**
     * The row goes from -60° to 0 and the icon from 0 to -60°, mirroring the camera row.
     */
    private void showSignin() {
        img_signin.setVisibility(VISIBLE);
        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(-angle, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_signin.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                final AnimationSet set = new AnimationSet(true);
                final RotateAnimation animation1 = new RotateAnimation(0, -angle, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(700);
                set.addAnimation(animation1);
                set.setFillAfter(true);
                img_signin.startAnimation(set);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The row turns from 0 to -60°; at the end the icon is hidden and the row's animation cleared.
     */
    private void hideSignin() {

        final AnimationSet set = new AnimationSet(true);
        final RotateAnimation animation = new RotateAnimation(0, -angle,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(700);
        set.addAnimation(animation);
        set.setFillAfter(true);
        ly_signin.startAnimation(set);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                img_signin.setVisibility(GONE);
                ly_signin.clearAnimation();
            }
        });
    }

    /**
     * Overloads rather than overrides View.setOnClickListener, because the parameter type differs.
     * It only stores the menu listener that icon taps call, so taps on this view itself are
     * unaffected.
     */
    public void setOnClickListener(OnClickPublishMenuListener onClickListener) {
        this.onClickPublishMenuListener = onClickListener;
        requestLayout();
    }

    /**
     * Closes at once without animating: stops the Lottie playback, hides the button and circle,
     * and resets all five rows. It re-enables the button in case a fade had disabled it. Because
     * the circle ends GONE, the first tap after show opens the menu.
     */
    public  void hide(){
        an_publish.pauseAnimation();
        an_publish.setVisibility(GONE);
        img_circle_bg.clearAnimation();
        img_circle_bg.setVisibility(GONE);
        resetItem(ly_camera, img_camera);
        resetItem(ly_gallery, img_gallery);
        resetItem(ly_text, img_text);
        resetItem(ly_video, img_video);
        resetItem(ly_signin, img_signin);
        an_publish.setEnabled(true);
        setVisibility(GONE);
    }

    /**
     * Drops any running or fill-after animation on the row and its icon and hides the icon.
     */
    private void resetItem(View row, ImageView icon) {
        row.clearAnimation();
        icon.clearAnimation();
        icon.setRotation(0);
        icon.setVisibility(GONE);
    }

    /**
     * Makes the view and button visible and plays the Lottie animation in a loop from progress 0;
     * this does not open the menu.
     */
    public  void show(){
        setVisibility(VISIBLE);
        an_publish.setVisibility(VISIBLE);
        an_publish.loop(true);
        an_publish.setProgress(0f);
        an_publish.playAnimation();
    }

    /**
     * Receives the Dynamic value of the tapped icon.
     */
    public interface OnClickPublishMenuListener {
        public void onClickMenu(PublishDynamicFragment.Dynamic dynamic);
    }

}
