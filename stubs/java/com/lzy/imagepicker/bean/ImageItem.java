// Stand-in for lzy ImagePicker's ImageItem (com.lzy.imagepicker.bean.ImageItem), which no Maven
// registry serves; written from the app's call sites only.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * 描述：选中的图片
 */
public class ImageItem implements Serializable {

    /** 图片文件的路径 */
    public String path;
}
