package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindDeviceItem;

import java.util.List;

/**
 * 卡种设备关系表
 */
public interface PosCardKindDeviceService extends BaseService {

    /**
     * 分页查询数据
     *
     * @param item        实体类
     * @param currentPage 页码
     * @param pageSize    分页大小
     * @return Pager
     */
    Pager getItemsByPage(PosCardKindDeviceItem item, int currentPage, int pageSize);

    /**
     * Returns the full unpaged list of card kind to device links. The fields set on item act as
     * the filter, unlike the paged getItemsByPage.
     */
    List<PosCardKindDeviceItem> getByCondition(PosCardKindDeviceItem item);

    /**
     * 迁移相关表数据
     *
     * @param posCardKindDeviceItems 旧版数据
     */
    void handlerTransfer(List<PosCardKindDeviceItem> posCardKindDeviceItems);
}
