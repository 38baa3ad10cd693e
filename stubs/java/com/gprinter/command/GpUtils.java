// Stand-in for the Gprinter SDK's GpUtils (com.gprinter.command.GpUtils), a vendor jar no Maven registry
// serves; written from the app's call sites only.
package com.gprinter.command;

import java.util.Vector;

/**
 * 描述：指令工具
 */
public class GpUtils {

    /** Vector&lt;Byte&gt; 转 byte[] */
    public static byte[] ByteTo_byte(Vector<Byte> vector) {
        byte[] bytes = new byte[vector.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = vector.get(i);
        }
        return bytes;
    }
}
