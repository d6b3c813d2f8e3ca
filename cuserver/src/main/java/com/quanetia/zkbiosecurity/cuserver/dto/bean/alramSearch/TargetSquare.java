package com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class TargetSquare {
    private List<TargetSquarePoints> targetSquarePoints;

    public List<TargetSquarePoints> getTargetSquarePoints() {
        return targetSquarePoints;
    }

    public void setTargetSquarePoints(List<TargetSquarePoints> targetSquarePoints) {
        this.targetSquarePoints = targetSquarePoints;
    }
}
