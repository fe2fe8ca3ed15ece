/*
 * build keeps only the game key and orientation, and the context and debug flag are ignored.
 */
package cn.m4399.operate;

import android.content.Context;

/** Stand-in for the 4399 account SDK cn.m4399.operate: it signs nobody in. */
public class OperateConfig {
    String gameKey;
    int orientation;

    public static class Builder {
        private final OperateConfig config = new OperateConfig();

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            return this;
        }

        public Builder setGameKey(String gameKey) {
            config.gameKey = gameKey;
            return this;
        }

        public Builder setOrientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public OperateConfig build() {
            return config;
        }
    }
}
