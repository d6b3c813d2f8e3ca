/*
 * Declares searching with an EsdcSearchRequest: a full search for a user, a search restricted to
 * one type, and a paged variant keyed by time maps. It also declares person, device, creator and
 * event-detail lookups and saving a temporary file from a String.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.search.EsdcSearchRequest;
import com.quanetia.zkbiosecurity.esdc.vo.search.SearchResult;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface EsdcSearchService {
  List<SearchResult> search(EsdcSearchRequest eventSearch, String userId);

  SearchResult searchByType(EsdcSearchRequest eventSearch, String type);

  /**
   * The LinkedHashMap return iterates in insertion order, and each key is itself a Map from String
   * to Date.
   */
  LinkedHashMap<Map<String, Date>, SearchResult> searchByPage(final EsdcSearchRequest search);

  String getCreator(String lastEvent);

  /**
   * Overloaded: with a searchId it returns one item, while the no-argument form returns a List.
   */
  EsdcGetPersPersonItem getPersonInfo(String searchId);

  List<EsdcGetPersPersonItem> getPersonInfo();

  List<EsdcGetDeviceItem> getDeviceList(String sessionId);

  String saveTemporaryFile(String file);

  Map<String, Object> getEventDetail(String deviceId, String userId);

  Pager getSelectDevice(String deviceId, EsdcGetDeviceItem deviceItem);

  /**
   * Returns a raw Map, so callers cast the values themselves without compile-time type checks.
   */
  Map getPersonInfoByImage(String image, String personId);

  String getDeviceIds(String deviceId);
}
