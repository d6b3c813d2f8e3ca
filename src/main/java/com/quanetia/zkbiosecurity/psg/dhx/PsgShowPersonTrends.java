/*
 * Spring grid-column visibility check that hands the show-or-hide decision to the transaction
 * service's isShowPersonTrends; the object passed to isShow is ignored.
 */
package com.quanetia.zkbiosecurity.psg.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PsgShowPersonTrends implements ShowGridColumn {
    @Autowired
    private PsgTransactionService psgTransactionService;


    @Override
    public boolean isShow(Object obj) {
        return psgTransactionService.isShowPersonTrends();
    }
}
