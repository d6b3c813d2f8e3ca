package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsRtmpStreamService;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsRtmpStreamService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsRtmpStreamServiceImpl implements IvsRtmpStreamService {

    @Override
    public ZKResultMsg addToProxyStream(String rtspUrl, String rtmpAddr, String cmdPath) {
        throw new UnsupportedOperationException("IvsRtmpStreamService.addToProxyStream");
    }

    @Override
    public ZKResultMsg del(String rtmpKey, String cmdPath) {
        throw new UnsupportedOperationException("IvsRtmpStreamService.del");
    }

    @Override
    public int getStreamCount() {
        throw new UnsupportedOperationException("IvsRtmpStreamService.getStreamCount");
    }

    @Override
    public ZKResultMsg getDsUrl() {
        throw new UnsupportedOperationException("IvsRtmpStreamService.getDsUrl");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsRtmpStreamService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsRtmpStreamService.getItemsByPage");
    }
}
