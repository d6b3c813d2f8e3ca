package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmChannelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelSubItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVidAlarmChannelService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVidAlarmChannelServiceImpl implements IvsVidAlarmChannelService {

    @Override
    public Pager getAlarmChannelPager(IvsVidAlarmChannelItem ivsAlarmChannelItem, int pageStart, int pageSize) {
        throw new UnsupportedOperationException("IvsVidAlarmChannelService.getAlarmChannelPager");
    }

    @Override
    public Pager getAlarmChannelSubPager(IvsVidAlarmChannelSubItem ivsAlarmChannelItem, int pageStart, int pageSize) {
        throw new UnsupportedOperationException("IvsVidAlarmChannelService.getAlarmChannelSubPager");
    }

    @Override
    public Pager getNoAlarmChannelPager(IvsVidAlarmChannelItem ivsAlarmChannelItem, int pageStart, int pageSize) {
        throw new UnsupportedOperationException("IvsVidAlarmChannelService.getNoAlarmChannelPager");
    }
}
