/*
 * Writes a bitmap as a PNG into a sjd folder under external storage. Returns the file, or null
 * when opening or writing the stream throws.
 */
package com.lannevan.dfcd.sjd.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理工具
 */
public class ImageFactory {

    // 把图片压缩保存为文件（PNG）
    public static File compressBmpToFile(Bitmap bmp, String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "sjd");
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so quality 100 has no effect, and a file with the same name is
            // overwritten.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
