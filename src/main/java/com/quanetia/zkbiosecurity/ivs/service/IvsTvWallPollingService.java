package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallPollingItem;

import java.util.List;

/**
 * The polling ids travel as one String, both into deleteByTvWallPollingIds and out of
 * getByTvWallId.
 */
public interface IvsTvWallPollingService extends BaseService {

    /**
     * 保存
     * 
     * @param ivsTvWallItem
     * @return IvsTvWallPollingItem
     */
    IvsTvWallPollingItem saveItem(IvsTvWallPollingItem ivsTvWallItem);

    /**
     * 根据主键查询
     * 
     * @param id
     * @return IvsTvWallPollingItem
     */
    IvsTvWallPollingItem getItemById(String id);

    /**
     * 根据条件查询
     * 
     * @param cond
     * @return List<IvsTvWallPollingItem>
     */
    List<IvsTvWallPollingItem> getByCondition(IvsTvWallPollingItem cond);

    /**
     * 根据id删除轮巡策略
     * 
     * @param tvWallPollingIds
     */
    void deleteByTvWallPollingIds(String tvWallPollingIds);

    /**
     * 验证策略名
     * 
     * @param pollingName
     * @param tvWallId
     * @return boolean
     */
    boolean validPollingName(String pollingName, String tvWallId);

    /**
     * 根据电视墙ID获取轮巡ids
     * @param tvWallId
     * @return String
     */
    String getByTvWallId(String tvWallId);
}
