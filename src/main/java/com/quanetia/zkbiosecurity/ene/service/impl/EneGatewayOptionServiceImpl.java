/*
 * Stores each gateway's options, one key and value per row. It uses only the shared base
 * behaviour: a save that copies non-null values and then reads the row back, a query by condition
 * item, and a delete of the ids that exist.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.ene.model.EneGatewayOption;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayOptionService;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayOptionItem;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options of the gateways (key and value per gateway).
 */
@Service
@Transactional
public class EneGatewayOptionServiceImpl extends EneBaseServiceImpl<EneGatewayOption, EneGatewayOptionItem> implements EneGatewayOptionService {

    public EneGatewayOptionServiceImpl() {
        super(EneGatewayOptionItem.class, EneGatewayOption::new);
    }
}
