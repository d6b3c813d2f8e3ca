/*
 * Supplies parking areas as select items; the default returns null, not an empty list.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;

import java.util.List;

public interface Park4OtherGetAreaService {
    default List<SelectItem> getParkingAreaList(){
        return null;
    }
}
