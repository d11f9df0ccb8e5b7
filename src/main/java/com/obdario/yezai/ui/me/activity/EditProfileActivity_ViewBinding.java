/*
 * Connects EditProfileActivity's fields to the views in its layout and routes clicks on ten of
 * those views to target.OnViewClick. The constructor looks up each view by resource id under a
 * root view, assigns it to the activity field, and keeps every clickable view in a private field
 * here. unbind needs those private fields to detach the listeners later. unbind may run only once:
 * it clears the activity fields and the listener references, and a second call throws
 * IllegalStateException.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.weight.ViewPagerForScrollView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null and checks for null to reject a
   * second call.
   */
  private EditProfileActivity target;

  /**
   * The view references from here down are kept only so unbind can remove their click listeners.
   * avatar_layout, albums_layout and img_addAlbum have no activity field, so these fields are
   * their only references.
   */
  private View civPhotoAlbumView;

  private View civCoverVideoView;

  private View civMydynamicView;

  private View civMindVisionView;

  private View civMyhobbiesView;

  private View civInternalMonologueView;

  private View tvBaseinforMsgView;

  private View avatarLayoutView;

  private View albumsLayoutView;

  private View imgAddAlbumView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs. Otherwise the required lookups find nothing and throw.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws when an id is absent under source, and the quoted description
   * goes into the error message. Every lookup in this constructor is required.
   */
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because both the field assignment and the
    // listener need the raw View.
    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_head_stutas = Utils.findRequiredViewAsType(source, R.id.tv_head_stutas, "field 'tv_head_stutas'", TextView.class);
    // The view is looked up as a plain View first and then cast, so the same object serves as the
    // field and as the listener host. castView throws if the view is not a CustomItemView.
    view = Utils.findRequiredView(source, R.id.civ_photo_album, "field 'civ_photo_album' and method 'OnViewClick'");
    target.civ_photo_album = Utils.castView(view, R.id.civ_photo_album, "field 'civ_photo_album'", CustomItemView.class);
    civPhotoAlbumView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The
    // anonymous listener captures the final target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same OnViewClick and pass the clicked view, so the activity
        // has to tell them apart by view id.
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_cover_video, "field 'civ_cover_video' and method 'OnViewClick'");
    target.civ_cover_video = Utils.castView(view, R.id.civ_cover_video, "field 'civ_cover_video'", CustomItemView.class);
    civCoverVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_mydynamic, "field 'civ_mydynamic' and method 'OnViewClick'");
    target.civ_mydynamic = Utils.castView(view, R.id.civ_mydynamic, "field 'civ_mydynamic'", CustomItemView.class);
    civMydynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_mind_vision, "field 'civ_mind_vision' and method 'OnViewClick'");
    target.civ_mind_vision = Utils.castView(view, R.id.civ_mind_vision, "field 'civ_mind_vision'", CustomItemView.class);
    civMindVisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_myhobbies, "field 'civ_myhobbies' and method 'OnViewClick'");
    target.civ_myhobbies = Utils.castView(view, R.id.civ_myhobbies, "field 'civ_myhobbies'", CustomItemView.class);
    civMyhobbiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_internal_monologue, "field 'civ_internal_monologue' and method 'OnViewClick'");
    target.civ_internal_monologue = Utils.castView(view, R.id.civ_internal_monologue, "field 'civ_internal_monologue'", CustomItemView.class);
    civInternalMonologueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baseinfor_msg, "field 'tv_baseinfor_msg' and method 'OnViewClick'");
    target.tv_baseinfor_msg = Utils.castView(view, R.id.tv_baseinfor_msg, "field 'tv_baseinfor_msg'", TextView.class);
    tvBaseinforMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The tab layout and the pager are bound as fields only and get no click handling.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerForScrollView.class);
    // A listener-only binding: the description names just the method, and no activity field is
    // written.
    view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'OnViewClick'");
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albums_layout, "method 'OnViewClick'");
    albumsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addAlbum, "method 'OnViewClick'");
    imgAddAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Guards against unbinding twice. The target reference is then cleared first, so that any
    // later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind. Later use of these
    // fields by the activity will hit null.
    target.nestedScrollView = null;
    target.img_head = null;
    target.tv_head_stutas = null;
    target.civ_photo_album = null;
    target.civ_cover_video = null;
    target.civ_mydynamic = null;
    target.civ_mind_vision = null;
    target.civ_myhobbies = null;
    target.civ_internal_monologue = null;
    target.tv_baseinfor_msg = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // activity and would otherwise keep it reachable from the view.
    civPhotoAlbumView.setOnClickListener(null);
    civPhotoAlbumView = null;
    civCoverVideoView.setOnClickListener(null);
    civCoverVideoView = null;
    civMydynamicView.setOnClickListener(null);
    civMydynamicView = null;
    civMindVisionView.setOnClickListener(null);
    civMindVisionView = null;
    civMyhobbiesView.setOnClickListener(null);
    civMyhobbiesView = null;
    civInternalMonologueView.setOnClickListener(null);
    civInternalMonologueView = null;
    tvBaseinforMsgView.setOnClickListener(null);
    tvBaseinforMsgView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    albumsLayoutView.setOnClickListener(null);
    albumsLayoutView = null;
    imgAddAlbumView.setOnClickListener(null);
    imgAddAlbumView = null;
  }
}
