/*
 * Applies a caller's function to each list element, either concurrently on the injected executor
 * or inline, and returns the results in input order. executeBatchByThreshold picks the path by
 * list size and delegates to executeBatch for the concurrent case. Null or empty input gives a new
 * empty list.
 */
package com.quanetia.zkbiosecurity.ele.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EleLargeDataAsyncExecuteForCtrlUtil {
    private static final Logger log = LoggerFactory.getLogger(EleLargeDataAsyncExecuteForCtrlUtil.class);
    /**
     * Asynchronous tasks are submitted to this pool rather than to the common fork-join pool.
     */
    @Autowired
    @Qualifier("eleLargeDataAsyncExecutor")
    private Executor taskExecutor;

    public <T, R> List<R> executeBatch(String taskName, List<T> dataList, Function<T, R> taskFunc) {
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }
        log.info("EleLargeDataAsyncExecuteUtil executeBatch start---- taskName=" + taskName);
        List<CompletableFuture<R>> futures = new ArrayList<>();
        for (T data : dataList) {
            // An exception from taskFunc is logged and becomes a null entry, so one failing
            // element does not stop the rest.
            CompletableFuture<R> future = CompletableFuture.supplyAsync(() -> {
                try {
                    return taskFunc.apply(data);
                } catch (Exception e) {
                    log.error("EleLargeDataAsyncExecuteUtil executeBatch error----", e);
                    return null;
                }
            }, taskExecutor);
            futures.add(future);
        }
        try {
            // 等待所有任务完成
            CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).join();
        } catch (Exception e) {
            log.error("executeBatch error: ", e);
        }
        log.info("EleLargeDataAsyncExecuteUtil executeBatch end---- taskName=" + taskName);
        // Joining in list order keeps result i paired with element i.
        return futures.stream().map(CompletableFuture::join).collect(Collectors.toList());
    }

    public <T, R> List<R> executeBatchByThreshold(String taskName, List<T> dataList, int threshold, Function<T, R> taskFunc){
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }
        // A threshold below 1 always goes async. With a threshold of 10, a list of 10 items runs
        // inline and a list of 11 runs async.
        if(threshold < 1 || dataList.size() > threshold){
            return executeBatch(taskName, dataList, taskFunc);
        }
        List<R> result = new ArrayList<>();
        for(T data : dataList){
            // There is no catch here, so a taskFunc exception reaches the caller instead of
            // becoming null.
            result.add(taskFunc.apply(data));
        }
        return result;
    }

}
