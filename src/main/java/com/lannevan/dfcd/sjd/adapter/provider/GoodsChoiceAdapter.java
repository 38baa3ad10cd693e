/*
 * Shows the same product row as GoodsAdapter plus a checkbox, used as a single choice. One field,
 * selectPosition, names the chosen row, and each bind ticks the box only where the row's position
 * equals it. Callers set the choice through getPos and must have the list bound again before the
 * change appears.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;

import java.util.List;

public class GoodsChoiceAdapter extends SuperBaseAdapter<GoodsBean.DataBean> {

    /**
     * -1 matches no position because positions start at 0, so no row is ticked until getPos is
     * called.
     */
    private int selectPosition = -1;

    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.defult)
            .showImageForEmptyUri(R.mipmap.defult)
            .showImageOnFail(R.mipmap.defult)
            .cacheInMemory(true)//设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)
            .considerExifParams(true)//是否考虑JPEG图像EXIF参数（旋转，翻转）
            .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
            .build();

    public GoodsChoiceAdapter(Context context, List<GoodsBean.DataBean> listData) {
        super(context, listData);
    }

    /**
     * This only stores the value. Rows already bound keep their old checkbox until they are bound
     * again, and a position past the end ticks nothing.
     */
    public void getPos(int selectPosition){
        this.selectPosition = selectPosition;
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

        CheckBox selected = (CheckBox) holder.getView(R.id.cb_goodsCheck);

        goodsName.setText(data.getName());
        goodsSpbm.setText(data.getPronum());
        goodsKc.setText("库存：" + data.getStock());
        goodsSspp.setText(data.getBrandname());
        goodsFl.setText(data.getFullpathname());
        goodsPrice.setText("¥" + data.getPrice());
        ImageLoader.getInstance().displayImage(data.getImgurl(), ico, options);

        // Both branches set the box, so a view bound again never keeps a tick from an earlier row.
        // With selectPosition 2, row 2 is ticked and rows 0, 1 and 3 are cleared.
        if (selectPosition == position)
            selected.setChecked(true);
        else
            selected.setChecked(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_goods_choice;
    }
}
