package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsAlarmHistoryService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmHistoryItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAlarmHistoryService; its list is what the video servers answer through the CU server. The other calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsAlarmHistoryServiceImpl implements IvsAlarmHistoryService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public List<SelectItem> getVidExtDeviceSelectData(String isFirst) {
        throw new UnsupportedOperationException("IvsAlarmHistoryService.getVidExtDeviceSelectData");
    }

    @Override
    public String getBase64ByFileId(String taskId, String channelCode, String pictureName, Integer fragment) {
        throw new UnsupportedOperationException("IvsAlarmHistoryService.getBase64ByFileId");
    }

    @Override
    public List<IvsAlarmHistoryItem> getItemData(IvsAlarmHistoryItem item, int start, int rows) {
        throw new UnsupportedOperationException("IvsAlarmHistoryService.getItemData");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsAlarmHistoryService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsCuServerClient.pageOfServers(IvsCuConstans.SEARCH_HISTORY_PATH, condition, IvsAlarmHistoryItem.class, page, size);
    }
}
