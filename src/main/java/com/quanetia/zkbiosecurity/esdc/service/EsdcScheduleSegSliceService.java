/*
 * Declares saving from one EsdcScheduleSegItem and deletion by schedule-segment id.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem;

public interface EsdcScheduleSegSliceService {
  void saveAll(EsdcScheduleSegItem item);

  /**
   * The boxed Boolean return can be null; unboxing it unchecked would throw.
   */
  Boolean deleteByScheduleSegIds(String scheduleSegId);
}
