package com.quanetia.zkbiosecurity.vid.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * vid事件比对
 */
@Getter
@Setter
@Accessors(chain = true)
public class Vid4EventTransactionItem {
    /**
     * 人脸报警id
     */
    private String faceAlertsId;
    /**
     * 布防区域/布防点关联信息id
     */
    private String defencePlaceAreaControlId;
    /**
     * 摄像机id
     */
    private String cameraId;
    /**
     * 服务id
     */
    private String ispIntegrationServerId;
    /**
     * 图片地址
     */
    private String picurl;
    /**
     * 人脸识别库id
     */
    private String vidRepositorId;
}
