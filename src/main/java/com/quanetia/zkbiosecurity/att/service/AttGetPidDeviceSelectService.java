/*
 * Returns a Pager of Att4PidDeviceSelect matches for a search item, page number and page size.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4PidDeviceSelect;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AttGetPidDeviceSelectService {

    Pager getPidDeviceSelectList(Att4PidDeviceSelect accDeviceSearch, int page, int splitSize);

}
