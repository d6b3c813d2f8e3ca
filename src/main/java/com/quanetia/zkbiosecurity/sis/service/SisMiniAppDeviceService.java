/*
 * Contract for mini-app reads, each answering with a ZKResultMsg: devices filtered by an item and
 * a staff id, two lists filtered by an item, and car-bottom scans filtered by a
 * SisCarBottomInfoItem.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMiniAppDeviceItem;

public interface SisMiniAppDeviceService {
    ZKResultMsg getDeviceList(SisMiniAppDeviceItem deviceItem, String staffId);

    ZKResultMsg getIEDDataList(SisMiniAppDeviceItem imageInfoItem);

    ZKResultMsg getImageInfoListByPage(SisMiniAppDeviceItem imageInfoItem);

    ZKResultMsg getCarBottomScanList(SisCarBottomInfoItem carBottomInfoItem);

}
