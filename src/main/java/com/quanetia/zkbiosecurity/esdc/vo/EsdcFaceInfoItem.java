package com.quanetia.zkbiosecurity.esdc.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcFaceInfoItem  {

    private  String  genderCode;// M:男F:女 U:未知

    /**
     * Box runs from the top-left corner to the bottom-right corner; unset coordinates read as 0.
     */
    private  int leftTopX ;// 左上角X坐标

    private  int leftTopY ;//左上角Y坐标

    private  int rightBtmX ;//右下角X坐标

    private  int rightBtmY ;//右下角Y坐标

    private  String targetId ; //目标ID

    private  String targetName ;//黑名单设置的名称

    private  String targetCredentialNumber ;// 工号

    private  String groupName ;// 分组名称

    private  String groupType ;// 黑白名单ID

    private  double similarityDegree ; //相似度

    private  String   snapshot; //截图上传地址，可以为空

    private  String  panorama; //全景上传地址，可以为空

    private  String matchedImage; //人脸比对结果图

    private int age;// 年龄


    private String expression ;// 表情标签（表情不可能同时存在，所以单独提取）

    private String  hair;// 发型标签（发型不可能同时存在，所以单独提取）

    private String hat ;// 是否戴帽子（帽子不可能同时存在，所以单独提取）

    private String   glassType ;//眼镜类型

    private String  mouthMask ;//口罩

    private String  mustache; //胡子

    /**
     * Primitive int, so an absent value reads as 0, meaning undetermined.
     */
    private  int  alarmMatch; //是否名单匹配   0不确定 1是 2不是

    /**
     * Integer, unlike the other numbers here, so a missing snapId stays null.
     */
    private Integer snapId;//快照id


}
