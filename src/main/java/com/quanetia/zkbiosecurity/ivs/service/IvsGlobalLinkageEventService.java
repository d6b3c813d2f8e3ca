package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageEventItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 全局联动事件
 */
public interface IvsGlobalLinkageEventService extends BaseService {

    /**
     * 保存数据
     *
     * @param item 全局联动事件数据
     * @return 返回保存结果
     */
    IvsGlobalLinkageEventItem saveItem(IvsGlobalLinkageEventItem item);

    /**
     * 获取全局联动事件数据
     *
     * @param item 条件
     * @return 返回全局联动事件数据
     */
    List<IvsGlobalLinkageEventItem> getByCondition(IvsGlobalLinkageEventItem item);

    /**
     * 根据ID获取数据
     *
     * @param id 数据ID
     * @return 返回数据信息
     */
    IvsGlobalLinkageEventItem getItemById(String id);

    /**
     * 根据ivs_linkage_handle获取数据
     *
     * @param ivsLinkageHandles 联动事件handle值
     * @return 根据ivs_linkage_handle获取数据
     */
    List<IvsGlobalLinkageEventItem> findByIvsLinkageHandleIn(Collection<String> ivsLinkageHandles);

    /**
     * 新增联动事件，防止事件重复新增
     *
     * @param item 联动事件
     * @return 返回保存结果
     */
    IvsGlobalLinkageEventItem addLinkageEvent(IvsGlobalLinkageEventItem item);

    /**
     * 获取联动抓拍信息,Base64图片
     *
     * @param handleList 联动事件句柄列表
     * @return 返回联动抓拍信息
     */
    Map<String, Object> getLinkCaptureOfBase64(Collection<String> handleList);

    /**
     * 获取视频联动事件数据
     *
     * @param json   报文信息
     * @param linkId 全局联动ID
     * @return 返回处理结果
     */
    ZKResultMsg getVidLinkageEventData(String json, String linkId);
}
