/*
 * Extends BaseService with saving EsdcScheduleSegItem values and looking them up by their own id
 * or by a time-segment id.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem;

import java.util.List;

public interface EsdcScheduleSegService extends BaseService {
  EsdcScheduleSegItem saveItem(EsdcScheduleSegItem esdcScheduleSegItem);

  EsdcScheduleSegItem getItemById(String scheduleId);

  /**
   * Returns SelectItem entries rather than full EsdcScheduleSegItem values.
   */
  List<SelectItem> getSelectionByTimeSegId(String timeSegId);

  EsdcScheduleSegItem getScheduleSegByTimeSegId(String timeSegId);
}
