/*
 * Pages algorithm records from the video servers through the CU server client; the sync and change
 * calls send nothing and always answer a failure message.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsAlgorithmService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlgorithmInfoItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsAlgorithmService; its list is what the video servers answer through the CU server. The other calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsAlgorithmServiceImpl implements IvsAlgorithmService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public Pager getChannelList(IvsAlgorithmInfoItem algorithmInfo, int start, int rows) {
        // start and rows go to pageOfServers unchanged as its page and size, so callers must pass
        // a page number, not a row offset.
        return ivsCuServerClient.pageOfServers(IvsCuConstans.LOAD_ALGORITHM_PATH, algorithmInfo, IvsAlgorithmInfoItem.class, start, rows);
    }

    @Override
    public ZKResultMsg synchronizeAlgorithm(List<String> channelCodes) {
        // No request is sent: the answer is always a failure carrying the key
        // cu_device_not_return, whatever the codes.
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg changeAlgorithm(IvsAlgorithmInfoItem algorithmInfo) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsAlgorithmService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Throws on every call, so nothing may page this service through the generic base
        // interface.
        throw new UnsupportedOperationException("IvsAlgorithmService.getItemsByPage");
    }
}
