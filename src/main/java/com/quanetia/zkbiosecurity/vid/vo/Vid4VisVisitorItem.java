package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

/**
 * The visitor that the video module reads from another module (Vid4VisVisitorService).
 */
@Data
public class Vid4VisVisitorItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    private String id;
    private String pin;
    private String name;
}
