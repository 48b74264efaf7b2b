/*
 * Detail screen with a header and a fixed list of two rows. Each row fills a grid with content
 * chosen by selectedType. Checking rb_wx sets the type to "1", and any other choice sets it to
 * "0". Each change redraws all rows through notifyDataSetChanged. The row data are empty
 * placeholders, and only the shared selectedType changes what is drawn.
 */
package com.bribeno.cartrading.ui.activity.maintenance;

import android.view.View;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.model.CityBean;
import com.bribeno.cartrading.model.WbContentBean;

import java.util.ArrayList;

public class WbDetailActivity extends SwipeBackActivity {


    @Bind(R.id.rb_wx)
    RadioButton rbWx;

    @Bind(R.id.rb_cx)
    RadioButton rbCx;

    @Bind(R.id.group)
    RadioGroup group;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by every row's convert call. The "0" default matches any checked button other than
     * rb_wx, so the first draw shows the "0" content.
     */
    private String selectedType = "0";


    private MyAdapter adapter;
    ArrayList<CityBean.DataBean> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wb_detail;
    }

    @Override
    protected void initData() {
        // Builds the adapter here. The radio group listener in initView calls notifyDataSetChanged
        // on this adapter.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The number of rows comes only from this count. Each row is an empty CityBean.DataBean,
        // because convert does not read the item.
        int itemCount = 2;

        View headView = getLayoutInflater().inflate(R.layout.headview_wb_detail, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));

        for (int i = 0; i < itemCount; i++) {
            CityBean.DataBean t = new CityBean.DataBean();
            dataList.add(t);
        }

        adapter = new MyAdapter(dataList);
        // The header sits above the rows as adapter position 0, so row positions are shifted by
        // one.
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initView() {

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {

                    // Only rb_wx maps to "1". rb_cx and any other id fall to the default "0".
                    case R.id.rb_wx:

                        selectedType = "1";
                        break;
                    default:
                        selectedType = "0";
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public String getTitleText() {
        return "详情";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    public class MyAdapter extends BaseQuickAdapter<CityBean.DataBean, BaseViewHolder> {

        public MyAdapter(ArrayList<CityBean.DataBean> data) {
            super(R.layout.item_wb_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityBean.DataBean item) {
            // Every row receives the same list for the current type, so both rows show the same
            // content after each redraw.
            GridLayout gridL = helper.getView(R.id.gridL);
            EditTextUtils.showWbContent(getSelf(),
                    WbContentBean.getListData(selectedType), gridL);

        }
    }

}
