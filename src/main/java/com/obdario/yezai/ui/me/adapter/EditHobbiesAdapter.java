/*
 * Shows up to maxBobbies hobby entries; an entry with an empty name appears as a text input
 * instead of a tag. Tags not marked isSel show a close icon that calls removeItem on the listener.
 * The keyboard's done action in the input calls addItem with the trimmed text. The adapter never
 * edits its own list, so the listener's owner must change the beans and refresh, for example
 * through upDatas.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;

import java.util.List;

public class EditHobbiesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

	// 数据集合
	private List<MenuBean> datas = null;
	private OnItemClickListener onItemClickListener;
	/**
	 * Caps how many entries getItemCount reports; the constructor always overwrites this default
	 * of 8.
	 */
	private int maxBobbies = 8;

	/**
	 * 构造方法，传入数据集合
	 *
	 * @param datas
	 */
	public EditHobbiesAdapter(int maxBobbies, List<MenuBean> datas, OnItemClickListener onItemClickListener) {
		this.maxBobbies = maxBobbies;
		this.datas = datas;
		this.onItemClickListener = onItemClickListener;
	}


	@NonNull
	@Override
	public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ItemViewHolder(parent, R.layout.item_edit_hobbies);
	}

	@Override
	public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
		MenuBean item = datas.get(position);
		LogUtil.e("item = "+item.toString());
		if (holder instanceof ItemViewHolder) {
			((ItemViewHolder) holder).bind(item, position);
			((ItemViewHolder) holder).item_img_close.setOnClickListener(view -> {
				if (onItemClickListener != null) {
					onItemClickListener.removeItem(item);
				}
			});
			((ItemViewHolder) holder).ed_content.setOnEditorActionListener((v, actionId, event) -> {
				// Only IME_ACTION_DONE is consumed and reported. Returning false lets the input
				// handle other actions. Blank input arrives at addItem as an empty string after
				// trim.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (onItemClickListener != null) {
						onItemClickListener.addItem(((ItemViewHolder) holder).ed_content.getText().toString().trim());
					}
					return true;
				}
				return false;
			});
		}
	}

	@Override
	public int getItemCount() {
		// This is the smaller of the list size and maxBobbies. For example, 10 entries with a cap
		// of 8 bind only positions 0 to 7, while 3 entries bind all 3.
		return datas.size()<maxBobbies?datas.size():maxBobbies;
	}

	/**
	 * 更新数据
	 *
	 * @param datas 所需要更新的数据
	 */
	public void upDatas(List<MenuBean> datas) {
		//清空数组
		this.datas.clear();
		//传入新的数据，包含更新的逻辑
		if (datas != null) {
			this.datas.addAll(datas);
		}
		//提醒更新数据
		notifyDataSetChanged();
	}

	/**
	 * 列表项条目内部类
	 */
	class ItemViewHolder extends BaseViewHolder {
		@BindView(R.id.item_layout)
		View item_layout;
		@BindView(R.id.item_tv_title)
		TextView item_tv_title;
		@BindView(R.id.ed_content)
		EditText ed_content;
		@BindView(R.id.item_img_close)
		ImageView item_img_close;


		public ItemViewHolder(ViewGroup parent, int layout) {

			super(parent, layout);
		}

		public void bind(final MenuBean item, final int postion) {
			item_tv_title.setText(item.name);
			// The input is cleared on every bind so that a recycled holder does not keep text
			// typed for another row.
			ed_content.setText("");

			if (StringUtil.isEmpty(item.name)) {
				item_layout.setVisibility(View.GONE);
				ed_content.setVisibility(View.VISIBLE);
			} else {
				item_layout.setVisibility(View.VISIBLE);
				ed_content.setVisibility(View.GONE);
			}

			item_layout.setSelected(true);
			item_tv_title.setSelected(true);

			if(item.isSel){
				item_img_close.setVisibility(View.GONE);
				// Selected tags hide the close icon, so they cannot be removed from here. They get
				// side padding of 12 passed through DisplayUtil.dip2px.
				item_layout.setPadding(DisplayUtil.dip2px(item_layout.getContext(),12.0F), 0, DisplayUtil.dip2px(item_layout.getContext(),12.0F), 0);
			}else{
				item_img_close.setVisibility(View.VISIBLE);
			}
		}
	}

	public interface OnItemClickListener {

		void addItem(String item);

		void removeItem(MenuBean item);
	}
}
