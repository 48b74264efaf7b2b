/*
 * Shows a paged list of certificate applications, each with city, fee, application time and
 * expiry. initAdapter builds the adapter over the rows list, and initData wraps that same list and
 * adapter in a PageListLoader and starts the first load. Each load passes the loader to TradeApi
 * to receive the result, so the list, adapter and loader share one data list.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseRecyclerListActivity;
import com.bribeno.cartrading.helper.EmptyStateHelper;
import com.bribeno.cartrading.model.nj.SelectApplyCerListBean;
import com.bribeno.cartrading.net.base.PageListLoader;
import com.bribeno.cartrading.widget.rv.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class ApplyBrokerRecordActivity extends BaseRecyclerListActivity {
	
	@Bind(R.id.state_layout)
	StateLayout stateLayout;
	
	/**
	 * Backing list shared by the adapter and the PageListLoader, so both see the same rows.
	 */
	private List<SelectApplyCerListBean.RowsBean> rows = new ArrayList<>();
	private MyAdapter adapter;
	private PageListLoader<SelectApplyCerListBean.RowsBean, MyAdapter> pagingHelper;


	/**
	 * Shows the loading dialog, then loads the first page as a refresh: type 0, page 1, the
	 * order of BaseRecyclerListActivity.loadData.
	 */
	private void loadData() {
		LoadingDialog.show(getSelf(), "");
		loadData(0, 1);
	}
	
	@Override
	public void initView() {
		super.initView();
	}
	
	@Override
	protected void initAdapter() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
		recyclerView.addItemDecoration(new LinearSpacingDecoration(
				DensityUtils.dp2px(getSelf(), 12), DensityUtils.dp2px(getSelf(), 12)));
		recyclerView.setPadding(DensityUtils.dp2px(getSelf(), 12), 0, DensityUtils.dp2px(getSelf(), 12), 0);
		// The adapter must already exist when initData runs, because initData hands it to the
		// loader.
		adapter = new MyAdapter(rows);
	}
	
	@Override
	protected void initData() {
		
		// Retry repeats the first-page load with its loading dialog; an empty result swaps the
		// state layout to the empty view for this record type.
		pagingHelper = new PageListLoader<>(getSelf(), swipeRefreshLayout, recyclerView, stateLayout, rows, adapter, new PageListLoader.LoadListener() {
			@Override
			public void onRetry() {
				loadData();
			}
			
			@Override
			public void onEmpty() {
				EmptyStateHelper.createEmptyView(getSelf(), stateLayout,
						EmptyStateHelper.EmptyType.TYPE_PRE_RECORD, null);
			}
		});
		
		
		loadData();
	}
	
	@Override
	protected int getPage() {
		// pagingHelper is set only in initData, so this relies on initData having run first.
		return pagingHelper.getPage();
	}
	
	@Override
	protected BaseQuickAdapter getAdapter() {
		return adapter;
	}
	
	@Override
	protected void loadData(int page, int pageSize) {
		// Arguments go to the API unchanged, with pagingHelper passed as the receiver of the
		// response.
		TradeApi.loadApplyCertList(getSelf(), page, pageSize, pagingHelper);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_rv_paging;
	}
	
	@Override
	public String getRightTitle() {
		return null;
	}
	
	@Override
	public String getTitleText() {
		return "申领记录";
	}
	
	@Override
	protected BaseActivity getSelf() {
		return this;
	}
	
	public class MyAdapter extends BaseQuickAdapter<SelectApplyCerListBean.RowsBean, BaseViewHolder> {
		
		
		public MyAdapter(List<SelectApplyCerListBean.RowsBean> data) {
			super(R.layout.item_broker_record, data);
		}
		
		
		@Override
		protected void convert(BaseViewHolder helper, SelectApplyCerListBean.RowsBean s) {
			
			String expiryDate;
			
			
			// An empty or missing expiry date is shown as four dashes.
			expiryDate = StringUtils.isEmpty(s.getExpiryDate()) ? "----" : s.getExpiryDate();
			
			// City and money are joined to fixed suffixes, so a fee of 300 shows as "300元".
			helper
					.setText(R.id.tv_title, s.getCityName() + "二手车商证")
					.setText(R.id.tv_money, s.getMoney() + "元")
					.setText(R.id.tv_time_apply, s.getCreateTime())
					.setText(R.id.tv_time_expirydate, expiryDate);
		}
	}
}
