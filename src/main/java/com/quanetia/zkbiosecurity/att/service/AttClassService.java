/*
 * Declares a shift-change service on BaseService with the same shape as AttAdjustService. It
 * covers saving with a user id, querying, paging, workflow status, approving or refusing, Excel
 * import, existence checks, and AttPersonSchBO lists grouped under String keys for a date range.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttClassService extends BaseService {
    ZKResultMsg saveItem(AttClassItem item, String userId);
    List<AttClassItem> getByCondition(AttClassItem item);
    AttClassItem getItemById(String id);
    List<AttClassItem> getItemData(String userId, AttClassItem item, int pageSize, int pageIndex);
    /**
     * existClass checks a list of persons against an approval and cancel date, while existApply
     * checks one person against a class id and a start and end date.
     */
    boolean existClass(List<String> personIdList, Date approvedDate, Date cancelDate);
    Pager loadPagerByAuthUserFilter(String userId, AttClassItem item, int pageSize, int pageIndex);
    void handlerTransfer(List<AttClassItem> items);
    void updateFlowStatus(String id, String flowStatus);
    AttClassItem getByBusinessKey(String businessKey);
    ZKResultMsg importExcel(List<AttClassItem> adjustItems, String userId);
    boolean existApply(String personId, Date startDate, String classId, Date endDate);

    /**
     * 根据申请人员id查询人员调班记录
     */
    Map<String, List<AttPersonSchBO>> getClassMap(List<String> personIdList, Date approvedDate, Date cancelDate);
    void approval(String id);
    void refuse(String id);
}
