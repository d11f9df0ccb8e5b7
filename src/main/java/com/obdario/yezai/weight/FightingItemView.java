/*
 * Shows a compound row with a like or emoji icon and a count beside it, inflated from a layout
 * into this LinearLayout. initView sets the mode, selection and count directly. selectSwitch
 * toggles the selection and changes the count by one. Both hide the count at zero and cap its text
 * at "99+". Clicks on the icon are passed to an OnItemClickListener together with the current mode
 * and selection.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.AnimatUtils;
import com.obdario.yezai.utils.KeyboardUtil;

public class FightingItemView extends LinearLayout {
    //点赞Item


    private ImageView img_fighting;
    private TextView tv_fightingNum;
    private boolean isShowFighting=true;//是否是点赞
    private boolean isSelected=false;//否选中点赞或者表情
    private int fightingNum=0;//点赞数量
    private LinearLayout itemView;
    private View mParent;
    private Context mContext;

    public FightingItemView(Context context) {
        super(context);
        this.mContext=context;

        InitView();

    }

    public FightingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        InitView();
        getResources();
        // Only this constructor reads styled attributes; the other two keep the field defaults and
        // leave the icon image unset until initView is called.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FightingtemView);
        // Absent attributes default to selected, a count of 0 and like mode; the indices are
        // positions in the FightingtemView styleable array.
        isSelected = attributes.getBoolean(1,true);
        fightingNum=attributes.getInt(0,0);
        isShowFighting=attributes.getBoolean(2,true);
        initView(isShowFighting,isSelected,fightingNum);
        attributes.recycle();
    }

    public FightingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext=context;

        InitView();

    }

    /**
     * Inflates the layout with this view as parent and keeps the three child views the other
     * methods update; every constructor calls it first.
     */
    private void InitView() {
        View view = inflate(getContext(), R.layout.view_item_fighting_msg, this);
        itemView = view.findViewById(R.id.item_layout);
        img_fighting = view.findViewById(R.id.img_fighting);
        tv_fightingNum=view.findViewById(R.id.tv_fightingNum);
    }



    /**
     * Toggles selection, plays the scale animation with the new state and moves the count up or
     * down by one; a count that would drop below 1 is hidden and reset to 0.
     */
    public void selectSwitch(){
        isSelected=!isSelected;
        //播放一个放大缩小动画
        AnimatUtils.scaleAnim(img_fighting,isSelected);
        if(isSelected){
            fightingNum++;
        }else{
            fightingNum--;
        }
        if(fightingNum>0){
            tv_fightingNum.setVisibility(View.VISIBLE);

        }else {
            tv_fightingNum.setVisibility(View.INVISIBLE);
            fightingNum=0;
        }
        // Counts above 99 show as "99+": for example, 120 shows "99+" while 99 shows "99".
        String strNum=fightingNum>99?"99+":fightingNum+"";
        tv_fightingNum.setText(strNum);
        requestLayout();
    }

    /**
     * Sets mode, selection and count directly, without animation; the drawable chosen for the mode
     * is shown in its selected state through setSelected, and a count of 0 or less is hidden and
     * stored as 0.
     */
    public void initView( boolean isFighting,boolean selected,int num){
        this.isShowFighting=isFighting;
        isSelected=selected;
        fightingNum=num;
        if(isShowFighting){
            img_fighting.setImageResource(R.drawable.item_fighting_select_bg);
        }else{
            img_fighting.setImageResource(R.drawable.item_express_select_bg);
        }
        img_fighting.setSelected(isSelected);
        if(fightingNum>0){
            tv_fightingNum.setVisibility(View.VISIBLE);

        }else {
            tv_fightingNum.setVisibility(View.INVISIBLE);
            fightingNum=0;
        }
        String strNum=fightingNum>99?"99+":fightingNum+"";
        tv_fightingNum.setText(strNum);
        requestLayout();
    }
    public boolean isSelected() {
        return isSelected;
    }
    public boolean isShowFighting() {
        return isShowFighting;
    }
    public int getNum() {
        return fightingNum;
    }

    public interface OnItemClickListener {
        void  OnClickFighting(boolean isShowFigthing,boolean selected);

    }
    /**
     * Overloads the View click setter with its own interface and binds it to the icon only. Clicks
     * that KeyboardUtil.isFastDoubleClick flags are dropped, and the listener receives the state
     * unchanged, because this handler does not toggle it.
     */
    public void setOnClickListener(OnItemClickListener onClick) {
        img_fighting.setOnClickListener(v->{
            if(onClick!=null){
                if(KeyboardUtil.isFastDoubleClick())return;
                onClick.OnClickFighting(isShowFighting,isSelected);
            }
        });
    }
    /**
     * Sets visibility on the inflated inner layout, not on this view itself.
     */
    public void setAllVisibility(int visibility){
        itemView.setVisibility(visibility);
        requestLayout();
    }
}
