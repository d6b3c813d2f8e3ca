/*
 * Serializable value object holding one person's video intercom contact details; Lombok generates
 * accessors, equality and chainable setters that return the object itself.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 视频对讲人员操作项
 */
@NoArgsConstructor
@Accessors(chain = true)
@Data
public class VideoIntercomPersonOptItem implements Serializable {
    /**
     * Fixed serialization version; changing it breaks deserializing previously stored instances.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String pin;
    private String mobilePhone;
    private String videoIntercomUserName;
    private String videoIntercomDeviceName;
    private String address;
    private String contactGroupNo;
}
