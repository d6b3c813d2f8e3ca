package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmSourceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmSourceItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVidAlarmSourceService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVidAlarmSourceServiceImpl implements IvsVidAlarmSourceService {

    @Override
    public List<IvsVidAlarmSourceItem> getAlarmSourceList(IvsVidAlarmSourceItem ivsVidAlarmSourceItem) {
        throw new UnsupportedOperationException("IvsVidAlarmSourceService.getAlarmSourceList");
    }
}
