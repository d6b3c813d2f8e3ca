/*
 * Looks up AttSdc4AttPersonItem records for an area id; the default body returns null, not an
 * empty list.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSdc4AttPersonItem;

import java.util.List;

public interface Att4AttSdcPersonService {
    default List<AttSdc4AttPersonItem> getAttPersonByArea(String areaId){
        return null;
    }
}
