package com.quanetia.zkbiosecurity.ivs.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMultiAircraftMainItem;

/**
 * 多机信息管理服务
 */
public interface IvsMultiAircraftService {

    /**
     * 获取多机表单信息
     *
     * @param deviceId
     * @param custNum
     * @param ivsMultiaircraftMainItem
     * @return 返回多机表单信息
     */
    Pager getHwMultiAircraftForm(String deviceId, String custNum, String ivsMultiaircraftMainItem);

    /**
     * 设置打开开关
     *
     * @param item 开关项对象
     * @return 返回保存结果
     */
    ZKResultMsg setOpenStatus(IvsMultiAircraftMainItem item);

    /**
     * 删除绑定通道
     *
     * @param item 绑定通道信息
     * @return 返回删除结果
     */
    ZKResultMsg delBingChannel(JSONObject item);

    /**
     * Takes the same IvsMultiAircraftMainItem as setOpenStatus, while delBingChannel takes a raw
     * JSONObject instead.
     */
    ZKResultMsg bingSave(IvsMultiAircraftMainItem item);
}
