/*
 * Shows LikeEachOtherBean items as avatars in a RecyclerView. Each bean has a "one" side and a
 * "two" side. bind shows the avatar of the side whose member id is not the current user's, and
 * reads the read flag of the current user's side. A tap calls the listener, sets the current
 * user's flag to "1", and redraws the whole list. The list given to the constructor is held by
 * reference, and upDatas and addDatas change it in place.
 */
package com.obdario.yezai.ui.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.LikeEachOtherBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.weight.CircleImageView;

import java.util.List;

public class LikeEachAtherAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  /**
   * The same list object passed to the constructor; changes made here are visible to any caller
   * holding it.
   */
  private List<LikeEachOtherBean> likeEachOtherBeans = null;


  private ItemOnClickListenter itemOnClickListenter;

  public LikeEachAtherAdapter(List<LikeEachOtherBean> likeEachOtherBeans,
      ItemOnClickListenter itemOnClickListenter) {
    this.likeEachOtherBeans = likeEachOtherBeans;
    this.itemOnClickListenter = itemOnClickListenter;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(parent, R.layout.item_like_each_other);
  }


  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // The click lambda below captures this bean and position as they are at bind time.
    LikeEachOtherBean bean = likeEachOtherBeans.get(position);
    if (holder instanceof ItemViewHolder) {
      ((ItemViewHolder) holder).bind(bean,position);
      ((ItemViewHolder) holder).item_layout.setOnClickListener(view -> {
        // With no listener a tap does nothing, not even the read flag update.
        if (itemOnClickListenter != null) {
          itemOnClickListenter.onLoveClick(bean, position);
          // The flag written depends on which side the current user is. If oneMemberId matches,
          // oneIsRead becomes "1"; otherwise twoIsRead does. bind reads the same flag, so after
          // the redraw the border turns white and the heart hides.
          if (likeEachOtherBeans.get(position).getOneMemberId().equals(UserData.getUserID())){
            likeEachOtherBeans.get(position).setOneIsRead(("1"));
          }else{
            likeEachOtherBeans.get(position).setTwoIsRead(("1"));
          }
          notifyDataSetChanged();
        }
      });

    }

  }

  @Override
  public int getItemCount() {
    return likeEachOtherBeans.size();
  }

  /**
   * Replaces the contents: clears, adds every item of the new list, then redraws all rows.
   */
  public void upDatas(List<LikeEachOtherBean> likeEachOtherBeans) {
    this.likeEachOtherBeans.clear();
    if (this.likeEachOtherBeans != null) {
      this.likeEachOtherBeans.addAll(likeEachOtherBeans);
    }
    for (int i=0;i<this.likeEachOtherBeans.size();i++){
    }
    notifyDataSetChanged();
  }
  /**
   * Appends to the end of the held list and redraws every row, not just the new range.
   */
  public void addDatas(List<LikeEachOtherBean> likeEachOtherBeans) {

    this.likeEachOtherBeans.addAll(likeEachOtherBeans);
    for (int i=0;i<this.likeEachOtherBeans.size();i++){
    }
    notifyDataSetChanged();
  }

  /**
   * Tap callback; gets the bean and its position at bind time.
   */
  public interface ItemOnClickListenter {
    void onLoveClick(LikeEachOtherBean bean, int position);
  }

  public class ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.img_love)
    ImageView img_love;

    @BindView(R.id.item_layout)
    View item_layout;
    public ItemViewHolder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
    }

    public void bind(LikeEachOtherBean item, int postion) {
      // Margins are set on every bind because holders are reused. Position 0 gets 4dp left and
      // right margins and every other position gets zero; without the reset, a reused first-item
      // holder would keep its margins.
      final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
      if(postion==0){
        layoutParams.setMargins(DisplayUtil.dip2px(item_layout.getContext(),4),0,DisplayUtil.dip2px(item_layout.getContext(),4),0);
      }else{
        layoutParams.setMargins(0,0,0,0);
      }
      item_layout.setLayoutParams(layoutParams);
      item_layout.requestLayout();
      // When the current user is side one, side two's avatar is shown and oneIsRead decides the
      // unread look. The else branch mirrors this.
      if (item.getOneMemberId().equals(UserData.getUserID())) {
        // An empty avatar falls back to a default image chosen by the current user's sex: "0"
        // gives ic_head_girl, any other value ic_head_boy.
        if(MainApplication.isAvatarEmpty(item.getTwoAvatar())){
          if(UserData.getUser().getSex().equals("0")){
            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
          }else{
            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
          }
        }else{
          GlideUtils.displayAvatar(img_head.getContext(), item.getTwoAvatar(), img_head);
        }

        // "0" counts as unread: the border uses avatar_color and the heart shows only on position
        // 0. Any other value gives a white border and a hidden heart. INVISIBLE keeps the heart's
        // space, so item size stays the same.
        if (item.getOneIsRead().equals("0")) {
          img_head.setBorderColor(img_head.getResources().getColor(R.color.avatar_color));
          if (postion == 0) {
            img_love.setVisibility(View.VISIBLE);
          } else {
            img_love.setVisibility(View.INVISIBLE);
          }
        } else {
          img_love.setVisibility(View.INVISIBLE);
          img_head.setBorderColor(img_head.getResources().getColor(R.color.white));
        }
        LogUtil.e("TwoMemberId = " + item.getTwoMemberId());
      } else {
        // Current user is not side one, so side one's avatar is shown and twoIsRead decides the
        // unread look.
        LogUtil.e("OneMemberId = " + item.getOneMemberId());
        if(MainApplication.isAvatarEmpty(item.getOneAvatar())){
          if(UserData.getUser().getSex().equals("0")){
            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
          }else{
            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
          }
        }else{
          GlideUtils.displayAvatar(img_head.getContext(), item.getOneAvatar(), img_head);
        }

        // Same unread rule as above, applied to twoIsRead.
        if (item.getTwoIsRead().equals("0")) {
          img_head.setBorderColor(img_head.getResources().getColor(R.color.avatar_color));
          if (postion == 0) {
            img_love.setVisibility(View.VISIBLE);
          } else {
            img_love.setVisibility(View.INVISIBLE);
          }
        } else {
          img_love.setVisibility(View.INVISIBLE);
          img_head.setBorderColor(img_head.getResources().getColor(R.color.white));
        }
      }
    }
  }
}
