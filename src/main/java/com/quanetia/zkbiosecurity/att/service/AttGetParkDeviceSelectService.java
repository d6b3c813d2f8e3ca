/*
 * Returns a Pager of Att4ParkDeviceSelect matches for a search item, page number and page size.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4ParkDeviceSelect;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AttGetParkDeviceSelectService {
    Pager getAccDeviceSelectList(Att4ParkDeviceSelect accDeviceSearch, int page, int splitSize);

}
