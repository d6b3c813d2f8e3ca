/*
 * Declares integration queries: a page of selectable servers, play parameters for one camera, and
 * a callback that takes an entity id with a raw, untyped list of channel information.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationSelectServerItem;

import java.util.List;

/**
 * <p>Title: VidIspIntegrationService</p>
 * <p>Description: VidIspIntegrationService</p>
 */
public interface VidIspIntegrationService {

    Pager getServerItemsByPage(Vid4IspIntegrationSelectServerItem serverItem, int i, int rows);

    ZKResultMsg getCameraPlayParam(String cameraId);

    /**
     * 实时、录像及设备信息回调接口
     */
    ZKResultMsg listCameraPlayParamInfo(String entityId, List channelInfoList);
}
