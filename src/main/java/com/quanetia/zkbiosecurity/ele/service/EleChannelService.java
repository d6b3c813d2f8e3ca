package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleChannelSelectItem;

import java.util.List;

/**
 * Does not extend BaseService. The bind/unbind flag of bindOrUnbindChannel is a String, "0" to
 * unbind and "1" to bind, so any other value is outside the documented contract.
 */
public interface EleChannelService {
    /**
     * 判断视频通道是否存在
     */
    ZKResultMsg isExistVidChannel();

    /**
     * 根据梯控，以及选择了的视频通道，获取已绑定通道ID
     *
     * @param vidChannelIds
     * @param devId
     * @return
     */
    String getBindChannelIds(List<String> vidChannelIds, String devId);

    /**
     * 绑定或解除梯控设备通道
     *
     * @param JsonStr
     * @param devId
     * @param str     解绑绑定标记，0 为解绑，1为绑定
     * @return
     */
    ZKResultMsg bindOrUnbindChannel(String JsonStr, String devId, String str);

    /**
     * 获取分页数据
     * @param authFilter
     * @param eleChannelSelectItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String authFilter, EleChannelSelectItem eleChannelSelectItem, int pageIndex, int pageSize);
}
