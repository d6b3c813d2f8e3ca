package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueDeviceItem;

import java.util.List;

/**
 * 键值设备关系 业务层接口
 */
public interface PosKeyValueDeviceService extends BaseService {

    /**
     * 分页查询数据
     *
     * @param item        实体类
     * @param currentPage 页码
     * @param pageSize    分页大小
     * @return Pager
     */
    Pager getItemsByPage(PosKeyValueDeviceItem item, int currentPage, int pageSize);

    /**
     * 迁移相关表数据
     *
     * @param posCardKindDeviceItems 旧版数据
     */
    void handlerTransfer(List<PosKeyValueDeviceItem> posCardKindDeviceItems);

}
