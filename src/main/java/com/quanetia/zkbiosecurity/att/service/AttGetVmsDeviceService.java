/*
 * Resolves Att4VmsDeviceSelectItem entries by one channel id, by a collection of channel ids, or
 * as a Pager for a search item; all three methods are abstract.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4VmsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

public interface AttGetVmsDeviceService {

    /**
     * 获得访客通道
     */
    Att4VmsDeviceSelectItem getVmsDeviceByChannelId(String accDeviceId);

    List<Att4VmsDeviceSelectItem> getVmsDeviceByChannelIds(Collection<String> accDeviceIds);

    Pager getVmsDeviceSelectItemList(Att4VmsDeviceSelectItem accSearch, int page, int splitSize);
}
