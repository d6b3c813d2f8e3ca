/*
 * Declares the contract for listing selectable devices one page at a time, filtered by a sample
 * item, and for fetching those items by a collection of ids.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4VidDeviceSelect;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

public abstract interface AttGetVidDeviceSelectService
{
  public abstract Pager getVidDeviceSelectList(Att4VidDeviceSelect condition, int pageNo, int pageSize);
  
  public abstract List<Att4VidDeviceSelect> getVidDeviceItemsByIds(Collection<String> ids);
}
