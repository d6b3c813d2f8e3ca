package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.service.IvsAlarmLogService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLogItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAlarmLogService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsAlarmLogServiceImpl implements IvsAlarmLogService {

    @Override
    public List<IvsAlarmLogItem> getItemData(IvsAlarmLogItem item, int start, int rows) {
        throw new UnsupportedOperationException("IvsAlarmLogService.getItemData");
    }

    @Override
    public String getBase64ByFileId(String fileId, String channelCode, String eventTime) {
        throw new UnsupportedOperationException("IvsAlarmLogService.getBase64ByFileId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsAlarmLogService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsAlarmLogService.getItemsByPage");
    }
}
