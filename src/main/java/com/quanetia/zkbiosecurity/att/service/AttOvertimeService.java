/*
 * Declares overtime requests with the same layout as leave. It covers saving with a user and
 * business id or a plain save, queries, overlap checks, paging, business-key lookup and status
 * update, Excel import, approval and refusal, and a grouped map. It extends BaseService.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttOvertimeBO;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttOvertimeService extends BaseService{


    /**
     * 保存实体
     *
     * @param entity
     * @param businessId
     * @return
     */
    public AttOvertimeItem saveItem(AttOvertimeItem entity, String userId, String businessId);

    /**
     * 根据简单条件获取
     *
     * @param entity
     * @return
     */
    public List<AttOvertimeItem> getByCondition(AttOvertimeItem entity);

    /**
     * 根据实体id获取
     *
     * @param id
     * @return
     */
    public AttOvertimeItem getItemById(String id);

    /**
     * 加载列表数据
     *
     * @param filter
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public List<AttOvertimeItem> getItemData(String userId, AttOvertimeItem filter, int pageNumber, int pageSize);

    /**
     * There are two overloads, one for a list of pins and one for a single pin, over the same
     * begin and end dates.
     */
    boolean existOvertime(List<String> pins, Date beginDate, Date endDate);

    boolean existOvertime(String pin, Date beginDate, Date endDate);

    Pager loadPagerByAuthUserFilter(String userId, AttOvertimeItem filter, int pageIndex, int pageSize);

    void handlerTransfer(List<AttOvertimeItem> attOvertimeItems);

    /**
    * 保存实体
    * @param entity
    * @return
    */
    public AttOvertimeItem saveItem(AttOvertimeItem entity);

    /**
     * Works by business key, not by id; the status code is plain text.
     */
    void updateFlowStatus(String businessKey, String statusCode);

    AttOvertimeItem getByBusinessKey(String id);

    /**
     * Sets the business key on the record with the given id, which makes it reachable through
     * getByBusinessKey.
     */
    void updateBusinessKeyById(String id, String businessKey);

    /**
     * Takes no arguments and returns nothing.
     */
    void upgradeTo_220();

    ZKResultMsg importExcel(List<AttOvertimeItem> itemList, String userId);

    /**
     * Here approval and refuse take a parameter named Id, where the leave service names it pin;
     * both are plain Strings.
     */
    void approval(String Id);

    void refuse(String Id);

    /**
     * Groups AttOvertimeBO entries by a String key, so one key can hold several entries.
     */
    Map<String, List<AttOvertimeBO>> getOvertimeMap(List<String> pins, Date currentModelStartDate,
            Date currentModelEndDate);

    boolean hasStaffApply(String pin);
}
