// Stand-in for lzy ImagePicker's CropImageView (com.lzy.imagepicker.view.CropImageView), which no Maven
// registry serves; the app uses only its Style enum.
package com.lzy.imagepicker.view;

/**
 * 描述：裁剪框样式
 */
public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
