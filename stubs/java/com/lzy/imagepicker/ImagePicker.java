// Stand-in for lzy ImagePicker's settings singleton (com.lzy.imagepicker.ImagePicker), which no Maven
// registry serves; written from the app's call sites only.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * 描述：图片选择设置（单例）。ImageGridActivity 用系统的图片选择器，只选一张。
 */
public class ImagePicker {

    /** 结果 Intent 中 ArrayList&lt;ImageItem&gt; 的键 */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker instance = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean multiMode;
    /**
     * crop, saveRectangle and style are only stored here, while lzy ImagePicker opens a crop step
     * after picking when crop is on.
     */
    private boolean crop;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int selectLimit = 1;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return instance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }
}
