package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4PatrolTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4PatrolTransactionItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTransactionService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccTransactionItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The records of the access devices reach the patrol: each becomes a patrol record where its reader
 * is a patrol point.
 */
@Service
public class Acc4PatrolTransactionServiceImpl implements Acc4PatrolTransactionService {

    @Autowired
    private PatrolTransactionService patrolTransactionService;

    @Override
    public void pushPatrolTransactions(Acc4PatrolTransactionItem transaction) {
        patrolTransactionService.handleData(ModelUtil.copyProperties(transaction, new PatrolGetAccTransactionItem()));
    }
}
