/*
 * Returns a Pager of Att4InsDeviceSelect matches for a search item, page number and page size.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4InsDeviceSelect;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AttGetInsDeviceSelectService {
    Pager getInsDeviceSelectList(Att4InsDeviceSelect accDeviceSearch, int page, int splitSize);
}
