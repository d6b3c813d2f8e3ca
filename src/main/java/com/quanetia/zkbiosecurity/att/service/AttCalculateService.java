/*
 * Declares batch attendance calculation that returns a raw CompletableFuture, and real-time
 * calculation for person ids over a date range that returns a list of CompletableFuture<Boolean>.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttCalculationParamsBean;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface AttCalculateService {
    CompletableFuture calculateBatchPerson(AttCalculationParamsBean bean);
    List<CompletableFuture<Boolean>> realTimeCalculate(List<String> personIds, Date startDate, Date endDate);
}
