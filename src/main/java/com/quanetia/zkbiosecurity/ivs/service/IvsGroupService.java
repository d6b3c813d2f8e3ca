package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGroupItem;

import java.util.List;

/**
 * 分组服务 Service
 */
public interface IvsGroupService extends BaseService {

    /**
     * 保存
     *
     * @param item 通道组数据
     * @return 返回保存结果
     */
    IvsGroupItem saveItem(IvsGroupItem item);

    /**
     * 根据条件获取通道组数据
     *
     * @param item 查询条件
     * @return 返回根据条件获取到的通道组数据
     */
    List<IvsGroupItem> getByCondition(IvsGroupItem item);

    /**
     * 根据通道组ID获取通道组数据
     *
     * @param groupId 通道组ID
     */
    IvsGroupItem getItemById(String groupId);

    /**
     * 根据ID获取通道ID
     *
     * @param groupId 通道组ID
     * @return 根据ID获取通道ID
     */
    List<String> getChannelIdById(String groupId);

    /**
     * 添加通道到通道组
     *
     * @param channelId 通道ID
     * @param groupId   通道组ID
     */
    ZKResultMsg addChannel(String channelId, String groupId);

    /**
     * 从分组中删除通道
     */
    ZKResultMsg delChannel(String channelId, String groupId);

    /**
     * 根据分组ID获取通道组数据
     */
    IvsGroupItem getItemByGroupId(String groupId);

    /**
     * 根据分组名称获取分组数据
     */
    IvsGroupItem getItemByGroupName(String name);

    /**
     * 获取自增组ID
     */
    String getIncGroupId();

    /**
     * 是否存在分组名称
     *
     * @param name 分组名称
     * @return 判断是否存在分组名称
     */
    boolean isExistGroupName(String name);

    /**
     * 初始化数据
     *
     * @param item 初始化监控组数据
     * @return 返回初始化监控组结果
     */
    IvsGroupItem initData(IvsGroupItem item);

    /**
     * Takes no key and returns a single group, not a list. initData is the method that sets up the
     * initial monitoring group data.
     */
    IvsGroupItem getItemByInitFlag();
}
