package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ins.vo.InsTransactionItem;

import java.util.Date;
import java.util.List;

/**
 * 功能：业务日志服务
 */
public interface InsTransactionService extends BaseService {

    /**
     * 功能：处理业务日志
     *
     * @param sn
     * @param data
     */
    public void handlerInsLog(String sn, String data);

    /**
     * 功能：处理业务照片
     *
     * @param sn
     */
    public void handlerInsPhoto(String sn);

    /**
     * 功能：根据用户查询业务日志
     *
     * @param account
     * @param filterItem
     * @param start
     * @param rows
     * @return
     */
    public Pager loadPagerByAuthUserFilter(String account, BaseItem filterItem, int start, int rows);

    /**
     * 功能：根据用户查询业务日志
     *
     * @param account
     * @param filterItem
     * @param start
     * @param rows
     * @param timestamps
     * @return
     */
    public Pager loadPagerByAuthUserFilter(String account, BaseItem filterItem, int start, int rows, long timestamps);

    /**
     * 功能：查询业务日志
     *
     * @param resultClass
     * @param filterItem
     * @param start
     * @param rows
     * @return
     */
    @Deprecated
    public List<?> getItemData(Class<?> resultClass, BaseItem filterItem, int start, int rows);

    /**
     * 功能：业务日志照片
     *
     * @param item
     * @return
     */
    public String buildVerifyPhotoUrl(InsTransactionItem item);

    /**
     * 功能：根据指定时间范围和设备id获取业务日志
     *
     * @param deviceId 设备id
     * @param startFrom 指定开始时间
     * @param startTo 指定结束时间
     * @param pageIndex 所取页数
     * @param rowCount 每页行数
     * @return 业务日志列表Pager对象
     */
    public Pager getInsTransactionByDeviceIdAndBetweenTime(String deviceId, Date startFrom, Date startTo, int pageIndex,
            int rowCount);

    /**
     * 功能：根据指定时间范围和设备id获取业务日志的总行数
     *
     * @param deviceId 设备id
     * @param startFrom 指定开始时间
     * @param startTo 指定结束时间
     * @return 业务日志行数
     */
    public int getInsTransactionCountByDeviceId(String deviceId, Date startFrom, Date startTo);

    /**
     * 功能：根据设备id分页获取业务日志数据
     *
     * @param deviceId 设备id
     * @param resultClass 结果类
     * @param filterItem 过滤项
     * @param page 页序号
     * @param rows 每页行数
     * @return 业务日志列表
     */
    public <T> List<T> getItemData(String deviceId, Class<T> resultClass, InsTransactionItem filterItem, int page,
            int rows);

    /**
     * 功能：清除业务日志数据
     *
     * @param devIds 需要清除的数据的设备id
     */
    public void executeInsDataClean(String devIds);

    /**
     * 功能：根据创建时间和设备id获取业务日志行数
     *
     * @param deviceIds 设备id
     * @param from 指定开始时间
     * @param to 指定结束时间
     * @return 业务日志行数
     */
    public Integer countInsTransactionByDeviceIdsBetweenCreateTime(String deviceIds, Date from, Date to);
    
    /**
     * 功能：根据创建时间和设备id获取业务日志
     *
     * @param deviceId 设备id
     * @param from 指定开始时间
     * @param to 指定结束时间
     * @param startRow 须获取页数
     * @param pageSize 每页行数
     * @return 业务日志列表Pager对象
     */
    public Pager getInsTransactionByDeviceIdAndBetweenCreateTime(String deviceId, Date from, Date to,
            int startRow, int pageSize);
}
