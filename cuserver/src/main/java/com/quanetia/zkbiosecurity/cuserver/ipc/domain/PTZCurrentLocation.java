/*
 * Holds one snapshot of a camera's pan-tilt-zoom position: two pairs of angles as int, four zoom
 * values as long, and a reserved string. Every field is public and also has a matching getter and
 * setter, so callers may read or write either way and see the same state. No method checks ranges,
 * links one value to another or copies anything. Numeric fields stay 0 and the string stays null
 * until assigned.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * Instances are mutable and unsynchronized, so an instance shared between threads needs outside
 * coordination.
 */
public class PTZCurrentLocation {
    /**current horizontal angle*/
    public int lPTZHorDegree;
    /**current vertical angle*/
    public int lPTZVerDegree;
    /**ZOOM multiple*/
    public long ulLenMultiple;
    /**2D ZOOM multiple*/
    public long ulDotLenMultiple;
    /**ZOOM ratio*/
    public long ulZoomRatio;
    /**2D ZOOM ratio*/
    public long ulDotZoomRatio;
    /**current horizontal angle corresponding to 2D ZOOM*/
    public int lPTZDotHorDegree;
    /**current vertical angle corresponding to 2D ZOOM*/
    public int lPTZDotVerDegree;
    /**reserved field*/
    public String szReserved;

    /**
     * Each accessor name upper-cases the first letter of its field name, so lPTZHorDegree is
     * reached through getLPTZHorDegree and setLPTZHorDegree.
     */
    public int getLPTZHorDegree() {
        return lPTZHorDegree;
    }

    public int getLPTZVerDegree() {
        return lPTZVerDegree;
    }

    public long getUlLenMultiple() {
        return ulLenMultiple;
    }

    public long getUlDotLenMultiple() {
        return ulDotLenMultiple;
    }

    public long getUlZoomRatio() {
        return ulZoomRatio;
    }

    public long getUlDotZoomRatio() {
        return ulDotZoomRatio;
    }

    public int getLPTZDotHorDegree() {
        return lPTZDotHorDegree;
    }

    public int getLPTZDotVerDegree() {
        return lPTZDotVerDegree;
    }

    public String getSzReserved() {
        return szReserved;
    }

    public void setLPTZHorDegree(int lPTZHorDegree) {
        this.lPTZHorDegree = lPTZHorDegree;
    }

    public void setLPTZVerDegree(int lPTZVerDegree) {
        this.lPTZVerDegree = lPTZVerDegree;
    }

    public void setUlLenMultiple(long ulLenMultiple) {
        this.ulLenMultiple = ulLenMultiple;
    }

    public void setUlDotLenMultiple(long ulDotLenMultiple) {
        this.ulDotLenMultiple = ulDotLenMultiple;
    }

    public void setUlZoomRatio(long ulZoomRatio) {
        this.ulZoomRatio = ulZoomRatio;
    }

    public void setUlDotZoomRatio(long ulDotZoomRatio) {
        this.ulDotZoomRatio = ulDotZoomRatio;
    }

    public void setLPTZDotHorDegree(int lPTZDotHorDegree) {
        this.lPTZDotHorDegree = lPTZDotHorDegree;
    }

    public void setLPTZDotVerDegree(int lPTZDotVerDegree) {
        this.lPTZDotVerDegree = lPTZDotVerDegree;
    }

    public void setSzReserved(String szReserved) {
        this.szReserved = szReserved;
    }
}
