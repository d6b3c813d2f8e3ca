package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * A video channel as the access module reads it, and the condition of that read: the fields of
 * the access module's channel pickers, handed on to the video module's channel query.
 */
@Getter
@Setter
public class Acc4VidChannelItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String alias;

    private String sn;

    private String inId;

    private String notInId;

    private Boolean enabled;

    private String areaIdIn;
}
