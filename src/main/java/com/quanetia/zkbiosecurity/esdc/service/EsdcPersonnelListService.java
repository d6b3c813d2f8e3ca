/*
 * Declares the operations a personnel-list implementation must provide. Paged queries return a
 * Pager, most changes report their outcome through a ZKResultMsg, and a few void calls give the
 * caller no result to inspect. The signatures fix no call order and no shared state between
 * methods.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem;

public interface EsdcPersonnelListService {
  Pager getPersonnelListByPage(EsdcDevice2ListItem builder, int pageNum, int pageSize);

  Pager getPersonnelListPersonByPage(EsdcDevice2PersonItem builder, int pageNum, int pageSize);

  /**
   * Both arguments are plain Strings, so a swapped pair still compiles; keep personnelListId
   * first, which is the reverse of addPersonnelList and reSyncPerson, where deviceId comes first.
   */
  ZKResultMsg delPersonnelList(String personnelListId, String deviceId);

  /**
   * The parameter is named deviceId but takes a whole EsdcDevice2PersonItem, not a String id.
   */
  ZKResultMsg delDeviceFace(EsdcDevice2PersonItem deviceId);

  /**
   * The signature puts no range on the int verifyType, and deviceIds and personPin are both
   * Strings, so swapping them compiles without error.
   */
  ZKResultMsg addPerson(EsdcDeviceItem device2PersonPin, String deviceIds, String personPin,
      int verifyType, boolean isObject);

  /**
   * Returns void, so a failure cannot reach the caller through the return value, unlike
   * sendPersPersonToDev, which returns a ZKResultMsg.
   */
  void sendAllPersonnelListToDev(EsdcDeviceItem device2PersonPin);

  ZKResultMsg sendPersPersonToDev(EsdcDeviceItem device2PersonPin, String deviceIds,
      String personPin);

  ZKResultMsg delPersonToAllDev(String deviceIds);

  /**
   * Same query-item, page-number, page-size shape as the other paged calls, plus the boolean
   * isAddperson.
   */
  Pager getPersonnelList(EsdcPersonnelListSelectItem list, int pageNum, int pageSize,
      boolean isAddperson);

  Pager getNoExistPerson(EsdcPersonSelectItem personSeleItem, int pageNum, int pageSize);

  Pager getPerPersonItemsByPager(EsdcPersonSelectItem persPerItem, int pageNum, int pageSize);

  ZKResultMsg addPersonnelList(String deviceId, String personnelListId);

  ZKResultMsg reSyncPersonnelList(String personnelListId, String deviceId);

  ZKResultMsg reSyncPerson(String deviceId, String personnelListId, String personPin);

  void addAllPersonnelList(EsdcDeviceItem esdcDevice2PersonPin);

  /**
   * Returns a bare boolean, so a false result comes with no message.
   */
  boolean checkAddPersonnelListStatus(String deviceId);

  Pager getPersPersonnelList(EsdcPersonnelListItem item, int pageNum, int pageSize);

  ZKResultMsg addStrangerToPers(EsdcPersPersonItem pers);

  ZKResultMsg delAllPersonnelListByDeviceId(EsdcDeviceItem personnelListPerson2PersonId);
}
