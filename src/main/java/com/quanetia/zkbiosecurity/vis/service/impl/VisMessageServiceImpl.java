/*
 * Gives the details of a system message together with the visitor reservation it refers to, taking
 * the message map from SystemMessageService and adding the reservation looked up by the message's
 * event id. Deleting and paging always throw.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import java.util.Map;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisMessageServiceImpl implements VisMessageService {

    @Autowired
    private SystemMessageService systemMessageService;

    @Autowired
    private VisReservationService visReservationService;

    /**
     * @param eventType the message's id
     * @param eventCode the session of the reader, for whom the message becomes read
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map getSysEventDetails(String eventType,String eventCode) {
        // the message and the reservation that it tells of (its event)
        Map<String, Object> details = systemMessageService.getSysEventDetails(eventType, eventCode);
        // The map from the system service carries the message under "item". If that entry is
        // missing, the map goes back unchanged.
        SystemMessageItem message = (SystemMessageItem) details.get("item");
        if (message != null) {
            // The reservation is added under "reservation", looked up by the message's event id.
            // If no reservation has that id, the service's result for it is stored as it comes.
            details.put("reservation", visReservationService.getItemById(message.getEventId()));
        }
        return details;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Calling this always throws.
        throw new UnsupportedOperationException("VisMessageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Calling this always throws.
        throw new UnsupportedOperationException("VisMessageService.getItemsByPage");
    }
}
