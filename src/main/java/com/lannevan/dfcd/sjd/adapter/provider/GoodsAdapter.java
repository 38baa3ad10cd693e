/*
 * Binds each GoodsBean.DataBean to a product row. The row shows the name, the product code, the
 * stock after a label, the brand, the full category path, the price after "¥", and an icon loaded
 * asynchronously by Universal Image Loader. The global ImageLoader must be initialised with a
 * configuration before the first bind, because getInstance() alone does not configure it.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;

import java.util.List;

public class GoodsAdapter extends SuperBaseAdapter<GoodsBean.DataBean> {

    /**
     * One options object is shared by every row. The same placeholder drawable is shown while
     * loading, for an empty URL and on failure, and downloaded images are cached both in memory
     * and on disk. RGB_565 decoding uses two bytes per pixel instead of the four that ARGB_8888
     * needs.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.defult)
            .showImageForEmptyUri(R.mipmap.defult)
            .showImageOnFail(R.mipmap.defult)
            .cacheInMemory(true)//设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)
            .considerExifParams(true)//是否考虑JPEG图像EXIF参数（旋转，翻转）
            .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
            .build();

    public GoodsAdapter(Context context, List<GoodsBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    protected void bindViewDatas(SuperBaseAdapter.ViewHolder holder, GoodsBean.DataBean data, int position) {
        ImageView ico = (ImageView) holder.getView(R.id.iv_goodsIco);
        TextView goodsName = (TextView) holder.getView(R.id.tv_goodsName);
        TextView goodsSpbm = (TextView) holder.getView(R.id.tv_goodsSpbm);
        TextView goodsKc = (TextView) holder.getView(R.id.tv_goodsKc);
        TextView goodsSspp = (TextView) holder.getView(R.id.tv_goodsSspp);
        TextView goodsFl = (TextView) holder.getView(R.id.tv_goodsFl);
        TextView goodsPrice = (TextView) holder.getView(R.id.tv_goodsPrice);

        goodsName.setText(data.getName());
        goodsSpbm.setText(data.getPronum());
        goodsKc.setText("库存：" + data.getStock());
        goodsSspp.setText(data.getBrandname());
        goodsFl.setText(data.getFullpathname());
        goodsPrice.setText("¥" + data.getPrice());
        // The load runs outside this bind, so the icon shows the placeholder until the image
        // arrives or fails.
        ImageLoader.getInstance().displayImage(data.getImgurl(), ico, options);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_goods;
    }
}
