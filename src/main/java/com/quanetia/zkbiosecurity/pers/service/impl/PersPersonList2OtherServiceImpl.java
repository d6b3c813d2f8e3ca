/*
 * Passes a changed personnel list to each PersPersonListExtService bean in turn; with no such bean
 * the call does nothing.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.pers.service.PersPersonList2OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonListExtService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Hands a changed personnel list on to each PersPersonListExtService that a joined module gives.
 */
@Service
public class PersPersonList2OtherServiceImpl implements PersPersonList2OtherService {

    /**
     * When no module provides the service, Spring leaves this empty list in place.
     */
    @Autowired(required = false)
    private List<PersPersonListExtService> persPersonListExtServices = Collections.emptyList();

    @Override
    public void pushEditPersonList(PersPersonnalListItem personnelListItem) {
        // Services are called in list order, and an exception from one stops the rest and reaches
        // the caller.
        persPersonListExtServices.forEach(ext -> ext.editPersonListExt(personnelListItem));
    }
}
