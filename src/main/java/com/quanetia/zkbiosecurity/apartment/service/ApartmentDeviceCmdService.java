package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentDeviceCmdItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;

/**
 * Retries come in two pairs, retryLockCmd/retryGatewayCmd and
 * retryOnlineLockCmd/retryOnlineGatewayCmd, each taking a command id. Each pair shares the same
 * Javadoc, so choose by method name.
 */
public interface ApartmentDeviceCmdService extends BaseService {
    /**
     * 保存
     * @param item
     * @return
     */
    ApartmentDeviceCmdItem saveItem(ApartmentDeviceCmdItem item);

    /**
     * 指定条件过滤
     * @param queryItem
     * @return List<ApartmentDeviceCmdItem>
     */
    List<ApartmentDeviceCmdItem> getByCondition(ApartmentDeviceCmdItem queryItem);

    /**
     * Takes no filter and no date bound, unlike deleteByCreateTimeLessThan.
     */
    void delAll();

    /**
     * 通过ID获取
     * @param id
     * @return ApartmentDeviceCmdItem
     */
    ApartmentDeviceCmdItem getItemById(String id);

    /**
     * 处理锁端发送命令超时状态
     * @param lockMac
     */
    void handleTimeOutCmd(String lockMac);

    /**
     * 删除创建时间早于指定时间的数据
     * @param beforeDate
     */
    void deleteByCreateTimeLessThan(Date beforeDate);

    /**
     * 重试锁端命令
     * @param cmdId
     */
    void retryLockCmd(String cmdId);

    /**
     * 重试网关命令
     * @param cmdId
     */
    void retryGatewayCmd(String cmdId);

    /**
     * 根据关联的命令查询
     * @param item
     * @return
     */
    List<ApartmentDeviceCmdItem> getRelatedCmdItemList(ApartmentDeviceCmdItem item);

    /**
     * 重试网关命令
     * @param cmdId
     */
    void retryOnlineGatewayCmd(String cmdId);

    /**
     * 重试锁端命令
     * @param cmdId
     */
    void retryOnlineLockCmd(String cmdId);
}
