package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.MaskParam;

import lombok.Getter;
import lombok.Setter;

/**
 * @PACKAGE: com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond
 */
@Getter
@Setter
public class PrivacyMaskArrayRespond {
    // 通道ID
    private String channelID;
    // 屏蔽区域数量
    private long num;
    // 屏蔽区域是否使能
    private Boolean enable;
    // 屏蔽区域部分参数
    private MaskParam[] maskPara;

}
