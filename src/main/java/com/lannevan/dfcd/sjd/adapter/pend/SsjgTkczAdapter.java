/*
 * Shows the child items of a PendSsjgBean as rows with the product name, "x" followed by the unit
 * count, and a checkbox. Each row's checked state is kept in a static map from row position to
 * Boolean. The constructor fills that map with false for every position, and getView only reads
 * from it. Code outside the adapter changes a selection by writing to getIsSelected() or by
 * replacing the map with setIsSelected().
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.bean.pend.PendSsjgBean;

import java.util.HashMap;
import java.util.List;

public class SsjgTkczAdapter extends BaseAdapter {

    private Context context;
    public List<PendSsjgBean.DataBean.ChildrenBean> listData;

    /**
     * The map is static, so every instance shares it, and constructing a second adapter replaces
     * the map the first one was reading. Its keys are positions 0 to size-1.
     */
    private static HashMap<Integer,Boolean> isSelected;

    public SsjgTkczAdapter(Context context, List<PendSsjgBean.DataBean.ChildrenBean> list) {
        this.context = context;
        this.listData = list;
        isSelected = new HashMap<Integer, Boolean>();
        initData();
    }

    /**
     * Puts one false entry in per position, so a list of 3 gets keys 0, 1 and 2. This runs only
     * from the constructor, so items added to listData later get no entry.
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
        // Builds the three child views and tags them onto a new row only when there is no
        // convertView to reuse; a reused row gets its ViewHolder back from the tag.
        ViewHolder holder;//声明ViewHolder引用
        if(convertView==null){
            holder=new ViewHolder();//初始化ViewHolder对象
            convertView= LayoutInflater.from(context).inflate(R.layout.view_item_pend_tkcz, null);//获取listview_item布局
            holder.name = (TextView) convertView.findViewById(R.id.tv_goodsName);
            holder.count = (TextView) convertView.findViewById(R.id.tv_goodsCount);
            holder.selected = (CheckBox) convertView.findViewById(R.id.cb_goodsCheck);
            convertView.setTag(holder);//通过setTag()方法将ViewHolder和convertView绑定
        }else{
            holder=(ViewHolder) convertView.getTag();//通过getTag()方法获取View
        }
        holder.name.setText(listData.get(position).getProductname());
        holder.count.setText("x" + listData.get(position).getUnitcount());
        // Every shown position needs an entry in the map, because get returns null for a missing
        // key and unboxing that null for setChecked throws.
        holder.selected.setChecked(getIsSelected().get(position));
        return convertView;
    }

    public static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
        SsjgTkczAdapter.isSelected = isSelected;
    }

    public static class ViewHolder{
        public TextView name;
        public TextView count;
        public CheckBox selected;

    }
}
