/*
 * Declares the temporary schedule contract: queries of AttTempSchItem rows by condition, id,
 * authorization-filtered pages, schedule type and date range, a count by department, saving a
 * pin's schedule from calendar event beans, deleting by pin, type and range, Excel import, and
 * getTempSch, which takes time slots and rule parameters and returns AttPersonSchBO lists in a
 * String-keyed map.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttDXCalendarEventBean;
import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttTempSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttTempSchService extends BaseService {

    List<AttTempSchItem> getByCondition(AttTempSchItem item);

    AttTempSchItem getItemById(String id);


    Pager loadPagerByAuthUserFilter(String authFilter, AttTempSchItem searchItem, int offset, int pageSize);

    List<AttTempSchItem> getItemData(String authFilter, AttTempSchItem item, int pageIndex, int pageSize);

    Long countByDeptId(String id);

    void handlerTransfer(List<AttTempSchItem> tempSchList);

    List<AttTempSchItem> getTempSchList(Short schType, Date startTime, Date endTime);

    List<AttTempSchItem> getTempSchListByDate(Date startTime, Date endTime);

    List<AttTempSchItem> getTempSchListByCondition(AttTempSchItem tempSchItem);

    /**
     * saveTempSch and delTempSch both key on a pin; delTempSch narrows by schType and both dates,
     * the same inputs that getTempSchList takes without a pin.
     */
    void saveTempSch(String pin, AttTempSchItem tempSchItem, List<AttDXCalendarEventBean> events);

    void delTempSch(String pin, Short schType, Date startDate, Date endDate);

    ZKResultMsg importExcel(List<AttTempSchItem> tempSchItemList);

    /**
     * compare setting with schResultMap
     *
     * @param schType      schType
     * @param pin          pin
     * @param startDate    startDate
     * @param endDate      endDate
     * @param slotItemMap  slotItemMap
     * @param attRuleParam attRuleParam
     * @return merge schResultMap
     */
    Map<String, List<AttPersonSchBO>> getTempSch(Short schType, String pin, Date startDate, Date endDate, Map<String, AttTimeSlotItem> slotItemMap, AttRuleParamBean attRuleParam);
}
