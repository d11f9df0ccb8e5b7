/*
 * Wires MeFragment's screen. Twenty of the fragment's view fields are filled from the layout, and
 * taps on twenty-four views all go to the single OnViewClick method, which receives the tapped
 * View. Seven of those views are both stored in the fragment and clickable. The other seventeen
 * are clickable only and are kept only in this class's own fields. unbind reverses this: it sets
 * the twenty fragment fields to null, then detaches every listener and drops all twenty-four held
 * views.
 */
package com.obdario.yezai.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.Rota3DSwithView;
import com.obdario.yezai.weight.UpAndDownItemView;
import pl.droidsonroids.gif.GifImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Each listener closure captures the constructor's final parameter, not this field. So setting
   * this field to null does not cut the listeners off from the fragment; only removing them in
   * unbind does that.
   */
  private MeFragment target;

  /**
   * One holder per clickable view, twenty-four in all, kept so that unbind can clear each
   * listener. The first seven also back fragment fields; the rest have none.
   */
  private View titleEditView;

  private View imgHeadView;

  private View tvBaseinforView;

  private View udivSeeMeView;

  private View udivFollowMeView;

  private View udivLikeMeView;

  private View udivCommentMeView;

  private View avatarLayoutView;

  private View tvMyDynamicView;

  private View tvMyConfessionView;

  private View tvMyMindvisionView;

  private View tvMyAuthView;

  private View civRetailStoresView;

  private View civMarriageStatusView;

  private View civYezaiVipView;

  private View itemTaskCenterView;

  private View itemPointsMallView;

  private View civWangzhengView;

  private View civPublicView;

  private View civSafetyCenterView;

  private View civSetView;

  private View meAlbumsLayoutView;

  private View meVipLayoutView;

  private View meInforLayoutView;

  /**
   * Must run on the main thread after the layout is inflated. If any lookup throws, the fields and
   * listeners set before it stay in place, and since no binding object is returned, unbind can
   * never be called for them.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Scratch reference that is reused for every clickable view. Each view is found into it, cast
    // if the fragment needs a typed field, copied into its holder, and given a listener before the
    // next lookup overwrites it.
    View view;
    // Plain lookups throw IllegalStateException, naming the field, when the id is absent or the
    // view has another type. The layout must therefore carry every id used below.
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", RelativeLayout.class);
    target.img_head_bg = Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'img_head_bg'", ImageView.class);
    target.img_album_left = Utils.findRequiredViewAsType(source, R.id.img_album_left, "field 'img_album_left'", ImageView.class);
    // The description names both the field and OnViewClick, so an error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.title_edit, "field 'title_edit' and method 'OnViewClick'");
    target.title_edit = Utils.castView(view, R.id.title_edit, "field 'title_edit'", TextView.class);
    titleEditView = view;
    // DebouncingOnClickListener uses one enabled flag shared by all its instances. After a tap it
    // ignores taps on any of these twenty-four views until its posted re-enable runs, so two quick
    // taps on different items start only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Both fields must be GifImageView from the droidsonroids library, or the cast throws while
    // binding.
    target.gif_task = Utils.findRequiredViewAsType(source, R.id.gif_task, "field 'gif_task'", GifImageView.class);
    target.gif_mall = Utils.findRequiredViewAsType(source, R.id.gif_mall, "field 'gif_mall'", GifImageView.class);
    // The layout must use the custom CircleImageView here, or the cast fails.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'OnViewClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", CircleImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.img_auth_name = Utils.findRequiredViewAsType(source, R.id.img_auth_name, "field 'img_auth_name'", ImageView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.tv_head_stutas = Utils.findRequiredViewAsType(source, R.id.tv_head_stutas, "field 'tv_head_stutas'", TextView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_memberId = Utils.findRequiredViewAsType(source, R.id.tv_memberId, "field 'tv_memberId'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baseinfor, "field 'tv_baseinfor' and method 'OnViewClick'");
    target.tv_baseinfor = Utils.castView(view, R.id.tv_baseinfor, "field 'tv_baseinfor'", TextView.class);
    tvBaseinforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The four udiv views are cast to UpAndDownItemView, so the layout must use that class or a
    // subclass for each of them.
    view = Utils.findRequiredView(source, R.id.udiv_see_me, "field 'udiv_see_me' and method 'OnViewClick'");
    target.udiv_see_me = Utils.castView(view, R.id.udiv_see_me, "field 'udiv_see_me'", UpAndDownItemView.class);
    udivSeeMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.udiv_follow_me, "field 'udiv_follow_me' and method 'OnViewClick'");
    target.udiv_follow_me = Utils.castView(view, R.id.udiv_follow_me, "field 'udiv_follow_me'", UpAndDownItemView.class);
    udivFollowMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Here the id udiv_like_me fills the field udiv_praise_me and is held as udivLikeMeView. These
    // three names must stay paired this way whenever the layout or the fragment changes.
    view = Utils.findRequiredView(source, R.id.udiv_like_me, "field 'udiv_praise_me' and method 'OnViewClick'");
    target.udiv_praise_me = Utils.castView(view, R.id.udiv_like_me, "field 'udiv_praise_me'", UpAndDownItemView.class);
    udivLikeMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.udiv_comment_me, "field 'udiv_comment_me' and method 'OnViewClick'");
    target.udiv_comment_me = Utils.castView(view, R.id.udiv_comment_me, "field 'udiv_comment_me'", UpAndDownItemView.class);
    udivCommentMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // These two views get no listener; the fragment only holds them.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rota3DSwithView = Utils.findRequiredViewAsType(source, R.id.rota3DSwithView, "field 'rota3DSwithView'", Rota3DSwithView.class);
    // From here on, views are bound for clicks only. The description leaves out any field, the
    // fragment never receives a reference to them, and OnViewClick is the only code they reach.
    view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'OnViewClick'");
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myDynamic, "method 'OnViewClick'");
    tvMyDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myConfession, "method 'OnViewClick'");
    tvMyConfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myMindvision, "method 'OnViewClick'");
    tvMyMindvisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myAuth, "method 'OnViewClick'");
    tvMyAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_retail_stores, "method 'OnViewClick'");
    civRetailStoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_marriage_status, "method 'OnViewClick'");
    civMarriageStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_yezai_vip, "method 'OnViewClick'");
    civYezaiVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_task_center, "method 'OnViewClick'");
    itemTaskCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_points_mall, "method 'OnViewClick'");
    itemPointsMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_wangzheng, "method 'OnViewClick'");
    civWangzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_public, "method 'OnViewClick'");
    civPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_safety_center, "method 'OnViewClick'");
    civSafetyCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_set, "method 'OnViewClick'");
    civSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_albums_layout, "method 'OnViewClick'");
    meAlbumsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_vip_layout, "method 'OnViewClick'");
    meVipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_infor_layout, "method 'OnViewClick'");
    meInforLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * Works in two passes: first the fragment fields, then the listeners together with their
   * holders. The passes touch separate references, so their order does not matter.
   */
  @Override
  public void unbind() {
    // The field is cleared first, so a repeated unbind fails fast before any view is touched.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these twenty fields to null keeps the fragment from holding on to its view
    // hierarchy. The fragment must not use them after unbind.
    target.head_layout = null;
    target.img_head_bg = null;
    target.img_album_left = null;
    target.title_edit = null;
    target.gif_task = null;
    target.gif_mall = null;
    target.img_head = null;
    target.img_auth_name = null;
    target.img_vip = null;
    target.tv_head_stutas = null;
    target.tv_nickName = null;
    target.tv_memberId = null;
    target.tv_flag = null;
    target.tv_baseinfor = null;
    target.udiv_see_me = null;
    target.udiv_follow_me = null;
    target.udiv_praise_me = null;
    target.udiv_comment_me = null;
    target.nestedScrollView = null;
    target.rota3DSwithView = null;

    // Each listener captured the fragment, so it is detached before its holder is dropped.
    // Otherwise a view that is still attached could call OnViewClick on a fragment whose fields
    // are already null.
    titleEditView.setOnClickListener(null);
    titleEditView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvBaseinforView.setOnClickListener(null);
    tvBaseinforView = null;
    udivSeeMeView.setOnClickListener(null);
    udivSeeMeView = null;
    udivFollowMeView.setOnClickListener(null);
    udivFollowMeView = null;
    // This is the holder for the udiv_like_me view, whose fragment field is udiv_praise_me.
    udivLikeMeView.setOnClickListener(null);
    udivLikeMeView = null;
    udivCommentMeView.setOnClickListener(null);
    udivCommentMeView = null;
    // The seventeen click-only views have no fragment field, so these holders are their only
    // references here.
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    tvMyDynamicView.setOnClickListener(null);
    tvMyDynamicView = null;
    tvMyConfessionView.setOnClickListener(null);
    tvMyConfessionView = null;
    tvMyMindvisionView.setOnClickListener(null);
    tvMyMindvisionView = null;
    tvMyAuthView.setOnClickListener(null);
    tvMyAuthView = null;
    civRetailStoresView.setOnClickListener(null);
    civRetailStoresView = null;
    civMarriageStatusView.setOnClickListener(null);
    civMarriageStatusView = null;
    civYezaiVipView.setOnClickListener(null);
    civYezaiVipView = null;
    itemTaskCenterView.setOnClickListener(null);
    itemTaskCenterView = null;
    itemPointsMallView.setOnClickListener(null);
    itemPointsMallView = null;
    civWangzhengView.setOnClickListener(null);
    civWangzhengView = null;
    civPublicView.setOnClickListener(null);
    civPublicView = null;
    civSafetyCenterView.setOnClickListener(null);
    civSafetyCenterView = null;
    civSetView.setOnClickListener(null);
    civSetView = null;
    meAlbumsLayoutView.setOnClickListener(null);
    meAlbumsLayoutView = null;
    meVipLayoutView.setOnClickListener(null);
    meVipLayoutView = null;
    meInforLayoutView.setOnClickListener(null);
    meInforLayoutView = null;
  }
}
