package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.office.service.OfficeMessageService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The details of a repair message: the system's message, and the work order of the room or booth
 * that it is about.
 */
@Service
public class OfficeMessageServiceImpl implements OfficeMessageService {

    @Autowired
    private SystemMessageService systemMessageService;

    @Autowired
    private SystemWorkOrderService systemWorkOrderService;

    /**
     * @param url the session of the reader, for whom the message becomes read
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map getSysEventDetails(String id, String url) {
        Map<String, Object> details = systemMessageService.getSysEventDetails(id, url);
        SystemMessageItem message = (SystemMessageItem) details.get("item");
        if (message != null && message.getEventId() != null) {
            details.put("workOrder", systemWorkOrderService.getItemByDeviceId(message.getEventId()));
        }
        return details;
    }

    @Override
    public boolean deleteByIds(String ids) {
        return systemMessageService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemMessageService.getItemsByPage(condition, page, size);
    }
}
