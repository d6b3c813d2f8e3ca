/*
 * Human-behavior detection data carried in an alarm's behaviorBean, with the trigger mode, region
 * or line, images and detected objects.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcBehaviorInfoItem {

    private boolean  lineFlag;//触发方式 //值是false代表按照区域触发，值是true代表按照警戒线触发

    private EsdcAreaInfoItem hwAreaBeanItem;//算法属性为行为检测才有此节点

    private EsdcLineInfoItem hwLineBeanItem;//算法属性为行为检测才有此节点

    private String   snapshot; //截图上传地址，可以为空

    private String  panorama; //全景上传地址，可以为空

    /**
     * No default is assigned, so this stays null until set.
     */
    private  List<EsdcDetectObjectInfoItem> detectObject;//检测扭转信息

}
