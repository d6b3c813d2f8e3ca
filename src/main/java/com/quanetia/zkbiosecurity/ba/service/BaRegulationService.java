/*
 * Regulation service extending BaseService: queries, saves and loads BaRegulationItem, checks
 * names two ways, pages selectable doors, auxiliary outputs and Ba4IvsChannelItem channels into
 * Pager results, and exposes boolean checks for which options to offer.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.Ba4IvsChannelItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ba.vo.BaEventLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface BaRegulationService extends BaseService {
    List<BaRegulationItem> getByCondition(final BaRegulationItem item);

    BaRegulationItem saveItem(BaRegulationItem item);

    BaRegulationItem getItemById(String id);

    String isExist(String name);

    /**
     * 逻辑动作中 选择目标化--门
     * @return
     */
    Pager getEventLinkageSelectSelectDoor(String devId, BaEventLinkageSelectDoorItem doorItem,  int pageIndex, int pageSize);


    /**
     * 逻辑动作中 选择目标化--辅助输出点
     */
    Pager getEventLinkageSelectSelectAuxOut(String devId, BaEventLinkageSelectAuxOutItem auxOutItem,  int pageIndex, int pageSize);
    /**
     *  判断是否显示短信
     */
        boolean checkShowSMS();

    boolean checkShowAcc(String regulationId);

    /**
     * Unlike the two selection methods above, pageSize comes before pageIndex here, so callers
     * must pass the arguments in this order.
     */
    Pager getIvsChannel(String eventId, Ba4IvsChannelItem channelItem, int pageSize, int pageIndex);

    boolean isExistName(String name);

    boolean checkMailParam();
}
