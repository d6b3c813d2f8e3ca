package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.bean.AttCalculationParamsBean;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalProviderService;
import com.quanetia.zkbiosecurity.att.service.AttCalculateService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Runs the calculation of 059 for a batch of persons on a thread of its own: the base data and
 * the approved exceptions of the range are loaded, the punches matched to the schedules, and the
 * records of the batch's persons in the range replaced by the result.
 */
@Service
public class AttCalculateServiceImpl implements AttCalculateService {

    /** as many threads as the manual calculation runs batches at once */
    private final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() / 2 + 1);

    @Autowired
    private AttCalProviderService attCalProviderService;

    @Autowired
    private AttPersonService attPersonService;

    /**
     * @return the future of the batch; it completes with true, or exceptionally when the batch
     *         failed
     */
    @Override
    public CompletableFuture calculateBatchPerson(AttCalculationParamsBean bean) {
        List<String> pins = new ArrayList<>(bean.getPins());
        return CompletableFuture.supplyAsync(() -> calculate(pins, bean.getStartDate(), bean.getEndDate()), executor);
    }

    /**
     * Calculates the persons of those ids (pers person ids) in batches of 800.
     */
    @Override
    public List<CompletableFuture<Boolean>> realTimeCalculate(List<String> personIds, Date startDate, Date endDate) {
        List<String> pins = attPersonService.getItemByPersonIds(personIds).stream().map(AttPersonItem::getPersonPin)
            .collect(Collectors.toList());
        List<CompletableFuture<Boolean>> futures = new ArrayList<>();
        for (List<String> batch : CollectionUtil.split(pins, CollectionUtil.splitSize)) {
            futures.add(CompletableFuture.supplyAsync(() -> calculate(batch, startDate, endDate), executor));
        }
        return futures;
    }

    private boolean calculate(List<String> pins, Date startDate, Date endDate) {
        Map<String, Object> baseDataMap = attCalProviderService.initAttBaseDataMap(null, null, startDate, endDate);
        Map<String, Object> exceptionDataMap = attCalProviderService.initAttExceptionDataMap(null, startDate, endDate, baseDataMap);
        attCalProviderService.batchAttRecordCalc(startDate, endDate, pins, baseDataMap, exceptionDataMap);
        return true;
    }

    @PreDestroy
    public void shutdown() {
        executor.shutdownNow();
    }
}
