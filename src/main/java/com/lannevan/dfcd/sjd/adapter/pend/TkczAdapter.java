/*
 * Shows the child items of a PendTkdBean as rows with a product name and a checkbox, using the
 * same row layout as the other checkbox list in this package. The checked state of each position
 * is kept in a static map. The constructor seeds that map with false for each position, getView
 * reads from it, and other code changes selections through getIsSelected() or setIsSelected().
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
import com.lannevan.dfcd.sjd.bean.pend.PendTkdBean;

import java.util.HashMap;
import java.util.List;

public class TkczAdapter extends BaseAdapter {

    private Context context;
    public List<PendTkdBean.DataBean.ChildrenBean> listData;

    /**
     * The map is static and shared across instances, so each new adapter replaces it. Anything
     * holding the old map through getIsSelected() stops affecting what this list shows.
     */
    private static HashMap<Integer,Boolean> isSelected;

    public TkczAdapter(Context context, List<PendTkdBean.DataBean.ChildrenBean> list) {
        this.context = context;
        this.listData = list;
        isSelected = new HashMap<Integer, Boolean>();
        initData();
    }

    /**
     * Seeds exactly listData.size() entries, one per position starting at 0. Later growth of
     * listData adds no entries.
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
        // Inflates a row and caches its views in a tagged ViewHolder only when convertView is
        // null; otherwise it reuses the cached holder.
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
        // The count text is still set, but the view is hidden on every bind, so each row shows
        // only the name and the checkbox.
        holder.count.setVisibility(View.GONE);
        // Each position shown must have a map entry, because a missing key gives null and unboxing
        // it here throws.
        holder.selected.setChecked(getIsSelected().get(position));
        return convertView;
    }

    public static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
        TkczAdapter.isSelected = isSelected;
    }

    public static class ViewHolder{
        public TextView name;
        public TextView count;
        public CheckBox selected;

    }
}
