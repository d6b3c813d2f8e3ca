/*
 * Bridges access control records into the health module. Only records that carry a temperature are
 * copied property by property into a Hep4OtherTransactionItem and pushed as temperature records.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccTransaction4OtherService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransaction4OtherItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.hep.service.Hep4OtherTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.Hep4OtherTransactionItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The records of the access devices that measured a temperature become temperature records.
 */
@Service
public class HepAccTransaction4OtherServiceImpl implements AccTransaction4OtherService {

    @Autowired
    private Hep4OtherTransactionService hep4OtherTransactionService;

    @Override
    public void pushTransactionData(AccTransaction4OtherItem accTransaction4OtherItem) {
        // A blank temperature string skips the record entirely, so access events without a
        // measurement never reach the health records.
        if (StringUtils.isNotBlank(accTransaction4OtherItem.getTemperature())) {
            hep4OtherTransactionService.pushTransactionsToHep(ModelUtil.copyProperties(accTransaction4OtherItem, new Hep4OtherTransactionItem()));
        }
    }
}
