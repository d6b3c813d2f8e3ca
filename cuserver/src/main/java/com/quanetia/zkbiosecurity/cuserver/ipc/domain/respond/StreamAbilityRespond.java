/*
 * Holds a channel's camera and stream capabilities, with a StreamAbilityPara array for each
 * stream's abilities. The capitalised PTZType field gets getPTZType and setPTZType, and the
 * primitive booleans get isXxx getters.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.StreamAbilityPara;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class StreamAbilityRespond {

    //通道号
    private long channelId;
    //摄像头名称
    private String cameraName;
    //摄像头类型(0 定焦1 变焦2 带云台)
    private long PTZType;
    //摄像头当前支持最大预置位数
    private long presetNum;
    //摄像头当前支持最大巡航（轨迹）数
    private long cruiseTrackNum;
    //当前通道支持的最大码流格式（主+子）
    private long maxStreamNum;
    //摄像头是否支持3D定位
    private boolean ptzFastLocate;
    //摄像头是否支持水平自动扫描
    private boolean ptzHorizotalScan;
    //摄像头是否支持垂直自动扫描
    private boolean ptzVerticalScan;
    //码流参数能力
    private StreamAbilityPara[] streamAbilityPara;
    //保留域
    private String reserved;

}
