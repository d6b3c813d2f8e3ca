package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiPersonItem;

/**
 * 功能：业务中心设备api
 */
public interface InsApiService {

    /**
     * 功能：修改业务中心人员信息
     * @param item
     * @return
     */
    public ApiResultMessage editInsPerson(InsApiPersonItem item);

    /**
     * 功能：获取区域列表
     * @param pageIndex
     * @param rowCount
     * @return
     */
    public ApiResultMessage getAreaList(Integer pageIndex,Integer rowCount);

    /**
     * 功能：设置人员区域
     * @param item
     * @return
     */
    public ApiResultMessage setAreaPerson(InsApiAreaPersonItem item);

    /**
     * 功能：删除人员区域
     * @param item
     * @return
     */
    public ApiResultMessage delAreaPerson(InsApiAreaPersonItem item);

    /**
     * 功能：分页获取区域列表
     * @param pageIndex
     * @param rowCount
     * @return
     */
    public ApiResultMessage getAreaPage(Integer pageIndex,Integer rowCount);
}
