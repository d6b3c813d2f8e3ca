package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogAlarmItem;

/**
 * vmsLogAlarm逻辑层
 *
 */
public interface VmsLogAlarmService extends BaseService {
    /**
     * 分页查询
     * @param item VmsLogAlarmItem
     * @param page 请求的页
     * @param rows 请求的行
     * @return Pager
     */
    public Pager getLogsByPage(VmsLogAlarmItem item, int page, int rows);

    /**
     * 更改业务地址
     */
    public void changeBioUrl();
    /***
     * 登录
     */
    public void login();
}
