/*
 * Shows one product's header details and an editable list of its price units, then posts the
 * edited units back to the server. initData reads a serialized GoodsDetailBean from the launching
 * intent under the key goods and builds the image options. codeLogic reads both of those, so it
 * must run after initData: it fills the header views and calls getPriceData to wrap the unit list
 * in a GoodsPriceAdapter. Pressing the price button checks the adapter's rows, converts them to
 * PriceBean objects, serializes them with fastjson and passes the string to putPriceData. A server
 * code of 0 finishes the activity with a result, while -401 clears the stored login data and opens
 * LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.GoodsPriceAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.GoodsDetailBean;
import com.lannevan.dfcd.sjd.bean.provider.PriceBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 价格设置页面
 */

public class GoodsPriceActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;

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

    @BindView(R.id.lv_price)
    ListView priceList;
    @BindView(R.id.btn_price)
    Button priceBtn;

    /**
     * Set only in initData, from the goods extra. Every later step reads the header text, the
     * units, the product id and the skuid from it.
     */
    private GoodsDetailBean data;                                                                     //商品详情实例

    /**
     * Created in getPriceData. Its getListData supplies the rows that are checked and sent on
     * submit.
     */
    private GoodsPriceAdapter mAdapter;                                                               //商品列表适配器

    /**
     * Built from MApplication.serverURL when the activity object is constructed.
     */
    private String putPricePath = MApplication.serverURL + "/api/apps/product/updateUnit";            //修改价格表

    /**
     * Built in initData and used by the single displayImage call in codeLogic, so it is null
     * before initData runs.
     */
    private DisplayImageOptions options;                                                                  //ImageLoad配置

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getSerializable returns null when the key is missing, which leaves data null.
            data = (GoodsDetailBean) extras.getSerializable("goods");
        }

        //图片显示配置
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.defult) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.defult) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.defult) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .build(); // 构建完成
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("价格设置");
        backBtn.setVisibility(View.VISIBLE);

        // Name, number, stock, price, image URL, id and skuid come from getPro(). Brand name and
        // full category path are read directly from the DataBean.
        goodsName.setText(data.getData().getPro().getName());
        goodsSpbm.setText(data.getData().getPro().getNum());
        goodsKc.setText("库存：" + data.getData().getPro().getStock());
        goodsSspp.setText(data.getData().getBrandname());
        goodsFl.setText(data.getData().getFullpathname());
        goodsPrice.setText("¥" + data.getData().getPro().getPrice());
        // Universal Image Loader loads the image asynchronously. Because of options, the default
        // mipmap shows while loading, for an empty URI and on failure.
        ImageLoader.getInstance().displayImage(
                data.getData().getPro().getImgurl(), goodsIco,
                options);

        // The price list is built from the same bean, with no network request.
        getPriceData();
    }

    @OnClick({R.id.btn_back,R.id.btn_price})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, matching the two ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_price:

                /**
                 * 列表数据校验
                 */
                boolean pricePD = true;
                // Rows are read back from the adapter, so the edits made through GoodsPriceAdapter
                // are what gets checked and sent.
                List<GoodsDetailBean.DataBean.UnitsBean> items = mAdapter.getListData();
                // With an empty list the loop never runs, so the check passes and an empty JSON
                // array is sent.
                for (int i = 0; i < items.size(); i++) {
                    // A row fails if its unit count, minimum count, price or limit count equals
                    // zero, and the first failing row ends the scan. For example, a row with unit
                    // count 6, minimum 1, price 0 and limit 10 blocks the whole submission.
                    if (items.get(i).getUnitcount() == 0
                            || items.get(i).getMincount() == 0
                            || 0 == items.get(i).getPrice()
                            || items.get(i).getLimitcount() ==0) {
                        pricePD = false;
                        break;
                    }
                }

                if(!pricePD){
                    ToastUtil.showMessage(activity,"列表中相应参数不能为空！");
                    return;
                }

                /**
                 * 列表数据转换成传参
                 */
                List<PriceBean> items2 = new ArrayList<>();
                // Each value becomes a String by appending an empty string. A unit count of 6
                // becomes "6", and a price held as 12.5 becomes "12.5".
                for (int i = 0; i < items.size(); i++) {
                    PriceBean item = new PriceBean();
                    item.setUnitid(items.get(i).getUnitid()+"");
                    item.setUnitcount(items.get(i).getUnitcount()+"");
                    item.setMincount(items.get(i).getMincount()+"");
                    item.setPrice(items.get(i).getPrice()+"");
                    item.setLimitcount(items.get(i).getLimitcount()+"");

                    // items2 keeps the adapter's row order. fastjson then writes it out as a JSON
                    // array of PriceBean objects.
                    items2.add(item);
                }

                /**
                 * list数据编译成String
                 */
                putPriceData(JSON.toJSONString(items2));
                break;
        }
    }

    /**
     * 加载单条商品数据
     */
    private void getPriceData() {
        try {
            // A null units list is replaced with an empty one, so the adapter always receives a
            // list.
            List<GoodsDetailBean.DataBean.UnitsBean> prices = data.getData()
                    .getUnits();
            if (prices == null) {
                prices = new ArrayList<>();
            }

            // When there are no units a toast appears, but the empty adapter is still set on the
            // list.
            if (prices.size() == 0) {
                ToastUtil.showMessage(activity, "暂无商品价格数据！");
            }

            mAdapter = new GoodsPriceAdapter(activity,prices);
            priceList.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回登录后 退出当前账号，重新登录
     */
    private void quiteUser() {
        // Writes empty strings under STGYS for both name keys, the password, userId and the token,
        // then opens LoginActivity.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");

        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        // The login screen starts before this activity finishes, using left_in and left_out as the
        // transition.
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    /**
     * 修改价格数据
     *
     * @param unitparam
     */
    private void putPriceData(String unitparam) {
        // When checkNet reports no network, only a toast is shown and nothing is posted.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(putPricePath);

            // The body carries ch, the serialized unit array, the product id and skuid from data,
            // and the stored token, which is an empty string if none was saved.
            params.addBodyParameter("ch","1");
            params.addBodyParameter("unitparam", unitparam);

            params.addBodyParameter("id", data.getData().getPro().getId()+"");
            params.addBodyParameter("skuid", data.getData().getPro().getSkuid()+"");

            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            // xUtils posts asynchronously, so the callbacks below run after onViewClicked has
            // already returned.
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    try {
                        // Only the integer code field is read. getIntValue returns 0 when the key
                        // is absent, so such a response takes the success branch.
                        JSONObject json = JSON.parseObject(result);
                        int code = json.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity,
                                    "价格数据修改成功");
                            activityFinishForResult(null);
                        }else if(-401 == code){
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        }else {
                            ToastUtil.showMessage(activity,
                                    "价格数据修改失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Network errors show a failure message; cancellation shows nothing.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "价格数据修改失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that GoodsPriceActivity_ViewBinding looks up, because
        // each of those lookups is required.
        return R.layout.activity_goods_price;
    }
}
