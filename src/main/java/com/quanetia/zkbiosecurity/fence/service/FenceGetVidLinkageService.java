package com.quanetia.zkbiosecurity.fence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/*******************************************************************
 * @desc 通道联动(联动VID前置调用)service接口
 **/
@Deprecated
public interface FenceGetVidLinkageService {

    /**
     * VID前置调用, 围栏录像联动
     */
    ZKResultMsg getVidLinkageRecord(String fenceId, String filterType, String userId, int duration);

    /**
     * VID前置调用, 围栏录像联动
     */
    boolean getLinkageRecord(String fenceId, String filterType, String userIds, int duration);

    /**
     * 围栏抓拍联动
     */
    ZKResultMsg getVidLinkageCapture(String startTime, String endTime, String userId);

    /**
     * 围栏抓拍联动
     */
    boolean getLinkageCapture(String startTime, String endTime, String fenceId);

    /**
     * 获取联动弹出视频
     */
    List<Map<String, Object>> getLinkagePopUpVideo(String userId, String startTime, int status);
}
