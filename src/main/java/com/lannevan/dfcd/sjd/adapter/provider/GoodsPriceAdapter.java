/*
 * Renders one editable row per GoodsDetailBean unit and writes edits straight back into the
 * UnitsBean being bound. The minimum count, the price and the limit count are editable; the other
 * values are display only. Each bind first detaches the watchers left by the previous bind, found
 * through a view tag set by keepWatcher, then fills every view from the bean, then attaches new
 * watchers tied to the current bean. Because the text is filled before the new watchers exist,
 * setText does not echo back into the bean. Because the old watchers are detached first, the new
 * text does not write into the bean the row showed before.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.GoodsDetailBean;

import java.util.List;

public class GoodsPriceAdapter extends SuperBaseAdapter<GoodsDetailBean.DataBean.UnitsBean> {

    public GoodsPriceAdapter(Context context, List<GoodsDetailBean.DataBean.UnitsBean> listData) {
        super(context, listData);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final GoodsDetailBean.DataBean.UnitsBean data, int position) {

        TextView txtBz = (TextView) holder.getView(R.id.tv_priceBz);
        TextView txtAqsl = (TextView) holder.getView(R.id.tv_priceAqsl);
        EditText edtZxdw = (EditText) holder.getView(R.id.et_priceZxdw);
        TextView txtTxm = (TextView) holder.getView(R.id.tv_priceTxm);
        EditText edtSj = (EditText) holder.getView(R.id.et_priceSj);
        EditText edtQdl = (EditText) holder.getView(R.id.et_priceQdl);
        TextView edtBzkc = (TextView) holder.getView(R.id.et_priceBzkc);
        TextView edtBzaqkc = (TextView) holder.getView(R.id.et_priceBzaqkc);

        // Detach the watchers a recycled row still holds from an earlier bind before refilling it.
        edtZxdw.removeTextChangedListener((TextWatcher) edtZxdw.getTag(edtZxdw.getId()));
        // Each watcher is tagged under its field's own id, so the three fields never overwrite one
        // another's tag. On a row's first bind the tag is empty and nothing is removed.
        edtSj.removeTextChangedListener((TextWatcher) edtSj.getTag(edtSj.getId()));
        edtQdl.removeTextChangedListener((TextWatcher) edtQdl.getTag(edtQdl.getId()));

        // Appending "" turns each value into text, so a unit value of 12 becomes "12". No watcher
        // is attached yet, so none of these calls writes back to the bean.
        txtBz.setText(data.getUnitvalue() + "");
        txtAqsl.setText(data.getUnitcount() + "");
        edtZxdw.setText(data.getMincount() + "");
        txtTxm.setText(data.getSkucode() + "");
        edtSj.setText(data.getPrice() + "");
        edtQdl.setText(data.getLimitcount() + "");
        edtBzkc.setText("包装库存：" + data.getUnitstock());
        edtBzaqkc.setText("包装安全库存：" + data.getSafetycount());

        edtZxdw.addTextChangedListener(keepWatcher(edtZxdw, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // An emptied field is read as "0", so clearing it stores 0. Text such as "1.5"
                    // or "-" fails Integer.parseInt; the exception is printed and the bean keeps
                    // its last minimum count.
                    data.setMincount(Integer.parseInt(flageData(s.toString())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }));

        edtSj.addTextChangedListener(keepWatcher(edtSj, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Double.valueOf accepts decimals, so "12.50" stores 12.5 and a cleared field
                    // stores 0.0. A lone "." throws, and the price stays unchanged.
                    data.setPrice(Double.valueOf(flageData(s.toString())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }));

        edtQdl.addTextChangedListener(keepWatcher(edtQdl, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Works the same way as the minimum count: "3" stores 3, an empty field stores
                    // 0, and non-integer text leaves the limit count as it was.
                    data.setLimitcount(Integer.parseInt(flageData(s.toString())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * Remembers the watcher on its field so the next bind of this row can detach it.
     */
    private TextWatcher keepWatcher(EditText editText, TextWatcher watcher) {
        // The key passed to setTag(int, Object) must be an application resource id. The field's
        // layout id meets that rule and is the same key that the next bind uses to read the
        // watcher back.
        editText.setTag(editText.getId(), watcher);
        return watcher;
    }

    /**
     * Turns null or empty text into "0" so the parse calls never get an empty string. Any other
     * text passes through unchanged and may still fail to parse.
     */
    private String flageData(String data) {
        data = (TextUtils.isEmpty(data)) ? "0" : data;
        return data;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_item_goods_price;
    }
}
