/*
 * Pairs a list of channel codes with one Boolean flag for pedestrian target detection, which is
 * null until set. Despite its singular name, channelCode holds a list.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import java.util.List;

/**
 * @Description: 目标识别请求
 */
public class TargetRecognitionRequest {

    /**
     * 描述：通道编号
     */
    private List<String> channelCode;

    /**
     * 描述：支持行人目标检测
     */
    private Boolean targetAbility;

    public TargetRecognitionRequest() {
    }

    public List<String> getChannelCode() {
        return channelCode;
    }

    public Boolean getTargetAbility() {
        return targetAbility;
    }

    public void setChannelCode(List<String> channelCode) {
        this.channelCode = channelCode;
    }

    public void setTargetAbility(Boolean targetAbility) {
        this.targetAbility = targetAbility;
    }
}
