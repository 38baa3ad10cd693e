// Stand-in for the Gprinter SDK's EscCommand (com.gprinter.command.EscCommand), a vendor jar no Maven
// registry serves; written from the app's call sites only. It builds real ESC/POS bytes.
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * 描述：ESC/POS 小票指令。文字默认按 GBK 编码。
 */
public class EscCommand {

    public enum ENABLE {
        OFF(0), ON(1);

        private final int value;

        ENABLE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);

        private final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FONT {
        FONTA(0), FONTB(1);

        private final int value;

        FONT(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(byte... bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** ESC @ 初始化打印机 */
    public void addInitializePrinter() {
        add((byte) 0x1B, (byte) 0x40);
    }

    /** ESC d n 打印并走纸 n 行 */
    public void addPrintAndFeedLines(byte n) {
        add((byte) 0x1B, (byte) 0x64, n);
    }

    /** ESC a n 对齐方式 */
    public void addSelectJustification(JUSTIFICATION justification) {
        add((byte) 0x1B, (byte) 0x61, (byte) justification.getValue());
    }

    /** ESC ! n 字体、加粗、倍高、倍宽、下划线 */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth,
                                    ENABLE underline) {
        int n = font.getValue()
                | (emphasized.getValue() << 3)
                | (doubleHeight.getValue() << 4)
                | (doubleWidth.getValue() << 5)
                | (underline.getValue() << 7);
        add((byte) 0x1B, (byte) 0x21, (byte) n);
    }

    /** 文字（GBK） */
    public void addText(String text) {
        addText(text, "GBK");
    }

    /** 文字，按给定字符集编码 */
    public void addText(String text, String charsetName) {
        add(text.getBytes(Charset.forName(charsetName)));
    }

    /** LF 打印并换行 */
    public void addPrintAndLineFeed() {
        add((byte) 0x0A);
    }

    /** ESC p m t1 t2 钱箱脉冲 */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add((byte) 0x1B, (byte) 0x70, (byte) foot.getValue(), t1, t2);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
