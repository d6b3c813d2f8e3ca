/*
 * Returns one page of Att4AccDoorSelect matches as a Pager, given the search item, page number and
 * page size.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4AccDoorSelect;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AttGetAccDoorSelectService {
    Pager getAccDoorSelectList(Att4AccDoorSelect accDoorSearch, int page, int splitSize);
}
