/*
 * Device channel status from an alarm's channelStatusBean, with alarm input and output channel
 * counts.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcChannelStatusInfoItem {

    private String    connectStatus;//连接状态

    /**
     * Starts as an empty list rather than null, unless setAbilities replaces it.
     */
    private List<String>  abilities = new ArrayList<>();//能力属性值

    private String    protocol;//协议类型

    private int  inPutNum; //报警输入通道数

    private int  outPutNum;//报警输出通道数

}
