/*
 * Lists delivery staff from PsyBean.DataBean rows, each with a round avatar, a name, a call area
 * and a select button. The adapter keeps one selected position, set from outside through getPos; a
 * bind styles that row's button as 已选定 and every other row's as 选定. The select button only reports
 * the row's position and id to the hosting ZppsActivity, so the host has to call getPos and have
 * the rows bound again for the highlight to move.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.pend.ZppsActivity;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.pend.PsyBean;

import java.util.List;

/**
 * 配送员适配器
 */

public class PsyAdapter extends SuperBaseAdapter<PsyBean.DataBean> {

    /**
     * -1 matches no position, so before getPos is called every row shows 选定.
     */
    private int selectPosition = -1;
    private DisplayImageOptions options;

    public PsyAdapter(Context context, List<PsyBean.DataBean> list) {
        super(context, list);

        // Built once per adapter and shared by every row: one placeholder for loading, empty URI
        // and failure, memory and disk caching, RGB_565 decoding, and a RoundedBitmapDisplayer
        // with radius 180 that rounds the avatar.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_psy_not_head)            //加载图片时的图片
                .showImageForEmptyUri(R.mipmap.ic_psy_not_head)    //没有图片资源时的默认图片
                .showImageOnFail(R.mipmap.ic_psy_not_head)        //加载失败时的图片
                .cacheInMemory(true)                        //启用内存缓存
                .cacheOnDisk(true)                        //启用外存缓存
                .considerExifParams(true)                //考虑图像的EXIF参数
                .bitmapConfig(Bitmap.Config.RGB_565)        //使用的图像解码类型
                .displayer(new RoundedBitmapDisplayer(180))
                .build();                                //创建配置过得DisplayImageOption对象
    }

    /**
     * Only stores the position; rows show the new selection the next time they are bound.
     */
    public void getPos(int position) {
        selectPosition = position;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final PsyBean.DataBean data, final int position) {
        final ImageView headIv = (ImageView) holder.getView(R.id.iv_psyIco);
        TextView nameTv = (TextView) holder.getView(R.id.tv_psyName);
        LinearLayout phoneLayout = (LinearLayout) holder.getView(R.id.ll_contact);
        Button selectBtn = (Button) holder.getView(R.id.btn_psyCheck);

        ImageLoader.getInstance().displayImage("", headIv, options);
        nameTv.setText(data.getName());

        // Exactly one row can match selectPosition, so at most one button is styled as selected at
        // a time.
        if (selectPosition == position) {
            selectBtn.setBackgroundResource(R.drawable.btn_psy_check);
            selectBtn.setTextColor(mContext.getResources().getColor(R.color.white));
            selectBtn.setText("已选定");
        } else {
            selectBtn.setBackgroundResource(R.drawable.btn_psy_normal);
            selectBtn.setTextColor(mContext.getResources().getColor(R.color.black));
            selectBtn.setText("选定");
        }

        // ACTION_DIAL opens the dialer with the number filled in from a "tel:" URI and leaves
        // placing the call to the user.
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + data.getContact()));
                mContext.startActivity(intent);
            }
        });

        // The cast requires mContext to be a ZppsActivity, otherwise a click throws
        // ClassCastException; the id is turned into a String by "" concatenation.
        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZppsActivity) mContext).psyChoiced(position, "" + data.getId());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_pend_psy;
    }
}
