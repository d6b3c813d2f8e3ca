package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerInfoItem;

import java.util.Date;
import java.util.List;

/**
 * integrationPushTransaction takes its time range as Date objects, while the mid-data queries take
 * createTime as text. Convert between the two when chaining calls.
 */
public interface IntgServerInfoService extends BaseService {
    /**
     * 新增
     *
     * @param item
     * @return
     */
    IntgServerInfoItem saveItem(IntgServerInfoItem item);

    /**
     * 推送数据处理，返回推送成功的时间
     *
     * @param serverId
     * @param objType
     * @param taskType
     * @param data
     * @return
     */
    Date pushDataHandle(String serverId, String objType, String taskType, String data);

    /**
     * 根据条件获取数据
     *
     * @param intgServerInfoItem
     * @return
     */
    List<IntgServerInfoItem> getByCondition(IntgServerInfoItem intgServerInfoItem);

    /**
     * 根据id获取数据项
     *
     * @param id
     * @return
     */
    IntgServerInfoItem getItemById(String id);

    /**
     * 启用接口
     *
     * @param id
     */
    void enable(String id);

    /**
     * 禁用接口
     *
     * @param id
     */
    void disable(String id);

    /**
     * 集成流程向服务卡器拉取交易数据的事务
     *
     * @param serverId
     * @param objType
     * @param lastUpdatetime
     * @param latestUpdatetime
     * @param taskType
     * @return
     */
    Date integrationPushTransaction(String serverId, String objType, Date lastUpdatetime, Date latestUpdatetime, String taskType);

    /**
     * 向第三方系统拉取数据
     *
     * @param serverId
     * @param objType
     * @param taskType
     */
    void pullThirdPartyData(String serverId, String objType, String taskType);
}
