/*
 * Lists MenuBean entries as selectable titles. Each bind writes the bean's name and sets the
 * title's selected state from isSel. A tap on the title passes the bean to the listener. The
 * adapter never changes isSel itself, so a visible change needs the caller to update the beans and
 * refresh, for example through upDatas.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.utils.LogUtil;

import java.util.List;

public class DefHobbiesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

	// 数据集合
	private List<MenuBean> datas = null;
	private OnItemClickListener onItemClickListener;

	/**
	 * 构造方法，传入数据集合
	 *
	 * @param datas
	 */
	public DefHobbiesAdapter(List<MenuBean> datas, OnItemClickListener onItemClickListener) {
		// The list must be non-null: it is stored by reference with no check. upDatas clears and
		// refills that same object, so the caller's list changes too.
		this.datas = datas;
		this.onItemClickListener = onItemClickListener;
	}


	@NonNull
	@Override
	public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ItemViewHolder(parent, R.layout.item_def_hobbies);
	}

	@Override
	public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
		MenuBean item = datas.get(position);
		// Each bind logs the bean's toString through LogUtil.
		LogUtil.e("item = "+item.toString());
		if (holder instanceof ItemViewHolder) {
			((ItemViewHolder) holder).bind(item, position);
			((ItemViewHolder) holder).item_tv_title.setOnClickListener(view -> {
				if (onItemClickListener != null) {
					onItemClickListener.onClickItem(item);
				}
			});

		}
	}

	@Override
	public int getItemCount() {
		return datas.size();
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


		public ItemViewHolder(ViewGroup parent, int layout) {

			super(parent, layout);
		}

		public void bind(final MenuBean item, final int postion) {
			item_tv_title.setText(item.name);

			// Selection is set in both directions because a recycled holder would otherwise keep
			// the previous item's state.
			if (item.isSel) {
				item_tv_title.setSelected(true);
			} else {
				item_tv_title.setSelected(false);
			}
		}
	}

	public interface OnItemClickListener {
		void onClickItem(MenuBean item);
	}
}
