/*
 * Spring service for EneTransactionLinkage records. The class defines nothing beyond its
 * constructor, so its operations are inherited from EneBaseServiceImpl and run inside the
 * class-level transaction.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.ene.model.EneTransactionLinkage;
import com.quanetia.zkbiosecurity.ene.service.EneTransactionLinkageService;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionLinkageItem;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The records of the linkages that ran.
 */
@Service
@Transactional
public class EneTransactionLinkageServiceImpl extends EneBaseServiceImpl<EneTransactionLinkage, EneTransactionLinkageItem> implements EneTransactionLinkageService {

    /**
     * Gives the base class the item class and a factory that creates an empty
     * EneTransactionLinkage.
     */
    public EneTransactionLinkageServiceImpl() {
        super(EneTransactionLinkageItem.class, EneTransactionLinkage::new);
    }
}
