package com.quanetia.zkbiosecurity.ivs.constants.ivs;

/**
 * AIVS DSS接口常量
 */
public class IvsDssConstants {

    /**
     * DSS接口出参/平台接口出参：成功编码
     */
    public static final String SUCCESS_CODE = "0";
    /**
     * DSS接口出参/平台接口出参：licence失效
     */
    public static final String LICENSE_EXPIRED = "-15006";
    /**
     * DSS接口出参/平台接口出参：code
     */
    public static final String CODE_KEY = "code";

    /**
     * 通道 - 查询
     */
    public static final String GET_CHANNEL_LIST = "/api/channel/search";
    /**
     * 设备通道 - 添加
     */
    public static final String ADD_CHANNEL_DEVICE = "/api/channel/add";
    /**
     * 设备通道 - 编辑
     */
    public static final String EDIT_CHANNEL_DEVICE = "/api/channel/edit";
    /**
     * 设备通道 - 删除
     */
    public static final String DEl_CHANNEL_DEVICE = "/api/channel/delete";
    /**
     * 通道 - 获取抓图URL
     */
    public static final String GET_CHANNEL_SNAPSHOT = "/api/channel/snapshot";
    /**
     * 通道 - 获取视频URL
     */
    public static final String GET_CHANNEL_VIDEO = "/api/channel/video";





    /**
     * [AIVS DSS]直播流 - 添加拉流代理
     * secret
     * vhost	true	虚拟主机，一般为__defaultVhost__
     * app	true	应用名
     * stream	true	流id
     * url	true	拉流地址
     */
    public static final String ADD_STREAM_PROXY = "/index/api/addStreamProxy?secret=%s&vhost=%s&app=%s&stream=%s&url=%s";

    /**
     * [AIVS DSS]直播流 - 添加拉流代理 v2
     * secret
     * vhost	true	虚拟主机，一般为__defaultVhost__
     * app	true	应用名
     * stream	true	流id
     * url	true	拉流地址
     * auto_close	无人观看时是否自动关闭
     */
    public static final String ADD_STREAM_PROXY_V2 = "/media/api/addStreamProxy?secret=%s&vhost=%s&app=%s&stream=%s&url=%s&auto_close=%s";


    /**
     * [AIVS DSS]直播流 - 获取流信息
     * secret
     * vhost
     * app
     * stream
     */
    public static final String GET_MEDIA_INFO = "/index/api/getMediaInfo?secret=%s&schema=rtsp&vhost=%s&app=%s&stream=%s";

    /**
     * [AIVS DSS]直播流 - 获取流信息 v2
     * secret
     * vhost
     * app
     * stream
     */
    public static final String GET_MEDIA_INFO_V2 = "/media/api/getMediaInfo?secret=%s&schema=rtsp&vhost=%s&app=%s&stream=%s";
    /**
     * [AIVS DSS]直播流 - 获取流列表 v2
     */
    public static final String GET_MEDIA_LIST_V2 = "/media/api/getMediaListV2";
    /**
     * [AIVS DSS]直播流 - 删除拉流代理 v1
     * key	__defaultVhost__/app/stream
     */
    public static final String DEL_STREAM_PROXY = "/index/api/delStreamProxy?key=__defaultVhost__/%s/%s";
    /**
     * [AIVS DSS]直播流 - 删除拉流代理 v2
     * secret
     * key	__defaultVhost__/app/stream
     */
    public static final String DEL_STREAM_PROXY_V2 = "/media/api/delStreamProxy?secret=%s&key=__defaultVhost__/%s/%s";
    /**
     * [AIVS DSS]直播流 - 批量删除拉流代理
     */
    public static final String DEL_STREAMS_PROXY_V2 = "/media/api/delStreamProxyV2";



    /**
     * [AIVS DSS]接口 - 获取版本信息
     */
    public static final String GET_VERSION_INFO = "/media/api/getVersionInfo";

}
