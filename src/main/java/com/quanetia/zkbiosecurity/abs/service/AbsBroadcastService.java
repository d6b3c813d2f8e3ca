package com.quanetia.zkbiosecurity.abs.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.abs.vo.AbsConnectItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsPlayMediaItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 广播播放服务接口类
 *
 */
public interface AbsBroadcastService {

    /**
     * 获取对接token，并判断对接是否成功
     *
     * @return
     */
    ZKResultMsg getConnectToken(AbsConnectItem connectItem);

    /**
     * 获取音柱列表
     *
     * @return
     */
    JSONArray getEndPointArray();

    /**
     * 上传媒体文件,成功返回媒体id
     *
     * @param endpointId
     * @param mediaName
     * @param appPath
     */
    String uploadMediaFile(String endpointId, String mediaName, String appPath);

    /**
     * 获取默认媒体目录id
     *
     * @return
     */
    String getDefaultMediaDirId();

    /**
     * 获取数据库中引擎id
     *
     * @return
     */
    String getEngineInfo();

    /**
     * 播放媒体文件
     *
     * @param item
     */
    void demandMusic(AbsPlayMediaItem item);

    /**
     * 播放文本，需要语音合成
     *
     * @param item
     */
    void playText(AbsPlayMediaItem item);

    /**
     * 根据音柱端点ids获取音柱端点列表
     *
     * @param endpointIds
     * @return
     */
    JSONArray getEndPointArrayByIds(List<String> endpointIds);

    /**
     * 获取当前系统的所有媒体文件IDs
     *
     * @return
     */
    List<String> getMediaIdList();
}
