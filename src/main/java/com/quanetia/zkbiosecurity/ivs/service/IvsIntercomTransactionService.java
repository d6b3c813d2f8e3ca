package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.vo.intercom.IvsIntercomTransactionItem;

import java.util.List;

/**
 * 对讲监控事务 service
 */
public interface IvsIntercomTransactionService extends BaseService {

    /**
     * 根据条件查询对讲
     *
     * @param item 对讲监控事务
     * @return 返回根据条件查询对讲集合
     */
    List<IvsIntercomTransactionItem> getByCondition(IvsIntercomTransactionItem item);

    IvsIntercomTransactionItem getItemById(String id);

    /**
     * 保存对讲事务对象
     *
     * @param item 对讲监控事务
     * @return 返回保存后的对讲事务对象
     */
    IvsIntercomTransactionItem saveItem(IvsIntercomTransactionItem item);

    /**
     * 删除对讲监控所有数据
     */
    void deleteAllData();

    /**
     * 加载权限分页
     *
     * @param userId
     * @param item
     * @param page
     * @param pageSize
     * @param now
     * @return 返回权限分页
     */
    Pager loadTransactionByAuthUserFilter(String userId, IvsIntercomTransactionItem item, int page, int pageSize, long now);


    String getAreaNamesBySessionId(String userId);

    /**
     * The raw Class and List<?> give no type check, so callers must cast the elements to the type
     * that matches clazz.
     */
    List<?> getTransactionData(Class clazz, BaseItem item, int page, int pageSize);

    /**
     * Returns a single transaction for the device serial, not a list.
     */
    IvsIntercomTransactionItem findNotAnsweredCallByDevSn(String devSN);

    /**
     * Same lookup shape as findNotAnsweredCallByDevSn, keyed by the device serial.
     */
    IvsIntercomTransactionItem findNotStopCallByDevSn(String devSN);

}
