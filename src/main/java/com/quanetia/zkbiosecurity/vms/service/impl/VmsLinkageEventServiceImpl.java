/*
 * Answers the video linkage event calls without storing anything: it has no fields, so no call
 * depends on another or on call order. Every method throws UnsupportedOperationException whose
 * message is the interface and method name, such as "VmsLinkageEventService.saveItem", except
 * getVidLinkageEventData, which returns a result instead.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsLinkageEventService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkageEventItem;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * The module's VmsLinkageEventService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsLinkageEventServiceImpl implements VmsLinkageEventService {

    /**
     * Callers that save an event, here or through addLinkageEvent, get the exception before
     * anything is written.
     */
    @Override
    public VmsLinkageEventItem saveItem(VmsLinkageEventItem item) {
        throw new UnsupportedOperationException("VmsLinkageEventService.saveItem");
    }

    @Override
    public List<VmsLinkageEventItem> getByCondition(VmsLinkageEventItem item) {
        throw new UnsupportedOperationException("VmsLinkageEventService.getByCondition");
    }

    @Override
    public VmsLinkageEventItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsLinkageEventService.getItemById");
    }

    @Override
    public List<VmsLinkageEventItem> findByVmsLinkageHandleIn(Collection<String> ids) {
        throw new UnsupportedOperationException("VmsLinkageEventService.findByVmsLinkageHandleIn");
    }

    @Override
    public VmsLinkageEventItem addLinkageEvent(VmsLinkageEventItem linkageEventItem) {
        throw new UnsupportedOperationException("VmsLinkageEventService.addLinkageEvent");
    }

    /**
     * No capture is encoded, and the call ends in the exception for any list, empty or not.
     */
    @Override
    public Map<String, Object> getLinkCaptureOfBase64( Collection<String> linkageEventIdList) {
        throw new UnsupportedOperationException("VmsLinkageEventService.getLinkCaptureOfBase64");
    }

    /**
     * Each call hands back a new ZKResultMsg built by its no-argument constructor, so callers read
     * its default contents rather than catching an exception; vid and deviceSN are not read.
     */
    @Override
    public ZKResultMsg getVidLinkageEventData(String vid,String deviceSN) {
        // the linked recording is held by the video server, reached through its native library (not here): it does not answer
        return new ZKResultMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsLinkageEventService.deleteByIds");
    }

    /**
     * Paging behaves the same way, so a screen that lists these events gets the exception instead
     * of an empty page.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsLinkageEventService.getItemsByPage");
    }
}
