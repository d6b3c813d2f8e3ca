/*
 * Contract for pushing one Acc4EleTransactionItem per call; the void return gives callers no
 * status back.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4EleTransactionItem;

/**
 * Title: Acc4EleTransactionService.java 
 * @Package com.quanetia.zkbiosecurity.acc.service 
 */
public interface Acc4EleTransactionService{
	public void pushEleTransactions(Acc4EleTransactionItem acc4EleTransactionItem);
}
