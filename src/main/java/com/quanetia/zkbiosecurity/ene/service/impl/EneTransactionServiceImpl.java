/*
 * Spring service for EneTransaction records. It inherits its queries from EneBaseServiceImpl and
 * adds a delete of the records selected by an end time.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.ene.model.EneTransaction;
import com.quanetia.zkbiosecurity.ene.service.EneTransactionService;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionItem;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The event records of the terminals.
 */
@Service
@Transactional
public class EneTransactionServiceImpl extends EneBaseServiceImpl<EneTransaction, EneTransactionItem> implements EneTransactionService {

    public EneTransactionServiceImpl() {
        super(EneTransactionItem.class, EneTransaction::new);
    }

    /**
     * Parses cleanDate into the end time of an otherwise empty condition, then loads the records
     * that getByCondition returns for it.
     */
    @Override
    public void executeEneDateClean(String cleanDate) {
        EneTransactionItem condition = new EneTransactionItem();
        condition.setEndTime(DateUtil.stringToDate(cleanDate));
        // Deletes the matches one id at a time. Under the class-level @Transactional, all of these
        // deletes commit together or roll back together.
        getByCondition(condition).forEach(item -> dao.deleteById(item.getId()));
    }
}
