/*
 * A multi-select product list built directly on BaseAdapter with its own ViewHolder. It shows the
 * same product fields and icon as the other goods adapters, plus a checkbox per row. Checked
 * states live in a static position-to-Boolean map, which the constructor seeds with false for
 * every item. getView reads that map but never writes to it, so selecting a row, or selecting all,
 * means writing through getIsSelected() and then having the list redrawn. The image options are
 * built once per adapter in the constructor and reused for every row's icon load.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;

import java.util.HashMap;
import java.util.List;

public class GoodsPlczAdapter extends BaseAdapter {

    private Context context;
    public List<GoodsBean.DataBean> listData;

    /**
     * The map is static and therefore shared by all instances. Creating another GoodsPlczAdapter
     * replaces it, and the older adapter then reads the new map.
     */
    private static HashMap<Integer,Boolean> isSelected;

    private DisplayImageOptions options;


    public GoodsPlczAdapter(Context context, List<GoodsBean.DataBean> list) {
        this.context = context;
        this.listData = list;
        isSelected = new HashMap<Integer, Boolean>();
        initData();
        // The options show the same placeholder while loading, for an empty URL and on failure.
        // They cache in memory and on disk and decode at two bytes per pixel.
        options= new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.defult)
                .showImageForEmptyUri(R.mipmap.defult)
                .showImageOnFail(R.mipmap.defult)
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)
                .considerExifParams(true)//是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .build();
    }

    /**
     * Adds a false entry for each index from 0 to size-1; for an empty list it adds none. It is
     * called only once, from the constructor.
     */
    private void initData(){
        for(int i=0; i<listData.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates the row and finds its eight views only when no convertView is offered, then
        // stores them on the row's tag so later binds skip those lookups.
        ViewHolder holder;//声明ViewHolder引用
        if(convertView==null){
            holder=new ViewHolder();//初始化ViewHolder对象
            // With a null parent the inflated root's own width and height attributes get no parent
            // to apply against, so the list gives the row default layout parameters.
            convertView= LayoutInflater.from(context).inflate(R.layout.view_item_goods_plcz, null);//获取listview_item布局
            holder.goodsIco = (ImageView) convertView.findViewById(R.id.iv_goodsIco);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goodsName);
            holder.goodsSpbm = (TextView) convertView.findViewById(R.id.tv_goodsSpbm);
            holder.goodsKc = (TextView) convertView.findViewById(R.id.tv_goodsKc);
            holder.goodsSspp = (TextView) convertView.findViewById(R.id.tv_goodsSspp);
            holder.goodsFl = (TextView) convertView.findViewById(R.id.tv_goodsFl);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.tv_goodsPrice);
            holder.selected = (CheckBox) convertView.findViewById(R.id.cb_goodsCheck);
            convertView.setTag(holder);//通过setTag()方法将ViewHolder和convertView绑定
        }else{
            holder=(ViewHolder) convertView.getTag();//通过getTag()方法获取View
        }
        // Reads the item once so that all fields of the row come from the same bean.
        GoodsBean.DataBean goods = listData.get(position);
        holder.goodsName.setText(goods.getName());
        holder.goodsSpbm.setText(goods.getPronum());
        holder.goodsKc.setText("库存：" + goods.getStock());
        holder.goodsSspp.setText(goods.getBrandname());
        holder.goodsFl.setText(goods.getFullpathname());
        holder.goodsPrice.setText("¥" + goods.getPrice());
        // Starts an asynchronous icon load into the reused ImageView; until it finishes, the view
        // shows the placeholder from options.
        ImageLoader.getInstance().displayImage(goods.getImgurl(), holder.goodsIco, options);
        // Every position shown needs an entry in the map, because a missing key returns null and
        // unboxing that null throws.
        holder.selected.setChecked(getIsSelected().get(position));
        return convertView;
    }

    public static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replacing the map affects every instance, because the field is static. The new map must hold
     * an entry for each position that will be shown.
     */
    public static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
        GoodsPlczAdapter.isSelected = isSelected;
    }

    /**
     * Holds the row's child views so that a reused row is refilled without calling findViewById
     * again.
     */
    public static class ViewHolder{
        public ImageView goodsIco;
        public TextView goodsName;
        public TextView goodsSpbm;
        public TextView goodsKc;
        public TextView goodsSspp;
        public TextView goodsFl;
        public TextView goodsPrice;
        public CheckBox selected;
    }
}
