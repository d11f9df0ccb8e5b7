/*
 * Shows one type of exchange records in a pull-to-refresh list; createInstance chooses
 * exchangeType and keeps it in the fragment's arguments. Dagger fills in MePresenter in
 * initModules, initPresenter binds this fragment as its view, and initData starts the first
 * refresh. Refresh and load more both go through loadData, which asks the presenter for records
 * with request code 0 or 1; onSuccess and ErrorMsg switch on those same codes to fill the adapter
 * or show the empty view. Tapping a row opens ExchangeDetailsActivity with that record, and the
 * EventBus registration made in initView is undone in onDestroy.
 */
package com.obdario.yezai.ui.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.ExchangeRecordsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.activity.ExchangeDetailsActivity;
import com.obdario.yezai.ui.me.adapter.ExchangeRecordsAdapter;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能能描述：兑换记录
 */

public class ExchangeRecordsFragment extends BaseFragment implements BaseView {

  @BindView(R.id.img_empty) ImageView img_empty;
  @BindView(R.id.empty_layout) View empty_layout;
  @BindView(R.id.tv_empty) TextView tv_empty;
  @BindView(R.id.tv_empty_btn) TextView tv_empty_btn;

  @Inject MePresenter mePresenter;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.smartRefreshLayout) SmartRefreshLayout refreshLayout;
  private ExchangeRecordsAdapter exchangeRecordsAdapter;
  private int pageNum = 1;
  private int pageSize = 20;
  private int exchangeType = 0;

  /**
   * Sets the field directly and also stores it in the arguments Bundle; if the system recreates
   * the fragment through its no-argument constructor the field resets, but the arguments are kept,
   * which is why initView reads the value back.
   */
  public static ExchangeRecordsFragment createInstance(int exchangeType) {
    ExchangeRecordsFragment fragment = new ExchangeRecordsFragment();
    fragment.exchangeType = exchangeType;
    Bundle args = new Bundle();
    args.putInt("exchangeType", exchangeType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Casts the host activity to BaseActivity three times, so the fragment must be attached to a
   * BaseActivity or this throws ClassCastException; inject fills mePresenter, so this must run
   * before initPresenter.
   */
  @Override public void initModules() {
    DaggerMeModule.builder()
        .netWorkModule(new NetWorkModule())
        .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
        .serverModule(new ServerModule())
        .preferencesModule(new PreferencesModule(((BaseActivity) getActivity())))
        .peeloffModule(new PeeloffModule(((BaseActivity) getActivity())))
        .build().inject(this);
  }

  @Override public void initPresenter() {
    mePresenter.bindView(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_tab;
  }

  @Override protected void initView() {
    if (getArguments() != null) {
      // When the key is absent the current field value is kept, for example 0 for a fragment made
      // with new rather than createInstance.
      exchangeType = getArguments().getInt("exchangeType", exchangeType);
    }
    // If initView ran again for the same instance before onDestroy, EventBus would throw because
    // this object is already registered.
    EventBus.getDefault().register(this);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(true);
      }

      @Override public void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    exchangeRecordsAdapter =
        new ExchangeRecordsAdapter(new ArrayList<ExchangeRecordsBean>(), (ExchangeRecordsBean bean) -> {
          Bundle bundle = new Bundle();
          bundle.putSerializable("bean",bean);
          startInActivity(bundle, ExchangeDetailsActivity.class);
        });
    recyclerView.setAdapter(exchangeRecordsAdapter);
    LogUtil.e(exchangeType + "*************" + "initView" + "************");
  }

  @Override protected void initData() {
    empty_layout.setVisibility(View.GONE);
    // autoRefresh shows the refresh header and fires onRefresh, which calls loadData(false); this
    // is how the first page is requested.
    refreshLayout.autoRefresh();
    LogUtil.e(exchangeType + "*************" + "initData" + "************");
  }

  /**
   * isloadMore true sends request code 1 and false sends 0; those codes are how onSuccess and
   * ErrorMsg tell the two requests apart.
   */
  private void loadData(boolean isloadMore) {
    if (isloadMore) {
      pageNum++;
      //加载更多
      mePresenter.getExchangeRecords(exchangeType+"",1);
    } else {
      pageNum = 1;
      mePresenter.getExchangeRecords(exchangeType+"",0);
      //刷新
    }
  }

  /**
   * Refresh (0) and load more (1) both get the whole list. A non-empty list goes to the adapter,
   * and a null or empty one shows the empty view. In both cases load more is then marked as having
   * no more data.
   */
  @Override public void onSuccess(Object restultObj, int resultCode) {
    if (resultCode == 0 || resultCode == 1) {
      // Unchecked cast: a result of another type throws ClassCastException here, while a null
      // result passes and is treated as empty below.
      ArrayList<ExchangeRecordsBean> list = (ArrayList<ExchangeRecordsBean>) restultObj;
      refreshLayout.finishRefresh();
      if (list != null && list.size() > 0) {
        empty_layout.setVisibility(View.GONE);
        exchangeRecordsAdapter.upDatas(list);
      } else {
        exchangeRecordsAdapter.upDatas(new ArrayList<ExchangeRecordsBean>());
        empty_layout.setVisibility(View.VISIBLE);
        img_empty.setImageResource(R.mipmap.ic_empty_recommend);
        tv_empty.setText("这里空空如也~");
        tv_empty_btn.setVisibility(View.GONE);
      }
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  /**
   * Code 1 (load more) only stops the footer spinner and keeps the rows already shown; code 0
   * (refresh) also shows the empty view; any other code only shows errorMsg as a toast.
   */
  @Override public void ErrorMsg(String errorMsg, int resultCode) {
    switch (resultCode) {
      case 1:
        refreshLayout.finishLoadMore();
        break;
      case 0:
        refreshLayout.finishRefresh();
        empty_layout.setVisibility(View.VISIBLE);
        img_empty.setImageResource(R.mipmap.ic_empty_recommend);
        tv_empty.setText("这里空空如也~");
        tv_empty_btn.setVisibility(View.GONE);
        break;
      default:
       ToastUtil.showToast(errorMsg);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(EventMsg event) {
    switch (event.getEventType()) {

      default:
    }
  }

  /**
   * Runs the base teardown first, then undoes the register in initView and the bindView in
   * initPresenter.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    mePresenter.unBindView();
  }
}
