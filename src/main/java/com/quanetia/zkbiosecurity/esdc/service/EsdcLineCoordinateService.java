/*
 * Filters a channel's X and Y coordinates by entrance type and returns the result as a string.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;

public interface EsdcLineCoordinateService {

  /**
   * 根据出入类型过滤掉 X、Y坐标
   * @return
   */
  String getCoordinateByDeviceType(EsdcChannelItem esdcChannelItem, String doorType);

}
