/*
 * Holds the person attributes of an alarm event, the box around the person, and its pictures. Most
 * attributes are int codes.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The person attributes of an alarm event that the CU server sends. */
@Getter
@Setter
public class IvsPersonBean {
    /**
     * The gender is a String, unlike the other attributes, which are ints.
     */
    private String genderCode;
    /**
     * An int field stays 0 unless it is set, so a missing attribute reads the same as code 0.
     */
    private int ageGroup;
    private int hairStyle;
    private int eyeglass;
    private int hat;
    private int mouthmask;
    private int shape;
    private int umbrella;
    private int backpack;
    private int handbag;
    private int messengerBag;
    private int view;
    private int upperStyle;
    private int upperColor;
    private int upperTexture;
    private int helmet;
    private int helmetColor;
    private int lowerStyle;
    private int lowerColor;
    private int bicycleTricycle;
    /**
     * These four fields give the box's corners: top left and bottom right.
     */
    private int leftTopX;
    private int leftTopY;
    private int rightBtmX;
    private int rightBtmY;
    private String snapshot;
    private String panorama;
    /**
     * May hold several object frames.
     */
    private List<IvsDetectObjectBeanItem> detectObject;
}
