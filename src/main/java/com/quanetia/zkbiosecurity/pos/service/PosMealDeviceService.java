package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosMealDeviceItem;

import java.util.List;

/**
 * 餐别设备关系 业务层接口
 */
public interface PosMealDeviceService extends BaseService {

    /**
     * 分页查询数据
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return Pager
     */
    Pager getItemsByPage(PosMealDeviceItem item, int pageIndex, int pageSize);

    /**
     * Unpaged query over meal to device links, filtered by the fields set on item, unlike
     * getItemsByPage.
     */
    List<PosMealDeviceItem> getByCondition(PosMealDeviceItem item);

    /**
     * 迁移相关表数据
     *
     * @param posMealDeviceItemList 持化数据
     */
    void handlerTransfer(List<PosMealDeviceItem> posMealDeviceItemList);
}
