/*
 * Declares linkage event storage on top of the base service: saving or adding an event, and
 * looking events up by id, by example or by a collection of handle ids. It also builds a map of
 * base64 captures for given ids.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidLinkageEventItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: VidLinkageEventService</p>
 * <p>Description: VidLinkageEventService</p>
 */
public interface VidLinkageEventService extends BaseService {

    VidLinkageEventItem saveItem(VidLinkageEventItem vidLinkageEventItem);

    List<VidLinkageEventItem> getByCondition(VidLinkageEventItem vidLinkageEventItem);

    VidLinkageEventItem getItemById(String id);

    List<VidLinkageEventItem> findByVidLinkageHandleIn(Collection<String> ids);

    VidLinkageEventItem addLinkageEvent(VidLinkageEventItem vidLinkageEventItem);

    /**
     * The map values are typed as Object, so callers must cast them.
     */
    Map<String, Object> getLinkCaptureOfBase64(Collection<String> ids);
}
