/*
 * Email template records over BaseService: seeding through initData, saving, and lookups by
 * condition, by id or by template code.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEmailTemplateItem;

import java.util.List;

public interface HotelEmailTemplateService extends BaseService {
    boolean initData(HotelEmailTemplateItem item);

    HotelEmailTemplateItem saveItem(HotelEmailTemplateItem item);
    List<HotelEmailTemplateItem> getByCondition(HotelEmailTemplateItem item);
    HotelEmailTemplateItem getItemById(String pk);
    /**
     * Lookup by template code, separate from the primary-key lookup above it.
     */
    HotelEmailTemplateItem getItemByCode(String code);
}
