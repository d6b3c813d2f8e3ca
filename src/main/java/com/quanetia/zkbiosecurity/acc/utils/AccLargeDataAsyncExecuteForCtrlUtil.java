/*
 * Runs a function over every element of a list and returns the results in input order, either in
 * parallel on the executor bean named accLargeDataAsyncExecutor or sequentially on the calling
 * thread. executeBatchByThreshold chooses between the two by list size and hands large lists to
 * executeBatch.
 */
package com.quanetia.zkbiosecurity.acc.utils;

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
public class AccLargeDataAsyncExecuteForCtrlUtil {

    private final static Logger log = LoggerFactory.getLogger(AccLargeDataAsyncExecuteForCtrlUtil.class);

    @Autowired
    @Qualifier("accLargeDataAsyncExecutor")
    private Executor taskExecutor;


    /**
     * 适用于场景: 任务互相独立, 且有返回值.
     *
     * @param taskName
     * @param dataList
     * @param taskFunc
     * @param <T>
     * @param <R>
     * @return func.apply(input) 的执行结果组成的 list
     */

    public <T, R> List<R> executeBatch(String taskName, List<T> dataList,
                                       Function<T, R> taskFunc) {
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }

        log.info("AccLargeDataAsyncExecuteForCtrlUtil executeBatch start---- taskName=" + taskName);
        // One future is submitted per element; an exception from taskFunc is logged inside the
        // task and that element's result becomes null, so one failure does not fail the batch.
        List<CompletableFuture<R>> futures = new ArrayList<>();
        for (T data : dataList) {
            CompletableFuture<R> future = CompletableFuture.supplyAsync(() -> {
                try {
                    return taskFunc.apply(data);
                } catch (Exception e1) {
                    log.error("AccLargeDataAsyncExecuteUtil executeBatch error----", e1);
                }
                return null;
            }, taskExecutor);

            futures.add(future);
        }

        // 等待所有异步任务完成
        try {
            // Blocks until every task has finished before the results are collected.
            CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).join();
        } catch (Exception e) {
            log.error("executeBatch error: ", e);
        }

        log.info("AccLargeDataAsyncExecuteForCtrlUtil executeBatch end---- taskName=" + taskName);
        // Futures are joined in creation order, so the result at each index matches the input
        // element at that index.
        return futures.stream().map(CompletableFuture::join).collect(Collectors.toList());
    }


    public <T, R> List<R> executeBatchByThreshold(String taskName, List<T> dataList, int threshold,
                                                       Function<T, R> taskFunc){
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }
        // A threshold below 1 always goes parallel; otherwise only lists longer than the threshold
        // do, e.g. threshold 10 sends 11 elements to executeBatch but runs 10 here.
        if (threshold < 1 || dataList.size() > threshold) {
            return executeBatch(taskName, dataList, taskFunc);
        }
        //有序遍历数据, 保证返回结果和数据顺序一致
        List<R> result = new ArrayList<>();
        for(T data : dataList) {
            // Runs on the calling thread; unlike the parallel path, an exception from taskFunc is
            // not caught here and reaches the caller.
            result.add(taskFunc.apply(data));
        }
        return result;
    }
}
