/*
 * Declares linkage-event records: save, condition and id queries, lookup by a set of linkage
 * handle ids, plus a map of capture-image Base64 per record and a result message for a video id
 * and device serial.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkageEventItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface VmsLinkageEventService extends BaseService {

    public VmsLinkageEventItem saveItem(VmsLinkageEventItem item);

    public List<VmsLinkageEventItem> getByCondition(VmsLinkageEventItem item);
    public VmsLinkageEventItem getItemById(String id);
    public List<VmsLinkageEventItem> findByVmsLinkageHandleIn(Collection<String> ids);
    /**
     * Separate from saveItem, though both take and return the same item type.
     */
    public VmsLinkageEventItem addLinkageEvent(VmsLinkageEventItem linkageEventItem);

    /**
     * 根据联动记录id集合返回抓拍图片的base64
     * @return 联动记录和base64的map
     */
    public Map<String, Object> getLinkCaptureOfBase64( Collection<String> linkageEventIdList);

    /**
     * 根据视频id获取联动数据
     * @return msg
     */
    public ZKResultMsg getVidLinkageEventData(String vid,String deviceSN);

}
