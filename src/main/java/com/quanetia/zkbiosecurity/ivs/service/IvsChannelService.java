package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;

import java.util.Collection;
import java.util.List;

/**
 * Channel lookups, paging, snapshots and subscriptions, with BaseService operations inherited.
 */
public interface IvsChannelService extends BaseService {

    /**
     * 保存ivsChannelItem实体
     *
     * @param entity ivsChannelItem实体
     * @return 返回ivsChannelItem实体
     */
    IvsChannelItem saveItem(IvsChannelItem entity);

    /**
     * 根据条件获取ivsChannelItem实体列表
     *
     * @param entity ivsChannelItem筛选条件
     * @return
     */
    List<IvsChannelItem> getByCondition(IvsChannelItem entity);

    /**
     * 根据id集合获取ivsChannelItem实体列表
     *
     * @param ids ivsChannelItem的id集合
     * @return
     */
    List<IvsChannelItem> getItemsByIds(Collection<String> ids);

    /**
     * 获取ivsChannelItem实体
     *
     * @param id ivsChannelItemid
     * @return
     */
    IvsChannelItem getItemById(String id);

    /**
     * 获取未使用的通道信息
     *
     * @param item  根据那个设备id查询
     * @param start getItemData第一个参数
     * @param rows  getItemData第二个参数
     */
    Pager getNoExistChannel(IvsChannelSelectItem item, int start, int rows);

    /**
     * 获取未使用的通道信息
     *
     * @param item  IvsChannelSelectItem实体
     * @param start getItemData第一个参数
     * @param rows  getItemData第二个参数
     * @return
     */
    Pager getNoExistChannelByFilter(IvsChannelSelectItem item, int start, int rows, String groupId);

    /**
     * Counterpart of getNoExistChannelByFilter with identical parameters. It pages the channels
     * that are already present.
     */
    Pager getExistChannelByFilter(IvsChannelSelectItem item, int start, int rows, String groupId);

    /**
     * 根据domainCode获取通道
     *
     * @deprecated
     * @param domainCode domainCode
     */
    @Deprecated
    List<IvsChannelItem> getChannelsByDomainCode(String domainCode);


    /**
     * 根据通道编号/domainCode获取通道
     *
     * @param domainCode domainCode
     */
    IvsChannelItem getItemByCode(String channelCode, String domainCode);

    /**
     * 根据通道id手工截图
     */
    String manualSnapshot(IvsChannelItem channelItem);

    /**
     * 通道的订阅与取消
     *
     * @param ids               通道ids
     * @param isSubscribeToZkSw 订阅与取消事件
     */
    void subscription(String ids, Boolean isSubscribeToZkSw);

    /**
     * 构造通道里面的信息
     *
     * @param channels
     */
    void buildVidChannel(List<IvsChannelItem> channels);

    /**
     * channelCodes is one String holding several codes, and the result is a list of Integer
     * channel numbers. The codes are resolved within domainCode.
     */
    List<Integer> getChannelNosByChannelCodes(String channelCodes, String domainCode);

    /**
     * ignoreAlgorithm is passed as a String, not a boolean.
     */
    TreeItem getChannelTree(String ignoreAlgorithm, String domainCode);

    /**
     * Despite the singular name, it takes a String of device ids and returns a list.
     */
    List<IvsChannelItem> getItemByDevId(String ids);

    List<String> getCodeByIds(List<String> sourceIds);

    /**
     * Returns a primitive int, so the result is never null.
     */
    int getChannelEnableCount();

    List<IvsChannelItem> getAllChannels();

    /**
     * A code is resolved only together with its parent device id.
     */
    String getNameByCodeAndParentDevId(String code, String devId);

    /**
     * Same key as getNameByCodeAndParentDevId, but this returns the whole item.
     */
    IvsChannelItem getItemByCodeAndParentId(String code, String devId);

    /**
     * Pages by page and limit rather than by start and rows as the other pagers do.
     */
    Pager getPatrolChannelsByPage(String channelName, IvsPatrolChannelSelectItem ivsPatrolChannelSelectItem, int page,
            int limit);

    /**
     * Takes a Collection<String> of ids, like getItemsByIds.
     */
    List<IvsChannelItem> findByIdIn(Collection<String> channelIds);

    /**
     * The item acts as the filter. Only the ids are returned.
     */
    List<String> getOnlineChannelIds(IvsChannelItem entity);

    Pager getChannelList(IvsChannelItem channel, int start, int rows);
}
