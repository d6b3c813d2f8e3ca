package com.quanetia.zkbiosecurity.ivs.vo.event;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The crowd counts of an alarm event that the CU server sends. */
@Getter
@Setter
public class SituationAnalysisBean {
    private boolean lineFlag;
    private AreaBean areaBean;
    private LineBean lineBean;
    private String snapshot;
    private String panorama;
    private List<IvsDetectObjectBeanItem> detectObject;
    private String thirdAlgorithmName;
    private int totalInCount;
    private int totalOutCount;
    private int nowInCount;
    private int nowOutCount;
    private int peopleCount;
}
