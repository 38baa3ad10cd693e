/*
 * Shows and edits a supplier's profile: a contact name, phone and email plus six document images.
 * codeLogic fetches the current record and fills the views. Tapping an image opens a single-image
 * cropping picker, onActivityResult uploads the chosen file, and the server path that comes back
 * is stored and shown in the slot recorded in photoFlage. The submit button checks the three
 * contact fields, then posts them with the six stored image paths and the authidStr taken from the
 * earlier fetch. Every request except the upload sends the token saved under STGYS, and a -401
 * from the fetch clears the stored login and returns to LoginActivity.
 */
package com.lannevan.dfcd.sjd.fragment.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.mine.InfoGysxxBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

public class InfoGysxxFragment extends SuperFragment {

  @BindView(R.id.tv_gysName) TextView gysName;
  @BindView(R.id.iv_yyzzsmj) ImageView yyzzsmj;
  @BindView(R.id.iv_khhxkz) ImageView khhxkz;
  @BindView(R.id.iv_gszz) ImageView gszz;
  @BindView(R.id.iv_zzjgsmj) ImageView zzjgsmj;
  @BindView(R.id.iv_qynbtp) ImageView qynbtp;
  @BindView(R.id.iv_ppsqs) ImageView ppsqs;
  @BindView(R.id.et_lxrName) EditText lxrName;
  @BindView(R.id.et_lxrPhone) EditText lxrPhone;
  @BindView(R.id.et_lxrEmail) EditText lxrEmail;
  @BindView(R.id.btn_gysxx) Button gysxx;

  /**
   * getInstance returns this one static instance, so all callers share the same fragment and its
   * field state.
   */
  private static InfoGysxxFragment instance = new InfoGysxxFragment();

  /**
   * Request code for the picker; onActivityResult ignores results that carry any other code.
   */
  private static final int PHOTO_REQUEST_CUT = 1;// 结果

  /**
   * Slot number, 1 to 6, that the next upload fills. goCamera sets it and flagePhotoPath reads it
   * when the upload answer arrives; it stays 0 until an image is tapped, and 0 matches no slot.
   */
  private int photoFlage = 0;

  /**
   * Record id from the fetch, sent back as authid on submit; it stays null until a fetch succeeds.
   */
  private String authidStr = null;

  /**
   * Server paths of the six images, one per ImageView slot. Each is filled by the fetch or by an
   * upload, and all six are sent on submit.
   */
  private String yyzzsmjStr = null;
  private String khhxkzStr = null;
  private String gszzStr = null;
  private String zzjgsmjStr = null;
  private String qynbtpStr = null;
  private String ppsqsStr = null;

  private String lxrNameStr = null;
  private String lxrPhoneStr = null;
  private String lxrEmailStr = null;

  /**
   * These URLs use the value of MApplication.serverURL at the moment the instance is constructed.
   */
  private String getGysxxPath = MApplication.serverURL + "/api/apps/shop/getSupplierInfo";
  private String putGysxxPath = MApplication.serverURL + "/api/apps/shop/updateShopInfo";
  private String putImagePath = MApplication.serverURL + "/api/app/img/upload";

  public static InfoGysxxFragment getInstance() {
    return instance;
  }

  private DisplayImageOptions options;

  @Override protected void initData() {
    super.initData();
    // Every image slot shows the camera icon while loading, for an empty path and on failure.
    // Images are cached in memory and on disk, and RGB_565 decodes them at two bytes per pixel.
    options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_btn_camera_nomal)
        .showImageForEmptyUri(R.mipmap.ic_btn_camera_nomal)
        .showImageOnFail(R.mipmap.ic_btn_camera_nomal)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
  }

  @Override protected void codeLogic() {
    super.codeLogic();
    // The current record is loaded each time codeLogic runs.
    getGysxxData();
  }

  @OnClick({
      R.id.btn_gysxx, R.id.iv_yyzzsmj, R.id.iv_khhxkz, R.id.iv_gszz, R.id.iv_zzjgsmj, R.id.iv_qynbtp,
      R.id.iv_ppsqs
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_gysxx:
        // Input is trimmed, so text made only of spaces counts as empty.
        lxrNameStr = lxrName.getText().toString().trim();
        lxrPhoneStr = lxrPhone.getText().toString().trim();
        lxrEmailStr = lxrEmail.getText().toString().trim();

        // Fields are checked in the order name, phone, email. The first empty one gets a toast and
        // focus, and nothing is sent; for example, with the name filled and the phone blank, only
        // the phone message appears.
        if ("".equals(lxrNameStr) || lxrNameStr == null) {
          ToastUtil.showMessage(activity, "联系人姓名不能为空！");
          lxrName.requestFocus();
        } else if ("".equals(lxrPhoneStr) || lxrPhoneStr == null) {
          ToastUtil.showMessage(activity, "联系人电话不能为空！");
          lxrPhone.requestFocus();
        } else if ("".equals(lxrEmailStr) || lxrEmailStr == null) {
          ToastUtil.showMessage(activity, "联系人邮箱不能为空！");
          lxrEmail.requestFocus();
        } else {
          putGsxxData();
        }
        break;
      case R.id.iv_yyzzsmj:
        //跳转到相机
        goCamera(1);
        break;
      case R.id.iv_khhxkz:
        goCamera(2);
        break;
      case R.id.iv_gszz:
        goCamera(3);
        break;
      case R.id.iv_zzjgsmj:
        goCamera(4);
        break;
      case R.id.iv_qynbtp:
        goCamera(5);
        break;
      case R.id.iv_ppsqs:
        goCamera(6);
        break;
    }
  }

  private void goCamera(int photoFlage) {
    // The picker is set for one image, cropped and saved as a rectangle. These settings are on the
    // shared ImagePicker instance, so they also apply to any later use of it.
    ImagePicker.getInstance().setMultiMode(false);
    ImagePicker.getInstance().setCrop(true);
    ImagePicker.getInstance().setSaveRectangle(true);
    ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
    ImagePicker.getInstance().setSelectLimit(1);
    // PHOTO_REQUEST_CUT代表 ImageGridActivity以startActivityForResult形式启动，返回到onActivityResult()中判断处理

    Intent intent1 = new Intent(activity, ImageGridActivity.class);
    startActivityForResult(intent1, PHOTO_REQUEST_CUT);
    // Setting the slot after the start call still works because the result only comes back later
    // through onActivityResult.
    this.photoFlage = photoFlage;
  }

  /**
   * Stores the uploaded image's path in the field for the current slot and shows it in that slot's
   * view. A slot value outside 1 to 6 is ignored.
   */
  private void flagePhotoPath(String photoPath) {
    switch (photoFlage) {
      case 1:
        yyzzsmjStr = photoPath;
        ImageLoader.getInstance().displayImage(yyzzsmjStr, yyzzsmj, options);
        break;
      case 2:
        khhxkzStr = photoPath;
        ImageLoader.getInstance().displayImage(khhxkzStr, khhxkz, options);
        break;
      case 3:
        gszzStr = photoPath;
        ImageLoader.getInstance().displayImage(gszzStr, gszz, options);
        break;
      case 4:
        zzjgsmjStr = photoPath;
        ImageLoader.getInstance().displayImage(zzjgsmjStr, zzjgsmj, options);
        break;
      case 5:
        qynbtpStr = photoPath;
        ImageLoader.getInstance().displayImage(qynbtpStr, qynbtp, options);
        break;
      case 6:
        ppsqsStr = photoPath;
        ImageLoader.getInstance().displayImage(ppsqsStr, ppsqs, options);
        break;
    }
  }

  private void quiteUser() {
    // The saved login values are blanked before LoginActivity opens and this screen finishes, so
    // the next start has no token.
    DataUtil.setStringData(activity, "STGYS", "username", "");
    DataUtil.setStringData(activity, "STGYS", "password", "");

    DataUtil.setStringData(activity, "STGYS", "userName", "");
    DataUtil.setStringData(activity, "STGYS", "userId", "");
    DataUtil.setStringData(activity, "STGYS", "token", "");
    startActivity(LoginActivity.class, null);
    activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    finishActivity();
  }

  private void getGysxxData() {
    // With no network only a toast is shown and no request is sent.
    if (checkNet.checkNet()) {
      RequestParams params = new RequestParams(getGysxxPath);
      params.addBodyParameter("ch", "1");
      params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

      x.http().post(params, new Callback.CommonCallback<String>() {
        @Override public void onSuccess(String result) {
          try {
            InfoGysxxBean bean = JSON.parseObject(result, InfoGysxxBean.class);
            // Code 0 fills the contact fields and the six images from the record, taking the first
            // entry of each image list as that slot's path.
            if (bean.getCode() == 0) {
              authidStr = bean.getData().getId() + "";
              gysName.setText(bean.getData().getShopname());
              lxrName.setText(bean.getData().getPrincipalname());
              lxrPhone.setText(bean.getData().getPrincipalmobile());
              lxrEmail.setText(bean.getData().getPrincipalemail());

              // If an image list is empty or any step here throws, the exception is caught and
              // printed. The slots after that point keep their previous values.
              yyzzsmjStr = bean.getData().getLicenseimg().get(0);
              khhxkzStr = bean.getData().getBankimg().get(0);
              gszzStr = bean.getData().getCertificateimg().get(0);
              zzjgsmjStr = bean.getData().getOrganizationimg().get(0);
              qynbtpStr = bean.getData().getInsideimg().get(0);
              ppsqsStr = bean.getData().getRealityimg().get(0);

              ImageLoader.getInstance().displayImage(yyzzsmjStr, yyzzsmj, options);
              ImageLoader.getInstance().displayImage(khhxkzStr, khhxkz, options);
              ImageLoader.getInstance().displayImage(gszzStr, gszz, options);
              ImageLoader.getInstance().displayImage(zzjgsmjStr, zzjgsmj, options);
              ImageLoader.getInstance().displayImage(qynbtpStr, qynbtp, options);
              ImageLoader.getInstance().displayImage(ppsqsStr, ppsqs, options);
            } else if (-401 == bean.getCode()) {
              ToastUtil.showMessage(activity, "请先登录！");
              quiteUser();
            } else {
              ToastUtil.showMessage(activity, "数据加载失败！");
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override public void onError(Throwable ex, boolean isOnCallback) {
          ToastUtil.showMessage(activity, "数据加载失败！");
        }

        @Override public void onCancelled(CancelledException cex) {

        }

        @Override public void onFinished() {

        }
      });
    } else {
      ToastUtil.showMessage(activity, "网络断开！");
    }
  }

  private void putGsxxData() {
    if (checkNet.checkNet()) {
      RequestParams params = new RequestParams(putGysxxPath);
      // Images are sent as server paths obtained from the fetch or from uploads, not as files.
      params.addBodyParameter("authid", authidStr);
      params.addBodyParameter("licenseimg", yyzzsmjStr);
      params.addBodyParameter("bankimg", khhxkzStr);
      params.addBodyParameter("certificateimg", gszzStr);
      params.addBodyParameter("organizationimg", zzjgsmjStr);
      params.addBodyParameter("insideimg", qynbtpStr);
      params.addBodyParameter("realityimg", ppsqsStr);

      params.addBodyParameter("pName", lxrNameStr);
      params.addBodyParameter("pMobile", lxrPhoneStr);
      params.addBodyParameter("pEmail", lxrEmailStr);

      params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
      params.addBodyParameter("ch", "1");

      x.http().post(params, new Callback.CommonCallback<String>() {
        @Override public void onSuccess(String result) {
          try {
            JSONObject jsonObject = JSON.parseObject(result);
            int code = jsonObject.getIntValue("code");
            // On code 0 the activity finishes through activityFinishForResult. Any other code only
            // shows a toast and leaves the form as it is.
            if (code == 0) {
              ToastUtil.showMessage(activity, "供应商信息修改成功");
              activityFinishForResult(null);
            } else if (-401 == code) {
              ToastUtil.showMessage(activity, "请先登陆！");
            } else if (-201 == code) {
              ToastUtil.showMessage(activity, "未找到该供应商信息！");
            } else {
              ToastUtil.showMessage(activity, "供应商信息修改失败！");
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override public void onError(Throwable ex, boolean isOnCallback) {
          ToastUtil.showMessage(activity, "供应商信息修改失败！");
        }

        @Override public void onCancelled(CancelledException cex) {

        }

        @Override public void onFinished() {

        }
      });
    } else {
      ToastUtil.showMessage(activity, "网络断开！");
    }
  }

  private void upLoadImage(String filePath) {
    RequestParams params = new RequestParams(putImagePath);
    // The file goes as a multipart part named Filedata with UTF-8 text encoding, with relationtype
    // and ch sent as extra fields.
    params.addBodyParameter("relationtype", "12");
    params.addBodyParameter("ch", "1");

    List<KeyValue> list = new ArrayList<KeyValue>();
    list.add(new KeyValue("Filedata", new File(filePath)));

    params.setRequestBody(new MultipartBody(list, "UTF-8"));
    params.setMultipart(true);

    x.http().post(params, new Callback.CommonCallback<String>() {
      @Override public void onSuccess(String result) {
        try {
          JSONObject jsonObject = JSON.parseObject(result);
          // On code 0, the first element of the data array is the server path of the uploaded
          // image, and flagePhotoPath places it in the current slot.
          if (jsonObject.getIntValue("code") == 0) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            String photo = String.valueOf(jsonArray.get(0));
            Log.e("zizoy", "--" + photo);
            flagePhotoPath(photo);
          } else {
            ToastUtil.showMessage(activity, "图片上传失败！");
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onError(Throwable ex, boolean isOnCallback) {
        ToastUtil.showMessage(activity, "图片上传失败！");
      }

      @Override public void onCancelled(CancelledException cex) {

      }

      @Override public void onFinished() {

      }
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == PHOTO_REQUEST_CUT) {
      // 获取返回的图片列表
      if (data == null) {
        return;
      }
      // The picker returns its selection under extra_result_items. The select limit is 1, so only
      // the first item is used.
      ArrayList<ImageItem> images =
          (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

      if (images.size() > 0) {
        ImageItem imageItem = images.get(0);
        String path = imageItem.path;
        Log.d("TAG", "path: " + path);
        // The local file is uploaded first, and the slot shows the image only after the server
        // returns its path.
        upLoadImage(path);
      }
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_info_gysxx;
  }
}
