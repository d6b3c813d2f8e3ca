/*
 * Smart-event data carried in an alarm's generalBusinessBean. It repeats the behavior item's
 * trigger, region, line, image and detected-object fields. It adds a third-party algorithm name
 * plus stay and people-flow counts.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcGeneralBusinessBeanItem {

    private boolean  lineFlag;//触发方式//值是false代表按照区域触发，值是true代表按照警戒线触发

    private EsdcAreaInfoItem hwAreaBeanItem;//算法属性为行为检测才有此节点

    private EsdcLineInfoItem hwLineBeanItem;//算法属性为行为检测才有此节点

    private String   snapshot; //截图上传地址，可以为空

    private String  panorama; //全景上传地址，可以为空

    private  List<EsdcDetectObjectInfoItem> detectObject;

    private  String thirdAlgorithmName;// 第三方算法回传结果不同名映射不同节点数据

    /**
     * This is a String, unlike the int counters below it.
     */
    private String appearCount;//人员逗留

    private  int totalInCount;//进入总人数

    private int totalOutCount;//离开总人数

    private int nowInCount;//当前进入人数

    private int nowOutCount;//当前离开人数

    private int peopleCount;//当前统计


}
