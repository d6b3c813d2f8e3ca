/*
 * Declares the attendance person contract: storing and looking up AttPersonItem records by id,
 * person id, pin or department, pages narrowed by an authorization filter, handling of data
 * strings tied to a device serial number, cache reads and updates keyed by pin, and verify-mode
 * paging. Several lookups come in a single and a collection form, such as getItemByPersonPin and
 * getItemByPersonPins. The two updatePersonCacheExtParams forms take one item or a list, and
 * buildPersonCacheExtParams takes the same AttPersonItem and returns a String-keyed map.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttConditionBean;
import com.quanetia.zkbiosecurity.att.bean.AttPersPersonInfoBean;
import com.quanetia.zkbiosecurity.att.vo.AttManualCalculationItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonAreaItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonVerifyModeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttPersonService extends BaseService {
    AttPersonItem saveItem(AttPersonItem item);

    List<AttPersonItem> getByCondition(AttPersonItem item);

    Pager loadPagerByAuthFilterByGroup(String authFilter, BaseItem condition, int pageIndex, int pageSize);

    AttPersonItem getItemById(String id);

    /**
     * Takes the ids as one String, where getItemByPersonIds takes a Collection.
     */
    List<AttPersonItem> getItemByIds(String personIds);

    List<AttPersonItem> getItemByDeptIds(String deptIds);

    AttPersonItem getItemByPersonId(String personId);

    List<AttPersonItem> getItemByPersonIds(Collection<String> personIds);

    AttPersonItem getItemByPersonPin(String pin);

    List<AttPersonItem> getItemByPersonPins(Collection<String> pins);

    Pager getAttPersonSelectByPage(String authFilter, AttPersonSelectItem item, int offset, int pageSize);

    Pager getItemsByPageForAttCal(String authFilter, AttManualCalculationItem item, int offset, int pageSize);

    Pager getNoExistPerson(String authFilter, AttPersonSelectItem item, String doorName, int offset, int pagerSize);

    /**
     * Both the device serial and the data arrive as plain strings and nothing is returned, so a
     * failure can only reach the caller as an exception.
     */
    void analysisUserData(String sn, String data);

    void handlerBioData(String sn, String data);

    void updateAttPerson(String attPersonId, String fieldName, String fieldValue);

    void deleteByIds(String personIds, String pins);

    String getRemoteAttPersonData(String sn, String pin);

    void handlerTransfer(List<AttPersonItem> personList);

    List<String> getAllChildDeptById(String id);

    String getPinByLoginType(String loginPerson);

    Pager getPersonAreaItemsByPage(String filter, AttPersonAreaItem item, int offset, int pageSize);

    /**
     * The first two bounds are strings while the third date is a Date, and the boolean workDay
     * goes with them; the result is a list of pins.
     */
    List<String> filterPinList(String startDate, String endDate, Date date, boolean workDay);

    String getPinsByLikeName(String filter, String value);

    /**
     * 根据人员编号集合获取人员信息
     *
     * @param pins
     * @return
     */
    Map<String, AttPersPersonInfoBean> getPersonInfoByPinList(Collection<String> pins);

    /**
     * Being void, any outcome must reach the caller through conditionBean or through side effects.
     */
    void getConditionBySessionId(String sessionId, AttConditionBean conditionBean);

    /**
     * 更新个人信息缓存额外参数
     *
     * @param attPersonItem
     */
    void updatePersonCacheExtParams(AttPersonItem attPersonItem);

    /**
     * 批量更新考勤人员的个人信息缓存
     *
     * @param personList
     */
    void updatePersonCacheExtParams(List<AttPersonItem> personList);

    Map<String, Object> buildPersonCacheExtParams(AttPersonItem attPersonItem);

    /**
     * List and single forms that read by pin from the person cache; compare getItemByPersonPins,
     * which takes a Collection.
     */
    List<AttPersonItem> getByPinsFromPersonCache(List<String> pins);
    AttPersonItem getByPinFromPersonCache(String pin);

    /**
     * 查询人员考勤 map
     *
     * @param ids:人员id
     * @return map
     */
    Map<String, AttPersonItem> getPersonIdAndAttPersonItemMap(Collection<String> ids);


    //人员验证方式分页
    Pager verifyModeList(String authFilter, AttPersonVerifyModeItem item, int offset, int pageSize);

    void saveVerifyMode(AttPersonVerifyModeItem item);

    /**
     * The rows with the person fields masked as the desensitization parameters say.
     */
    <T> List<T> getAttDesensitizationInfo(List<T> items, Class<T> itemClass);

    /**
     * Up to max persons who have no punch between the two days (yyyy-MM-dd).
     */
    List<AttPersonItem> getPersonsNotClockIn(String startDate, String endDate, int max);
}
