/*
 * Declares an attendance adjustment service on top of BaseService that covers saving, querying and
 * paging AttAdjustItem records, setting workflow status, approving or refusing by id and importing
 * from Excel. It also declares two checks over a list of person ids and an approval and cancel
 * date: one answers yes or no, and the other returns AttPersonSchBO lists grouped under String
 * keys.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttAdjustService extends BaseService {
    /**
     * The overload taking an old id and an instance id reports its outcome as a ZKResultMsg, while
     * the one-argument overload returns the saved item itself.
     */
    ZKResultMsg saveItem(AttAdjustItem item, String oldId, String instId);
    AttAdjustItem saveItem(AttAdjustItem item);
    List<AttAdjustItem> getByCondition(AttAdjustItem item);
    AttAdjustItem getItemById(String id);
    List<AttAdjustItem> getItemData(String userId, Class<AttAdjustItem> clazz, AttAdjustItem item, int pageSize, int pageIndex);
    boolean existAdjust(List<String> personIdList, Date approvedDate, Date cancelDate);
    Pager loadPagerByAuthUserFilter(String userId, AttAdjustItem item, int pageSize, int pageIndex);
    void handlerTransfer(List<AttAdjustItem> items);
    void updateFlowStatus(String id, String flowStatus);
    AttAdjustItem getByBusinessKey(String businessKey);
    ZKResultMsg importExcel(List<AttAdjustItem> adjustItems, String userId);
    void approval(String id);
    void refuse(String id);

    /**
     * 根据申请人员id查询人员调班记录
     */
    Map<String, List<AttPersonSchBO>> getAdjustMap(List<String> personIdList, Date approvedDate, Date cancelDate);
}
