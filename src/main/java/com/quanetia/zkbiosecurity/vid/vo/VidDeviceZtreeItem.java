package com.quanetia.zkbiosecurity.vid.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A node of the tree of areas and their cameras: an area (entityType "area") or a channel
 * ("channel") under its area (parentId).
 */
@Data
public class VidDeviceZtreeItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String parentId;
    private String name;
    private String icon;
    private String entityType;
    private Boolean isParent;
}
