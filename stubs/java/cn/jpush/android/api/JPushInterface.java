// Stand-in for JPush Android's JPushInterface (cn.jpush.android.api.JPushInterface), which no Maven
// registry serves. The push service is not rebuilt: this only keeps the aliases that are set.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：推送接口（不连推送服务，只记录别名）
 */
public class JPushInterface {

    private static final Map<Integer, String> aliases = new HashMap<>();

    public static void init(Context context) {
    }

    /** 记录 sequence 对应的别名 */
    public static void setAlias(Context context, int sequence, String alias) {
        aliases.put(sequence, alias);
    }

    /** sequence 对应的别名，没设置过为 null */
    public static String getAlias(Context context, int sequence) {
        return aliases.get(sequence);
    }
}
