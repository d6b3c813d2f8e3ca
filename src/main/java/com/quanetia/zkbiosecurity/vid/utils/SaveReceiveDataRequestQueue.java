/*
 * Holds one bounded in-memory queue of strings shared through the Spring bean.
 */
package com.quanetia.zkbiosecurity.vid.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.springframework.stereotype.Component;

@Component
public class SaveReceiveDataRequestQueue {

    /**
     * Capacity 1000: put blocks and offer returns false once it is full.
     */
    private BlockingQueue<String> orderQueue = new LinkedBlockingQueue<>(1000);

    public BlockingQueue<String> getOrderQueue() {
        return orderQueue;
    }
}
