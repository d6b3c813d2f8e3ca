package com.quanetia.zkbiosecurity.ivs.vo.event;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The result of a third-party algorithm in an alarm event that the CU server sends. */
@Getter
@Setter
public class IvsThirdAlgorithmBeanItem {
    private AreaBean areaBean;
    private LineBean lineBean;
    private String snapshot;
    private String panorama;
    private List<IvsDetectObjectBeanItem> detectObject;
    private String thirdAlgorithmName;
    private String alarmDesc;
    private JSONArray alarmInfos;
}
