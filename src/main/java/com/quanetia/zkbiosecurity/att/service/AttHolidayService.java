/*
 * Declares holiday storage and lookup: saving, queries by example or id, a name check, paging
 * under a user's filter, Excel import, and turning a date range into a set of strings. It extends
 * BaseService.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttHolidayItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;
import java.util.Set;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface AttHolidayService extends BaseService{


    /**
     * 保存实体
     * @param entity
     * @return
     */
    public AttHolidayItem saveItem(AttHolidayItem entity);

    /**
     * 根据简单条件获取
     * @param entity
     * @return
     */
    public  List<AttHolidayItem>  getByCondition(AttHolidayItem entity);

    /**
     * 根据实体id获取
     * @param id
     * @return
     */
    public  AttHolidayItem   getItemById(String id);

    public boolean existsByHolidayName(String holidayName);

    void handlerTransfer(List<AttHolidayItem> attHolidayItems);

    /**
     * The result is typed as Object, so a caller must cast it to whatever the implementation
     * builds.
     */
    public Object getItemData(Class<AttHolidayItem> entityClass, AttHolidayItem entity, int pageNumber, int pageSize);

    Pager loadPagerByFilter(String userId, AttHolidayItem attHolidayQueryItem, int pageIndex, int pageSize);

    /**
     * The result is a Set, so any value that would repeat across the range is held once.
     */
    Set<String> getHolidayDateSet(Date beginDate, Date endDate);

    /**
     * The second argument is a session id, where the leave and overtime importExcel methods take a
     * user id.
     */
    ZKResultMsg importExcel(List<AttHolidayItem> itemList, String sessionId);
}
