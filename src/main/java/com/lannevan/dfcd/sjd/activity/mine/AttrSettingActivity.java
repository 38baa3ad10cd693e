/*
 * Shows a product's attributes as name and value rows in a two-column table, lets the user add
 * rows through an input dialog or edit and delete a tapped cell through a bottom edit bar, and
 * then submits the list to the server. On start it reads the product name and id from the Intent,
 * sets up the table and loads the attributes from the SKU endpoint, which falls back to an older
 * endpoint when it returns no rows. Both loaders build `bean` and `tableData`, which the add, edit
 * and submit paths read afterwards. Submitting turns the table into a bitmap, uploads it as an
 * image, and then posts the attribute list together with the returned image URL.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.selected.BaseSelectFormat;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.pend.ProductAttrBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ImageFactory;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements the table's item-click listener, so taps on cells reach onClick below, which records
 * the tapped cell for the bottom edit bar.
 */
public class AttrSettingActivity extends SuperActivity implements TableData.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView title;//标题
    @BindView(R.id.btn_back)
    LinearLayout backBtn;//返回
    @BindView(R.id.sku_attr_table)
    SmartTable<ProductAttrBean.DataBean> tableView;
    @BindView(R.id.btn_attr_add)
    Button attrAddBtn;
    @BindView(R.id.btn_attr_update)
    Button attrUpdateBtn;//发布

    //底部弹出编辑框
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.attr_btn_enter)
    Button attrEnter;
    @BindView(R.id.attr_edit_query)
    EditText attrEd;

    /**
     * Stays null until one of the loaders succeeds; each successful load replaces it with a new
     * instance over bean's list.
     */
    private TableData<ProductAttrBean.DataBean> tableData;
    /**
     * selectRow and selectCol are -1 until a cell is tapped; column 0 is the attribute name and
     * any other column is the value.
     */
    private int selectRow=-1;
    private int selectCol=-1;
    private String productName="";
    private String goodId="";
    /**
     * Its data list is the same list given to TableData, so edits made through bean show up in the
     * table once it is notified.
     */
    private ProductAttrBean bean;

    private boolean isAdd=false;// 用于判断是否为新增属性


    @Override
    protected int getLayoutId() {
        return R.layout.attr_layout;
    }

    @Override
    protected void initData()
    {
        super.initData();
    }

    @Override
    protected void codeLogic()
    {
        super.codeLogic();
        // getStringExtra returns null for a missing extra, so the empty-string defaults are
        // overwritten in that case.
        Intent it = getIntent();
        if(it != null){

            productName = it.getStringExtra("product_name");
            goodId = it.getStringExtra("good_id");
        }

        title.setText(productName);
        title.requestFocus();
        backBtn.setVisibility(View.VISIBLE);
        // The minimum table width equals the display width, so the two columns stretch across the
        // screen.
        tableView.getConfig().setMinTableWidth(getWindowManager().getDefaultDisplay().getWidth());
        // Both sequence headers are hidden, so only the table title, the column titles and the
        // cells are drawn.
        tableView.getConfig().setShowXSequence(false);
        tableView.getConfig().setColumnTitleGridStyle(new LineStyle(1.2f, Color.parseColor("#ff7e04")));
        tableView.getConfig().setContentGridStyle(new LineStyle(1.2f, Color.parseColor("#ff7e04")));
        tableView.getConfig().setShowYSequence(false);
        // The select format highlights the tapped cell; shotActivity removes it for the capture
        // and then sets a new one.
        tableView.setSelectFormat(new BaseSelectFormat());

        getDetailDsc(goodId,productName);
    }

    //返回键先关闭底部编辑框
    @Override
    public void onBackPressed() {
        // A back press closes an open edit bar first, and only a second press leaves the screen.
        if(llBottom.getVisibility()==View.VISIBLE){
            llBottom.setVisibility(View.GONE);
        }else {
            activityFinish();
        }

    }


    @OnClick({R.id.btn_back, R.id.btn_attr_add, R.id.btn_attr_update,R.id.attr_btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Unlike the system back key, this button closes the bar and finishes in the same
                // click.
                if(llBottom.getVisibility()==View.VISIBLE) {
                    llBottom.setVisibility(View.GONE);
                }
                activityFinish();
                break;

            case R.id.btn_attr_add:

                showAddAttrDialog();
                break;
            case R.id.btn_attr_update://发布
                // The screenshot has to be taken before the upload, because updateAttr runs only
                // after the image URL comes back. The progress dialog is closed when the upload
                // fails or when updateAttr answers.
                Bitmap bitmap = shotActivity();
                uploadAttrImage(bitmap);

                // The progress dialog opens right after the upload starts; the callbacks in
                // uploadAttrImage and updateAttr close it.
                MProgressDialog.showProgress(this,"正在提交...");
                break;
            case R.id.attr_btn_enter:
                // dataList is bean's own list, so both the field update and the row removal below
                // change the data behind the table.
                List<ProductAttrBean.DataBean> dataList = bean.getData();
                if(selectRow != -1  && selectCol != -1){
                    // Column 0 maps to attrname because the name column is passed first to
                    // TableData in the loaders.
                    if(selectCol==0)
                    {
                       bean.getData().get(selectRow).setAttrname(attrEd.getText().toString());
                    }else{
                        bean.getData().get(selectRow).setValue(attrEd.getText().toString());
                    }
                    // Confirming empty text removes the whole row, not just the field: with row 2
                    // and the value column selected, an empty entry deletes row 2's name and value
                    // together.
                    if(attrEd.getText().toString().equals(""))
                    {
                        dataList.remove(selectRow);
                    }

                    // The list is handed back and the table is invalidated and notified so it
                    // measures and draws the changed rows again. The editor is then cleared and
                    // the bar hidden.
                    tableData.setT(dataList);
                    tableView.invalidate();
                    tableView.notifyDataChanged();
                    attrEd.setText("");
                    llBottom.setVisibility(View.GONE);
                }else {
                    Toast.makeText(AttrSettingActivity.this,"请选择要修改的属性",Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 截屏
     */
    public Bitmap shotActivity(){
        //获取屏幕
        tableView.setSelectFormat(null);
        // The selection highlight is removed just before this, so it does not appear in the image.
        // The drawing cache is built to get a bitmap of what the view currently shows.
        tableView.setDrawingCacheEnabled(true);
        tableView.buildDrawingCache();
        // Takes the part of the cache that starts at the top-left corner and has the table's
        // measured width and height.
        Bitmap bitmap = Bitmap.createBitmap(tableView.getDrawingCache(),0,0, tableView.getMeasuredWidth(), tableView.getMeasuredHeight());
        tableView.setDrawingCacheEnabled(false);
        tableView.destroyDrawingCache();
        // Setting a select format again brings back cell highlighting for later taps.
        tableView.setSelectFormat(new BaseSelectFormat());
       return bitmap;
    }

    /**
     * 添加属性对话框
     */
    private void showAddAttrDialog()
    {
        final MyAlertInputDialog myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle("请输入属性以及属性值,以“-” 分割").setEditText("属性-属性值");

        myAlertInputDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String attr = myAlertInputDialog.getResult();
                // "".equals(null) is false, so a null result still reaches the null check and is
                // rejected there.
                if("".equals(attr) || attr == null)
                {
                    Toast.makeText(AttrSettingActivity.this,"输入内容不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Splits on every "-": "品种-进口苹果" gives two parts, "a-b-c" keeps only "a" and "b",
                // and "a-" gives one part because trailing empty strings are dropped, so it is
                // rejected.
                String[] attrs = attr.split("-");
                if(attrs.length < 2)
                {
                    Toast.makeText(AttrSettingActivity.this,"输入格式不正确，如：品种-进口苹果",Toast.LENGTH_LONG).show();
                    return;
                }
                ProductAttrBean.DataBean dataBean = new ProductAttrBean.DataBean();
                // Splitting again gives the same pieces as attrs, so name and value are the first
                // two parts.
                dataBean.setAttrname(attr.split("-")[0]);
                dataBean.setValue(attr.split("-")[1]);

                List<ProductAttrBean.DataBean> datas = new ArrayList<>();
                datas.add(dataBean);

                isAdd = true;

                tableView.addData(datas,true);
                ToastUtil.showMessage(AttrSettingActivity.this,"the count is :"+tableData.getLineSize());
                tableView.invalidate();

                // The dialog closes only after a valid entry; for empty or badly formatted input
                // the early returns keep it open.
                myAlertInputDialog.dismiss();
            }
        });
        myAlertInputDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myAlertInputDialog.dismiss();
            }
        });

        myAlertInputDialog.show();
    }

    /**
     * 获取商品属性
     */
    private void getDetailDscOld(String id,String name) {
        // When the network check fails no request is sent and the table stays as it was.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(MApplication.serverURL + "/api/app/pro/getattrvbyid");
            params.addBodyParameter("ch","1");
            params.addBodyParameter("sid",id);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS","token",""));
            x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(final String result) {
                    Log.i("detail",result);
                    // The whole response maps onto ProductAttrBean; the id and name are then set
                    // locally, not read from the server.
                    bean = JSON.parseObject(result, ProductAttrBean.class);
                    bean.setGoodId(id);
                    bean.setName(name);
                    Log.i("detail",bean.getData().size()+"");

                    // The field names "attrname" and "value" are the DataBean property names
                    // SmartTable reads the cell text from.
                    Column<String> attrName = new Column<String>("属性名称", "attrname");
                    Column<String> attrValue = new Column<String>("属性值", "value");
                    tableData = new TableData<ProductAttrBean.DataBean>("商品属性", bean.getData(), attrName, attrValue);
                    tableView.setTableData(tableData);
                    // The click listener is attached to each new TableData, because a load
                    // replaces the previous instance.
                    tableData.setOnItemClickListener(AttrSettingActivity.this);
                    tableData.setShowCount(false);


                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Errors are only printed; the user sees an empty table and no message.
                    ex.printStackTrace();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    cex.printStackTrace();
                }

                @Override
                public void onFinished() {
                }
            });
        }
    }

    /**
     * 获取商品SKU属性，无数据时改用旧接口
     */
    private void getDetailDsc(String id,String name) {
        if (checkNet.checkNet()) {
            // Sends the product id as idStr, where the older endpoint uses sid.
            RequestParams params = new RequestParams(MApplication.serverURL + "/api/apps/product/getSskuAttr");
            params.addBodyParameter("ch","1");
            params.addBodyParameter("idStr",id);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS","token",""));
            x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(final String result) {
                    Log.i("detail",result);

                    // The response nests the rows as resultObj.data.attr; data is read as a string
                    // and parsed again before attr is parsed as a DataBean array.
                    com.alibaba.fastjson.JSONObject resultObj = JSON.parseObject(result);
                    com.alibaba.fastjson.JSONObject obj = JSON.parseObject(resultObj.getString("data"));
                    List<ProductAttrBean.DataBean> detailBean = JSON.parseArray(obj.getString("attr"),ProductAttrBean.DataBean.class);

                    // No attr array, or an empty one, leads to the older endpoint with the same id
                    // and name, which then fills the table itself.
                    if(detailBean == null || detailBean.size() == 0)
                    {
                        getDetailDscOld(id,name);
                        return;
                    }

                    // A fresh bean is built here because this response's shape does not match
                    // ProductAttrBean.
                    bean = new ProductAttrBean();
                    bean.setGoodId(id);
                    bean.setName(name);


                    bean.setData(detailBean);

                    // Index 0 is safe to read because the empty case returned above.
                    Log.i("detail",bean.getData().get(0).getAttrname()+"");

                    Column<String> attrName = new Column<String>("属性名称", "attrname");
                    Column<String> attrValue = new Column<String>("属性值", "value");
                    tableData = new TableData<ProductAttrBean.DataBean>("商品属性", bean.getData(), attrName, attrValue);
                    tableView.setTableData(tableData);
                    tableData.setOnItemClickListener(AttrSettingActivity.this);
                    tableData.setShowCount(false);


                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ex.printStackTrace();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    cex.printStackTrace();
                }

                @Override
                public void onFinished() {
                }
            });
        }
    }

    private void uploadAttrImage(Bitmap bitmap){

        // The file name uses the current time in milliseconds, so each submission writes a file
        // with a different name.
        final File imageFile = ImageFactory.compressBmpToFile(bitmap,System.currentTimeMillis()+"_attr.png");

        String url = MApplication.serverURL+ "/api/app/img/upload";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("relationtype", "0");
        params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS","token",""));
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("img",imageFile);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Code 0 is success, and the first entry of the data array is the image URL
                    // that updateAttr posts as attrimg.
                    if(jsonObject.getInt("code") == 0){
                        JSONArray data = jsonObject.getJSONArray("data");
                        Log.i("attr-----------",data.getString(0));

                        updateAttr(data.getString(0));


                        // The file is deleted once the upload response has arrived, because
                        // updateAttr sends only the URL.
                        imageFile.delete();
                    }else {
                        MProgressDialog.dismissProgress();
                        MToast.makeTextShort(AttrSettingActivity.this,"上传失败！");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    MProgressDialog.dismissProgress();
                    MToast.makeTextShort(AttrSettingActivity.this,"上传失败！");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MProgressDialog.dismissProgress();
                MToast.makeTextShort(AttrSettingActivity.this,"上传失败！");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 跟新商品属性
     */
    private void updateAttr(String imgUrl){
        String url = MApplication.serverURL + "/api/apps/product/updateAttr";
        RequestParams params = new RequestParams(url);
            // The body goes out as a JSON document, so the fields below travel in the JSON object,
            // not as form parameters.
            params.addHeader("Content-Type", "application/json");
            params.setAsJsonContent(true);
            try {
                JSONObject object = new JSONObject();
                object.put("token",DataUtil.getStringData(activity, "STGYS","token",""));
                object.put("id",goodId);
                object.put("name",productName);
                object.put("attrimg",imgUrl);
                // Android's org.json removes a key whose value is put as null, so this line leaves
                // imgurl out of the body.
                object.put("imgurl",null);
                // attr is sent as a JSON-encoded string inside the object, not as a nested array.
                object.put("attr", JSON.toJSONString(bean.getData()));

                params.setBodyContent(object.toString());

                x.http().post(params, new Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String s) {
                        Log.i("attr---",s);
                        try {
                            // Removing every backslash and keeping only the text from the first
                            // "{" to the last "}" unwraps a JSON object returned as a quoted
                            // string: "{\"code\":0}" in quotes becomes {"code":0}. A reply without
                            // "{" makes substring throw, which the catch reports as a failed
                            // submit.
                            s = s.replace("\\","");
                            String json = s.substring(s.indexOf("{"),s.lastIndexOf("}")+1);
                            JSONObject object1 = new JSONObject(json);

                            if( object1.getInt("code")==0){

                                MToast.makeTextShort(AttrSettingActivity.this,"提交成功");

                                MProgressDialog.dismissProgress();
                                // The screen closes only on code 0; other codes keep it open with
                                // the edits still in place.
                                finishActivity();
                            }else {
                                MProgressDialog.dismissProgress();
                                MToast.makeTextShort(AttrSettingActivity.this,"提交失败");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            MProgressDialog.dismissProgress();
                            MToast.makeTextShort(AttrSettingActivity.this,"提交失败");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        // Transport errors close the dialog and log the message but show no toast.
                        Log.i("attr---",throwable.getMessage());

                        MProgressDialog.dismissProgress();

                    }

                    @Override
                    public void onCancelled(CancelledException e) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

            }catch (Exception e){

                e.printStackTrace();
            }
    }

    @Override
    public void onClick(Column column, String value, Object o, int col, int row) {
        // A tap opens a hidden bar. With the bar open, tapping the selected cell again hides it,
        // while tapping another cell keeps it open. In both cases the tapped cell becomes the
        // selection.
        if(llBottom.getVisibility()==View.GONE){
            llBottom.setVisibility(View.VISIBLE);
        }else {
            if(selectCol==col&&selectRow==row) {
                llBottom.setVisibility(View.GONE);
            }
        }
        // Focus is moved to the editor so typed text goes straight into the edit bar.
        attrEd.setFocusable(true);
        attrEd.requestFocus();
        selectCol = col;
        selectRow = row;
    }

    private void postData(String result){
    }

}
