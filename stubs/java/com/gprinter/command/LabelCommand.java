// Stand-in for the Gprinter SDK's LabelCommand (com.gprinter.command.LabelCommand), a vendor jar no Maven
// registry serves; written from the app's call sites only. It builds real TSPL label commands (GBK).
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * 描述：TSPL 标签指令，每条一行，以 \r\n 结束，按 GBK 编码。
 */
public class LabelCommand {

    public enum DIRECTION {
        FORWARD(0), BACKWARD(1);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum MIRROR {
        NORMAL(0), MIRROR(1);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Only ROTATION_0 exists here, while the Gprinter SDK also offers 90, 180 and 270 degrees.
     */
    public enum ROTATION {
        ROTATION_0(0);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only MUL_1 and MUL_2 exist here, while the Gprinter SDK offers scale factors up to MUL_10.
     */
    public enum FONTMUL {
        MUL_1(1), MUL_2(2);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** 钱箱引脚 */
    public enum FOOT {
        F2(0), F5(1);

        private final int value;

        FOOT(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final Charset GBK = Charset.forName("GBK");

    private final Vector<Byte> command = new Vector<>();

    private void addLine(String line) {
        for (byte b : (line + "\r\n").getBytes(GBK)) {
            command.add(b);
        }
    }

    /** 标签尺寸（毫米） */
    public void addSize(int width, int height) {
        addLine("SIZE " + width + " mm," + height + " mm");
    }

    /** 标签间隙（毫米） */
    public void addGap(int gap) {
        addLine("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        addLine("DIRECTION " + direction.getValue() + "," + mirror.getValue());
    }

    /** 原点坐标 */
    public void addReference(int x, int y) {
        addLine("REFERENCE " + x + "," + y);
    }

    /** 撕纸模式 */
    public void addTear(EscCommand.ENABLE enable) {
        addLine("SET TEAR " + (enable == EscCommand.ENABLE.ON ? "ON" : "OFF"));
    }

    /** 清除打印缓冲区 */
    public void addCls() {
        addLine("CLS");
    }

    /** 在 (x, y) 绘制文字 */
    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScal, FONTMUL yScal, String text) {
        addLine("TEXT " + x + "," + y + ",\"" + font.getValue() + "\"," + rotation.getValue() + ","
                + xScal.getValue() + "," + yScal.getValue() + ",\"" + text + "\"");
    }

    /** 打印 m 组，每组 n 张 */
    public void addPrint(int m, int n) {
        addLine("PRINT " + m + "," + n);
    }

    /** 蜂鸣器 */
    public void addSound(int level, int interval) {
        addLine("SOUND " + level + "," + interval);
    }

    /** 钱箱脉冲 */
    public void addCashdrwer(FOOT foot, int t1, int t2) {
        addLine("CASHDRAWER " + foot.getValue() + "," + t1 + "," + t2);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
