package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentGateway;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentGatewayDao extends BaseDao<ApartmentGateway, String> {

    /**
     * @return the MAC address of the gateway of that id (a lock's gateway), or null when there is none
     */
    default String getMacAddressById(String gatewayId) {
        return gatewayId == null ? null : findById(gatewayId).map(ApartmentGateway::getMacAddress).orElse(null);
    }
}
