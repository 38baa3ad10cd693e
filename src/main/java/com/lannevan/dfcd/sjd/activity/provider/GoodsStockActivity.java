/*
 * Shows one product's details and lets the user edit its safety quantity, stock quantity and batch
 * number, then posts them to the server. initData reads the product bean passed in the launching
 * intent and builds the image options. codeLogic reads both to fill the labels and pre-fill the
 * three edit fields. Tapping the stock button trims the fields into the three string fields,
 * checks that none is empty, and only then calls putStockData, which sends them with the product
 * ids and the saved token. The reply's code decides between finishing with a result, going back to
 * login, or showing a failure.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.GoodsDetailBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GoodsStockActivity extends SuperActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.iv_goodsIco)
    ImageView goodsIco;
    @BindView(R.id.tv_goodsName)
    TextView goodsName;
    @BindView(R.id.tv_goodsSpbm)
    TextView goodsSpbm;
    @BindView(R.id.tv_goodsKc)
    TextView goodsKc;
    @BindView(R.id.tv_goodsSspp)
    TextView goodsSspp;
    @BindView(R.id.tv_goodsFl)
    TextView goodsFl;
    @BindView(R.id.tv_goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.et_goodsAqsl)
    EditText goodsAqsl;
    @BindView(R.id.et_goodsKcsl)
    EditText goodsKcsl;
    @BindView(R.id.et_goodsPch)
    EditText goodsPch;
    @BindView(R.id.btn_stock)
    Button stockBtn;

    /**
     * Product detail received from the caller; codeLogic and putStockData both read through it.
     */
    private GoodsDetailBean data;
    private DisplayImageOptions options;

    /**
     * Trimmed edit-field text captured on each stock-button tap; putStockData reads these three,
     * so they must be set before it runs.
     */
    private String goodsAqslStr = null;
    private String goodsKcslStr = null;
    private String goodsPchStr = null;

    /**
     * Built once when the activity object is created, from the server address MApplication holds
     * at that moment.
     */
    private String putStockPath = MApplication.serverURL + "/api/apps/product/updateStock";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_stock;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The caller must store a GoodsDetailBean under the key "goods"; the cast fails if
            // another Serializable is stored there.
            data = (GoodsDetailBean) bundle.getSerializable("goods");
        }
        // All three placeholders use the same default image, results are cached in memory and on
        // disk, and RGB_565 stores each pixel in two bytes instead of ARGB_8888's four.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.defult)
                .showImageForEmptyUri(R.mipmap.defult)
                .showImageOnFail(R.mipmap.defult)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("库存设置");
        backBtn.setVisibility(View.VISIBLE);

        goodsName.setText(data.getData().getPro().getName());
        goodsSpbm.setText(data.getData().getPro().getNum());
        goodsKc.setText("库存：" + data.getData().getPro().getStock());
        goodsSspp.setText(data.getData().getBrandname());
        goodsFl.setText(data.getData().getFullpathname());
        goodsPrice.setText("¥" + data.getData().getPro().getPrice());
        ImageLoader.getInstance().displayImage(data.getData().getPro().getImgurl(), goodsIco, options);

        // Concatenating with "" turns the numeric values into text, so a stock of 25 shows as "25"
        // and can be edited and sent back unchanged.
        goodsAqsl.setText("" + data.getData().getPro().getSafetynum());
        goodsKcsl.setText("" + data.getData().getPro().getStock());
        goodsPch.setText("" + data.getData().getPro().getBatchnum());
    }

    @OnClick({R.id.btn_back, R.id.btn_stock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_stock:
                // Trimming makes a field that holds only spaces count as empty: "  " becomes ""
                // and is rejected below.
                goodsAqslStr = goodsAqsl.getText().toString().trim();
                goodsKcslStr = goodsKcsl.getText().toString().trim();
                goodsPchStr = goodsPch.getText().toString().trim();
                // Checks run in the order safety quantity, stock quantity, batch number. The first
                // empty field gets a toast and focus, and nothing is sent until all three hold
                // text.
                if (!"".equals(goodsAqslStr) && null != goodsAqslStr) {
                    if (!"".equals(goodsKcslStr) && goodsKcslStr != null) {
                        if (!"".equals(goodsPchStr) && goodsPchStr != null) {
                            putStockData();
                        } else {
                            ToastUtil.showMessage(activity, "批次号不能为空！");
                            goodsPch.requestFocus();
                        }
                    } else {
                        ToastUtil.showMessage(activity, "库存数量不能为空！");
                        goodsKcsl.requestFocus();
                    }
                } else {
                    ToastUtil.showMessage(activity, "安全数量不能为空！");
                    goodsAqsl.requestFocus();
                }
                break;
        }
    }

    /**
     * Logs the user out by overwriting the five stored login values in the "STGYS" store with
     * empty strings. It then opens the login screen with a slide transition and finishes this
     * screen.
     */
    private void quiteUser() {
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void putStockData() {
        // With no connection only a toast is shown and no request is made.
        boolean isConn = checkNet.checkNet();
        if (isConn) {
            RequestParams params = new RequestParams(putStockPath);
            // Values go as form body parameters. The ids become strings by concatenation, and the
            // token comes from the same store that quiteUser clears.
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("stock", goodsKcslStr);
            params.addBodyParameter("batchnum", goodsPchStr);
            params.addBodyParameter("safetynum", goodsAqslStr);
            params.addBodyParameter("id", data.getData().getPro().getId() + "");
            params.addBodyParameter("skuid", data.getData().getPro().getSkuid() + "");
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        int status = 0;
                        status = JSON.parseObject(result).getIntValue("code");
                        // Code 0 finishes the screen with a result for the caller. Code -401 shows
                        // a login prompt and logs out through quiteUser. Any other code leaves the
                        // screen open with a failure toast.
                        if (status == 0) {
                            ToastUtil.showMessage(activity, "库存数据修改成功");
                            activityFinishForResult(null);
                        } else if (-401 == status) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "库存数据修改失败！");
                        }
                    } catch (Exception ee) {
                        // A reply that cannot be parsed as JSON ends here; it only prints the
                        // stack trace and shows no toast.
                        ee.printStackTrace();
                    }
                }

                // Network errors show a failure message; cancellation shows nothing to the user.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "库存数据修改失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity, "请检查网络是否开启！");
        }
    }
}
