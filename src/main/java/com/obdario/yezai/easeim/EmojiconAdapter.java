/*
 * Feeds a list of emojis into a RecyclerView grid, creating one holder per cell from item_emojicon
 * and binding each position's emoji to it. On bind, the holder sets the cell's margins, adds extra
 * bottom space to cells in the last row of a seven-column grid, and shows either a drawable
 * resource or, failing that, an image path loaded through Glide. Each bind installs a new click
 * listener that hands that position's emoji to the listener given at construction. The adapter
 * keeps a reference to the caller's list rather than a copy, so both share one list.
 */
package com.obdario.yezai.easeim;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.LogUtil;

import java.util.List;

public class EmojiconAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<EaseEmojicon> easeEmojicons = null;
    private ItemOnClickListenter itemOnClickListenter;

    public EmojiconAdapter(List<EaseEmojicon> dates, ItemOnClickListenter itemOnClickListenter) {
        this.easeEmojicons = dates;
        this.itemOnClickListenter = itemOnClickListenter;
        LogUtil.e("6 , 0 , 1");
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_emojicon);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // position must be inside the list, and the lookup happens before the holder type is
        // checked.
        final EaseEmojicon easeEmojicon = easeEmojicons.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(easeEmojicon, position);
            // A new listener is set on every bind, replacing the previous one, so a recycled cell
            // reports the emoji it shows now.
            itemViewHolder.item_layout.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onEmojiconClicked(easeEmojicon);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return easeEmojicons.size();
    }

    /**
     * Replaces the shared list's contents in place, and dates must be non-null for addAll. The
     * whole grid is then redrawn.
     */
    public void upDatas(List<EaseEmojicon> dates) {
        easeEmojicons.clear();
        if (easeEmojicons != null) {
            easeEmojicons.addAll(dates);
        }
        notifyDataSetChanged();

    }

    /**
     * Appends to the same list and refreshes every cell, not only the new range.
     */
    public void addDatas(List<EaseEmojicon> dates) {
        easeEmojicons.addAll(dates);
        for (int i = 0; i < easeEmojicons.size(); i++) {
        }
        notifyDataSetChanged();
    }

    /**
     * This is an inner, non-static class so bind can read the enclosing adapter's item count.
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.iv_expression)
        ImageView iv_expression;

        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        public void bind(EaseEmojicon easeEmojicon, int postion) {
            // The cast assumes the cell sits directly in a RecyclerView, whose children carry
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
            // With 20 items and 7 columns there are 3 rows, so positions 14 to 19 get the 48dp
            // bottom margin and position 13 does not.
            if (isLastRow(postion, 7, EmojiconAdapter.this.getItemCount())) {
                params.setMargins(0, DisplayUtil.dip2px(item_layout.getContext(), 4), 0, DisplayUtil.dip2px(item_layout.getContext(), 48));
            } else {
                // Both branches set every margin, so a recycled cell that was in the last row
                // loses its stale bottom margin.
                params.setMargins(0, DisplayUtil.dip2px(item_layout.getContext(), 4), 0, 0);
            }
            item_layout.setLayoutParams(params);
            item_layout.requestLayout();
            // An icon of 0 means there is no drawable resource. In that case a non-null path is
            // loaded with a default placeholder shown.
            if (easeEmojicon.getIcon() != 0) {
                iv_expression.setImageResource(easeEmojicon.getIcon());
            } else if (easeEmojicon.getIconPath() != null) {
                Glide.with(iv_expression.getContext()).load(easeEmojicon.getIconPath()).apply(RequestOptions.placeholderOf(R.drawable.ease_default_expression)).into(iv_expression);
            }
        }

        // True when pos lies in the last row of a grid with spanCount columns
        private boolean isLastRow(int pos, int spanCount, int dataCount) {
            // This is ceiling division: 20 / 7 gives 2, and the remainder of 6 raises it to 3.
            // With dataCount 0, rowCount stays 0 and no position matches.
            int rowCount = dataCount / spanCount;
            if (dataCount % spanCount != 0) {
                rowCount += 1;
            }
            return rowCount == pos / spanCount + 1;
        }
    }

    /**
     * Receives the emoji of the tapped cell. It is called only when a non-null listener was passed
     * to the constructor.
     */
    public interface ItemOnClickListenter {
        void onEmojiconClicked(EaseEmojicon easeEmojicon);
    }
}
