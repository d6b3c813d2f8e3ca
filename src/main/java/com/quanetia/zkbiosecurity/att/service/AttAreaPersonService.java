/*
 * Declares the link between persons and attendance areas on BaseService. It covers saving and
 * querying AttAreaPersonItem rows, pushing persons and messages to area devices, and lookups by
 * person. It also covers an API-facing area list and pager with adding and deleting of area
 * members, and imports that add or delete in batch.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiAreaPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttAreaPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttAuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.List;

public interface AttAreaPersonService extends BaseService {
    AttAreaPersonItem saveItem(AttAreaPersonItem item);
    List<AttAreaPersonItem> getByCondition(AttAreaPersonItem item);
    Pager loadPagerByAuthUserFilter(String userId, AttAreaPersonItem item, int pageSize, int pageIndex);
    AttAreaPersonItem getItemById(String id);
    /**
     * Sync, message and single-person add all take the area and type as plain strings and report
     * their outcome through a ZKResultMsg.
     */
    ZKResultMsg syncPerToDev(String areaName, String type);
    ZKResultMsg addSms(String item, String areaName, String type, String msg);
    ZKResultMsg addPerson(String type, String personPin, String operation);
    /**
     * 同步人员到考勤区域
     *
     * @param personPin 人员编号
     * @param areaNumber 区域编号
     * @param operation 操作
     */
    void syncAttPersonToDevice(String personPin, String areaNumber, String operation);
    /**
     * Returns the areas of one person packed into a single String rather than a list.
     */
    String getAreaIdsByPersonId(String personId);
    String getRootAreaId();
    List<AttAreaPersonItem> getAreaPersonByPersonIds(Collection<String> personIds);
    /**
     * These two API methods and authAreaList take pageIndex before pageSize, while
     * loadPagerByAuthUserFilter and loadListByAuthFilter take pageSize first, so check argument
     * order at each call site.
     */
    List<AuthApiAreaItem> getApiAreaList(int pageIndex, int pageSize);
    Pager getApiAreaPager(int pageIndex, int pageSize);
    AuthApiAreaItem getApiAreaByCode(String areaCode);
    ApiResultMessage addApiAreaPerson(AttApiAreaPersonItem item);
    ApiResultMessage delApiAreaPerson(AttApiAreaPersonItem item);
    void handlerTransfer(List<AttAreaPersonItem> items);
    Pager authAreaList(AttAuthAreaItem item, int pageIndex, int pageSize);
    List<AttAreaPersonItem> loadListByAuthFilter(AttAreaPersonItem item, int pageSize, int pageIndex, String deptId);
    ZKResultMsg importAreaPerson(List<AttAreaPersonItem> items);
    ZKResultMsg importBatchDel(List<AttAreaPersonItem> items);
}
