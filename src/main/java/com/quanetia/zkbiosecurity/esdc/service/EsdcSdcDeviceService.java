/*
 * Extends BaseService with device save and lookup, a paged query filtered by pin, and building
 * EsdcVcmInfoItem values from a device or a channel. Batch commands for password change, reboot,
 * time sync and personnel removal each take their ids as one String. Searching and adding devices
 * is split across searchSdcDevice, getSearchSdcDevice and addAllSdcDevice, but the signatures
 * alone do not bind them to an order.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.cu.EsdcVcmInfoItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcCameraSearchReqItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcChangePasswordItem;

import java.util.List;

public interface EsdcSdcDeviceService extends BaseService {
  EsdcDeviceItem saveItem(EsdcDeviceItem builder);

  /**
   * The parameter is named deviceIds but takes a List of whole EsdcDeviceItem values; the call
   * returns void.
   */
  void sendAllPersonnelListToDev(List<EsdcDeviceItem> deviceIds);

  boolean checkDeviceStatus(String deviceId);

  List<EsdcDeviceItem> getByCondition(EsdcDeviceItem sdcDeviceItem);

  /**
   * pin comes before the filter item; pageNum and pageSize are primitive ints.
   */
  Pager pagerByAuthFilter(String pin, EsdcDeviceItem builder, int pageNum, int pageSize);

  EsdcDeviceItem getItemById(String deviceId);

  List<EsdcDeviceItem> getAllSdcDevices();

  /**
   * Both builders return the same EsdcVcmInfoItem type, this one from a device and
   * buildChannelVcmInfo from a channel.
   */
  EsdcVcmInfoItem buildSdcVcmInfo(EsdcDeviceItem sdcDevice);

  EsdcVcmInfoItem buildChannelVcmInfo(EsdcChannelItem channelItem);

  List<SelectItem> getParentSelectItem(String deviceId);

  /**
   * deviceId, parentId and sessionId are all Strings. A swapped pair compiles without error, so
   * keep the order.
   */
  ZKResultMsg videoStorage(String deviceId, String parentId,String sessionId);

  /**
   * modifySDKPassword, rebootByIds, syncTime and delAllPersonnelList each take all their ids in a
   * single String, not a collection.
   */
  ZKResultMsg modifySDKPassword(String ids, EsdcChangePasswordItem value);

  ZKResultMsg rebootByIds(String ids);

  ZKResultMsg syncTime(String ids);

  ZKResultMsg searchSdcDevice(EsdcCameraSearchReqItem esdcCameraSearchReqItem);

  Pager getSearchSdcDevice(String search);

  /**
   * Takes the selected devices as a List but the parent as a single String.
   */
  ZKResultMsg addAllSdcDevice(List<EsdcDeviceItem> selecteds, String parentId);

  /**
   * getSdcList and syncSdcDevice take no arguments and report only through a ZKResultMsg.
   */
  ZKResultMsg getSdcList();

  ZKResultMsg syncSdcDevice();

  ZKResultMsg delAllPersonnelList(String ids);
}
