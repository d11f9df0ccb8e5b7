/*
 * Drives a RecyclerView of full-screen profile cards. Each UserDataBean in the shared list is
 * bound into one ItemViewHolder, whose bind method fills the header, photo slots, dynamics,
 * certification, confession panel, details, partner preferences, hobbies and question sections of
 * one card. Card actions are mostly not handled here: they go out through OnBtnClickListener,
 * either as a numeric action code or as a typed callback carrying albums, a user or a confession
 * id. Vertical scrolling inside a card becomes tab and follow-button visibility requests through
 * the two listener interfaces. The two swipe animations are loaded once in the constructor and
 * report, when they end, the index last given to setCurrPostion, so callers set that index before
 * starting a swipe.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.FlagBean;
import com.obdario.yezai.common.entity.TestResultBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.entity.UserEmoBean;
import com.obdario.yezai.common.entity.UserFilesBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.ui.dynamic.adapter.DynamicImageAdapter;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.FightingItemView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * @describe 滑动卡片的实现
 */

public class RecommendCardAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Used to load the swipe animations and, in the scroll listener and the view holders, to size
     * things from the screen width and dp values; held for the adapter's whole lifetime.
     */
    protected Context mContext;
    /**
     * The list cards are bound from. setDatas refills it in place when it already exists, so a
     * list handed to the constructor is itself cleared and refilled by later setDatas calls.
     */
    protected List<UserDataBean> mDatas;

    /**
     * Receives tab show and hide requests from card scrolling and from showTabAndTitleBar; it may
     * be null, and each call site in this adapter checks for that before calling it.
     */
    private OnScrollChangeListener onScrollChangeListener;
    /**
     * Target of nearly every card action, of swipe-end reports and of scroll-driven follow-button
     * visibility; when null, each of those events is silently dropped because every use is guarded
     * by a null check.
     */
    private OnBtnClickListener btnClickListener;
    /**
     * Swipe-out animation started by setRightSwipe. It is loaded once and the same instance is
     * started on whatever view is passed in; its end callback reports left = false.
     */
    private Animation animationRight;
    /**
     * Counterpart started by setLeftSwipe; its end callback reports left = true.
     */
    private Animation animationLeft;
    /**
     * Card index reported when a swipe animation ends. It is read at the moment the animation
     * finishes, not when it starts, so the value current at that moment is the one sent.
     */
    private int currPostion = 0;

    /**
     * Keeps the data list by reference and both listeners, then builds the two swipe animations
     * with their end listeners, so they exist before setRightSwipe or setLeftSwipe can be called.
     */
    public RecommendCardAdapter(Context context, List<UserDataBean> data, OnScrollChangeListener onScrollChangeListener, OnBtnClickListener btnClickListener) {
        mContext = context;
        mDatas = data;
        this.onScrollChangeListener = onScrollChangeListener;
        this.btnClickListener = btnClickListener;

        animationRight = AnimationUtils.loadAnimation(context, R.anim.recommed_card_right);
        animationRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The direction flag is fixed for this animation; the index comes from currPostion
                // as it stands when the animation ends, and nothing is reported when no click
                // listener was supplied.
                if (btnClickListener != null) {
                    btnClickListener.onSwipeView(false, currPostion);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationLeft = AnimationUtils.loadAnimation(mContext, R.anim.recommed_card_left);
        animationLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Mirror of the right animation's end handler, reporting true as the direction
                // flag.
                if (btnClickListener != null) {
                    btnClickListener.onSwipeView(true, currPostion);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Every position uses the same card layout, so viewType is ignored and a new ItemViewHolder is
     * built with item_recommend_card each time RecyclerView asks for one.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = new ItemViewHolder(parent, R.layout.item_recommend_card);

        return viewHolder;
    }

    /**
     * Returns the holder's adapter position; RecyclerView gives NO_POSITION (-1) for a holder that
     * is not currently bound to an item.
     */
    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Fills the card from the bean at position, then installs all per-card listeners. They are set
     * again on every bind because holders are recycled: each new lambda replaces the old one and
     * captures this position's bean, so taps report the albums, user and confessions of the card
     * now shown.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Looked up by the bound position and captured by every listener below, so later clicks
        // use this bean even if the holder is rebound elsewhere afterwards only once the listeners
        // are replaced.
        UserDataBean bean = mDatas.get(position);

        // Holders come only from onCreateViewHolder, which builds ItemViewHolder, so this cast
        // guard passes for every holder this adapter creates.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder mHolder = (ItemViewHolder) holder;
            mHolder.bind(bean, position);

            // The cast selects the platform View scroll listener for the lambda instead of
            // NestedScrollView's own listener type; View.setOnScrollChangeListener exists from API
            // 23. Each scroll event recomputes follow-button, tab, menu, greeting and fade states
            // from scrollY alone.
            mHolder.nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // f is the scroll offset as a fraction of 680 px, and alpha below comes out as
                // about f × 100. Example: at scrollY 340, f is 0.5, (1 − 0.5) × 100 is 50, so
                // alpha is 50.
                float f = (float) Math.abs(scrollY) / Math.abs(680);

                int alpha = 100 - ((int) ((1 - f) * 100));
                if (alpha < 0) {
                    alpha = 0;
                }
                LogUtil.e("alpha = " + alpha);
                // Alpha under 60 hides the follow and service buttons and 60 or more shows them,
                // so the switch happens near scrollY 408; at scrollY 680 alpha reaches 100 and the
                // buttons stay shown for any further scroll.
                if (alpha >= 0 && alpha < 60) {
                    if (btnClickListener != null) {
                        btnClickListener.onShowFollowAndService(false);
                    }
                } else {
                    if (btnClickListener != null) {
                        btnClickListener.onShowFollowAndService(true);
                    }
                }

                // A negative delta means the content moved back toward the top, which asks for the
                // tab to be shown; a downward scroll, or an event with no vertical change, asks
                // for it to be hidden.
                int value = scrollY - oldScrollY;
                if (value < 0) {
                    if (onScrollChangeListener != null) {
                        onScrollChangeListener.OnIsShowTab(true);
                    }
                } else {
                    if (onScrollChangeListener != null) {
                        onScrollChangeListener.OnIsShowTab(false);
                    }
                }

                // The menu icon hides once scrollY passes the screen width minus 50 dp. Example:
                // if 50 dp were 150 px on a 1080 px wide screen, it hides past scrollY 930 and
                // comes back when the card is scrolled above that.
                if (DisplayUtil.getScreenWidth(mContext) < scrollY + DisplayUtil.dip2px(mContext, 50)) {
                    ((ItemViewHolder) holder).img_select_menu.setVisibility(View.INVISIBLE);
                } else {
                    ((ItemViewHolder) holder).img_select_menu.setVisibility(View.VISIBLE);
                }

                // The greeting icon disappears as soon as the card is scrolled more than 30 dp and
                // returns when scrolled back within that distance.
                if (DisplayUtil.dip2px(mContext, 30) < scrollY) {
                    ((ItemViewHolder) holder).img_pic_hi.setVisibility(View.INVISIBLE);
                } else {
                    ((ItemViewHolder) holder).img_pic_hi.setVisibility(View.VISIBLE);
                }

                // Fades the encourage layout linearly over the first 280 px of scroll: scrollY 0
                // gives 1, 140 gives 0.5, and 280 or more is clamped to 0 so the alpha never goes
                // negative.
                float encoyrageAlpha = 1 - (float) scrollY / 280;
                LogUtil.e("encoyrageAlpha = " + encoyrageAlpha);
                if (encoyrageAlpha <= 1) {
                    if (encoyrageAlpha < 0) {
                        encoyrageAlpha = 0;
                    }
                    ((ItemViewHolder) holder).encourage_an_layout.setAlpha(encoyrageAlpha);
                }
                LogUtil.e(DisplayUtil.getScreenWidth(mContext) + " , " + scrollY + " , " + oldScrollY + " , " + value);
            });

            //搭讪
            mHolder.img_pic_hi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnClickListener != null) {
                        // Only action code 16 is passed, with no user data, so the listener must
                        // take the current card from its own state, for example the index set
                        // through setCurrPostion.
                        btnClickListener.onClickView(16);
                    }
                }
            });

            //基础信息 聊天
            mHolder.img_baseinfor_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnClickListener != null) {
                        // The base-info, personal-data and viewpoint chat buttons all report the
                        // same code 8, so the listener cannot tell which of the three was tapped.
                        btnClickListener.onClickView(8);
                    }
                }
            });

            //个人资料 聊天
            mHolder.img_personal_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(8);
                    }
                }
            });

            //观点 聊天
            mHolder.img_viewpoint_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(8);
                    }
                }
            });

            //个人认证 我要认证
            mHolder.tv_authentication_btn.setOnClickListener(v -> {
                // The certification button and the name, face and network entries report codes 17,
                // 11, 12 and 13; none of them carries the bean, and bind decides which icons and
                // button text the user sees.
                if (btnClickListener != null) {
                    btnClickListener.onClickView(17);
                }
            });

            //姓名
            mHolder.tv_personal_authentication_name.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    btnClickListener.onClickView(11);
                }
            });

            //人脸识别
            mHolder.tv_personal_authentication_face.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    btnClickListener.onClickView(12);
                }
            });

            //网证去跳转
            mHolder.tv_personal_authentication_wangzheng.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    btnClickListener.onClickView(13);
                }
            });

            //查看照片
            mHolder.img_pic.setOnClickListener(v -> {
                // The cover slot opens the album viewer at index 0, and only when the list has at
                // least one photo. getAlbums() is read at tap time, so the viewer gets the list as
                // it is then.
                if (btnClickListener != null) {
                    if (bean.getAlbums().size() > 0) {
                        btnClickListener.onShowImage(0, bean.getAlbums());
                    }
                }
            });
            mHolder.img_pic1.setOnClickListener(v -> {
                // When the user has a cover video, bind shows its cover in slot 1, so a tap
                // reports code -1, the same code as the play button; otherwise slot 1 shows
                // albums[1] and the viewer opens there.
                if (!StringUtil.isEmpty(bean.getUser().getCoverVideo())) {
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(-1);
                    }
                } else {
                    if (btnClickListener != null) {
                        if (bean.getAlbums().size() > 0) {
                            btnClickListener.onShowImage(1, bean.getAlbums());
                        }
                    }
                }
            });
            mHolder.img_pic2.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    // Slot 2's album index depends on whether slot 1 is visible: visible gives 2,
                    // hidden gives 1. The viewer opens only if the album list is longer than that
                    // index.
                    if (mHolder.img_pic1.getVisibility() == View.VISIBLE) {
                        if (bean.getAlbums() != null && bean.getAlbums().size() > 2) {
                            btnClickListener.onShowImage(2, bean.getAlbums());
                        }
                    } else {
                        if (bean.getAlbums() != null && bean.getAlbums().size() > 1) {
                            btnClickListener.onShowImage(1, bean.getAlbums());
                        }
                    }
                }
            });
            // Slot 3 opens index 3 when slots 1 and 2 are both visible and index 2 when slot 1 is
            // hidden but slot 2 is visible; with slot 2 hidden a tap does nothing.
            mHolder.img_pic3.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    if (mHolder.img_pic1.getVisibility() == View.VISIBLE) {
                        if (mHolder.img_pic2.getVisibility() == View.VISIBLE) {
                            if (bean.getAlbums() != null && bean.getAlbums().size() > 3) {
                                btnClickListener.onShowImage(3, bean.getAlbums());
                            }
                        }
                    } else {
                        if (mHolder.img_pic2.getVisibility() == View.VISIBLE) {
                            if (bean.getAlbums() != null && bean.getAlbums().size() > 2) {
                                btnClickListener.onShowImage(2, bean.getAlbums());
                            }
                        }
                    }
                }
            });
            // Slot 4 walks the visibility of slots 1 to 3: all visible gives 4; slots 1 and 2
            // visible with 3 hidden gives 3; slot 1 hidden with 2 and 3 visible gives 3; slot 2
            // visible alone gives 2. Any case with slot 2 hidden reports nothing.
            mHolder.img_pic4.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    if (mHolder.img_pic1.getVisibility() == View.VISIBLE) {
                        if (mHolder.img_pic2.getVisibility() == View.VISIBLE) {
                            if (mHolder.img_pic3.getVisibility() == View.VISIBLE) {
                                if (bean.getAlbums() != null && bean.getAlbums().size() > 4) {
                                    btnClickListener.onShowImage(4, bean.getAlbums());
                                }
                            } else {
                                if (bean.getAlbums() != null && bean.getAlbums().size() > 3) {
                                    btnClickListener.onShowImage(3, bean.getAlbums());
                                }
                            }
                        }
                    } else {
                        if (mHolder.img_pic2.getVisibility() == View.VISIBLE) {
                            if (mHolder.img_pic3.getVisibility() == View.VISIBLE) {
                                if (bean.getAlbums() != null && bean.getAlbums().size() > 3) {
                                    btnClickListener.onShowImage(3, bean.getAlbums());
                                }
                            } else {
                                if (bean.getAlbums() != null && bean.getAlbums().size() > 2) {
                                    btnClickListener.onShowImage(2, bean.getAlbums());
                                }
                            }
                        }
                    }
                }
            });
            // Slot 5 uses the same nested visibility tests over slots 1 to 4. Example: all four
            // visible opens index 5; slot 1 hidden with slots 2, 3 and 4 visible opens index 4. As
            // with the other slots, the tap is ignored unless the list is longer than the chosen
            // index.
            mHolder.img_pic5.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    if (mHolder.img_pic1.getVisibility() == View.VISIBLE) {
                        if (mHolder.img_pic2.getVisibility() == View.VISIBLE) {
                            if (mHolder.img_pic3.getVisibility() == View.VISIBLE) {
                                if (mHolder.img_pic4.getVisibility() == View.VISIBLE) {
                                    if (bean.getAlbums() != null && bean.getAlbums().size() > 5) {
                                        btnClickListener.onShowImage(5, bean.getAlbums());
                                    }
                                } else {
                                    if (bean.getAlbums() != null && bean.getAlbums().size() > 4) {
                                        btnClickListener.onShowImage(4, bean.getAlbums());
                                    }
                                }
                            } else {
                                if (mHolder.img_pic4.getVisibility() == View.VISIBLE) {
                                    if (bean.getAlbums() != null && bean.getAlbums().size() > 4) {
                                        btnClickListener.onShowImage(4, bean.getAlbums());
                                    }
                                } else {
                                    if (bean.getAlbums() != null && bean.getAlbums().size() > 3) {
                                        btnClickListener.onShowImage(3, bean.getAlbums());
                                    }
                                }
                            }
                        }
                    } else {
                        if (mHolder.img_pic2.getVisibility() == View.VISIBLE) {
                            if (mHolder.img_pic3.getVisibility() == View.VISIBLE) {
                                if (mHolder.img_pic4.getVisibility() == View.VISIBLE) {
                                    if (bean.getAlbums() != null && bean.getAlbums().size() > 4) {
                                        btnClickListener.onShowImage(4, bean.getAlbums());
                                    }
                                } else {
                                    if (bean.getAlbums() != null && bean.getAlbums().size() > 3) {
                                        btnClickListener.onShowImage(3, bean.getAlbums());
                                    }
                                }
                            } else {
                                if (bean.getAlbums() != null && bean.getAlbums().size() > 2) {
                                    btnClickListener.onShowImage(2, bean.getAlbums());
                                }
                            }
                        }
                    }
                }
            });

            //分享
            mHolder.an_share.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    // Sharing hands the whole UserBean to the listener rather than an action code,
                    // so the listener needs no other lookup for this card.
                    btnClickListener.onShare(bean.getUser());
                }
            });

            //向TA/她表白去
            mHolder.tv_express_write.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    // Writing a confession reports code 14; bind hides this button when UserData
                    // reports a successful confession or when the shown confession is already
                    // accepted.
                    btnClickListener.onClickView(14);
                }
            });

            //加油
            mHolder.fightingView.setOnClickListener((male, female) -> {
                // The fighting view reports two flags, forwarded with the id of the first
                // confession in the bean's list; nothing is sent when the list is null or empty.
                if (btnClickListener != null) {
                    if (bean.getConfessionList() != null && bean.getConfessionList().size() > 0) {
                        // The element is cast to UserConfessionBean, so the confession list must
                        // hold only that type or the tap throws a ClassCastException.
                        UserConfessionBean confession = (UserConfessionBean) bean.getConfessionList().get(0);
                        btnClickListener.onFighting(confession.getId(), male, female);
                    }
                }
            });

            //查看关于TA/她的全部加油信息
            mHolder.tv_express_all.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    // Viewing all encouragement messages reports code 15; bind shows this link
                    // only for a pending confession and hides it otherwise.
                    btnClickListener.onClickView(15);
                }
            });

            mHolder.tv_shield_report.setOnClickListener(v -> {
                if (btnClickListener != null) {
                    // The shield and report text reports -2, the same code OnViewClick sends for
                    // the menu icon, so both open the same action in the listener.
                    btnClickListener.onClickView(-2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before any data
        // arrives.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Copies the incoming items to a temporary list first because datas may be the very list held
     * in mDatas; clearing mDatas before copying would then empty the source and leave no cards. A
     * null argument clears the existing list, and when mDatas is still null the argument is
     * adopted by reference. The whole list is rebound afterwards.
     */
    public void setDatas(List<UserDataBean> datas) {
        if (mDatas != null) {
            if (datas != null) {
                List<UserDataBean> tempDatas = new ArrayList<>();
                tempDatas.addAll(datas);
                mDatas.clear();
                mDatas.addAll(tempDatas);
            } else {
                mDatas.clear();
            }
        } else {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public List<UserDataBean> getDatas() {
        // Returns the live list, not a copy; changes made through it reach the RecyclerView only
        // after a notify call.
        return mDatas;
    }

    public UserDataBean getItem(int postion) {
        // Returns null for a negative index, an index at or past the end, or when no list is set,
        // instead of throwing.
        if (postion > -1 && mDatas != null && mDatas.size() > postion) {
            return mDatas.get(postion);
        } else {
            return null;
        }
    }

    protected boolean isEnabled(int viewType) {
        // Every view type is reported as enabled.
        return true;
    }

    /**
     * Puts the host back into its top-of-card state: tab shown and follow and service buttons
     * hidden, the same pair of states the scroll listener produces when scrolling back up near the
     * top.
     */
    public void showTabAndTitleBar() {
        if (onScrollChangeListener != null) {
            onScrollChangeListener.OnIsShowTab(true);
        }
        if (btnClickListener != null) {
            btnClickListener.onShowFollowAndService(false);
        }
    }

    /**
     * Holds the ButterKnife-bound views of one card plus the child adapters for its image grid,
     * details, hobbies, partner preferences and confession helpers. As an inner class it reads the
     * adapter's context and listeners directly. bind fills it for one user, using the helper
     * methods that build the label lists and sentences it shows.
     */
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.card_layout)
        public View card_layout;

        //xinxi
        @BindView(R.id.img_pic_bg)
        ImageView img_pic_bg;
        /**
         * Photo slots 1 to 5 are filled in order from the album list by bind; slot 1 may show a
         * video cover instead, and the click handlers in onBindViewHolder derive album indexes
         * from which slots are visible.
         */
        @BindView(R.id.img_pic1)
        ImageView img_pic1;
        @BindView(R.id.img_pic2)
        ImageView img_pic2;
        @BindView(R.id.img_pic3)
        ImageView img_pic3;
        @BindView(R.id.img_pic4)
        ImageView img_pic4;
        @BindView(R.id.img_pic5)
        ImageView img_pic5;
        /**
         * Greeting icon; the scroll listener hides it once the card scrolls past 30 dp.
         */
        @BindView(R.id.img_pic_hi)
        ImageView img_pic_hi;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        /**
         * Shown only when slot 1 holds a video cover; tapping it reports code -1 through
         * OnViewClick.
         */
        @BindView(R.id.img_play)
        ImageView img_play;
        /**
         * Hidden by the scroll listener once the card is scrolled roughly a screen width down.
         */
        @BindView(R.id.img_select_menu)
        ImageView img_select_menu;
        @BindView(R.id.img_recommend_certification)
        ImageView img_recommend_certification;
        @BindView(R.id.img_recommend_vip)
        ImageView img_recommend_vip;
        @BindView(R.id.tv_recommend_name)
        TextView tv_recommend_name;
        @BindView(R.id.tv_recommend_online)
        TextView tv_recommend_online;
        @BindView(R.id.tv_recommend_flag)
        TextView tv_recommend_flag;
        @BindView(R.id.tv_recommend_flag1)
        TextView tv_recommend_flag1;
        @BindView(R.id.tv_baseinfor_msg)
        TextView tv_baseinfor_msg;
        /**
         * Faded out by the scroll listener over the first 280 px of scroll.
         */
        @BindView(R.id.encourage_an_layout)
        View encourage_an_layout;
        @BindView(R.id.tv_pic_num)
        TextView tv_pic_num;

        /**
         * Dynamics section; bind shows it when there are image files or a text-only latest dynamic
         * and hides it otherwise.
         */
        @BindView(R.id.dynamic_item)
        View dynamic_item;
        @BindView(R.id.tv_dynamic_title)
        TextView tv_dynamic_title;
        @BindView(R.id.tv_dynamic_num)
        TextView tv_dynamic_num;
        /**
         * Three-column grid holding up to nine dynamic images.
         */
        @BindView(R.id.recyclerViewImg)
        RecyclerView recyclerViewImg;
        @BindView(R.id.tv_dynamic_text)
        TextView tv_dynamic_text;

        /**
         * Confession panel, made visible in the constructor and filled by toBoyExpress or
         * toGirlExpress.
         */
        @BindView(R.id.confession_view)
        View confession_view;
        /**
         * Share button backed by an animated GIF drawable that the constructor restarts.
         */
        @BindView(R.id.an_share)
        GifImageView an_share;
        @BindView(R.id.tv_authentication_btn)
        TextView tv_authentication_btn;
        @BindView(R.id.mate_layout)
        View mate_layout;
        @BindView(R.id.tv_personal_authentication_name)
        TextView tv_personal_authentication_name;
        @BindView(R.id.tv_personal_authentication_wangzheng)
        TextView tv_personal_authentication_wangzheng;
        @BindView(R.id.tv_personal_authentication_face)
        TextView tv_personal_authentication_face;
        @BindView(R.id.img_viewpoint_chat)
        ImageView img_viewpoint_chat;
        @BindView(R.id.tv_personal_data)
        TextView tv_personal_data;
        @BindView(R.id.tv_personal_id)
        TextView tv_personal_id;
        @BindView(R.id.img_personal_chat)
        ImageView img_personal_chat;
        /**
         * Wrapping list of profile detail labels; tv_show_details switches it to show-more mode.
         */
        @BindView(R.id.recyclerViewDetails)
        RecyclerView recyclerViewDetails;
        @BindView(R.id.tv_show_details)
        TextView tv_show_details;
        /**
         * Wrapping list of partner preference labels, hidden with mate_layout when there are none.
         */
        @BindView(R.id.recyclerViewMate)
        RecyclerView recyclerViewMate;
        @BindView(R.id.tv_show_mate)
        TextView tv_show_mate;
        /**
         * Filled by setCombenedChartDatas and styled by initCombinedChart.
         */
        @BindView(R.id.combinedChart)
        CombinedChart combinedChart;
        @BindView(R.id.tv_recommend_mindtest_text)
        TextView tv_recommend_mindtest_text;
        @BindView(R.id.tv_recommend_mindtest_title)
        TextView tv_recommend_mindtest_title;
        @BindView(R.id.tv_recommend_mindtest_type)
        TextView tv_recommend_mindtest_type;
        @BindView(R.id.tv_mindtest_title)
        TextView tv_mindtest_title;
        @BindView(R.id.tv_mindtest_sex)
        TextView tv_mindtest_sex;
        @BindView(R.id.notest_mindtest_layout)
        View notest_mindtest_layout;
        @BindView(R.id.hobbies_layout)
        View hobbies_layout;
        @BindView(R.id.recyclerViewHobbies)
        RecyclerView recyclerViewHobbies;
        @BindView(R.id.viewpoit_item)
        View viewpoit_item;
        @BindView(R.id.tv_viewpoint_title)
        TextView tv_viewpoint_title;
        @BindView(R.id.tv_viewpoint_num)
        TextView tv_viewpoint_num;
        @BindView(R.id.tv_viewpoint_question)
        TextView tv_viewpoint_question;
        @BindView(R.id.tv_viewpoint_answer)
        TextView tv_viewpoint_answer;
        /**
         * Outer scroller of the card; the inner lists have nested scrolling turned off so this
         * view alone scrolls, and its scroll events drive the listener set in onBindViewHolder.
         */
        @BindView(R.id.nestedScrollView)
        NestedScrollView nestedScrollView;
        @BindView(R.id.img_recommend_mindtest_head)
        CircleImageView img_recommend_mindtest_head;
        @BindView(R.id.img_recommend_mindtest_myhead)
        CircleImageView img_recommend_mindtest_myhead;
        @BindView(R.id.shield_report_layout)
        View shield_report_layout;
        @BindView(R.id.tv_shield_report)
        TextView tv_shield_report;

        //表白
        @BindView(R.id.img_baseinfor_chat)
        public ImageView img_baseinfor_chat;
        @BindView(R.id.img_nolove)
        public ImageView img_nolove;
        @BindView(R.id.img_love)
        public ImageView img_love;
        @BindView(R.id.recyclerView_express)
        RecyclerView recyclerView_express;
        @BindView(R.id.tv_express_write)
        TextView tv_express_write;
        /**
         * Custom view whose two-flag click is forwarded as onFighting, and which each confession
         * state initialises with initView.
         */
        @BindView(R.id.fightingView)
        public FightingItemView fightingView;
        @BindView(R.id.tv_express_title)
        TextView tv_express_title;
        @BindView(R.id.img_left_head)
        CircleImageView img_left_head;
        /**
         * Lottie view shown and played only in the pending confession state.
         */
        @BindView(R.id.an_express)
        LottieAnimationView an_express;
        @BindView(R.id.img_right_head)
        CircleImageView img_right_head;
        @BindView(R.id.tv_express_who)
        TextView tv_express_who;
        @BindView(R.id.tv_express_from)
        TextView tv_express_from;
        @BindView(R.id.tv_express_count)
        TextView tv_express_count;
        @BindView(R.id.tv_express_all)
        TextView tv_express_all;
        @BindView(R.id.tv_express_content)
        TextView tv_express_content;

        /**
         * GIF drawable of the share button, kept so it can be paused, rewound and restarted in the
         * constructor.
         */
        private GifDrawable shareDraw = null;

        //性格
        protected String[] suppliers = new String[]{"外向", "追求", "自主", "亲密", "随性", "融入"};

        /**
         * Pixel width left for the nickname; bind resets it to screen width minus 50 dp, then
         * takes off the VIP and certification icon widths before the online label's width is
         * subtracted in a posted task.
         */
        private int nameWidth = 120;
        private DynamicImageAdapter dynamicImageAdapter;
        private DetailsAdapter detailsAdapter;
        private HobbiesAdapter hobbiesAdapter;
        /**
         * A second DetailsAdapter instance for partner preferences, so expanding one list does not
         * expand the other.
         */
        private DetailsAdapter mateAdapter;
        /**
         * Shows the avatars of people who encouraged a confession, in a horizontal row.
         */
        private ConfessionUserAdapter confessionUserAdapter;

        /**
         * The bound fields are used right after super, so BaseViewHolder must already have bound
         * them. Each inner RecyclerView gets its layout manager and an empty adapter once per
         * holder; bind later only refills those adapters, so a recycled holder reuses them instead
         * of creating new ones.
         */
        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            // The outer scroller takes part in nested scrolling so its scroll events reach the
            // listener set in onBindViewHolder.
            nestedScrollView.setNestedScrollingEnabled(true);

            // setHasFixedSize tells each inner list its own size does not depend on its content;
            // nested scrolling is turned off so drags go to the outer scroller, and
            // focusable-in-touch-mode is cleared so the lists do not take focus.
            recyclerViewImg.setHasFixedSize(true);
            recyclerViewImg.setNestedScrollingEnabled(false);
            recyclerViewImg.setFocusableInTouchMode(false);
            recyclerViewDetails.setHasFixedSize(true);
            recyclerViewDetails.setNestedScrollingEnabled(false);
            recyclerViewDetails.setFocusableInTouchMode(false);

            recyclerViewDetails.setHasFixedSize(true);
            recyclerViewDetails.setNestedScrollingEnabled(false);
            recyclerViewDetails.setFocusableInTouchMode(false);


            // Three-column grid; tapping any image reports code 1, the same code the dynamics
            // links send through OnViewClick, so the tapped item and its position are not passed
            // on.
            recyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
            dynamicImageAdapter = new DynamicImageAdapter(new ArrayList<>(), (item, position) -> {
                if (btnClickListener != null) {
                    btnClickListener.onClickView(1);
                }
            });
            recyclerViewImg.setAdapter(dynamicImageAdapter);

            // Detail labels run in rows, wrap onto new rows when a row is full, and are centered
            // on each row.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.CENTER);
            recyclerViewDetails.setLayoutManager(layoutManager);
            detailsAdapter = new DetailsAdapter(new ArrayList<>());
            recyclerViewDetails.setAdapter(detailsAdapter);

            recyclerViewHobbies.setLayoutManager(new LinearLayoutManager(mContext));
            hobbiesAdapter = new HobbiesAdapter(new ArrayList<>());
            recyclerViewHobbies.setAdapter(hobbiesAdapter);

            // Partner preferences use the same wrapping, centered layout as the detail labels.
            FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(mContext);
            layoutManager2.setFlexDirection(FlexDirection.ROW);
            layoutManager2.setFlexWrap(FlexWrap.WRAP);
            layoutManager2.setJustifyContent(JustifyContent.CENTER);
            recyclerViewMate.setLayoutManager(layoutManager2);
            mateAdapter = new DetailsAdapter(new ArrayList<>());
            recyclerViewMate.setAdapter(mateAdapter);

            // Helper avatars under a confession scroll horizontally in one row.
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
            layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView_express.setLayoutManager(layoutManager1);
            confessionUserAdapter = new ConfessionUserAdapter(new ArrayList<>());
            recyclerView_express.setAdapter(confessionUserAdapter);

            // These sections start visible on every new holder; the confession methods then hide
            // or show parts inside the confession view per card.
            confession_view.setVisibility(View.VISIBLE);
            shield_report_layout.setVisibility(View.VISIBLE);
            an_share.setVisibility(View.VISIBLE);
            // The drawable is cast to GifDrawable, so the share view's image must be a GIF or the
            // constructor throws. Pausing and rewinding before start makes each new holder play
            // from the first frame, and a loop count of 0 makes the GIF repeat without end.
            shareDraw = (GifDrawable) an_share.getDrawable();
            shareDraw.pause();
            shareDraw.seekTo(0);
            shareDraw.setLoopCount(0);
            shareDraw.start();

        }

        /**
         * Sets the chart's fixed look: no border, no description, no pinch zoom, a 1.2 s animation
         * along Y, a hidden legend marker and both Y axes disabled with a floor of 0.
         */
        private void initCombinedChart() {
            combinedChart.setDrawBorders(false);
            combinedChart.getDescription().setEnabled(false);
            combinedChart.setPinchZoom(false);    //按比例放大缩小图表
            combinedChart.animateY(1200);

            // 图例
            Legend l = combinedChart.getLegend();//最下方的圈圈
            // A form size of 0 hides the legend's colour markers while the legend itself stays in
            // place.
            l.setFormSize(0);//图例大小设为0即隐藏

            YAxis leftAxis = combinedChart.getAxisLeft();
            leftAxis.setEnabled(false);
            leftAxis.setDrawGridLines(false);
            // The floor of 0 makes the fixed-height bars and the score lines start from the bottom
            // of the chart even though the axis itself is not drawn.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGranularity(5.0f);
            leftAxis.setLabelCount(5);

            YAxis rightAxis = combinedChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setGranularity(5.0f);  //Y轴显示数据的间隔
            rightAxis.setAxisMinimum(0f);
            rightAxis.setLabelCount(5);


        }

        /**
         * Fills every section of one card and returns at once, keeping whatever the recycled views
         * showed before, when the bean has no UserBean. albumCount threads through the interleaved
         * steps: it starts at 1 because index 0 holds the cover after reordering, and each filled
         * slot from 1 to 4 advances it, so the slot steps must keep their order to show
         * consecutive photos.
         */
        public void bind(UserDataBean userDataBean, int postion) {
            UserBean user = userDataBean.getUser();
            if (user == null) {
                return;
            }

            // alnum counts every photo for the summary line; albumCount is the next album index a
            // photo slot will take.
            int alnum = 0;
            int albumCount = 1;
            ArrayList<UserAlbumsBean> albums = userDataBean.getAlbums();
            if (albums != null) {
                alnum = albums.size();

                // 把第一张标记为封面的照片移到最前
                UserAlbumsBean indexBean = null;
                // Only the first photo with imgFlag 1 is moved, and the list is changed in place;
                // with no flagged photo the order stays as received. Example: flags [0, 0, 1, 1]
                // end up as the third photo first, then the first, second and fourth.
                for (int i = 0; i < albums.size(); i++) {
                    if (albums.get(i).getImgFlag() == 1) {
                        indexBean = albums.get(i);
                        break;
                    }
                }
                if (indexBean != null) {
                    albums.remove(indexBean);
                    albums.add(0, indexBean);
                }
            }

            // Without an avatar, sex "0" gets the boy placeholder and any other value the girl
            // placeholder as the card background.
            if (MainApplication.isAvatarEmpty(user.getAvatar())) {
                if (user.getSex().equals("0")) {
                    GlideUtils.displayAvatar(img_pic_bg.getContext(), R.mipmap.ic_head_boy, img_pic_bg);
                } else {
                    GlideUtils.displayAvatar(img_pic_bg.getContext(), R.mipmap.ic_head_girl, img_pic_bg);
                }
            } else {
                GlideUtils.displayRecommendAvatar(img_pic_bg.getContext(), user.getAvatar(), img_pic_bg);
            }

            tv_recommend_name.setText(StringUtil.isEmpty(user.getNickName()) ? "" : user.getNickName());
            // Starts the name width budget as the screen width minus 50 dp; the VIP, certification
            // and online label widths are taken off it later in bind.
            nameWidth = DisplayUtil.getScreenWidth(tv_recommend_name.getContext()) - DisplayUtil.dip2px(tv_recommend_name.getContext(), 50);

            //地区，年龄，学历，身高
            String flag = "";
            // Builds the one-line summary from city, age, education, height and industry, adding
            // the " · " separator only after something is already present. Example: no city, age
            // "28", no education and height 170 give "28岁 · 170cm".
            if (!StringUtil.isEmpty(user.getWorkAddrCityName())) {
                flag = user.getWorkAddrCityName();
            }

            if (!StringUtil.isEmpty(user.getAge())) {
                if (!StringUtil.isEmpty(flag)) {
                    flag = flag + " · " + user.getAge() + "岁";
                } else {
                    flag = flag + user.getAge() + "岁";
                }
            }

            if (!StringUtil.isEmpty(user.getEducation())) {
                if (!StringUtil.isEmpty(flag)) {
                    flag = flag + " · " + MenuConfig.getEducation(user.getEducation()).name;
                } else {
                    flag = flag + MenuConfig.getEducation(user.getEducation()).name;
                }
            }

            // The height > 0 test is what decides this part, so a zero or negative height is left
            // out of the summary.
            if (!StringUtil.isEmpty("" + user.getHeight()) && user.getHeight() > 0) {
                if (!StringUtil.isEmpty(flag)) {
                    flag = flag + " · " + user.getHeight() + "cm";
                } else {
                    flag = flag + user.getHeight() + "cm";
                }
            }

            //行业
            if (!StringUtil.isEmpty(user.getOccBigCategory())) {
                if (!StringUtil.isEmpty(flag)) {
                    flag = flag + " · " + user.getOccBigCategory();
                } else {
                    flag = flag + user.getOccBigCategory();
                }
            }
            tv_recommend_flag.setText(flag);

            String flag1 = "";
            //动态有**条
            if (userDataBean.getDynamicNum() > 0) {
                // Second summary line: dynamic count, photo count and viewpoint count joined by "
                // | ", each only when present. Example: 3 dynamics, 5 photos and two points, one
                // with neither content nor answer, give "3条动态 | 5张照片 | 1条观点".
                flag1 = userDataBean.getDynamicNum() + "条动态";
            }

            //照片有**张
            if (alnum > 0) {
                if (!StringUtil.isEmpty(flag1)) {
                    flag1 = flag1 + " | " + alnum + "张照片";
                } else {
                    flag1 = flag1 + alnum + "张照片";
                }
            }

            //观点有**条
            if (userDataBean.getPoints() != null && userDataBean.getPoints().size() > 0) {
                // Points with neither content nor answer are not counted, but the part is still
                // added whenever the list is non-empty, so a list of only empty points shows a
                // count of 0.
                int pointNum = 0;
                for (int i = 0; i < userDataBean.getPoints().size(); i++) {
                    if (StringUtil.isEmpty(((UserPointBean) userDataBean.getPoints().get(i)).getContent())
                            && StringUtil.isEmpty(((UserPointBean) userDataBean.getPoints().get(i)).getAnswercontent())) {
                        continue;
                    }
                    pointNum = pointNum + 1;
                }
                if (!StringUtil.isEmpty(flag1)) {
                    flag1 = flag1 + " | " + pointNum + "条观点";
                } else {
                    flag1 = flag1 + pointNum + "条观点";
                }
            }

            tv_recommend_flag1.setText(flag1);

            if (!StringUtil.isEmpty(user.getIsVipMember()) && user.getIsVipMember().equals("1")) {
                // The VIP icon's width is taken off the name budget so the name, the icons and the
                // online label fit on one row.
                img_recommend_vip.setVisibility(View.VISIBLE);
                int w = DisplayUtil.getImgWidth(img_recommend_vip.getContext(), R.mipmap.ic_me_vip);
                nameWidth = nameWidth - w;
            } else {
                img_recommend_vip.setVisibility(View.GONE);
            }

            // When the introduction is empty, the text shown is a generated sentence about partner
            // preferences, or about the user's own details when no preference is filled.
            String intro = StringUtil.isEmpty(user.getIntroduce()) ? getMatesStr(user) : user.getIntroduce();
            tv_baseinfor_msg.setText(intro);

            tv_dynamic_num.setText("(" + userDataBean.getDynamicNum() + "条)");

            // Three cases decide the dynamics section: image files show up to nine images and hide
            // the text, a text-only latest dynamic shows that text, and neither hides the section
            // and slot 1. In the first two cases slot 1 shows the cover video if there is one,
            // otherwise albums[1], which is when albumCount moves to 2.
            if (userDataBean.getFiles() != null && userDataBean.getFiles().size() > 0) {
                LogUtil.e("有图片动态********");
                if (!StringUtil.isEmpty(user.getCoverVideo())) {
                    GlideUtils.displayVideoCover(img_pic1.getContext(), user.getCoverVideo(), img_pic1);
                    img_pic1.setVisibility(View.VISIBLE);
                    img_play.setVisibility(View.VISIBLE);
                } else {
                    img_play.setVisibility(View.GONE);
                    if (userDataBean.getAlbums() != null && 1 < albums.size()) {
                        GlideUtils.displayBigImage(img_pic1.getContext(), albums.get(1).getImgUrl(), img_pic1);
                        img_pic1.setVisibility(View.VISIBLE);
                        albumCount = 2;
                    } else {
                        img_pic1.setVisibility(View.GONE);
                    }
                }

                tv_dynamic_text.setVisibility(View.GONE);

                List<UserAlbumsBean> listImages = new ArrayList<>();
                // At most the first nine files are read, and any with an empty URL is skipped, so
                // the grid may hold fewer than nine. Example: 12 files with one empty URL among
                // the first nine give eight images.
                for (int i = 0; i < (userDataBean.getFiles().size() > 9 ? 9 : userDataBean.getFiles().size()); i++) {
                    if (!StringUtil.isEmpty(((UserFilesBean) userDataBean.getFiles().get(i)).getFileUrl())) {
                        listImages.add(new UserAlbumsBean(((UserFilesBean) userDataBean.getFiles().get(i)).getId(), ((UserFilesBean) userDataBean.getFiles().get(i)).getFileUrl()));
                    }
                }
                dynamicImageAdapter.upDatas(listImages);

                dynamic_item.setVisibility(View.VISIBLE);
            } else {
                if (userDataBean.getLastDynamic() != null && !StringUtil.isEmpty(userDataBean.getLastDynamic().getPubText())) {
                    LogUtil.e("有文本动态********");
                    dynamic_item.setVisibility(View.VISIBLE);
                    tv_dynamic_text.setVisibility(View.VISIBLE);
                    tv_dynamic_text.setText(userDataBean.getLastDynamic().getPubText());
                    if (!StringUtil.isEmpty(user.getCoverVideo())) {
                        GlideUtils.displayVideoCover(img_pic1.getContext(), user.getCoverVideo(), img_pic1);
                        img_pic1.setVisibility(View.VISIBLE);
                        img_play.setVisibility(View.VISIBLE);
                    } else {
                        img_play.setVisibility(View.GONE);
                        if (userDataBean.getAlbums() != null && 1 < albums.size()) {
                            GlideUtils.displayBigImage(img_pic1.getContext(), albums.get(1).getImgUrl(), img_pic1);
                            img_pic1.setVisibility(View.VISIBLE);
                            albumCount = 2;
                        } else {
                            img_pic1.setVisibility(View.GONE);
                        }
                    }
                } else {
                    LogUtil.e("没有动态********");
                    dynamic_item.setVisibility(View.GONE);
                    // With no dynamics at all slot 1 is hidden and albumCount stays 1, so slot 2
                    // takes albums[1].
                    img_pic1.setVisibility(View.GONE);
                }
            }

            // Slot 2 takes the next unused photo. Example with four photos and no video: slot 1
            // shows albums[1], slot 2 albums[2], slot 3 albums[3], and slots 4 and 5 are hidden
            // because albumCount has reached 4.
            if (userDataBean.getAlbums() != null && albums.size() > albumCount) {
                GlideUtils.displayBigImage(img_pic2.getContext(), albums.get(albumCount).getImgUrl(), img_pic2);
                albumCount++;
                img_pic2.setVisibility(View.VISIBLE);
            } else {
                img_pic2.setVisibility(View.GONE);
            }

            //个人认证
            if (!StringUtil.isEmpty(user.getRealAuthStatus()) && user.getRealAuthStatus().equals("2")) {
                // Reached for status "2": the badge and the highlighted name icon are shown. The
                // button then depends on the user held by UserData: hidden but still taking space
                // when that user is also status "2", otherwise labelled "我要认证"; an uncertified
                // shown user gets "邀请认证" instead.
                img_recommend_certification.setVisibility(View.VISIBLE);
                Drawable top = itemView.getResources().getDrawable(R.mipmap.ic_authentication_name_);
                tv_personal_authentication_name.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);

                // Posted so the badge width is taken off later on the UI thread; it is queued
                // before the post on tv_recommend_online, which reads nameWidth to set the name's
                // maximum width.
                img_recommend_certification.post(() -> {
                    int w = DisplayUtil.getImgWidth(img_recommend_certification.getContext(), R.mipmap.ic_recommend_certification);
                    nameWidth = nameWidth - w;
                });

                if (!StringUtil.isEmpty(UserData.getUser().getRealAuthStatus())
                        && UserData.getUser().getRealAuthStatus().equals("2")) {
                    tv_authentication_btn.setVisibility(View.INVISIBLE);
                } else {
                    tv_authentication_btn.setVisibility(View.VISIBLE);
                    tv_authentication_btn.setText("我要认证");
                }
            } else {
                img_recommend_certification.setVisibility(View.GONE);
                tv_authentication_btn.setVisibility(View.VISIBLE);
                tv_authentication_btn.setText("邀请认证");

                Drawable top = itemView.getResources().getDrawable(R.mipmap.ic_authentication_name);
                tv_personal_authentication_name.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            }

            // Shows the IP territory when known and "在线" otherwise; the label's measured width
            // then limits the name.
            if (!StringUtil.isEmpty(user.getTerritory())) {
                tv_recommend_online.setText("IP属地:" + user.getTerritory());
            } else {
                tv_recommend_online.setText("在线");
            }

            //姓名和IP属地
            tv_recommend_online.post(() -> {
                // Runs after layout so getMeasuredWidth returns the real label width; the name may
                // use whatever budget is left. Example: a 930 px budget less a 60 px VIP icon and
                // a 200 px label gives a 670 px maximum width.
                tv_recommend_name.setMaxWidth(nameWidth - tv_recommend_online.getMeasuredWidth());
                tv_recommend_name.requestFocus();
            });

            // Face and network certification only change the icon above each entry: status "2"
            // uses the highlighted variant, any other value the plain one.
            if (!StringUtil.isEmpty(user.getFaceAuthStatus()) && user.getFaceAuthStatus().equals("2")) {
                Drawable top = itemView.getResources().getDrawable(R.mipmap.ic_authentication_face_);
                tv_personal_authentication_face.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            } else {
                Drawable top = itemView.getResources().getDrawable(R.mipmap.ic_authentication_face);
                tv_personal_authentication_face.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            }

            if (!StringUtil.isEmpty(user.getNetworkAuthStatus()) && user.getNetworkAuthStatus().equals("2")) {
                Drawable top = itemView.getResources().getDrawable(R.mipmap.ic_authentication_wangzheng_);
                tv_personal_authentication_wangzheng.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            } else {
                Drawable top = itemView.getResources().getDrawable(R.mipmap.ic_authentication_wangzheng);
                tv_personal_authentication_wangzheng.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
            }

            if (albums != null && albums.size() > albumCount) {
                // Slot 3 continues from the albumCount left by slot 2, so it is hidden whenever
                // the list has no photo at that index.
                GlideUtils.displayBigImage(img_pic3.getContext(), albums.get(albumCount).getImgUrl(), img_pic3);
                albumCount++;
                img_pic3.setVisibility(View.VISIBLE);
            } else {
                img_pic3.setVisibility(View.GONE);
            }

            //表白成功去除掉去表白
            if (UserData.isConfessionSucess()) {
                // Decided before the confession methods run; in the accepted confession state they
                // hide this button again, so their later call wins.
                tv_express_write.setVisibility(View.INVISIBLE);
            } else {
                tv_express_write.setVisibility(View.VISIBLE);
            }
            // Sex "0" uses the 他 titles and toBoyExpress; any other value, an empty one included,
            // takes the 她 titles and toGirlExpress.
            if (!StringUtil.isEmpty(user.getSex()) && user.getSex().equals("0")) {
                //男
                tv_dynamic_title.setText("他的动态");
                tv_mindtest_title.setText("他的心有灵析");
                tv_mindtest_sex.setText("他");
                tv_viewpoint_title.setText("他的问答");
                tv_personal_data.setText("他的资料");
                toBoyExpress(userDataBean);
            } else {
                //girl
                tv_dynamic_title.setText("她的动态");
                tv_mindtest_title.setText("她的心有灵析");
                tv_mindtest_sex.setText("她");
                tv_viewpoint_title.setText("她的问答");
                tv_personal_data.setText("她的资料");
                toGirlExpress(userDataBean);
            }

            // The member id is shown in brackets after the personal data title.
            tv_personal_id.setText("(ID:" + user.getMemberId() + ")");

            ArrayList<FlagBean> detailsList = getDetails(user);
            detailsAdapter.upDatas(detailsList);
            // The detail list is rebuilt on each bind, and the expand link is shown only when
            // there are at least 8 labels.
            if (detailsList.size() < 8) {
                tv_show_details.setVisibility(View.INVISIBLE);
            } else {
                tv_show_details.setVisibility(View.VISIBLE);
            }

            ArrayList<FlagBean> mateList = getMates(user.getMateSelection());
            // An empty preference list hides the whole section; otherwise the same 8-label
            // threshold decides whether the expand link appears.
            if (mateList.size() > 0) {
                mate_layout.setVisibility(View.VISIBLE);

                mateAdapter.upDatas(mateList);

                if (mateList.size() < 8) {
                    tv_show_mate.setVisibility(View.INVISIBLE);
                } else {
                    tv_show_mate.setVisibility(View.VISIBLE);
                }
            } else {
                mate_layout.setVisibility(View.GONE);
            }

            if (albums != null && albums.size() > albumCount) {
                // Slot 4 takes the next index after slot 3 and advances albumCount for slot 5.
                GlideUtils.displayBigImage(img_pic4.getContext(), albums.get(albumCount).getImgUrl(), img_pic4);
                albumCount++;
                img_pic4.setVisibility(View.VISIBLE);
            } else {
                img_pic4.setVisibility(View.GONE);
            }

            //兴趣爱好
            ArrayList<FlagBean> hobbies = getHobbies(user);
            if (hobbies != null && hobbies.size() > 0) {
                // getHobbies never returns null here, so the section hides exactly when no hobby
                // field is filled.
                hobbies_layout.setVisibility(View.VISIBLE);
                hobbiesAdapter.upDatas(hobbies);
            } else {
                hobbies_layout.setVisibility(View.GONE);
            }

            if (albums != null && albums.size() > albumCount) {
                // Slot 5 is last, so albumCount is not advanced; photos after the one shown here
                // do not appear on the card.
                GlideUtils.displayBigImage(img_pic5.getContext(), albums.get(albumCount).getImgUrl(), img_pic5);
                img_pic5.setVisibility(View.VISIBLE);
            } else {
                img_pic5.setVisibility(View.GONE);
            }

            //观点
            if (userDataBean.getPoints() != null && userDataBean.getPoints().size() > 0) {
                // The bracketed count skips empty points as the summary does, but the preview
                // comes from the first point only: its answer, then "。" and its content when both
                // exist, or the content alone. If the first point has neither, the preview is
                // hidden even when later points have text.
                int number = 0;
                for (int i = 0; i < userDataBean.getPoints().size(); i++) {
                    if (StringUtil.isEmpty(((UserPointBean) userDataBean.getPoints().get(i)).getContent())
                            && StringUtil.isEmpty(((UserPointBean) userDataBean.getPoints().get(i)).getAnswercontent())) {
                        continue;
                    }
                    number = number + 1;
                }
                tv_viewpoint_num.setText("(" + number + "条)");
                UserPointBean firstPoint = (UserPointBean) userDataBean.getPoints().get(0);
                if (!StringUtil.isEmpty(firstPoint.getAnswercontent())) {
                    viewpoit_item.setVisibility(View.VISIBLE);
                    tv_viewpoint_question.setText(firstPoint.getTitle());
                    if (!StringUtil.isEmpty(firstPoint.getContent())) {
                        tv_viewpoint_answer.setText(firstPoint.getAnswercontent() + "。" + firstPoint.getContent());
                    } else {
                        tv_viewpoint_answer.setText(firstPoint.getAnswercontent());
                    }
                } else if (!StringUtil.isEmpty(firstPoint.getContent())) {
                    viewpoit_item.setVisibility(View.VISIBLE);
                    tv_viewpoint_question.setText(firstPoint.getTitle());
                    tv_viewpoint_answer.setText(firstPoint.getContent());
                } else {
                    viewpoit_item.setVisibility(View.GONE);
                }
            } else {
                viewpoit_item.setVisibility(View.GONE);
            }
        }

        /**
         * ButterKnife routes taps on the listed views here; a quick second tap is dropped by
         * KeyboardUtil.isFastDoubleClick before any branch runs.
         */
        @OnClick({R.id.tv_show_details, R.id.tv_show_mate, R.id.tv_recommend_mindtest, R.id.img_recommend_soul,
                R.id.tv_viewpoint_all, R.id.tv_dynamic_all, R.id.img_select_menu,
                R.id.tv_impression_write, R.id.img_play, R.id.img_help, R.id.viewpoit_layout, R.id.tv_dynamic_text})
        public void OnViewClick(View view) {
            if (KeyboardUtil.isFastDoubleClick()) {
                return;
            }
            switch (view.getId()) {
                // The expand link puts its adapter into show-more mode and hides itself; bind
                // shows it again on the next bind when the list has 8 or more labels.
                case R.id.tv_show_details:
                    if (detailsAdapter != null) {
                        detailsAdapter.setShowMore(true);
                    }
                    tv_show_details.setVisibility(View.INVISIBLE);
                    break;
                case R.id.tv_show_mate:
                    if (mateAdapter != null) {
                        mateAdapter.setShowMore(true);
                    }
                    tv_show_mate.setVisibility(View.INVISIBLE);
                    break;
                // The remaining ids map to fixed action codes for the listener; the menu icon's -2
                // and the play button's -1 match the codes used for the report text and the video
                // slot in onBindViewHolder.
                case R.id.tv_recommend_mindtest:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(7);
                    }
                    break;
                case R.id.img_recommend_soul:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(3);
                    }
                    break;
                case R.id.tv_viewpoint_all:
                case R.id.viewpoit_layout:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(4);
                    }
                    break;
                case R.id.img_viewpoint_msg:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(5);
                    }
                    break;
                case R.id.tv_dynamic_all:
                case R.id.tv_dynamic_text:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(1);
                    }
                    break;
                case R.id.img_select_menu:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(-2);
                    }
                    break;
                case R.id.tv_impression_write:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(6);
                    }
                    break;
                case R.id.img_play:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(-1);
                    }
                    break;
                case R.id.img_help:
                    if (btnClickListener != null) {
                        btnClickListener.onClickView(2);
                    }
                    break;
            }
        }

        /**
         * Shows content cut to about two lines with a tappable "(共N字))" suffix that expands it.
         * Capacity is estimated from the average character width: available width is the screen
         * width minus 27 dp on each side. Example: 1000 px available and 100 characters measuring
         * 4000 px give 40 px each, 25 per line, 50 for two lines, minus the 8-character suffix
         * "(共100字))", so 42 characters are kept.
         */
        private void setIntroduceText(TextView textView, String content) {
            int width = DisplayUtil.getScreenWidth(MainApplication.getInstance()) - DisplayUtil.dip2px(MainApplication.getInstance(), 27) * 2;
            float textWidth = textView.getPaint().measureText(content);
            float everyWidth = textWidth / content.length();
            String suffix = "(共" + content.length() + "字))";
            int residue = (int) (width / everyWidth) * 2 - suffix.length();
            // When content plus suffix fits within the estimate, the text is set unchanged with no
            // span or icon.
            if ((content + suffix).length() > residue) {
                String text = content.substring(0, content.length() < residue ? content.length() : residue) + suffix;
                int index = text.indexOf(suffix);

                SpannableString sp = new SpannableString(text);
                // The clickable span covers the whole suffix; tapping it replaces the text with
                // the full content and lifts the line limit.
                sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        textView.setText(content);
                        textView.setMaxLines(Integer.MAX_VALUE);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Draws the suffix at 12 sp in the grey colour resource instead of the
                        // default link style.
                        int colorId = itemView.getResources().getColor(R.color.color_999999);
                        ds.setColor(colorId);
                        ds.setTextSize(DisplayUtil.sp2px(MainApplication.getInstance(), 12));
                    }
                }, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                Drawable drawable = itemView.getResources().getDrawable(R.mipmap.ic_row_down_);     //设置图标
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());   //设置位置
                // The icon replaces the second-to-last character, the first of the two closing
                // brackets at the end of the suffix.
                sp.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), text.length() - 2, text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(sp);
                textView.setMovementMethod(LinkMovementMethod.getInstance());//记得给tv设置这个，否则点击事件不起效。
            } else {
                textView.setText(content);
            }
        }

        /**
         * Builds a combined chart: one fixed-height bar per result of the current user, each with
         * a text label, plus smoothed score lines for the current and target users. A null bean
         * leaves the chart as it was. Each flag must contain "-", or indexing the split throws;
         * the part before it labels the bar and the part after it labels the x-axis, so "a-b"
         * shows "a" on the bar and "b" beneath it.
         */
        private void setCombenedChartDatas(UserEmoBean emoBean) {
            if (emoBean != null) {
                List<TestResultBean> curUserMeo = emoBean.getCurUserMeo();

                XAxis xAxis = combinedChart.getXAxis();
                xAxis.setEnabled(true);  //是否显示X轴
                xAxis.setDrawGridLines(false); //图表中就不存在垂直X坐标轴分隔线了
                xAxis.setAxisLineColor(Color.parseColor("#FFFFFF")); //设置x轴的颜色
                xAxis.setDrawLabels(true); //是否显示标签
                //解决第一个柱Bar的中心位置左边有一半拆分开了
                xAxis.setAxisMinimum(-0.5f);
                // The range from -0.5 to size − 0.5 keeps each bar, drawn at an integer x, fully
                // inside the chart; with six results the axis spans -0.5 to 5.5 and gets six
                // labels.
                xAxis.setAxisMaximum(curUserMeo.size() - 0.5f);
                xAxis.setLabelCount(curUserMeo.size());
                xAxis.setTextSize(13); //坐标刻度字体大小
                xAxis.setTextColor(Color.parseColor("#909090")); //设置轴标签的颜色
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置X轴显示位置
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getAxisLabel(float value, AxisBase axis) {
                        // The axis value is truncated to an int index into curUserMeo, so labels
                        // are read only for positions 0 to size − 1.
                        int index = (int) value;
                        LogUtil.e("getAxisLabel value = " + index);
                        String flag = curUserMeo.get(index).getFlag();
                        String[] values = flag.split("-");
                        return values[1];
                    }
                });

                //柱状图数据
                List<BarEntry> barEntries = new ArrayList<>();
                for (int i = 0; i < curUserMeo.size(); i++) {
                    String flag = curUserMeo.get(i).getFlag();
                    String[] values = flag.split("-");
                    // Every bar has the same height of 25; only its data label differs, carried as
                    // the entry's data object and read back by the bar value formatter.
                    barEntries.add(new BarEntry(i, 25, values[0]));
                }

                //柱状图数据组
                BarDataSet barDataSet = new BarDataSet(barEntries, "");
                barDataSet.setColor(Color.parseColor("#FEEFF0"));
                barDataSet.setHighLightColor(Color.parseColor("#FD868B"));
                barDataSet.setValueTextSize(13);
                barDataSet.setValueTextColor(Color.parseColor("#909090"));
                barDataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getBarLabel(BarEntry barEntry) {
                        LogUtil.e("barDataSet value = " + barEntry.getData().toString());
                        // Returns the label stored on the entry, which must be a String since it
                        // is cast directly.
                        return (String) barEntry.getData();
                    }
                });

                //柱宽度
                BarData barData = new BarData();
                // Each bar fills 0.56 of its one-unit slot, leaving 0.44 as the gap to its
                // neighbours.
                barData.setBarWidth(0.56f);
                barData.addDataSet(barDataSet);


                List<Entry> curLineEntries = new ArrayList<>();
                for (int i = 0; i < curUserMeo.size(); i++) {
                    // Scores become line points at the same integer x as the bars; the target line
                    // below is built the same way from its own list, so a shorter list simply ends
                    // earlier.
                    curLineEntries.add(new Entry(i, curUserMeo.get(i).getScore()));
                }
                LineDataSet curLineDataSet = new LineDataSet(curLineEntries, "");
                curLineDataSet.setColor(Color.parseColor("#FD777C"));
                curLineDataSet.setCircleColor(Color.parseColor("#FFFFFF"));
                curLineDataSet.setCircleHoleColor(Color.parseColor("#FD777C"));
                curLineDataSet.setCircleSize(5.6f);
                curLineDataSet.setValueTextColor(Color.parseColor("#909090"));
                curLineDataSet.setLineWidth(4f);
                curLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); //线的弯曲(曲线化)
                curLineDataSet.setDrawValues(false);
                // Values and highlighting are turned off on both lines so only the bars show text
                // and react to taps.
                curLineDataSet.setHighlightEnabled(false);


                List<TestResultBean> tarUserMeos = emoBean.getTarUserMeo();

                List<Entry> tarLineEntries = new ArrayList<>();
                for (int i = 0; i < tarUserMeos.size(); i++) {
                    tarLineEntries.add(new Entry(i, tarUserMeos.get(i).getScore()));
                }
                LineDataSet tarLineDataSet = new LineDataSet(tarLineEntries, "");
                tarLineDataSet.setColor(Color.parseColor("#FCE35E"));
                tarLineDataSet.setCircleColor(Color.parseColor("#FFFFFF"));
                tarLineDataSet.setCircleHoleColor(Color.parseColor("#FCE35E"));
                tarLineDataSet.setCircleSize(5.6f);
                tarLineDataSet.setValueTextColor(Color.parseColor("#909090"));
                tarLineDataSet.setLineWidth(4f);
                tarLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); //线的弯曲(曲线化)
                tarLineDataSet.setDrawValues(false);
                tarLineDataSet.setHighlightEnabled(false);


                LineData beanLineData = new LineData(curLineDataSet, tarLineDataSet);

                CombinedData combinedData = new CombinedData();
                combinedData.setData(barData);
                combinedData.setData(beanLineData);

                // Setting the data replaces anything the chart showed before.
                combinedChart.setData(combinedData);
            }
        }

        /**
         * Builds the profile detail labels in a fixed order, adding each only when its field is
         * non-empty and turning coded values into names through MenuConfig lookups; every FlagBean
         * here gets 0 as its first argument. Work place and native place show province then city,
         * but only the city field decides whether they appear.
         */
        private ArrayList<FlagBean> getDetails(UserBean user) {
            ArrayList<FlagBean> list = new ArrayList<>();
            if (!StringUtil.isEmpty(user.getMaritalStatus())) {
                list.add(new FlagBean(0, MenuConfig.getMaritalMenus(user.getMaritalStatus()).name));
            }
            if (!StringUtil.isEmpty(user.getAge())) {
                list.add(new FlagBean(0, user.getAge() + "岁"));
            }
            if (!StringUtil.isEmpty(user.getEducation())) {
                list.add(new FlagBean(0, MenuConfig.getEducation(user.getEducation()).name));
            }
            if (user.getHeight() > 0) {
                list.add(new FlagBean(0, user.getHeight() + "cm"));
            }
            if (!StringUtil.isEmpty(user.getNation())) {
                list.add(new FlagBean(0, "" + user.getNation()));
            }
            if (!StringUtil.isEmpty(user.getConstellatory())) {
                list.add(new FlagBean(0, MenuConfig.getConstellatoryMenus(user.getConstellatory()).name));
            }

            if (!StringUtil.isEmpty(user.getWorkAddrCityName())) {
                list.add(new FlagBean(0, "工作地：" + user.getWorkAddrProvinceName() + user.getWorkAddrCityName()));
            }
            if (!StringUtil.isEmpty(user.getMonthIncome())) {
                list.add(new FlagBean(0, "月收入：" + MenuConfig.getIncomeIntervalMenus(user.getMonthIncome()).name));
            }
            if (!StringUtil.isEmpty(user.getOccBigCategory())) {
                list.add(new FlagBean(0, user.getOccBigCategory()));
            }
            if (!StringUtil.isEmpty(user.getNativePlaceCityName())) {
                list.add(new FlagBean(0, "籍贯：" + user.getNativePlaceProvinceName() + user.getNativePlaceCityName()));
            }
            if (!StringUtil.isEmpty(user.getShape())) {
                list.add(new FlagBean(0, "体型：" + MenuConfig.getAllShapeMenus(user.getShape()).name));
            }
            if (!StringUtil.isEmpty(user.getDoDrink())) {
                list.add(new FlagBean(0, MenuConfig.getDoDrinkMenus(user.getDoDrink()).name));
            }

            if (!StringUtil.isEmpty(user.getDoSmake())) {
                list.add(new FlagBean(0, MenuConfig.getDoSmakeMenus(user.getDoSmake()).name));
            }

            if (!StringUtil.isEmpty(user.getBuyCarStatus())) {
                list.add(new FlagBean(0, MenuConfig.getBuyCatMenus(user.getBuyCarStatus()).name));
            }

            if (!StringUtil.isEmpty(user.getHouseStatus())) {
                list.add(new FlagBean(0, MenuConfig.getHouseMenus(user.getHouseStatus()).name));
            }

            if (!StringUtil.isEmpty(user.getMarriedTime())) {
                list.add(new FlagBean(0, "何时结婚：" + MenuConfig.getMarriedTimeMenus(user.getMarriedTime()).name));
            }

            if (!StringUtil.isEmpty(user.getExistsChildren())) {
                list.add(new FlagBean(0, MenuConfig.getExistsChildrenMenus(user.getExistsChildren()).name));
            }

            if (!StringUtil.isEmpty(user.getWantChildren())) {
                list.add(new FlagBean(0, "是否想要孩子：" + MenuConfig.getWantChildrenMenus(user.getWantChildren()).name));
            }
            return list;
        }

        /**
         * Builds up to five prefixed hobby labels, one per filled field; the result is empty, not
         * null, when nothing is filled.
         */
        private ArrayList<FlagBean> getHobbies(UserBean user) {
            ArrayList<FlagBean> list = new ArrayList<>();
            if (!StringUtil.isEmpty(user.getFavoriteBooks())) {
                list.add(new FlagBean(0, "喜欢的一本书：" + user.getFavoriteBooks()));
            }
            if (!StringUtil.isEmpty(user.getFavoriteCelebrities())) {
                list.add(new FlagBean(0, "欣赏的一个名人：" + user.getFavoriteCelebrities()));
            }
            if (!StringUtil.isEmpty(user.getFavoriteDishes())) {
                list.add(new FlagBean(0, "喜欢的一道菜：" + user.getFavoriteDishes()));
            }
            if (!StringUtil.isEmpty(user.getFavoriteSongs())) {
                list.add(new FlagBean(0, "喜欢的一首歌：" + user.getFavoriteSongs()));
            }
            if (!StringUtil.isEmpty(user.getLikeDoing())) {
                // Both ASCII and full-width commas in the liked-activities text are replaced by
                // "、" so the activities read as a list.
                list.add(new FlagBean(0, "喜欢做的事：" + user.getLikeDoing().replace(",", "、").replace("，", " 、")));
            }
            return list;
        }

        /**
         * Turns the partner preferences into one sentence of the form "我正在寻找<parts>的<sex>",
         * joining the parts with full-width commas and putting none after the last. With no
         * preferences, or none filled, it returns getBaseInforStr instead.
         */
        private String getMatesStr(UserBean bean) {
            ArrayList<String> values = new ArrayList<>();
            UserMateSelectionBean mate = bean.getMateSelection();
            if (mate != null) {
                if (!StringUtil.isEmpty(mate.getWorkAddrProvinceName())) {
                    if (!StringUtil.isEmpty(mate.getWorkAddrCityName())) {
                        // A province equal to its city is shown once; otherwise they are joined
                        // with no separator, and when one of them is missing the other is used
                        // alone.
                        if (mate.getWorkAddrProvinceName().equals(mate.getWorkAddrCityName())) {
                            values.add("" + mate.getWorkAddrCityName());
                        } else {
                            values.add("" + mate.getWorkAddrProvinceName() + mate.getWorkAddrCityName());
                        }
                    } else {
                        values.add("" + mate.getWorkAddrProvinceName());
                    }
                } else if (!StringUtil.isEmpty(mate.getWorkAddrCityName())) {
                    values.add("" + mate.getWorkAddrCityName());
                }

                String age = "";
                // Ranges take three forms: max only becomes max plus the R.string.belive text, min
                // only becomes min plus the R.string.above text, and both become "min岁 - max岁".
                // Height and income follow the same pattern with cm and 元.
                if (StringUtil.isEmpty(mate.getAgeMin())) {
                    if (!StringUtil.isEmpty(mate.getAgeMax())) {
                        age = mate.getAgeMax() + itemView.getResources().getString(R.string.belive);
                    }
                } else {
                    if (StringUtil.isEmpty(mate.getAgeMax())) {
                        age = mate.getAgeMin() + itemView.getResources().getString(R.string.above);
                    } else {
                        age = mate.getAgeMin() + "岁 - " + mate.getAgeMax() + "岁";
                    }
                }
                if (!StringUtil.isEmpty(age)) {
                    values.add("年龄在" + age);
                }
                if (!StringUtil.isEmpty(mate.getEducation())) {
                    values.add("学历为" + MenuConfig.getEducation(mate.getEducation()).name);
                }

                String height = "";
                if (StringUtil.isEmpty(mate.getHeightMin())) {
                    if (!StringUtil.isEmpty(mate.getHeightMax())) {
                        height = mate.getHeightMax() + itemView.getResources().getString(R.string.belive);
                    }
                } else {
                    if (StringUtil.isEmpty(mate.getHeightMax())) {
                        height = mate.getHeightMin() + itemView.getResources().getString(R.string.above);
                    } else {
                        height = mate.getHeightMin() + "cm - " + mate.getHeightMax() + "cm";
                    }
                }
                if (!StringUtil.isEmpty(height)) {
                    values.add("身高为" + height);
                }

                String income = "";
                if (StringUtil.isEmpty(mate.getMonthIncomeMin())) {
                    if (!StringUtil.isEmpty(mate.getMonthIncomeMax())) {
                        income = mate.getMonthIncomeMax() + itemView.getResources().getString(R.string.belive);
                    }
                } else {
                    if (StringUtil.isEmpty(mate.getMonthIncomeMax())) {
                        income = mate.getMonthIncomeMin() + itemView.getResources().getString(R.string.above);
                    } else {
                        income = mate.getMonthIncomeMin() + "元 - " + mate.getMonthIncomeMax() + "元";
                    }
                }
                if (!StringUtil.isEmpty(income)) {
                    values.add("月收入为" + income);
                }
            }

            StringBuffer intro = new StringBuffer();
            if (values.size() > 0) {
                intro.append("我正在寻找");
                for (int i = 0; i < values.size(); i++) {
                    if (i == (values.size() - 1)) {
                        intro.append(values.get(i));
                    } else {
                        intro.append(values.get(i) + "，");
                    }
                }
                // The sex stored in the preferences decides the ending: "0" gives 男性, anything
                // else 女性. This runs only when values is non-empty, which requires mate to be
                // non-null.
                intro.append("的" + (mate.getSex().equals("0") ? "男性" : "女性"));
            } else {
                intro.append(getBaseInforStr(bean));
            }

            return intro.toString();
        }

        /**
         * Fallback sentence built from the shown user's own data: their work place and an age
         * window around their age, ending with the other sex. When neither is available it returns
         * a placeholder whose pronoun depends on the sex of the user held by UserData.
         */
        private String getBaseInforStr(UserBean mate) {
            ArrayList<String> values = new ArrayList<>();
            if (mate != null) {
                if (!StringUtil.isEmpty(mate.getWorkAddrProvinceName())) {
                    if (!StringUtil.isEmpty(mate.getWorkAddrCityName())) {
                        if (mate.getWorkAddrProvinceName().equals(mate.getWorkAddrCityName())) {
                            values.add("" + mate.getWorkAddrCityName());
                        } else {
                            values.add("" + mate.getWorkAddrProvinceName() + mate.getWorkAddrCityName());
                        }
                    } else {
                        values.add("" + mate.getWorkAddrProvinceName());
                    }
                } else if (!StringUtil.isEmpty(mate.getWorkAddrCityName())) {
                    values.add("" + mate.getWorkAddrCityName());
                }

                String age = "";
                if (!StringUtil.isEmpty(mate.getAge())) {
                    // Age must parse as an int, or parseInt throws. Sex "0" gives a window from
                    // age − 7 to age + 3, any other value from age − 3 to age + 7, then the bounds
                    // are clamped to 18 and 99. Example: sex "0" and age 24 give 17 to 27, shown
                    // as "18岁 - 27岁".
                    int minAge = Integer.parseInt(mate.getAge());
                    int maxAge = Integer.parseInt(mate.getAge());
                    if (mate.getSex().equals("0")) {
                        minAge = minAge - 7;
                        maxAge = maxAge + 3;
                    } else {
                        minAge = minAge - 3;
                        maxAge = maxAge + 7;
                    }

                    if (minAge < 18) {
                        minAge = 18;
                    }
                    if (maxAge > 99) {
                        maxAge = 99;
                    }
                    age = minAge + "岁 - " + maxAge + "岁";
                }

                if (!StringUtil.isEmpty(age)) {
                    values.add("年龄在" + age);
                }
            }

            StringBuffer intro = new StringBuffer();
            if (values.size() > 0) {
                intro.append("我正在寻找");
                for (int i = 0; i < values.size(); i++) {
                    if (i == (values.size() - 1)) {
                        intro.append(values.get(i));
                    } else {
                        intro.append(values.get(i) + "，");
                    }
                }
                // Here sex "0" ends the sentence with 女性 and any other value with 男性, the reverse
                // of the mapping in getMatesStr.
                intro.append("的" + (mate.getSex().equals("0") ? "女性" : "男性"));
            } else {
                // A UserData user with sex "0" sees the 她 placeholder, anyone else the 他 one.
                if (UserData.getUser().getSex().equals("0")) {
                    intro.append("她很懒，什么都没写……");
                } else {
                    intro.append("他很懒，什么都没写……");
                }
            }

            return intro.toString();
        }

        /**
         * Builds the partner preference labels in a fixed order, with the same range formats as
         * getMatesStr and MenuConfig lookups for coded fields; a null bean yields an empty list,
         * which makes bind hide the whole section.
         */
        private ArrayList<FlagBean> getMates(UserMateSelectionBean matesBean) {

            LogUtil.e(String.valueOf(matesBean));

            ArrayList<FlagBean> list = new ArrayList<>();
            if (matesBean != null) {
                if (!StringUtil.isEmpty(matesBean.getMaritalStatus())) {
                    list.add(new FlagBean(0, MenuConfig.getMaritalMenus(matesBean.getMaritalStatus()).name));
                }

                String age = "";
                if (StringUtil.isEmpty(matesBean.getAgeMin())) {
                    if (!StringUtil.isEmpty(matesBean.getAgeMax())) {
                        age = matesBean.getAgeMax() + itemView.getResources().getString(R.string.belive);
                    }
                } else {
                    if (StringUtil.isEmpty(matesBean.getAgeMax())) {
                        age = matesBean.getAgeMin() + itemView.getResources().getString(R.string.above);
                    } else {
                        age = matesBean.getAgeMin() + "岁 - " + matesBean.getAgeMax() + "岁";
                    }
                }
                if (!StringUtil.isEmpty(age)) {
                    list.add(new FlagBean(0, age));
                }
                if (!StringUtil.isEmpty(matesBean.getEducation())) {
                    list.add(new FlagBean(0, MenuConfig.getEducation(matesBean.getEducation()).name));
                }
                String height = "";
                if (StringUtil.isEmpty(matesBean.getHeightMin())) {
                    if (!StringUtil.isEmpty(matesBean.getHeightMax())) {
                        height = matesBean.getHeightMax() + itemView.getResources().getString(R.string.belive);
                    }
                } else {
                    if (StringUtil.isEmpty(matesBean.getHeightMax())) {
                        height = matesBean.getHeightMin() + itemView.getResources().getString(R.string.above);
                    } else {
                        height = matesBean.getHeightMin() + "cm - " + matesBean.getHeightMax() + "cm";
                    }
                }
                if (!StringUtil.isEmpty(height)) {
                    list.add(new FlagBean(0, height));
                }

                if (!StringUtil.isEmpty(matesBean.getConstellatory())) {
                    list.add(new FlagBean(0, MenuConfig.getConstellatoryMenus(matesBean.getConstellatory()).name));
                }

                String workAddr = "";
                // Work place: the province alone when there is no city; province and city
                // separated by a space when they differ; the city alone when they match. A
                // district is appended unless it is "不限". When province equals city and no
                // district is set, or only a city is given, workAddr stays empty and no label is
                // added.
                if (!StringUtil.isEmpty(matesBean.getWorkAddrProvinceName())) {
                    if (StringUtil.isEmpty(matesBean.getWorkAddrCityName())) {
                        workAddr = matesBean.getWorkAddrProvinceName();
                    } else {
                        if (!matesBean.getWorkAddrProvinceName().equals(matesBean.getWorkAddrCityName())) {
                            if (!StringUtil.isEmpty(matesBean.getWorkAddrDistrictName())) {
                                if (matesBean.getWorkAddrDistrictName().equals("不限")) {
                                    workAddr = matesBean.getWorkAddrProvinceName() + " " + matesBean.getWorkAddrCityName();
                                } else {
                                    workAddr = matesBean.getWorkAddrProvinceName() + " " + matesBean.getWorkAddrCityName() + " " + matesBean.getWorkAddrDistrictName();
                                }
                            } else {
                                workAddr = matesBean.getWorkAddrProvinceName() + " " + matesBean.getWorkAddrCityName();
                            }
                        } else {
                            if (!StringUtil.isEmpty(matesBean.getWorkAddrDistrictName())) {
                                if (matesBean.getWorkAddrDistrictName().equals("不限")) {
                                    workAddr = matesBean.getWorkAddrCityName();
                                } else {
                                    workAddr = matesBean.getWorkAddrCityName() + " " + matesBean.getWorkAddrDistrictName();
                                }
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(workAddr)) {
                    list.add(new FlagBean(0, "工作地：" + workAddr));
                }

                String income = "";
                if (StringUtil.isEmpty(matesBean.getMonthIncomeMin())) {
                    if (!StringUtil.isEmpty(matesBean.getMonthIncomeMax())) {
                        income = matesBean.getMonthIncomeMax() + itemView.getResources().getString(R.string.belive);
                    }
                } else {
                    if (StringUtil.isEmpty(matesBean.getMonthIncomeMax())) {
                        income = matesBean.getMonthIncomeMin() + itemView.getResources().getString(R.string.above);
                    } else {
                        income = matesBean.getMonthIncomeMin() + "元 - " + matesBean.getMonthIncomeMax() + "元";
                    }
                }
                if (!StringUtil.isEmpty(income)) {
                    list.add(new FlagBean(0, "月收入：" + income));
                }
                if (!StringUtil.isEmpty(matesBean.getOccBigCategory())) {
                    list.add(new FlagBean(0, matesBean.getOccBigCategory()));
                }

                if (!StringUtil.isEmpty(matesBean.getShape())) {
                    list.add(new FlagBean(0, "体型：" + MenuConfig.getAllShapeMenus(matesBean.getShape()).name));
                }
                if (!StringUtil.isEmpty(matesBean.getDoDrink())) {
                    list.add(new FlagBean(0, MenuConfig.getDoDrinkMenus(matesBean.getDoDrink()).name));
                }

                if (!StringUtil.isEmpty(matesBean.getDoSmake())) {
                    list.add(new FlagBean(0, MenuConfig.getDoSmakeMenus(matesBean.getDoSmake()).name));
                }

                if (!StringUtil.isEmpty(matesBean.getBuyCarStatus())) {
                    list.add(new FlagBean(0, MenuConfig.getBuyCatMenus(matesBean.getBuyCarStatus()).name));
                }

                if (!StringUtil.isEmpty(matesBean.getHouseStatus())) {
                    list.add(new FlagBean(0, MenuConfig.getHouseMenus(matesBean.getHouseStatus()).name));
                }

                if (!StringUtil.isEmpty(matesBean.getMarriedTime())) {
                    list.add(new FlagBean(0, "何时结婚：" + MenuConfig.getMarriedTimeMenus(matesBean.getMarriedTime()).name));
                }
                if (!StringUtil.isEmpty(matesBean.getExistsChildren())) {
                    list.add(new FlagBean(0, MenuConfig.getExistsChildrenMenus(matesBean.getExistsChildren()).name));
                }

                if (!StringUtil.isEmpty(matesBean.getWantChildren())) {
                    LogUtil.e("wantChildren = " + matesBean.getWantChildren());
                    list.add(new FlagBean(0, "是否想要孩子：" + MenuConfig.getWantChildrenMenus(matesBean.getWantChildren()).name));
                }
            }
            return list;
        }

        /**
         * Sets alpha directly on API 11 and later; on older versions a zero-length AlphaAnimation
         * kept after finishing changes only how the view is drawn.
         */
        public void setAlpha(View v, float alpha) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                v.setAlpha(alpha);
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                v.startAnimation(alphaAnimation);
            }
        }

        /**
         * Renders the confession panel for a male profile. The state comes from the first
         * confession's result: "1" is state 1, "2" state 2, anything else or no confession state
         * 0. State 0 shows the profile user beside a placeholder and hides the helper list,
         * counter, fighting view and link; state 1 adds the confessor, an animation and helpers;
         * state 2 shows the accepted pair. The right avatar's margin is edited on its LayoutParams
         * and applied once at the end.
         */
        private void toBoyExpress(UserDataBean userDataBean) {
            tv_express_title.setText("向他表白");

            Integer state = 0;
            UserConfessionBean confession = null;
            if (userDataBean.getConfessionList() != null && userDataBean.getConfessionList().size() > 0) {
                confession = (UserConfessionBean) userDataBean.getConfessionList().get(0);
                // Switching on a String throws when getResult() returns null, so each confession
                // must carry a result.
                switch (confession.getResult()) {
                    case "1":
                        state = 1;
                        break;
                    case "2":
                        state = 2;
                        break;
                }
            }

            // Read once and changed in each state: the avatars overlap by 12 dp in states 0 and 2,
            // while state 1 uses a margin of 0 and shows the animation.
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();

            if (state == 0) {
                // Bold placeholder text shown when nobody has confessed yet.
                tv_express_from.setText(Html.fromHtml("<b><font color='#444444'><size>虚位以待</size></font></b>"));

                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                GlideUtils.displayAvatar(img_left_head.getContext(), userDataBean.getUser().getAvatar(), img_left_head);
                if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_boy, img_left_head);
                } else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), userDataBean.getUser().getAvatar(), img_left_head);
                }

                an_express.setVisibility(View.GONE);
                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_FF8489));
                GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_express_who2, img_right_head);
                parms.leftMargin = -DisplayUtil.dip2px(img_right_head.getContext(), 12);
                tv_express_who.setText("赶快向他表白吧～");

                tv_express_content.setVisibility(View.GONE);
                recyclerView_express.setVisibility(View.GONE);
                tv_express_count.setVisibility(View.GONE);
                fightingView.setVisibility(View.GONE);
                tv_express_all.setVisibility(View.GONE);
            } else if (state == 1) {
                // The confessor's nickname is made bold through Html.fromHtml and followed by the
                // pending-confession text.
                String name = "<b><font color='#444444'><size>" + confession.getMemberNickName() + "</size></font></b>";
                tv_express_from.setText(Html.fromHtml(name + "向他表白了"));

                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(confession.getMemberAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_girl, img_left_head);
                } else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), confession.getMemberAvatar(), img_left_head);
                }
                parms.leftMargin = -DisplayUtil.dip2px(img_right_head.getContext(), 0);

                // The animation file is chosen by the profile's sex: girl.json here, boy.json in
                // toGirlExpress.
                an_express.setAnimation("express/girl.json");
                an_express.setVisibility(View.VISIBLE);
                an_express.playAnimation();

                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                    GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_head_boy, img_right_head);
                } else {
                    GlideUtils.displayAvatar(img_right_head.getContext(), userDataBean.getUser().getAvatar(), img_right_head);
                }

                tv_express_who.setText("他的公开表白");
                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(confession.getContent());

                if (confession.getAssistVOList() != null && confession.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confession.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    // The count is parsed from its string form, so getAssistCount must hold
                    // digits. The first flag is true in this pending state and false in the
                    // accepted one; the second is true only when getIsAssist() is "1".
                    fightingView.initView(true, confession.getIsAssist().equals("1"), Integer.parseInt("" + confession.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(true, false, 0);
                }

                // Counts above 3 get a "等" prefix: 5 gives "等5人助威", 2 gives "2人助威". The text is
                // set even when the counter is hidden.
                tv_express_count.setText((Integer.parseInt("" + confession.getAssistCount()) > 3 ? "等" : "") + confession.getAssistCount() + "人助威");
                fightingView.setVisibility(View.VISIBLE);
                tv_express_all.setVisibility(View.VISIBLE);
            } else if (state == 2) {
                // In the accepted state the profile user ends up on the left either way: when they
                // made the confession their avatar comes from getMemberAvatar, otherwise from
                // getTargetMemberAvatar, and the partner fills the right.
                if (userDataBean.getUser().getMemberId().equals(confession.getMemberId())) {
                    String name = "<b><font color='#444444'><size>" + confession.getTargetMemberNickName() + "</size></font></b>";
                    tv_express_from.setText(Html.fromHtml(name + "<font color='#FD686E'>接受了他的表白</font>"));

                    img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                    if (MainApplication.isAvatarEmpty(confession.getMemberAvatar())) {
                        GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_boy, img_left_head);
                    } else {
                        GlideUtils.displayAvatar(img_left_head.getContext(), confession.getMemberAvatar(), img_left_head);
                    }

                    img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_FF8489));
                    if (MainApplication.isAvatarEmpty(confession.getTargetMemberAvatar())) {
                        GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_head_girl, img_right_head);
                    } else {
                        GlideUtils.displayAvatar(img_right_head.getContext(), confession.getTargetMemberAvatar(), img_right_head);
                    }
                } else {
                    String name = "<b><font color='#444444'><size>" + confession.getMemberNickName() + "</size></font></b>";
                    tv_express_from.setText(Html.fromHtml(name + "向他<font color='#FD686E'>表白成功</font>"));

                    img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                    if (MainApplication.isAvatarEmpty(confession.getTargetMemberAvatar())) {
                        GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_boy, img_left_head);
                    } else {
                        GlideUtils.displayAvatar(img_left_head.getContext(), confession.getTargetMemberAvatar(), img_left_head);
                    }

                    img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_FF8489));
                    if (MainApplication.isAvatarEmpty(confession.getMemberAvatar())) {
                        GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_head_girl, img_right_head);
                    } else {
                        GlideUtils.displayAvatar(img_right_head.getContext(), confession.getMemberAvatar(), img_right_head);
                    }
                }

                an_express.setVisibility(View.GONE);
                parms.leftMargin = -DisplayUtil.dip2px(img_right_head.getContext(), 12);

                tv_express_who.setText("他的公开表白");
                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(confession.getContent());

                if (confession.getAssistVOList() != null && confession.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confession.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    fightingView.initView(false, confession.getIsAssist().equals("1"), Integer.parseInt("" + confession.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(false, false, 0);
                }

                // Same count format as the pending state but with the "人祝福" ending, so 4 gives
                // "等4人祝福".
                tv_express_count.setText((Integer.parseInt("" + confession.getAssistCount()) > 3 ? "等" : "") + confession.getAssistCount() + "人祝福");
                fightingView.setVisibility(View.VISIBLE);
                tv_express_all.setVisibility(View.GONE);
                // Hides the write-confession button for an accepted confession, overriding what
                // bind set just before this call.
                tv_express_write.setVisibility(View.INVISIBLE);
            }

            // Reassigning the params makes the view lay out again with the new margin; changing
            // the field alone would not trigger that.
            img_right_head.setLayoutParams(parms);
        }

        /**
         * Same three states and layout as toBoyExpress, with 她 texts, the boy.json animation in
         * the pending state, and placeholder avatars and border colours swapped to the other side.
         */
        private void toGirlExpress(UserDataBean userDataBean) {
            tv_express_title.setText("向她表白");

            Integer state = 0;
            UserConfessionBean confession = null;
            if (userDataBean.getConfessionList() != null && userDataBean.getConfessionList().size() > 0) {
                confession = (UserConfessionBean) userDataBean.getConfessionList().get(0);
                switch (confession.getResult()) {
                    case "1":
                        state = 1;
                        break;
                    case "2":
                        state = 2;
                        break;
                }
            }

            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();

            // With no confession the female profile user sits on the left and the other
            // placeholder image on the right, overlapping by 12 dp.
            if (state == 0) {
                tv_express_from.setText(Html.fromHtml("<b><font color='#444444'><size>虚位以待</size></font></b>"));

                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_girl, img_left_head);
                } else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), userDataBean.getUser().getAvatar(), img_left_head);
                }

                an_express.setVisibility(View.GONE);
                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_express_who1, img_right_head);
                parms.leftMargin = -DisplayUtil.dip2px(img_right_head.getContext(), 12);
                tv_express_who.setText("赶快向她表白吧～");

                tv_express_content.setVisibility(View.GONE);
                recyclerView_express.setVisibility(View.GONE);
                tv_express_count.setVisibility(View.GONE);
                fightingView.setVisibility(View.GONE);
                tv_express_all.setVisibility(View.GONE);
            } else if (state == 1) {
                String name = "<b><font color='#444444'><size>" + confession.getMemberNickName() + "</size></font></b>";
                tv_express_from.setText(Html.fromHtml(name + "向她表白了"));

                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(confession.getMemberAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_boy, img_left_head);
                } else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), confession.getMemberAvatar(), img_left_head);
                }
                parms.leftMargin = -DisplayUtil.dip2px(img_right_head.getContext(), 0);

                an_express.setAnimation("express/boy.json");
                an_express.setVisibility(View.VISIBLE);
                an_express.playAnimation();

                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(userDataBean.getUser().getAvatar())) {
                    GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_head_girl, img_right_head);
                } else {
                    GlideUtils.displayAvatar(img_right_head.getContext(), userDataBean.getUser().getAvatar(), img_right_head);
                }

                tv_express_who.setText("她的公开表白");
                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(confession.getContent());

                if (confession.getAssistVOList() != null && confession.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confession.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    fightingView.initView(true, confession.getIsAssist().equals("1"), Integer.parseInt("" + confession.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(true, false, 0);
                }

                tv_express_count.setText((Integer.parseInt("" + confession.getAssistCount()) > 3 ? "等" : "") + confession.getAssistCount() + "人助威");
                fightingView.setVisibility(View.VISIBLE);
                tv_express_all.setVisibility(View.VISIBLE);
            } else if (state == 2) {
                // As in toBoyExpress, the profile user is placed on the left in both accepted
                // branches and the partner on the right.
                if (userDataBean.getUser().getMemberId().equals(confession.getMemberId())) {
                    String name = "<b><font color='#444444'><size>" + confession.getTargetMemberNickName() + "</size></font></b>";
                    tv_express_from.setText(Html.fromHtml(name + "<font color='#FD686E'>接受了她的表白</font>"));

                    img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_FF8489));
                    if (MainApplication.isAvatarEmpty(confession.getMemberAvatar())) {
                        GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_girl, img_left_head);
                    } else {
                        GlideUtils.displayAvatar(img_left_head.getContext(), confession.getMemberAvatar(), img_left_head);
                    }

                    img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                    if (MainApplication.isAvatarEmpty(confession.getTargetMemberAvatar())) {
                        GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_boy, img_right_head);
                    } else {
                        GlideUtils.displayAvatar(img_right_head.getContext(), confession.getTargetMemberAvatar(), img_right_head);
                    }
                } else {
                    String name = "<b><font color='#444444'><size>" + confession.getMemberNickName() + "</size></font></b>";
                    tv_express_from.setText(Html.fromHtml(name + "向她<font color='#FD686E'>表白成功</font>"));

                    img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_FF8489));
                    if (MainApplication.isAvatarEmpty(confession.getTargetMemberAvatar())) {
                        GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_girl, img_left_head);
                    } else {
                        GlideUtils.displayAvatar(img_left_head.getContext(), confession.getTargetMemberAvatar(), img_left_head);
                    }

                    img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                    if (MainApplication.isAvatarEmpty(confession.getMemberAvatar())) {
                        GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_boy, img_right_head);
                    } else {
                        GlideUtils.displayAvatar(img_right_head.getContext(), confession.getMemberAvatar(), img_right_head);
                    }
                }

                an_express.setVisibility(View.GONE);
                parms.leftMargin = -DisplayUtil.dip2px(img_right_head.getContext(), 12);

                tv_express_who.setText("她的公开表白");
                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(confession.getContent());

                if (confession.getAssistVOList() != null && confession.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(confession.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    fightingView.initView(false, confession.getIsAssist().equals("1"), Integer.parseInt("" + confession.getAssistCount()));
                } else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(false, false, 0);
                }

                tv_express_count.setText((Integer.parseInt("" + confession.getAssistCount()) > 3 ? "等" : "") + confession.getAssistCount() + "人祝福");
                fightingView.setVisibility(View.VISIBLE);
                tv_express_all.setVisibility(View.GONE);
                // Hides the write button for an accepted confession, overriding the choice bind
                // made before calling this method.
                tv_express_write.setVisibility(View.INVISIBLE);
            }

            // Applies the margin chosen by whichever state ran; in state 0 with no confession it
            // is the 12 dp overlap.
            img_right_head.setLayoutParams(parms);
        }
    }

    /**
     * Callbacks through which the card hands off actions it does not handle itself: onClickView
     * carries a numeric code whose meaning is set by the implementation, while the other methods
     * carry the album list, user, confession id, swipe direction or visibility flag that action
     * needs.
     */
    public interface OnBtnClickListener {
        //点击事件
        void onClickView(int action);

        //分享
        void onShare(UserBean user);

        //加油
        void onFighting(String confessionId, boolean male, boolean female);

        //查看大图
        void onShowImage(int postion, ArrayList<UserAlbumsBean> albums);

        //左划 右滑
        void onSwipeView(boolean left, int postion);

        //显示Follow 和 服务 按钮
        void onShowFollowAndService(boolean isShow);
    }

    /**
     * Lets the host show or hide its tab as the card scrolls; OnIsShowTab(true) is sent on upward
     * scrolls and by showTabAndTitleBar, and false on downward or zero-delta scrolls.
     */
    public interface OnScrollChangeListener {
        void onSwipeView(boolean left);

        void OnIsShowTab(boolean isShow);
    }

    /**
     * 动画执行方法
     */
    public void setRightSwipe(View view) {
        // Starts the shared right animation on the given card view; when it ends,
        // onSwipeView(false, currPostion) is reported. Nothing happens if the animation was not
        // loaded.
        if (animationRight != null) {
            view.startAnimation(animationRight);
        }
    }

    public void setLeftSwipe(View view) {
        // Starts the shared left animation; its end reports onSwipeView(true, currPostion).
        if (animationLeft != null) {
            view.startAnimation(animationLeft);
        }
    }

    /**
     * Must hold the swiped card's index before the swipe animation ends, because both end
     * callbacks read this field at that moment.
     */
    public void setCurrPostion(int postion) {
        currPostion = postion;
    }

    public int getCurrPostion() {
        return currPostion;
    }

    /**
     * Returns a float in [startsfrom, startsfrom + range): Math.random() gives [0, 1), which is
     * scaled by range and shifted. Example: range 10 and startsfrom 5 give values from 5 up to,
     * but not including, 15.
     */
    protected float getRandom(float range, float startsfrom) {
        return (float) (Math.random() * range) + startsfrom;
    }
}
