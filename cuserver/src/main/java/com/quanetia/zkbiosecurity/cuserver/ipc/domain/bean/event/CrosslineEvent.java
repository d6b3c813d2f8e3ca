/*
 * Holds in and out counts as running totals and increments, with accessors generated by Lombok.
 * reset sets all four counts back to zero.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event;

import lombok.Data;

import java.io.Serializable;

@Data
public class CrosslineEvent implements Serializable {
    private int totalIn;
    private int totalOut;
    private int incrementIn;
    private int incrementOut;

    public void reset() {
        totalIn = 0;
        totalOut = 0;
        incrementIn = 0;
        incrementOut = 0;
    }
}
