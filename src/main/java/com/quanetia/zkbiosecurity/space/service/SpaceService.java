package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceExportItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersPersonRadioItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * There are two enable methods with the same signature (setSpaceEnable and activeSetSpaceEnable).
 * Disabling also takes a comment. Person lookups here return pins as a list of strings.
 */
public interface SpaceService extends BaseService {
    /**
     * 保存会议室信息
     *
     * @param item 会议室基础信息
     * @return 保存后的会议室基础信息
     */
    SpaceItem saveItem(SpaceItem item);

    /**
     * 根据会议室信息
     *
     * @param item
     * @return
     */
    List<SpaceItem> getByCondition(SpaceItem item);

    /**
     * 根据id查询单个会议室
     *
     * @param id 会议室id
     * @return 会议室信息
     */
    SpaceItem getItemById(String id);

    /**
     * 根据id集合查询会议室
     *
     * @param ids 会议室id集合
     * @return 会议室信息列表
     */
    List<SpaceItem> getItemsByIds(String ids);

    /**
     * 判断会议室名称是否存在
     *
     * @param name 会议室名字
     * @return 是否存在
     */
    boolean isExistName(String name);

    /**
     * 分页获取会议室数据
     *
     * @param personId personId
     * @param item 查询条件
     * @param pageIndex pageIndex
     * @param pageSize pageSize
     * @return pager
     */
    Pager loadPagerByAuthFilter(String personId, SpaceItem item, int pageIndex, int pageSize);

    /**
     * 更新会议室下的设备的部分参数
     *
     * @param spaceId     会议室id
     * @param newSpaceItem 新的参数
     */
    void updateDeviceMeetingOptions(String spaceId, SpaceItem newSpaceItem);

    /**
     * 获取人员选择单数据为人的数据
     *
     * @param keyword 模糊查询的名字
     * @param item    参数项
     * @param pageIndex  当前页
     * @param pageSize   当前页显示条数
     * @return pager
     */
    Pager getSpacePersonPager(String keyword, SpacePersPersonRadioItem item, int pageIndex, int pageSize);

    /**
     * 会议室使能
     *
     * @param spaceId 会议室id
     */
    void setSpaceEnable(String spaceId);

    /**
     * 会议室使能
     *
     * @param spaceId 会议室id
     */
    void activeSetSpaceEnable(String spaceId);

    /**
     * 会议室禁用
     *
     * @param spaceId 会议室id
     */
    void setSpaceDisable(String spaceId,String comment);

    /**
     * 获取会议室数量
     *
     * @return spaceCount
     */
    int getSpaceCount();


    /**
     * 二次授权
     *
     * @param personId 人员Id
     * @param item     获取设备查询条件的对象
     * @return
     */
    ZKResultMsg getSpaceItemList(String personId, SpaceItem item);

    /**
     * 获取会议是否被禁用
     *
     * @param spaceId
     * @return
     */
    boolean isSpaceDisabled(String spaceId);

    /**
     * 获取会议室的作业状态
     *
     * @param spaceId      会议编号
     * @param reservationDate 查询日期
     * @return 状态对象
     */
    ZKResultMsg getReservationInfoByDate(String spaceId, String reservationDate);

    /**
     * Removes space-person entries for a batch of person IDs.
     */
    void delSpacePerson(List<String> personIds);

    /**
     * Returns pins as a plain list, so the signature does not pair each pin with its input ID.
     */
    List<String> getSpacePersonPinsByPersonIds(List<String> ids);

    /**
     * 通过key，获得在pins中的人员编号
     *
     * @param pins
     * @return
     */
    List<String> getSpacePersonPinsByPersonPins(List<String> pins);

    /**
     * 根据会议室ID获取会议室名字
     *
     * @param ids 会议室id集合
     * @return 会议室map
     */
    Map<String, SpaceItem> getSpaceItemMapByIds(List<String> ids);

    /**
     * 判断是否有设备绑定了会议
     *
     * @param sn
     * @return
     */
    boolean isBindDevice(String sn);

    /**
     * 根据人员ID获取会议室
     *
     * @param personIds
     * @return
     */
    List<SpaceItem> getItemsByPersonIds(List<String> personIds);

    /**
     * 根据设备SN获取会议
     * @param sn
     * @return
     */
    SpaceItem getItemByDeviceSn(String sn);

    /**
     * 根据人员ID获取会议室
     *
     * @param personId
     * @return
     */
    List<SpaceItem> getItemByPersonId(String personId);

    /**
     * 判断会议室是否已在联动配置中使用
     *
     * @param itemId
     * @return
     */
    boolean isUsedInLinkageConfig(String itemId);

    /**
     * Like getSpacePersonPinsByPersonIds, but limited to one space.
     */
    List<String> getSpacePersonPinsBySpaceIdAndPersonIds(String spaceId, List<String> personIds);


    /**
     * 根据三方传入的id字符串删除会议
     *
     * @param parStringId
     * @return
     */
    ApiResultMessage deleteApiSpaceById(String parStringId);

    /**
     * 通过三方接口添加会议
     *
     * @param parItem 外部接口的会议持久化对象
     * @return
     */
    ApiResultMessage addApiSpace(SpaceApiItem parItem);


    /**
     * Export page for the given personId. dataCls is typed to SpaceItem while the rows are
     * SpaceExportItem.
     */
    List<SpaceExportItem> getExportItemData(String personId, Class<SpaceItem> dataCls,SpaceItem spaceItem, int pageIndex, int pageSize);

    /**
     * Saves parsed Excel rows. isCover is passed straight through, and the outcome is reported in
     * a ZKResultMsg.
     */
    ZKResultMsg saveImportExcelData(List<SpaceExportItem> dataList, boolean isCover);

    /**
     * Filters spaces by an int capacity, a start/end Date window and an int layoutType.
     */
    List<SpaceItem> getByCapacityAndStartEndTime(int parCapacity, Date parStartTime, Date parEndTime,int layoutType);
}
