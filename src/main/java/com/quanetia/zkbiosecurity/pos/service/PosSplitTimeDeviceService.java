package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeDeviceItem;

import java.util.List;

/**
 * <p>Title:PosSplitTimeDeviceService.java</p>
 */
public interface PosSplitTimeDeviceService extends BaseService {
    /**
     * 列表查询
     * @param item
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager getItemsByPage(PosSplitTimeDeviceItem item, int pageIndex,
                                int pageSize);

    /**
     * 列表数据导入
     * @param list
     */
    public void handlerTransfer(List<PosSplitTimeDeviceItem> list);
}
