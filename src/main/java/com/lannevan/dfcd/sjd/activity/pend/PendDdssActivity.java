/*
 * Collects order search criteria and passes them to PendSsjgActivity. initData creates the two
 * SpinerPopWindow drop-downs and loads their option lists from StaticDataUtil. codeLogic then
 * wraps each list in a SpinerAdapter, preselects its first entry and attaches ddztSelect and
 * zflxSelect, which keep the shown "name" and the stored "type" id in step. onViewClicked, wired
 * up by PendDdssActivity_ViewBinding, opens a drop-down, opens a date picker on one of eight date
 * TextViews, or packs every criterion into a Bundle. Dates still showing the placeholder text are
 * sent as empty strings.
 */
package com.lannevan.dfcd.sjd.activity.pend;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.utils.StaticDataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.widget.SpinerAdapter;
import com.lannevan.dfcd.sjd.widget.SpinerPopWindow;

import java.util.List;
import java.util.Map;

/**
 * Description: 订单搜索
 */
public class PendDdssActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    TextView backBtn;
    @BindView(R.id.et_keys)
    EditText keys;
    @BindView(R.id.ll_ddzt)
    LinearLayout ddzt;
    @BindView(R.id.tv_ddzt)
    TextView ddztTv;
    @BindView(R.id.iv_ddzt)
    ImageView ddztIv;
    @BindView(R.id.ll_zflx)
    LinearLayout zflx;
    @BindView(R.id.tv_zflx)
    TextView zflxTv;
    @BindView(R.id.iv_zflx)
    ImageView zflxIv;
    @BindView(R.id.tv_xdrqStart)
    TextView xdrqStart;
    @BindView(R.id.tv_xdrqEnd)
    TextView xdrqEnd;
    @BindView(R.id.tv_psrqStart)
    TextView psrqStart;
    @BindView(R.id.tv_psrqEnd)
    TextView psrqEnd;
    @BindView(R.id.tv_zfrqStart)
    TextView zfrqStart;
    @BindView(R.id.tv_zfrqEnd)
    TextView zfrqEnd;
    @BindView(R.id.tv_fprqStart)
    TextView fprqStart;
    @BindView(R.id.tv_fprqEnd)
    TextView fprqEnd;
    @BindView(R.id.btn_ddss)
    Button ddssBtn;

    // 订单状态
    private SpinerPopWindow ddztSpiner;
    /**
     * Kept as a field so ddztSelect reads the clicked entry from the same adapter the popup
     * displays.
     */
    private SpinerAdapter ddztAdapter;
    private List<Map<String, String>> ddztData = null;
    /**
     * The "type" value of the chosen ddzt entry, sent under the key "ddztId". It is null until
     * codeLogic sets it from the first entry.
     */
    private String ddztIdStr = null;

    // 支付类型
    private SpinerPopWindow zflxSpiner;
    private SpinerAdapter zflxAdapter;
    private List<Map<String, String>> zflxData = null;
    /**
     * Same role as ddztIdStr, for the zflx drop-down, sent under "zflxId".
     */
    private String zflxIdStr = null;

    @Override
    protected void initData() {
        super.initData();
        ddztSpiner = new SpinerPopWindow(activity);
        zflxSpiner = new SpinerPopWindow(activity);

        // Both lists must be filled here because codeLogic reads their first entries. A null list
        // there fails with a NullPointerException.
        ddztData = StaticDataUtil.getDdztData();
        zflxData = StaticDataUtil.getZflbData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pend_ddss;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // 订单状态
        ddztAdapter = new SpinerAdapter(activity, ddztData);
        ddztAdapter.refreshData(ddztData, 0);
        ddztSpiner.setAdatper(ddztAdapter);
        // Preselects entry 0: its "name" is shown and its "type" becomes the id, so a search made
        // without opening the drop-down still sends a value. An empty list throws
        // IndexOutOfBoundsException here.
        ddztTv.setText(ddztData.get(0).get("name"));
        ddztIdStr = ddztData.get(0).get("type");

        // 支付类型
        zflxAdapter = new SpinerAdapter(activity, zflxData);
        zflxAdapter.refreshData(zflxData, 0);
        zflxSpiner.setAdatper(zflxAdapter);
        zflxTv.setText(zflxData.get(0).get("name"));
        zflxIdStr = zflxData.get(0).get("type");

        // Listeners are attached only after both adapters exist, because each click reads
        // ddztAdapter or zflxAdapter.
        ddztSpiner.setItemListener(ddztSelect);
        zflxSpiner.setItemListener(zflxSelect);
    }

    @OnClick({R.id.btn_back, R.id.ll_ddzt, R.id.ll_zflx,
            R.id.tv_xdrqStart, R.id.tv_xdrqEnd,
            R.id.tv_psrqStart, R.id.tv_psrqEnd,
            R.id.tv_zfrqStart, R.id.tv_zfrqEnd,
            R.id.tv_fprqStart, R.id.tv_fprqEnd,
            R.id.btn_ddss})
    public void onViewClicked(View view) {
        // The date cases only pass the target view to TimePicker. The search branch reads every
        // date back from the views' text, so whatever ends up in each view is what gets sent.
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.ll_ddzt:
                showDdztType();
                break;
            case R.id.ll_zflx:
                showZflxType();
                break;
            case R.id.tv_xdrqStart:
                TimePicker.getDate(activity, xdrqStart);
                break;
            case R.id.tv_xdrqEnd:
                TimePicker.getDate(activity, xdrqEnd);
                break;
            case R.id.tv_psrqStart:
                TimePicker.getDate(activity, psrqStart);
                break;
            case R.id.tv_psrqEnd:
                TimePicker.getDate(activity, psrqEnd);
                break;
            case R.id.tv_zfrqStart:
                TimePicker.getDate(activity, zfrqStart);
                break;
            case R.id.tv_zfrqEnd:
                TimePicker.getDate(activity, zfrqEnd);
                break;
            case R.id.tv_fprqStart:
                TimePicker.getDate(activity, fprqStart);
                break;
            case R.id.tv_fprqEnd:
                TimePicker.getDate(activity, fprqEnd);
                break;
            case R.id.btn_ddss:
                // These keys are what PendSsjgActivity has to read. The two ids come from the
                // stored fields, not from the shown text, so each id stays paired with the name
                // its listener set.
                Bundle bundle = new Bundle();
                bundle.putString("keys", keys.getText().toString().trim());
                bundle.putString("ddztId", ddztIdStr);
                bundle.putString("zflxId", zflxIdStr);
                bundle.putString("xdrqStart", replaceTextViewStr(xdrqStart.getText().toString().trim()));
                bundle.putString("xdrqEnd", replaceTextViewStr(xdrqEnd.getText().toString().trim()));
                bundle.putString("psrqStart", replaceTextViewStr(psrqStart.getText().toString().trim()));
                bundle.putString("psrqEnd", replaceTextViewStr(psrqEnd.getText().toString().trim()));
                bundle.putString("zfrqStart", replaceTextViewStr(zfrqStart.getText().toString().trim()));
                bundle.putString("zfrqEnd", replaceTextViewStr(zfrqEnd.getText().toString().trim()));
                bundle.putString("fprqStart", replaceTextViewStr(fprqStart.getText().toString().trim()));
                bundle.putString("fprqEnd", replaceTextViewStr(fprqEnd.getText().toString().trim()));
                startActivity(PendSsjgActivity.class, bundle);
                // Called right after the launch, so the left_in/left_out animation replaces the
                // default transition for this start.
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
                break;
        }
    }

    /**
     * 显示订单状态
     */
    private void showDdztType() {
        // The width is copied from the row on every show, so the popup matches the row's current
        // size. Before the first layout pass, getWidth returns 0.
        ddztSpiner.setWidth(ddzt.getWidth());
        ddztSpiner.showAsDropDown(ddzt);
    }

    private SpinerAdapter.SOnItemSelectListener ddztSelect = new SpinerAdapter
            .SOnItemSelectListener() {

        @Override
        public void onItemClick(int pos) {
            // Text and id both come from entry pos of the adapter's list. For example, pos 2 shows
            // entry 2's "name" and stores entry 2's "type".
            ddztTv.setText(ddztAdapter.getListData().get(pos).get("name"));
            ddztIdStr = ddztAdapter.getListData().get(pos).get("type");
        }
    };

    /**
     * 显示支付类型
     */
    private void showZflxType() {
        zflxSpiner.setWidth(zflx.getWidth());
        zflxSpiner.showAsDropDown(zflx);
    }

    private SpinerAdapter.SOnItemSelectListener zflxSelect = new SpinerAdapter
            .SOnItemSelectListener() {

        @Override
        public void onItemClick(int pos) {
            zflxTv.setText(zflxAdapter.getListData().get(pos).get("name"));
            zflxIdStr = zflxAdapter.getListData().get(pos).get("type");
        }
    };

    /**
     * 返回TextView中显示的文字，并过滤掉默认值
     */
    private String replaceTextViewStr(String str) {
        // Putting the constant first also makes a null argument return null instead of throwing.
        // Any other text, including an empty string, is returned unchanged.
        if ("请选择".equals(str)) {
            return "";
        } else {
            return str;
        }
    }
}
