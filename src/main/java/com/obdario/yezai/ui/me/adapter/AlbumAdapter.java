/*
 * Shows album pictures in a RecyclerView, one item per UserAlbumsBean. Each image is loaded with
 * GlideUtils, and a review-status label from the bean's status code is laid over it. The adapter
 * holds one list: upDatas replaces it, addDatas appends to it and deleteDatas removes from it, and
 * each call then redraws the whole list. Tapping a picture reports the bean and its position to
 * the listener.
 */
package com.obdario.yezai.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.weight.SquareRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<BaseViewHolder> {

	// 数据集合
	private List<UserAlbumsBean> datas = null;
	private ItemOnClickListenter itemOnClickListenter;

	/**
	 * 构造方法，传入数据集合
	 *
	 * @param datas
	 */
	public AlbumAdapter(List<UserAlbumsBean> datas,ItemOnClickListenter itemOnClickListenter) {
		// A null list becomes a new ArrayList, so clear and addAll never hit null. A non-null list
		// is kept by reference, so the caller, this adapter and getDatas all share one list
		// object.
		this.datas = datas == null ? new ArrayList<>() : datas;
		this.itemOnClickListenter = itemOnClickListenter;
	}


	@NonNull
	@Override
	public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ItemViewHolder(parent, R.layout.item_danamic_image);
	}

	@Override
	public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
		UserAlbumsBean item = datas.get(position);
		if (holder instanceof ItemViewHolder) {
			((ItemViewHolder) holder).bind(item, position);
			((ItemViewHolder) holder).img_pic.setOnClickListener(view ->{
				if (itemOnClickListenter != null) {
					itemOnClickListenter.ItemOnClick(item,position);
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
	public void upDatas(List<UserAlbumsBean> datas) {
		//清空数组
		this.datas.clear();
		//传入新的数据，包含更新的逻辑
		if (datas != null) {
			// This runs after the clear, so passing the list returned by getDatas, which is the
			// same object, leaves the adapter empty.
			this.datas.addAll(datas);
		}
		//提醒更新数据
		notifyDataSetChanged();
	}

	/**
	 * 添加数据
	 *
	 * @param appLists 所需要更新的数据
	 */
	public void addDatas(List<UserAlbumsBean> appLists) {
		if (appLists != null) {
			this.datas.addAll(appLists);
		}
		notifyDataSetChanged();
	}

	public void deleteDatas(UserAlbumsBean albumsBean) {
		// remove matches by equals on UserAlbumsBean. If nothing matches, no element is removed,
		// but the list is still redrawn.
		this.datas.remove(albumsBean);
		notifyDataSetChanged();
	}


	/**
	 * 获取数据
	 *
	 * @return
	 */
	public List<UserAlbumsBean> getDatas() {

		return datas;
	}

	/**
	 * 列表项条目内部类
	 */
	class ItemViewHolder extends BaseViewHolder {
		@BindView(R.id.item_layout)
		SquareRelativeLayout item_layout;
		@BindView(R.id.img_pic)
		ImageView img_pic;
		@BindView(R.id.pic_stutas_layout)
		View pic_stutas_layout;
		@BindView(R.id.tv_pic_stutas)
		TextView tv_pic_stutas;


		public ItemViewHolder(ViewGroup parent, int layout) {

			super(parent, layout);
		}

		public void bind(final UserAlbumsBean item, final int postion) {
			GlideUtils.displayImage(img_pic.getContext(),item.getImgUrl(),img_pic);
			// Status "1" shows 待审核 (awaiting review), "2" shows 审核中 (under review) and "4" shows
			// 审核不通过 (rejected). Any other value, such as "3", or an empty or null status hides the
			// overlay. Hiding in both branches matters because recycled holders could still show
			// an earlier item's label.
			if(!TextUtils.isEmpty(item.getAppStatus())){
				switch (item.getAppStatus()){
					case "1":
						pic_stutas_layout.setVisibility(View.VISIBLE);
						tv_pic_stutas.setText("待审核");
						break;
					case "2":
						pic_stutas_layout.setVisibility(View.VISIBLE);
						tv_pic_stutas.setText("审核中");
						break;
					case "4":
						pic_stutas_layout.setVisibility(View.VISIBLE);
						tv_pic_stutas.setText("审核不通过");
						break;
					default:
						pic_stutas_layout.setVisibility(View.GONE);
						break;
				}
			}else {
				pic_stutas_layout.setVisibility(View.GONE);
			}
		}
	}

	public interface ItemOnClickListenter{
		void ItemOnClick(UserAlbumsBean item, int position);
	}
}
