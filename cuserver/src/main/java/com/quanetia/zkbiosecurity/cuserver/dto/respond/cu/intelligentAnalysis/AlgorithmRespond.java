/*
 * Wraps a list of Algorithm entries together with a count and a power string.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

import java.util.List;

public class AlgorithmRespond {

    private List<Algorithm> algorithms;

    /**
     * A primitive int that defaults to 0. It is set on its own and is never derived from
     * algorithms.size().
     */
    private int             size;

    private String          power;

    public List<Algorithm> getAlgorithms() {
        return algorithms;
    }

    public int getSize() {
        return size;
    }

    public String getPower() {
        return power;
    }

    public void setAlgorithms(List<Algorithm> algorithms) {
        this.algorithms = algorithms;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPower(String power) {
        this.power = power;
    }
}
