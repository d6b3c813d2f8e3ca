package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisAnitTerroristDeviceItem;

/**
 * Extends BaseService with paged lookup and save for anti-terrorist devices. getItemData returns a
 * plain Object, so callers must cast the result themselves.
 */
public interface SisAnitTerroristDeviceService extends BaseService {

    /**
     * ids分割 封装to类
     * @param Class
     * @param anitTerroristDeviceItem
     * @param start
     * @param limit
     * @return
     */
    Object getItemData(Class<SisAnitTerroristDeviceItem> Class, SisAnitTerroristDeviceItem anitTerroristDeviceItem,int start,int limit);

    /**
     * 保存/修改对象
     * @param anitTerroristDeviceItem
     * @return
     */
    SisAnitTerroristDeviceItem saveItem(SisAnitTerroristDeviceItem anitTerroristDeviceItem);
}
