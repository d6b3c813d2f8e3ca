package com.quanetia.zkbiosecurity.ivs.vo;

import lombok.Getter;
import lombok.Setter;

/** A line on a map between two icons (ids "item_" and the icon id). */
@Getter
@Setter
public class IvsMapLineItem {
    private String id;
    private String mapId;
    private String startIconId;
    private String endIconId;
}
