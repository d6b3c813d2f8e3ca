package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAdvertItem;

import java.util.Set;

/**
 * Service over adverts. getItemByCode and getItemBySort both take an Integer and return a single
 * item, so each value is looked up as identifying one advert. putAvert2FaceByAdvert publishes from
 * one advert item. putAvert2WxFaceDev works from a Set of ids, so a repeated id is sent once.
 */
public interface PosIDAdvertService extends BaseService {

    /**
     * 根据过滤条件查询广告
     * @param posIDAdvertItem
     * @param pageIndex       页码
     * @param pageSize        页数
     * @param idFilter
     * @return
     */
    public Pager loadPagerByAuthFilter(PosIDAdvertItem posIDAdvertItem, int pageIndex, int pageSize, String idFilter);

    /**
     * 保存广告
     * @param posIDAdvertItem
     */
    public PosIDAdvertItem saveItem(PosIDAdvertItem posIDAdvertItem);

    /**
     * 发布广告信息到面板
     * @param posIDAdvertItem
     */
    public void putAvert2FaceByAdvert(PosIDAdvertItem posIDAdvertItem);

    /**
     * 根据编号查询广告
     * @param code
     * @return
     */
    public PosIDAdvertItem getItemByCode(Integer code);

    /**
     * 根据排序查询广告
     * @param sort
     * @return
     */
    public PosIDAdvertItem getItemBySort(Integer sort);

    /**
     * 根据ID查询广告
     * @param id
     * @return
     */
    public PosIDAdvertItem getItemById(String id);

    /**
     * 根据id推送广告到对应设备
     * @param ids
     */
    public void putAvert2WxFaceDev(Set<String> ids);
}
