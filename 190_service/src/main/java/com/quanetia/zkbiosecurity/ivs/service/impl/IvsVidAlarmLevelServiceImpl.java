package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmLevelService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLevelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmTypeItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVidAlarmLevelService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVidAlarmLevelServiceImpl implements IvsVidAlarmLevelService {

    @Override
    public Pager getAlarmLevelPager(IvsVidAlarmLevelItem ivsVidAlarmLevelItem, int start, int limit) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.getAlarmLevelPager");
    }

    @Override
    public Pager getAlarmTypePager(IvsVidAlarmTypeItem ivsVidAlarmTypeItem, int start, int limit) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.getAlarmTypePager");
    }

    @Override
    public Pager getNoSelectAlarmTypePager(IvsVidAlarmTypeItem ivsVidAlarmTypeItem, int start, int limit) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.getNoSelectAlarmTypePager");
    }

    @Override
    public IvsVidAlarmLevelItem getAlarmLevelInfo(String alarmLevelId, String appFunctionId) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.getAlarmLevelInfo");
    }

    @Override
    public ZKResultMsg addAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem, boolean isAdd) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.addAlarmLevel");
    }

    @Override
    public ZKResultMsg delAlarmLevel(IvsVidAlarmLevelItem ivsVidAlarmLevelItem) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.delAlarmLevel");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsVidAlarmLevelService.getItemsByPage");
    }
}
