/*
 * Extends BaseService with saving EsdcTimeSegItem values and looking them up by condition, id or
 * name.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem;

import java.util.List;

public interface EsdcTimeSegService extends BaseService {
  EsdcTimeSegItem saveItem(EsdcTimeSegItem item);
  List<EsdcTimeSegItem> getByCondition(EsdcTimeSegItem item);
  EsdcTimeSegItem getItemById(String timeSegId);
  /**
   * Looks up by name; the parameter is named defaultTimeSeg but accepts any String.
   */
  EsdcTimeSegItem getItemByName(String defaultTimeSeg);
}
