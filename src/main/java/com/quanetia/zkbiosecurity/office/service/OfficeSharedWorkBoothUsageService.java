package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothUsageItem;

import java.util.List;

/**
 * Extends BaseService. save reports its outcome through a ZKResultMsg, while the getters return
 * items directly.
 */
public interface OfficeSharedWorkBoothUsageService extends BaseService {
    /**
     * 保存共享工位使用情况
     *
     * @param item 共享工位使用情况
     * @return 操作结果
     */
    ZKResultMsg save(OfficeSharedWorkBoothUsageItem item);

    /**
     * 根据条件获取共享工位
     *
     * @param condition 共享工位使用情况查询条件
     * @return 共享工位集合
     */
    List<OfficeSharedWorkBoothUsageItem> getByCondition(OfficeSharedWorkBoothUsageItem condition);

    /**
     * 根据共享工位ID获取共享工位
     *
     * @param id 共享工位ID
     * @return 共享工位
     */
    OfficeSharedWorkBoothUsageItem getItemById(String id);
}
