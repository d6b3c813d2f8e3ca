package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisGetVidChannelItem;

import java.util.List;
import java.util.Map;

/**
 * @description: 获取vid通道信息接口
 **/
public interface VisGetVidChannelService {

    /**
     * 获取vid通道列表在下拉下使用
      * @return List
     */
    List<SelectItem> getChannelList();

    /**
     * 获取视频抓拍信息
     * @param params 查询参数
     * @return Map
     */
    Map<String, Object> getVidCapture(Map<String, Object> params);

    /**
     * 根据视频通道ID列表获取数据信息集合
     * @param ids 视频通道ID列表
     * @return List
     */
    List<VisGetVidChannelItem> getItemsByIds(List<String> ids);

    /**
     * 获取通道的RTSP视频流
     *
     * @param channelItem 视频通道对象
     * @return ZKResultMsg
     */
    default ZKResultMsg getRTSPStream(VisGetVidChannelItem channelItem){
        // The default returns null instead of a ZKResultMsg, so callers must null-check before
        // reading the stream result.
        return null;
    }

}
