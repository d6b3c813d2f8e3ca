package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsLinkageEventItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 视频联动事件服务 Service
 */
public interface IvsLinkageEventService extends BaseService {

    /**
     * 保存数据
     *
     * @param item 视频联动信息
     * @return 返回保存结果
     */
    IvsLinkageEventItem saveItem(IvsLinkageEventItem item);

    /**
     * 根据条件查询数据
     *
     * @param item 条件查询
     * @return 根据条件查询到的数据
     */
    List<IvsLinkageEventItem> getByCondition(IvsLinkageEventItem item);

    /**
     * 根据ID获取数据
     *
     * @param id ID
     * @return 根据ID获取到的数据
     */
    IvsLinkageEventItem getItemById(String id);

    /**
     * 根据handle获取视频联动数据
     *
     * @param vidLinkageHandleList handle集合
     * @return 根据handle获取到的数据
     */
    List<IvsLinkageEventItem> findByVidLinkageHandleIn(Collection<String> vidLinkageHandleList);

    /**
     * 新增联动事件，防止事件重复新增
     *
     * @param item 视频联动
     * @return 返回保存结果
     */
    IvsLinkageEventItem addLinkageEvent(IvsLinkageEventItem item);

    /**
     * 获取联动抓拍信息,Base64图片
     *
     * @param handleList
     * @return 根据条件获取联动信息
     */
    Map<String, Object> getLinkCaptureOfBase64(Collection<String> handleList);
}
