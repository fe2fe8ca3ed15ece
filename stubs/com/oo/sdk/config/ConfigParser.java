package com.oo.sdk.config;

import com.oo.sdk.utils.PlacementIdUtil;

import java.util.Map;

/** Replacement of the host framework, com.oo.sdk. */
public class ConfigParser {
    private static final ConfigParser CONFIG_PARSER = new ConfigParser();

    public enum BmobType {
        BMOBTYPE_CSJ
    }

    public enum Channel {
        M4399
    }

    public static ConfigParser getInstance() {
        return CONFIG_PARSER;
    }

    /** The "config" placements, read anew on each call. */
    private Map<String, String> getConfig() {
        return PlacementIdUtil.getPlacements(RGlobal.getContext(), "config");
    }

    /** The ad type that the "config" placements name for this channel, or null when none does. */
    public BmobType getOpenChannel(Channel channel) {
        String type = getConfig().get(channel.name());
        return type == null ? null : BmobType.valueOf(type);
    }

    public boolean isSwitchFullRewardAD() {
        return Boolean.parseBoolean(getConfig().get("switch_full_reward_ad"));
    }

    /** In milliseconds. */
    public long getVideoCoolTime() {
        return Long.parseLong(getConfig().get("video_cool_time"));
    }
}
