package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.vo.AdmsProductItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * The products: the kinds of device that connect by key and secret, each with its product key.
 *
 * @see com.quanetia.zkbiosecurity.adms.service.impl.AdmsProductServiceImpl
 * @see com.quanetia.zkbiosecurity.adms.dao.AdmsProductDao
 */
public interface AdmsProductService extends BaseService {

    AdmsProductItem saveItem(AdmsProductItem item);

    AdmsProductItem getItemById(String id);

    /**
     * @return whether no product has that name
     */
    boolean isNotExist(String name);

    /**
     * @return the products as options of a select: id and name
     */
    ZKResultMsg getSelectList();

    /**
     * @return the product that a device takes when none is given, made at its first use
     */
    AdmsProductItem getInitItem();
}
