package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleChannelService;
import com.quanetia.zkbiosecurity.ele.vo.EleChannelSelectItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video channels bound to the lift devices.
 */
@Service
@Transactional
public class EleChannelServiceImpl implements EleChannelService {

    @Override
    public ZKResultMsg isExistVidChannel() {
        throw new UnsupportedOperationException("isExistVidChannel");
    }

    @Override
    public String getBindChannelIds(List<String> vidChannelIds, String devId) {
        throw new UnsupportedOperationException("getBindChannelIds");
    }

    @Override
    public ZKResultMsg bindOrUnbindChannel(String JsonStr, String devId, String str) {
        throw new UnsupportedOperationException("bindOrUnbindChannel");
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, EleChannelSelectItem eleChannelSelectItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("loadPagerByAuthFilter");
    }
}
