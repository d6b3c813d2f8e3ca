package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogItem;

/**
 * vmsLog逻辑层
 *
 */
public interface VmsLogService extends BaseService {
    /**
     * 分页查询
     * @param item VmsLogItem
     * @param page 请求的页
     * @param rows 请求的行
     * @return Pager
     */
    public Pager getLogsByPage(VmsLogItem item, int page, int rows);

}
