/*
 * Lists a tenant's unlock records for the portal by paging the unlock record service.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentUnlockRecordService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalUnlockRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalUnlockRecordServiceImpl implements ApartmentPortalUnlockRecordService {

    @Autowired
    private ApartmentUnlockRecordService apartmentUnlockRecordService;

    @Override
    public ZKResultMsg list(ApartmentUnlockRecordItem item) {
        // A page size of zero or less falls back to 20, so 0 and -5 both become 20; only the
        // page's data list is returned, so the totals are dropped.
        return new ZKResultMsg(apartmentUnlockRecordService.page(item, item.getPageNum(), item.getPageSize() > 0 ? item.getPageSize() : 20).getData());
    }
}
