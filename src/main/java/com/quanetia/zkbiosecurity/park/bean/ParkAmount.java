/*
 * Holds a running receivable amount and three Long counters, all starting at zero. The amount can
 * be added to in steps through pludReceivableAmount or replaced outright, and each setter returns
 * the same instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.park.bean;

public class ParkAmount {
    /**
     * Starts at 0.0 rather than null, so the first pludReceivableAmount call can unbox it without
     * throwing.
     */
    private Double receivableAmount = Double.valueOf("0");
    private Long firstTimeReceivable = Long.valueOf("0");
    private Long lastTimeReceivable = Long.valueOf("0");
    private Long timeCycle = Long.valueOf("0");

    public void  pludReceivableAmount(Double amount){
        // Unboxes both values, so a null amount, or a field set to null through
        // setReceivableAmount, throws NullPointerException. Sums are binary doubles: 0.1 added to
        // the starting 0.0 and then 0.2 leaves 0.30000000000000004, not 0.3.
        this.receivableAmount += amount;
    }
    public Double getReceivableAmount() {
        return receivableAmount;
    }

    public Long getFirstTimeReceivable() {
        return firstTimeReceivable;
    }

    public Long getLastTimeReceivable() {
        return lastTimeReceivable;
    }

    public Long getTimeCycle() {
        return timeCycle;
    }

    public ParkAmount setReceivableAmount(Double receivableAmount) {
        this.receivableAmount = receivableAmount;
        return this;
    }

    public ParkAmount setFirstTimeReceivable(Long firstTimeReceivable) {
        this.firstTimeReceivable = firstTimeReceivable;
        return this;
    }

    public ParkAmount setLastTimeReceivable(Long lastTimeReceivable) {
        this.lastTimeReceivable = lastTimeReceivable;
        return this;
    }

    public ParkAmount setTimeCycle(Long timeCycle) {
        this.timeCycle = timeCycle;
        return this;
    }

    @Override
    public String toString() {
        return "ParkAmount(receivableAmount=" + this.getReceivableAmount() + ", firstTimeReceivable=" + this.getFirstTimeReceivable() + ", lastTimeReceivable=" + this.getLastTimeReceivable() + ", timeCycle=" + this.getTimeCycle() + ")";
    }
}
