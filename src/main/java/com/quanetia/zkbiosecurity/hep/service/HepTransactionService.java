package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.hep.api.vo.HepApiTransactionItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import java.util.Date;
import java.util.List;

/**
 * 体温检测--公共方法Service
 */
public interface HepTransactionService extends BaseService {
    /**
     * saveItem and saveTransactionItem have identical parameter and result types, so only the
     * method name tells them apart.
     */
    HepTransactionItem saveItem(HepTransactionItem transactionItem);

    HepTransactionItem saveTransactionItem(HepTransactionItem hepTransactionItem);

    /**
     * 根据条件return一个List
     * @param baseItem
     * @return
     */
    List<HepTransactionItem> getByCondition(HepTransactionItem baseItem);

    HepTransactionItem getItemById(String itemId);

    /**
     * Takes a Class token plus a BaseItem filter, with page and limit for paging.
     */
    List<HepTransactionItem> getItemData(Class<HepTransactionItem> itemClass, BaseItem item, int page, int limit);

    /**
     * 温度单位摄氏度及华氏度转换
     * @param device
     * @param temperature
     * @return
     */
    Double temperatureUnitConvert(String device, Double temperature);

    /**
     * 温度异常设置。
     * @param temperature
     * @return
     */
    String temperatureWaring(Double temperature);

    /**
     * 通过开放api获取体温检测数据
     *
     * @param page      页码
     * @param pageSize  每页条数
     */
    List<HepApiTransactionItem> getHepApiTransactionList(String personPin, Date startDate, Date endDate, Integer page, Integer pageSize);

    Pager getHepApiTransactionListByPage(String personPin, Date startDate, Date endDate, Integer page, Integer pageSize);

    String formatStatus(String status);

    /**
     * 升级至2.3.0版本
     */
    void upgradeTo_230();

    /**
     * The returned Date has the same type as the startDate taken by the pull methods below.
     */
    Date getMaxCreateTimeByDevSn(String sn);

    /**
     * 插件方式拉取门禁设备数据
     *
     * @param sn
     */
    Date pullAccTransactionByDevSn(String sn, Date startDate, Date endDate);

    /**
     * Same parameter and result types as getByCondition, but declared as a separate query.
     */
    List<HepTransactionItem> getByConditionPinBlank(HepTransactionItem transactionItem);

    /**
     * 分页查询 体温记录
     * @param hepTransactionItem
     * @param page
     * @param pageSize
     * @return
     */
    Pager getItemsByPageCustom(HepTransactionItem hepTransactionItem, int page, int pageSize);

    /**
     * 根据用户ID，获取对应区域的字符串
     *
     * @param userSessionId
     * @return
     */
    String getAreaNamesBySessionId(String userSessionId);

    /**
     * 根据用户SessionId，获取部门编码
     *
     * @param sessionId
     * @return
     */
    String getDeptCodesBySessionId(String sessionId);

    /**
     * 清理异常数据
     * @param userSessionId
     */
    void executeHepDataClean(String userSessionId);

    /**
     * 根据用户ID，获取实时监控中的数据
     *
     * @param userId
     * @return
     */
    List<HepApiTransactionItem> getRTMonitorData(String userId);
    
    /**
     * 插件方式拉取考勤设备记录数据
     *
     * @param sn
     */
    Date pullAttTransactionByDevSn(String sn, Date startDate, Date endDate);
}
