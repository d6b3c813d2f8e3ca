package com.quanetia.zkbiosecurity.vid.constans;

/**
 * VID模块缓存key前缀
 *
 */
public class VidCacheKeyConstans {

    /**缓存key-所有在线设备ip*/
	public static final String VID_DEVICE_IP = "vid:allDevice_ips";

    /**所有请求SDK的消息ID：vid:ws_msgid_msgId,: String(channelId,msgId)*/
    public static final String VID_WSMSGID = "vid:ws_msgid_";

    /**给设备通道录像前缓存:vid:channel_record:devSn_channelNo, value:VidRecordChannelItem*/
    public static final String VID_CHANNEL_RECORD = "vid:channel_record:";

    /**vid sdk : vid:system_info:nTransactionID string(nTransactionID, nTransactionID)*/
    public static final String VID_SYSTEM_INFO = "vid:system_info:";

    /**vid sdk : vid:device_handle:devSn Integer(devSn, device long handle)*/
    public static final String VID_DEVICE_HANDLE = "vid:device_handle:";
}
