/*
 * A panel that is hidden by default and shows the default emoji set in a grid, with a delete
 * button, reporting taps to one registered listener. The constructor only inflates the layout and
 * finds the grid and the delete image. init must be called afterwards to hide the panel, attach
 * the grid layout and adapter, and wire the delete click. Until then the grid has no adapter. Both
 * click handlers read the listener field at click time and do nothing while it is null, so it may
 * be set before or after init.
 */
package com.obdario.yezai.easeim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.R;

import java.util.Arrays;

public class EaseEmojiconMenu extends RelativeLayout{
    /**
     * EmojiconAdapter's last-row check uses a literal 7 rather than this constant, so changing the
     * column count here alone would put the extra bottom margin on the wrong cells.
     */
    public static final int defaultColumns = 7;


    private EmojiconMenuListener listener;

    private RecyclerView emoji_recyclerView;
    private ImageView img_emoji_delete;
    private EmojiconAdapter emojiconAdapter;

    public EaseEmojiconMenu(Context context) {
        this(context, null);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.emojicon_menu_layout, this);
        emoji_recyclerView = (RecyclerView) findViewById(R.id.emoji_recyclerView);
        img_emoji_delete=(ImageView)findViewById(R.id.img_emoji_delete);
        }
    public void init() {

        // init leaves the menu hidden, so the caller must make it visible.
        setVisibility(GONE);

        emoji_recyclerView.setLayoutManager(new GridLayoutManager(getContext(), defaultColumns));
        // The list comes from Arrays.asList, which is fixed-size, so this adapter's upDatas and
        // addDatas would throw UnsupportedOperationException on it.
        emojiconAdapter = new EmojiconAdapter(Arrays.asList(EaseDefaultEmojiconDatas.getData()), new EmojiconAdapter.ItemOnClickListenter() {
            @Override
            public void onEmojiconClicked(EaseEmojicon emojicon) {
                if (listener != null) {

                    listener.onExpressionClicked(emojicon);
                }
            }
        });
        emoji_recyclerView.setAdapter(emojiconAdapter);
        img_emoji_delete.setOnClickListener(v -> {
            if (listener!=null){
                listener.onDeleteImageClicked();
            }
        });
    }

    /**
     * Set the emojicon menu listener
     * @param listener Listener for emojicon clicked
     */
    public void setEmojiconMenuListener(EmojiconMenuListener listener){
        this.listener = listener;
    }

    /**
     * true shows the normal delete icon and enables the button. false shows the alternate icon and
     * disables it, so a disabled button does not reach onDeleteImageClicked.
     */
    public void setDeleteStatus(boolean isImg){
        if (isImg){
            img_emoji_delete.setImageResource(R.mipmap.ic_chat_emoji_del);
        }else {
            img_emoji_delete.setImageResource(R.mipmap.ic_chat_emoji_del_);
        }
        img_emoji_delete.setEnabled(isImg);
    }
    /**
     * Callbacks for the panel's two actions, invoked on the UI thread from click handlers.
     */
    public interface EmojiconMenuListener {

        /**
         * when emojicon clicked
         *
         * @param emojicon
         *            object of Emojicon or other type
         */
        void onExpressionClicked(Object emojicon);

        /**
         * call when press detele key
         */
        void onDeleteImageClicked();

    }
}
