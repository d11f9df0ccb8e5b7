/*
 * Feeds a RecyclerView with a conversation held as a list of EMMessage objects and draws each
 * message in one of two row forms: ordinary chat rows or helper notice rows. A flag passed at
 * construction decides the view type for every position. onCreateViewHolder inflates the matching
 * layout. onBindViewHolder first lets the holder's bind fill the views, then attaches click
 * handlers that forward the message and a small action code to the host's ItemOnClickListenter.
 * Chat rows read the peer's UserBean, the optional ContactsInforBean and the local user from
 * UserData to draw avatars, the top profile header, text bubbles, confession cards and auth
 * prompts, while helper rows decode their text body as JSON and pick a layout from msgType.
 * Setters for VIP locking, header visibility and contact details change shared state that later
 * binds read. The data mutators call notify methods so that rows redraw.
 */
package com.obdario.yezai.ui.chat.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.ContactsInforBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.CustomItemView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder maps TYPE_Helper to the
     * helper layout and any other value to the chat layout.
     */
    public final static int TYPE_Default = 0;
    public final static int TYPE_Helper = 1;

    /**
     * Backing list, stored by reference from the constructor. The add, remove and update methods
     * below therefore change the caller's list object too.
     */
    private List<EMMessage> contactsBeans = null;
    /**
     * The other party's profile. Its avatar and sex drive the peer avatars in the header, received
     * bubbles, auth prompts and confession cards, so it must be non-null before any of those bind.
     */
    private UserBean userBean = null;
    /**
     * Optional peer details for the position-0 header. While it is null, the header's hint texts
     * are left untouched.
     */
    private ContactsInforBean contactsInforBean = null;
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * Fixed at construction. When true, every row uses the helper holder, so one adapter never
     * mixes the two row types.
     */
    private boolean isHelper = false;
    /**
     * There is no setter, so this stays true: the position-0 text row, confession row or received
     * auth row shows the safety tip.
     */
    private boolean isShowSafe = true;
    /**
     * Controls the profile header on the position-0 row. setTopShow changes it without notifying,
     * so the change appears only when that row binds again.
     */
    private boolean isTopShow = true;
    /**
     * When true, received text bubbles are replaced by a locked prompt, a tap on them reports
     * action 3, and long presses on them are not reported.
     */
    private boolean isVipShowChat;

    /**
     * Builds a chat-row adapter; it behaves the same as the four-argument constructor with
     * isHelper false.
     */
    public ChatsAdapter(UserBean userBean, List<EMMessage> datas, ItemOnClickListenter onClickListenter) {
        this.isHelper = false;
        this.contactsBeans = datas;
        this.userBean = userBean;
        this.itemOnClickListenter = onClickListenter;
    }

    public ChatsAdapter(boolean isHelper, UserBean userBean, List<EMMessage> datas, ItemOnClickListenter onClickListenter) {
        this.isHelper = isHelper;
        this.contactsBeans = datas;
        this.userBean = userBean;
        this.itemOnClickListenter = onClickListenter;
    }

    /**
     * Ignores position: the type depends only on isHelper, so every row of one adapter gets the
     * same holder class.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHelper) {
            return TYPE_Helper;
        } else {
            return TYPE_Default;
        }
    }

    public boolean isVipShowChat() {
        return isVipShowChat;
    }

    /**
     * Redraws every row, because the lock state changes how each received text bubble is drawn.
     * The click handlers read this flag when they are clicked, not when they are bound.
     */
    public void setVipShowChat(boolean vipShowChat) {
        isVipShowChat = vipShowChat;
        notifyDataSetChanged();
    }

    /**
     * Each holder inflates its own layout through BaseViewHolder, and the type from
     * getItemViewType picks which one.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_Helper) {
            return new HelperViewHolder(parent, R.layout.item_chat_helper);
        } else {
            return new ItemViewHolder(parent, R.layout.item_chat);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        // Index i must be within the list. The same index goes to bind so that the position-0
        // rules, the header and the safety tip, apply to the first row.
        EMMessage message = contactsBeans.get(i);
        if (getItemViewType(i) == TYPE_Helper) {
            // The instanceof check keeps a holder of the other class from being cast; such a
            // holder is left unbound.
            if (viewHolder instanceof HelperViewHolder) {
                ((HelperViewHolder) viewHolder).bind(message, i);
                try {
                    // Starts from the body's toString so that any body yields a string, then takes
                    // the raw text for text bodies, the same string HelperViewHolder.bind parses.
                    String _body = message.getBody().toString();
                    if (message.getBody() instanceof EMTextMessageBody) {
                        EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
                        _body = textMessageBody.getMessage();
                    }
                    // Only text that neither starts with { nor ends with } is wrapped. For
                    // example, hello becomes
                    // {"id":"","title":"","content":"hello","url":"","msgType":0}. Text that does
                    // either goes to JSONObject unchanged, and if it does not parse, the catch
                    // below skips all handlers.
                    if (!_body.startsWith("{") && !_body.endsWith("}")) {
                        _body = "{\"id\":\"" + "" + "\",\"title\":\"" + "" + "\",\"content\":\"" + _body + "\",\"url\":\"" + "" + "\",\"msgType\":" + 0 + "}";
                    }
                    JSONObject jsonObject = new JSONObject(_body);
                    // Handlers are attached only to payloads that carry targetType; wrapped plain
                    // text never has it.
                    if (jsonObject.has("targetType")) {
                        // A missing id or title makes getString throw, which ends this block
                        // before any handler is set.
                        int targetType = jsonObject.getInt("targetType");
                        String id = jsonObject.getString("id");
                        String title = jsonObject.getString("title");

                        ((HelperViewHolder) viewHolder).sys_head.setOnClickListener(v -> {
                            if (itemOnClickListenter != null) {
                                // Avatar taps report -1 as the target type, while the upload, push
                                // and see buttons below report the payload's targetType.
                                itemOnClickListenter.helperOnClick(id, title, -1);
                            }
                        });
                        ((HelperViewHolder) viewHolder).msg_head.setOnClickListener(v -> {
                            if (itemOnClickListenter != null) {
                                itemOnClickListenter.helperOnClick(id, title, -1);
                            }
                        });
                        ((HelperViewHolder) viewHolder).tv_sys_upload.setOnClickListener(v -> {
                            if (itemOnClickListenter != null) {
                                itemOnClickListenter.helperOnClick(id, title, targetType);
                            }
                        });
                        ((HelperViewHolder) viewHolder).tv_sys_push.setOnClickListener(v -> {
                            if (itemOnClickListenter != null) {
                                itemOnClickListenter.helperOnClick(id, title, targetType);
                            }
                        });
                        ((HelperViewHolder) viewHolder).msg_see.setOnClickListener(v -> {
                            if (itemOnClickListenter != null) {
                                itemOnClickListenter.helperOnClick(id, title, targetType);
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A payload that is not valid JSON is only logged, and the row keeps whatever
                    // bind drew.
                    e.printStackTrace();
                }
            }
        } else {
            if (viewHolder instanceof ItemViewHolder) {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                // bind runs first so that the sections are shown or hidden before the listeners
                // are attached. Each listener captures this bind's message and index, and every
                // data method below notifies, so rebinding replaces them.
                holder.bind(message, i);
                // Action codes passed to onItemClick: 0 safety center, 1 profile (home link or any
                // avatar), 2 long press on a bubble, 3 tap on a locked received bubble, 4 auth
                // button.
                holder.tv_chat_tohome.setOnClickListener(v -> {//主页
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemClick(message, 1);
                    }
                });
                holder.civ_safety_center.setOnClickListener(v -> {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemClick(message, 0);
                    }
                });
                holder.receive_head.setOnClickListener(v -> {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemClick(message, 1);
                    }
                });
                holder.receive_content.setOnClickListener(v -> {
                    // Reports action 3 only while VIP locking is on. The flag is read at click
                    // time, so setVipShowChat changes behaviour even before the listener is
                    // rebound.
                    if (itemOnClickListenter != null && isVipShowChat) {
                        itemOnClickListenter.onItemClick(message, 3);
                    }
                });
                // Returns false, so the long press is not consumed and the view's default
                // long-click handling can still run.
                holder.receive_content.setOnLongClickListener(v -> {
                    if (itemOnClickListenter != null && !isVipShowChat) {
                        itemOnClickListenter.onItemClick(message, 2);
                    }
                    return false;
                });
                holder.send_content.setOnLongClickListener(v -> {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemClick(message, 2);
                    }
                    return false;
                });
                holder.unlock_layout.setOnClickListener(v -> {
                    if (itemOnClickListenter != null) {
                        // Passes the index captured at bind time rather than asking the holder for
                        // its current position.
                        itemOnClickListenter.securityQuestionOnClick(message, i);
                    }
                });
                holder.img_express_head.setOnClickListener(v -> {//点击表白头像
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemClick(message, 1);
                    }
                });
                holder.tv_express_accept.setOnClickListener(v -> {//接受
                    if (itemOnClickListenter != null) {
                        // Casts the body to EMCustomMessageBody. Nothing is reported unless its
                        // params hold a non-empty CONFESSIONMSG JSON, which is parsed into a
                        // UserConfessionBean for the callback.
                        EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.getBody();
                        if (customMessageBody.getParams().containsKey("CONFESSIONMSG")) {
                            String json = (String) customMessageBody.getParams().get("CONFESSIONMSG");
                            if (!StringUtil.isEmpty(json)) {
                                UserConfessionBean confessionBean = new Gson().fromJson(json, UserConfessionBean.class);
                                // Accept reports result "2", the code that bindConfession treats
                                // as accepted.
                                itemOnClickListenter.onConfessionClick(message, confessionBean, "2");
                            }
                        }
                    }
                });
                holder.tv_express_refuse.setOnClickListener(v -> {//拒绝
                    if (itemOnClickListenter != null) {
                        EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.getBody();
                        if (customMessageBody.getParams().containsKey("CONFESSIONMSG")) {
                            String json = (String) customMessageBody.getParams().get("CONFESSIONMSG");
                            if (!StringUtil.isEmpty(json)) {
                                UserConfessionBean confessionBean = new Gson().fromJson(json, UserConfessionBean.class);
                                // Refuse reports result "0", which matches the refused branch of
                                // bindConfession.
                                itemOnClickListenter.onConfessionClick(message, confessionBean, "0");
                            }
                        }
                    }
                });
                holder.tv_auth_btn.setOnClickListener(v -> {//认证按钮
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemClick(message, 4);
                    }
                });
            }
        }
    }

    /**
     * Replaces the peer profile without notifying, so visible rows keep their old avatars until
     * they rebind.
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because both constructors store whatever list they are given.
        return contactsBeans.size();
    }

    /**
     * Replaces the contents in place, so the adapter and the caller keep sharing the same list
     * object. Passing the adapter's own list leaves it empty, because clear runs before addAll.
     */
    public void upDatas(List<EMMessage> datas) {
        this.contactsBeans.clear();
        if (contactsBeans != null) {
            this.contactsBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Prepends the given messages in their order ahead of the existing ones. The full notify also
     * rebinds the new first row, so the header and tip move to it.
     */
    public void addDatas(List<EMMessage> emMessages) {
        contactsBeans.addAll(0, emMessages);
        notifyDataSetChanged();
    }

    /**
     * Appends one message at the end and redraws all rows.
     */
    public void addDatas(EMMessage emMessage) {
        contactsBeans.add(emMessage);
        notifyDataSetChanged();
    }

    /**
     * Removes the first equal element. A message not in the list leaves it unchanged but still
     * causes a full redraw.
     */
    public void remove(EMMessage emMessage) {
        contactsBeans.remove(emMessage);
        notifyDataSetChanged();
    }

    public void upDataEMMessage(int position) {
        // Marks the message at position with the isChatString attribute and refreshes only that
        // row; position must be a valid index.
        contactsBeans.get(position).setAttribute("isChatString", true);
        notifyItemChanged(position);
    }

    /**
     * Merges confession results into the stored custom messages. For each incoming bean it scans
     * every message, and a message whose CONFESSIONMSG id matches but whose result differs gets
     * its params rewritten. The work grows with both sizes: 3 beans over 50 messages means up to
     * 150 JSON parses.
     */
    public void upDataEMMessage(List<UserConfessionBean> confessionBeanList) {
        // Null or empty input returns early without redrawing.
        if (confessionBeanList != null && confessionBeanList.size() > 0) {
            for (int i = 0; i < confessionBeanList.size(); i++) {
                for (int j = 0; j < contactsBeans.size(); j++) {
                    if (contactsBeans.get(j).getBody() instanceof EMCustomMessageBody) {
                        EMCustomMessageBody messageBody = (EMCustomMessageBody) contactsBeans.get(j).getBody();
                        String json = (String) messageBody.getParams().get("CONFESSIONMSG");
                        UserConfessionBean confessionBean = new Gson().fromJson(json, UserConfessionBean.class);
                        if (confessionBean.getId().equals(confessionBeanList.get(i).getId())) {
                            if (!confessionBean.getResult().equals(confessionBeanList.get(i).getResult())) {
                                LogUtil.e(confessionBeanList.get(i).getMemberNickName() + " , " + confessionBeanList.get(i).getContent());
                                confessionBean.setResult(confessionBeanList.get(i).getResult());
                                // A fresh map holding only CONFESSIONMSG replaces the body's
                                // params, so any other params on that body are dropped.
                                Map<String, String> params = new HashMap<>();
                                params.put("CONFESSIONMSG", new Gson().toJson(confessionBean));
                                messageBody.setParams(params);
                                // Setting the body again stores the changed params on the message
                                // itself, so later binds and button taps read the new result.
                                contactsBeans.get(j).setBody(messageBody);
                            }
                        }
                    }
                }
            }
            // One full redraw after all the merges, whether or not any message changed.
            notifyDataSetChanged();
        }
    }

    public void setContactsInforBean(ContactsInforBean contactsInforBean) {
        // Refreshes only row 0, because the contact details appear only in the position-0 header.
        this.contactsInforBean = contactsInforBean;
        notifyItemChanged(0);
    }

    public void setTopShow(boolean topShow) {
        isTopShow = topShow;
    }

    /**
     * Chat row holder whose single layout contains every section at once: header, tip, received
     * and sent bubbles, confession card and auth prompt. bind decides which sections are visible
     * for the message.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.infor_layout)
        View infor_layout;
        @BindView(R.id.img_head)
        CircleImageView img_head;
        @BindView(R.id.img_myHead)
        CircleImageView img_myHead;
        @BindView(R.id.tv_chat_likedo)
        TextView tv_chat_likedo;
        @BindView(R.id.tv_chat_likedo1)
        TextView tv_chat_likedo1;
        @BindView(R.id.tv_chat_question)
        TextView tv_chat_question;
        @BindView(R.id.tv_chat_question1)
        TextView tv_chat_question1;
        @BindView(R.id.tv_chat_tohome)
        TextView tv_chat_tohome;
        //接受layout
        @BindView(R.id.receive_layout)
        View receive_layout;
        @BindView(R.id.receive_head)
        ImageView receive_head;
        @BindView(R.id.receive_time)
        TextView receive_time;
        @BindView(R.id.receive_content)
        TextView receive_content;
        @BindView(R.id.chatString_layout)
        View chatString_layout;
        @BindView(R.id.unlock_layout)
        View unlock_layout;
        //发送layout
        @BindView(R.id.send_layout)
        View send_layout;
        @BindView(R.id.send_head)
        ImageView send_head;
        @BindView(R.id.send_time)
        TextView send_time;
        @BindView(R.id.send_content)
        TextView send_content;
        @BindView(R.id.send_status)
        ImageView send_status;
        @BindView(R.id.tip_layout)
        View tip_layout;
        @BindView(R.id.civ_safety_center)
        CustomItemView civ_safety_center;
        //表白layout
        @BindView(R.id.item_express_layout)
        RelativeLayout item_express_layout;
        @BindView(R.id.img_express_head)
        CircleImageView img_express_head;
        @BindView(R.id.img_express_head_bg)
        ImageView img_express_head_bg;
        @BindView(R.id.tv_express_from)
        TextView tv_express_from;
        @BindView(R.id.express_layout_sucess)
        RelativeLayout express_layout_sucess;
        @BindView(R.id.tv_express_content1)
        TextView tv_express_content1;
        @BindView(R.id.express_layout)
        RelativeLayout express_layout;
        @BindView(R.id.tv_express_content)
        TextView tv_express_content;
        @BindView(R.id.tv_express_status)
        ImageView tv_express_status;
        @BindView(R.id.tv_express_refuse)
        TextView tv_express_refuse;
        @BindView(R.id.tv_express_accept)
        TextView tv_express_accept;
        //认证确认
        @BindView(R.id.auth_layout)
        View auth_layout;
        @BindView(R.id.tv_auth_btn)
        TextView tv_auth_btn;
        @BindView(R.id.auth_head)
        ImageView auth_head;
        @BindView(R.id.auth_time)
        TextView auth_time;

        public ItemViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        /**
         * Picks the row form by body class. Text bodies go to bindText, custom bodies go by event
         * name to the confession or auth form, and any other body type gets only the header step.
         */
        public void bind(EMMessage message, int position) {
            // The header runs first, whatever the body type, so row 0 always decides whether to
            // show the profile header.
            setChatHead(position);
            if (message.getBody() instanceof EMTextMessageBody) {
                EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
                String msgContent = textMessageBody.getMessage();
                // Text rows hide the confession and auth sections here, and bindText then chooses
                // between the sent and received bubbles.
                item_express_layout.setVisibility(View.GONE);
                auth_layout.setVisibility(View.GONE);
                bindText(message, msgContent, position);
            } else if (message.getBody() instanceof EMCustomMessageBody) {
                EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.getBody();
                LogUtil.e(" customMessageBody.event() ****" + customMessageBody.event());
                // Event names are compared exactly, and an unknown event changes nothing beyond
                // the header.
                if (customMessageBody.event().equals("CHAT_CONFESSION")) {//表白
                    send_layout.setVisibility(View.GONE);
                    receive_layout.setVisibility(View.GONE);
                    auth_layout.setVisibility(View.GONE);
                    // The safety tip belongs to the first row only, so recycled holders at other
                    // positions must hide it explicitly.
                    if (position == 0 && isShowSafe) {
                        tip_layout.setVisibility(View.VISIBLE);
                    } else {
                        tip_layout.setVisibility(View.GONE);
                    }
                    String json = (String) customMessageBody.getParams().get("CONFESSIONMSG");
                    // An empty or missing CONFESSIONMSG leaves the confession section as it was
                    // instead of failing.
                    if (!StringUtil.isEmpty(json)) {
                        UserConfessionBean confessionBean = new Gson().fromJson(json, UserConfessionBean.class);
                        bindConfession(message, confessionBean, position);
                    }
                } else if (customMessageBody.event().equals("CHAT_INVITE_AUTH")) {//认证
                    // Only received invites show the auth prompt. A sent invite hides every
                    // message section, leaving at most the header.
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        send_layout.setVisibility(View.GONE);
                        receive_layout.setVisibility(View.GONE);
                        item_express_layout.setVisibility(View.GONE);
                        auth_layout.setVisibility(View.VISIBLE);
                        if (position == 0 && isShowSafe) {
                            tip_layout.setVisibility(View.VISIBLE);
                        } else {
                            tip_layout.setVisibility(View.GONE);
                        }
                        String userId = (String) customMessageBody.getParams().get("INVITE_AUTH");
                        if (StringUtil.isEmpty(userId)) {

                        }
                        if (MainApplication.isAvatarEmpty(userBean.getAvatar())) {
                            if (userBean.getSex().equals("0")) {
                                GlideUtils.displayAvatar(auth_head.getContext(), R.mipmap.ic_head_boy, auth_head);
                            } else {
                                GlideUtils.displayAvatar(auth_head.getContext(), R.mipmap.ic_head_girl, auth_head);
                            }
                        } else {
                            GlideUtils.displayAvatar(auth_head.getContext(), userBean.getAvatar(), auth_head);
                        }
                        // Uses DateUtil.getFriendlytime1 like the chat bubbles; helper rows use
                        // getTimeLong instead.
                        auth_time.setText(DateUtil.getFriendlytime1(message.getMsgTime()));
                    } else {
                        send_layout.setVisibility(View.GONE);
                        receive_layout.setVisibility(View.GONE);
                        item_express_layout.setVisibility(View.GONE);
                        auth_layout.setVisibility(View.GONE);
                    }
                }
            }

        }

        /**
         * Fills the profile header on row 0 when isTopShow is set and hides it otherwise. The
         * header shows both avatars: the peer's from userBean and the local user's from UserData.
         */
        private void setChatHead(int position) {
            if (position == 0 && isTopShow) {
                infor_layout.setVisibility(View.VISIBLE);
                // An empty avatar falls back to a placeholder chosen by sex: "0" gives ic_head_boy
                // and any other value gives ic_head_girl. The same rule is used for the received,
                // sent and auth avatars.
                if (MainApplication.isAvatarEmpty(userBean.getAvatar())) {
                    if (userBean.getSex().equals("0")) {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                    } else {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                    }
                } else {
                    GlideUtils.displayAvatar(img_head.getContext(), userBean.getAvatar(), img_head);
                }
                if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                    if (UserData.getUser().getSex().equals("0")) {
                        GlideUtils.displayAvatar(img_myHead.getContext(), R.mipmap.ic_head_boy, img_myHead);
                    } else {
                        GlideUtils.displayAvatar(img_myHead.getContext(), R.mipmap.ic_head_girl, img_myHead);
                    }
                } else {
                    GlideUtils.displayAvatar(img_myHead.getContext(), UserData.getUser().getAvatar(), img_myHead);
                }
                // Without contact details, the hint texts keep whatever the layout or a previous
                // bind put there.
                if (contactsInforBean != null) {
                    // Shows one interest in a fixed priority: likeDoing, then books, songs,
                    // celebrities and dishes. The first non-empty one goes into tv_chat_likedo1;
                    // for example, with likeDoing and books empty but songs set, the song line is
                    // shown.
                    if (StringUtil.isEmpty(contactsInforBean.getLikeDoing())) {
                        if (StringUtil.isEmpty(contactsInforBean.getFavoriteBooks())) {
                            if (StringUtil.isEmpty(contactsInforBean.getFavoriteSongs())) {
                                if (StringUtil.isEmpty(contactsInforBean.getFavoriteCelebrities())) {
                                    if (StringUtil.isEmpty(contactsInforBean.getFavoriteDishes())) {
                                        // With no interests at all, the prompt becomes a lead-in,
                                        // and tv_chat_likedo1 shows a random talking point in grey
                                        // instead.
                                        tv_chat_likedo.setText("跟Ta聊聊，");
                                        // Picks a random index in [0, size). Every branch draws
                                        // from points, so the list must hold at least one entry.
                                        // Each call draws on its own, so likedo1 and question1 can
                                        // show the same point.
                                        tv_chat_likedo1.setText(contactsInforBean.getPoints().get(new Random().nextInt(contactsInforBean.getPoints().size())));
                                        tv_chat_likedo1.setTextColor(tv_chat_likedo1.getContext().getResources().getColor(R.color.color_666666));
                                        tv_chat_question1.setText(contactsInforBean.getPoints().get(new Random().nextInt(contactsInforBean.getPoints().size())));
                                    } else {
                                        tv_chat_likedo1.setText("喜欢的一道菜是" + contactsInforBean.getFavoriteDishes());
                                        tv_chat_question1.setText(contactsInforBean.getPoints().get(new Random().nextInt(contactsInforBean.getPoints().size())));
                                    }
                                } else {
                                    tv_chat_likedo1.setText("欣赏的名人是" + contactsInforBean.getFavoriteCelebrities());
                                    tv_chat_question1.setText(contactsInforBean.getPoints().get(new Random().nextInt(contactsInforBean.getPoints().size())));
                                }
                            } else {
                                tv_chat_likedo1.setText("喜欢的一首歌是" + contactsInforBean.getFavoriteSongs());
                                tv_chat_question1.setText(contactsInforBean.getPoints().get(new Random().nextInt(contactsInforBean.getPoints().size())));
                            }
                        } else {
                            tv_chat_likedo1.setText("喜欢的一本书是" + contactsInforBean.getFavoriteBooks());
                            tv_chat_question1.setText(contactsInforBean.getPoints().get(new Random().nextInt(contactsInforBean.getPoints().size())));
                        }
                    } else {
                        // Normalises separators: ASCII commas become 、 and full-width commas
                        // become a space plus 、. For example, "a,b，c" becomes "a、b 、c".
                        tv_chat_likedo1.setText(contactsInforBean.getLikeDoing().replace(",","、").replace("，"," 、"));
                        tv_chat_question1.setText(contactsInforBean.getPoints().get(new Random().nextInt(contactsInforBean.getPoints().size())));
                    }
                }
            } else {
                infor_layout.setVisibility(View.GONE);
            }
        }

        /**
         * Fills a text row. It first turns emoji codes into image spans through EaseSmileUtils,
         * then shows the received or the sent bubble depending on the message direction.
         */
        private void bindText(EMMessage message, String msgContent, int position) {
            Spannable span = EaseSmileUtils.getSmiledText(item_layout.getContext(), msgContent);
            //设置聊聊设置选项是否显示
            if (position == 0 && isShowSafe) {
                tip_layout.setVisibility(View.VISIBLE);
            } else {
                tip_layout.setVisibility(View.GONE);
            }
            //交流的时候隐藏其他两个界面，显示send和receive
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                send_layout.setVisibility(View.GONE);
                receive_layout.setVisibility(View.VISIBLE);
                if (MainApplication.isAvatarEmpty(userBean.getAvatar())) {
                    if (userBean.getSex().equals("0")) {
                        GlideUtils.displayAvatar(receive_head.getContext(), R.mipmap.ic_head_boy, receive_head);
                    } else {
                        GlideUtils.displayAvatar(receive_head.getContext(), R.mipmap.ic_head_girl, receive_head);
                    }
                } else {
                    GlideUtils.displayAvatar(receive_head.getContext(), userBean.getAvatar(), receive_head);
                }
                receive_time.setText(DateUtil.getFriendlytime1(message.getMsgTime()));
                // VIP locking overrides the content: the received bubble shows a fixed prompt with
                // a lock icon, and the real text is never put into it.
                if (isVipShowChat) {
                    chatString_layout.setVisibility(View.GONE);
                    receive_content.setVisibility(View.VISIBLE);
                    receive_content.setText("消息已锁定，点击解锁");
                    receive_content.setTextColor(receive_content.getContext().getResources().getColor(R.color.color_6FB3F9));
                    Drawable drawable = receive_content.getContext().getResources().getDrawable(R.mipmap.ic_chat_lock1);
                    // setCompoundDrawables needs explicit bounds, so the drawable's own minimum
                    // size is used.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    receive_content.setCompoundDrawables(drawable, null, null, null);
                } else {
                    // The colour and icon are reset on this path, because a recycled holder may
                    // still carry the locked styling.
                    receive_content.setTextColor(receive_content.getContext().getResources().getColor(R.color.color_333333));
                    receive_content.setCompoundDrawables(null, null, null, null);
                    // Messages flagged isSecurityQuestion always show their text, even when they
                    // look like contact details.
                    boolean isSecurityQuestion = message.getBooleanAttribute("isSecurityQuestion", false);
                    // Text that StringUtil.isContactString flags is hidden behind
                    // chatString_layout, and the bubble text is cleared.
                    if (StringUtil.isContactString(msgContent) && !isSecurityQuestion) {//判断是否有联系方式
                        chatString_layout.setVisibility(View.VISIBLE);
                        receive_content.setVisibility(View.GONE);
                        receive_content.setText("");
                    } else {
                        chatString_layout.setVisibility(View.GONE);
                        receive_content.setVisibility(View.VISIBLE);
                        // BufferType.SPANNABLE keeps the emoji image spans made by getSmiledText.
                        receive_content.setText(span, TextView.BufferType.SPANNABLE);
                    }
                }

            } else {
                receive_layout.setVisibility(View.GONE);
                send_layout.setVisibility(View.VISIBLE);
                if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                    if (UserData.getUser().getSex().equals("0")) {
                        GlideUtils.displayAvatar(send_head.getContext(), R.mipmap.ic_head_boy, send_head);
                    } else {
                        GlideUtils.displayAvatar(send_head.getContext(), R.mipmap.ic_head_girl, send_head);
                    }
                } else {
                    GlideUtils.displayAvatar(send_head.getContext(), UserData.getUser().getAvatar(), send_head);
                }
                send_time.setText(DateUtil.getFriendlytime1(message.getMsgTime()));
                // Sent text is neither locked nor screened for contact details; it is always
                // shown.
                send_content.setText(span, TextView.BufferType.SPANNABLE);

                // The failure marker shows only for FAIL status, and every other status hides it.
                if (message.status() == EMMessage.Status.FAIL) {
                    send_status.setVisibility(View.VISIBLE);
                } else {
                    send_status.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Draws the confession card from its result code: "2" means accepted and uses the success
         * layout, "0" means refused, and any other value means pending. The wording depends on
         * direction: received cards name the sender (memberNickName), and sent cards name the
         * recipient (targetMemberNickName).
         */
        private void bindConfession(EMMessage message, UserConfessionBean item, int position) {
            if (item.getResult().equals("2")) {//已接受
                img_express_head_bg.setVisibility(View.VISIBLE);
                String str1, str2;
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    // A bold grey name and a red status label are joined into one HTML string,
                    // which Html.fromHtml turns into styled text.
                    str1 = "<b><font color='#444444'><size>" + item.getMemberNickName() + "</size></font></b>";
                    str2 = "<font color='#FD686E'>" + "表白成功" + "</font>";
                } else {
                    str1 = "<b><font color='#444444'><size>" + item.getTargetMemberNickName() + "</size></font></b>";
                    str2 = "<font color='#FD686E'>" + "接受了你" + "</font>";
                }
                tv_express_from.setText(Html.fromHtml(str1 + " " + str2));
                express_layout.setVisibility(View.GONE);
                express_layout_sucess.setVisibility(View.VISIBLE);
            } else if (item.getResult().equals("0")) {//已拒绝
                img_express_head_bg.setVisibility(View.GONE);
                express_layout.setVisibility(View.VISIBLE);
                express_layout_sucess.setVisibility(View.GONE);
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    String str1 = "<b><font color='#444444'><size>" + item.getMemberNickName() + "</size></font></b>";
                    tv_express_from.setText(Html.fromHtml(str1 + " " + "被你拒绝"));
                } else {
                    String str1 = "<b><font color='#444444'><size>" + item.getTargetMemberNickName() + "</size></font></b>";
                    tv_express_from.setText(Html.fromHtml(str1 + " " + "拒绝了你"));
                }
                express_layout.setBackgroundResource(R.drawable.confession_shap_bg3);
                tv_express_status.setImageResource(R.mipmap.ic_express_fail1);
                // Refused cards hide both buttons, so the choice cannot be made again from this
                // row.
                tv_express_refuse.setVisibility(View.GONE);
                tv_express_accept.setVisibility(View.GONE);
            } else {
                img_express_head_bg.setVisibility(View.GONE);
                express_layout.setVisibility(View.VISIBLE);
                express_layout_sucess.setVisibility(View.GONE);
                String str1, str2;
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    // Pending received cards show accept and refuse. Both are disabled while
                    // UserData reports that a confession has already succeeded.
                    tv_express_refuse.setVisibility(View.VISIBLE);
                    tv_express_accept.setVisibility(View.VISIBLE);
                    str1 = "<b><font color='#444444'><size>" + item.getMemberNickName() + "</size></font></b>";
                    express_layout.setBackgroundResource(R.drawable.confession_shap_bg3);
                    tv_express_status.setImageResource(R.mipmap.ic_express_cupid1);
                    if (UserData.isConfessionSucess()) {
                        tv_express_refuse.setEnabled(false);
                        tv_express_accept.setEnabled(false);
                    } else {
                        tv_express_refuse.setEnabled(true);
                        tv_express_accept.setEnabled(true);
                    }
                    str2 = "<font color='#FD686E'>" + "向你表白" + "</font>";
                } else {
                    str1 = "<b><font color='#444444'><size>" + item.getTargetMemberNickName() + "</size></font></b>";
                    express_layout.setBackgroundResource(R.drawable.confession_shap_bg3);
                    tv_express_status.setImageResource(R.mipmap.ic_express_cupid1);
                    // The sender of a pending confession gets no buttons, only a waiting label.
                    tv_express_refuse.setVisibility(View.GONE);
                    tv_express_accept.setVisibility(View.GONE);
                    str2 = "<font color='#FD686E'>" + "正在考虑" + "</font>";
                }
                tv_express_from.setText(Html.fromHtml(str1 + " " + str2));
            }

            // The card avatar is always the peer's. Its placeholder uses the opposite of the local
            // user's sex: a local "0" gets ic_head_girl, and any other value gets ic_head_boy.
            if (UserData.getUser().getSex().equals("0")) {
                if (MainApplication.isAvatarEmpty(userBean.getAvatar())) {
                    GlideUtils.displayAvatar(img_express_head.getContext(), R.mipmap.ic_head_girl, img_express_head);
                } else {
                    GlideUtils.displayAvatar(img_express_head.getContext(), userBean.getAvatar(), img_express_head);
                }
            } else {
                if (MainApplication.isAvatarEmpty(userBean.getAvatar())) {
                    GlideUtils.displayAvatar(img_express_head.getContext(), R.mipmap.ic_head_boy, img_express_head);
                } else {
                    GlideUtils.displayAvatar(img_express_head.getContext(), userBean.getAvatar(), img_express_head);
                }
            }
            // The content is written to both the pending/refused layout and the accepted layout,
            // so whichever one is visible shows it.
            tv_express_content.setText(item.getContent());
            tv_express_content1.setText(item.getContent());
        }
    }

    /**
     * Holder for helper notices. One layout holds the plain, image, promotion and member-card
     * forms, and bind switches between them by msgType.
     */
    class HelperViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.sys_layout)
        View sys_layout;
        @BindView(R.id.sys_head)
        ImageView sys_head;
        @BindView(R.id.sys_time)
        TextView sys_time;
        @BindView(R.id.msg_time)
        TextView msg_time;
        @BindView(R.id.sys_content)
        TextView sys_content;
        @BindView(R.id.sys_item_layout)
        View sys_item_layout;
        @BindView(R.id.sys_img1)
        ImageView sys_img1;
        @BindView(R.id.sys_content1)
        TextView sys_content1;
        @BindView(R.id.tv_sys_upload)
        TextView tv_sys_upload;
        @BindView(R.id.sys_push_layout)
        View sys_push_layout;
        @BindView(R.id.sys_title)
        TextView sys_title;
        @BindView(R.id.sys_img2)
        ImageView sys_img2;
        @BindView(R.id.sys_content2)
        TextView sys_content2;
        @BindView(R.id.tv_sys_push)
        TextView tv_sys_push;
        @BindView(R.id.msg_layout)
        View msg_layout;
        @BindView(R.id.msg_head)
        ImageView msg_head;
        @BindView(R.id.msg_img1)
        ImageView msg_img1;
        @BindView(R.id.msg_name)
        TextView msg_name;
        @BindView(R.id.msg_vip)
        ImageView msg_vip;
        @BindView(R.id.msg_certification)
        ImageView msg_certification;
        @BindView(R.id.msg_falg)
        TextView msg_falg;
        @BindView(R.id.msg_content)
        TextView msg_content;
        @BindView(R.id.msg_see)
        TextView msg_see;
        /**
         * Width available to the member name, in pixels. LookMe recomputes it on each call, so the
         * starting 120 is replaced before use.
         */
        private int nameWidth = 120;

        public HelperViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        /**
         * Handles text bodies only. It wraps plain text into JSON the same way onBindViewHolder
         * does, so both parse the same string.
         */
        public void bind(EMMessage message, int position) {
            LogUtil.e(position + "   ,  " + message.getBody().toString());
            if (message.getBody() instanceof EMTextMessageBody) {
                EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
                String _body = textMessageBody.getMessage();
                try {
                    if (!_body.startsWith("{") && !_body.endsWith("}")) {
                        _body = "{\"id\":\"" + "" + "\",\"title\":\"" + "" + "\",\"content\":\"" + _body + "\",\"url\":\"" + "" + "\",\"msgType\":" + 0 + "}";
                    }
                    JSONObject jsonObject = new JSONObject(_body);

                    // Both time views get the same value; which one is seen depends on the section
                    // made visible below.
                    sys_time.setText(DateUtil.getTimeLong(message.getMsgTime()));
                    msg_time.setText(DateUtil.getTimeLong(message.getMsgTime()));
                    // Layout by msgType: 0 text only, 1 image with text, 2 promotion with title, 3
                    // notice with image, 4 to 7 member card, and any other value like 3 but with
                    // the upload button hidden.
                    switch (jsonObject.getInt("msgType")) {
                        case 0://文字
                            sys_push_layout.setVisibility(View.GONE);
                            sys_layout.setVisibility(View.VISIBLE);
                            msg_layout.setVisibility(View.GONE);
                            sys_item_layout.setVisibility(View.GONE);
                            sys_content.setVisibility(View.VISIBLE);
                            sys_content.setText(jsonObject.getString("content"));
                            break;
                        case 1://带头消息
                            sys_push_layout.setVisibility(View.GONE);
                            sys_layout.setVisibility(View.VISIBLE);
                            msg_layout.setVisibility(View.GONE);
                            sys_item_layout.setVisibility(View.VISIBLE);
                            sys_content.setVisibility(View.GONE);
                            sys_content1.setText(jsonObject.getString("content"));
                            GlideUtils.displayImage(sys_img1.getContext(), jsonObject.getString("url"), sys_img1);
                            break;
                        case 2://推广
                            sys_push_layout.setVisibility(View.VISIBLE);
                            sys_layout.setVisibility(View.GONE);
                            msg_layout.setVisibility(View.GONE);
                            sys_title.setText(jsonObject.getString("title"));
                            sys_content2.setText(jsonObject.getString("content"));
                            GlideUtils.displayImage(sys_img2.getContext(), jsonObject.getString("url"), sys_img2);
                            break;
                        case 3://广告通知（带按钮）
                            sys_push_layout.setVisibility(View.GONE);
                            sys_layout.setVisibility(View.VISIBLE);
                            msg_layout.setVisibility(View.GONE);
                            sys_item_layout.setVisibility(View.VISIBLE);
                            sys_content.setVisibility(View.GONE);
                            sys_content1.setText(jsonObject.getString("content"));
                            // The literal url "default" selects the built-in ic_chat_sys image
                            // instead of loading one over the network.
                            if (jsonObject.getString("url").equals("default")) {
                                sys_img1.setImageResource(R.mipmap.ic_chat_sys);
                            } else {
                                GlideUtils.displayImage(sys_img1.getContext(), jsonObject.getString("url"), sys_img1);
                            }
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // member card messages
                            sys_push_layout.setVisibility(View.GONE);
                            sys_layout.setVisibility(View.GONE);
                            msg_layout.setVisibility(View.VISIBLE);
                            // A missing member field makes LookMe throw JSONException into the
                            // catch below, which leaves the card partly filled.
                            LookMe(jsonObject);
                            break;
                        default:
                            sys_push_layout.setVisibility(View.GONE);
                            sys_layout.setVisibility(View.VISIBLE);
                            msg_layout.setVisibility(View.GONE);
                            sys_item_layout.setVisibility(View.VISIBLE);
                            sys_content.setVisibility(View.GONE);
                            tv_sys_upload.setVisibility(View.GONE);
                            sys_content1.setText(jsonObject.getString("content"));
                            if (jsonObject.getString("url").equals("default")) {
                                sys_img1.setImageResource(R.mipmap.ic_chat_sys);
                            } else {
                                GlideUtils.displayImage(sys_img1.getContext(), jsonObject.getString("url"), sys_img1);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Fills the member card from the nested member JSON, then fits the name's width around the
         * badges. Width rule: screen width minus 202dp, minus the VIP and auth badge widths when
         * shown, minus msg_see's width once laid out. Example: on a 1080px screen where dip2px
         * gives 606px, 474px remain, and a 60px VIP badge leaves 414px before msg_see is
         * subtracted.
         */
        private void LookMe(JSONObject jsonObject) throws JSONException {
            // "member" holds a JSON string with nickName, vipmember, realauth, avatar, age, education and workAddrCityName
            JSONObject member = new JSONObject(jsonObject.getString("member"));
            msg_name.setText(member.getString("nickName"));
            msg_vip.setVisibility(member.getString("vipmember").equals("1") ? View.VISIBLE : View.GONE);
            msg_certification.setVisibility(member.getString("realauth").equals("2") ? View.VISIBLE : View.GONE);
            nameWidth = DisplayUtil.getScreenWidth(msg_name.getContext()) - DisplayUtil.dip2px(msg_name.getContext(), 202);
            if (!TextUtils.isEmpty(member.getString("vipmember")) && member.getString("vipmember").equals("1")) {
                msg_vip.setVisibility(View.VISIBLE);
                int vipW = DisplayUtil.getImgWidth(msg_vip.getContext(), R.mipmap.ic_me_vip);
                nameWidth -= vipW;
            } else {
                msg_vip.setVisibility(View.GONE);
            }
            if (member.getString("realauth").equals("2")) {
                msg_certification.setVisibility(View.VISIBLE);
                int authW = DisplayUtil.getImgWidth(msg_certification.getContext(), R.mipmap.ic_me_auth);
                nameWidth -= authW;
            } else {
                msg_certification.setVisibility(View.GONE);
            }
            // Deferred until msg_see has been laid out, because getWidth returns 0 before layout.
            // The callback subtracts from the nameWidth field as it stands when the callback runs.
            msg_see.post(() -> {
                int seeW = msg_see.getWidth();
                nameWidth -= seeW;
                msg_name.setMaxWidth(nameWidth);
                msg_name.requestFocus();
            });
            // The placeholder avatar uses the opposite of the local user's sex, the same rule as
            // the confession card.
            if (MainApplication.isAvatarEmpty(member.getString("avatar"))) {
                if (UserData.getUser().getSex().equals("0")) {
                    GlideUtils.displayAvatar(msg_img1.getContext(), R.mipmap.ic_head_girl, msg_img1);
                } else {
                    GlideUtils.displayAvatar(msg_img1.getContext(), R.mipmap.ic_head_boy, msg_img1);
                }
            } else {
                GlideUtils.displayAvatar(msg_img1.getContext(), member.getString("avatar"), msg_img1);
            }
            // Builds a summary separated by ·: age with 岁, then education name, then work city. A
            // separator is added only when the text so far is longer than one character.
            StringBuffer stringBuffer = new StringBuffer();
            // The age is always added, because an int joined with "" is never an empty string.
            if (!StringUtil.isEmpty(member.getInt("age") + "")) {
                stringBuffer.append(member.getInt("age") + "岁");
            }
            if (!StringUtil.isEmpty(member.getString("education") + "")) {
                if (stringBuffer.toString().length() > 1) {
                    stringBuffer.append("·");
                    // The education code is mapped to a display name through
                    // MenuConfig.getEducation, and that name is appended.
                    stringBuffer.append(MenuConfig.getEducation(member.getString("education")).name);
                } else {
                    stringBuffer.append(MenuConfig.getEducation(member.getString("education")).name);
                }
            }
            if (!StringUtil.isEmpty(member.getString("workAddrCityName"))) {
                if (stringBuffer.toString().length() > 1) {
                    stringBuffer.append("·");
                    stringBuffer.append(member.getString("workAddrCityName"));
                } else {
                    stringBuffer.append(member.getString("workAddrCityName"));
                }
            }
            msg_falg.setText(stringBuffer.toString());
            msg_content.setText(jsonObject.getString("content"));
        }
    }

    /**
     * Callbacks the host implements; every click handler set in onBindViewHolder reports through
     * one of these four methods.
     */
    public interface ItemOnClickListenter {
        /**
         * itemType is one of the action codes 0 to 4 assigned in onBindViewHolder.
         */
        void onItemClick(EMMessage message, int itemType);

        /**
         * targetType is -1 for avatar taps and the payload's targetType for the helper buttons.
         */
        void helperOnClick(String id, String title, int targetType);

        /**
         * result is "2" for accept and "0" for refuse, matching the codes bindConfession reads.
         */
        void onConfessionClick(EMMessage message, UserConfessionBean confessionBean, String result);

        void securityQuestionOnClick(EMMessage message, int position);
    }
}
