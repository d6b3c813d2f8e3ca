package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

/**
 * The person that the video module reads from another module (Vid4PersPersonService).
 */
@Data
public class Vid4PersPersonItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    private String id;
    private String pin;
    private String name;
}
