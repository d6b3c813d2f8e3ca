/*
 * Four picture settings with plain get/set pairs and no checks; each getter returns exactly the
 * object last stored.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class ZkNvrEffectRespond {
    /**
     * Typed as Object rather than a number, so a reader must check or convert the runtime type
     * before doing arithmetic on it, and a field never set reads as null.
     */
    private Object brightness;
    private Object contrast;
    private Object hue;
    private Object saturation;

    public Object getBrightness() {
        return brightness;
    }

    public void setBrightness(Object brightness) {
        this.brightness = brightness;
    }

    public Object getContrast() {
        return contrast;
    }

    public void setContrast(Object contrast) {
        this.contrast = contrast;
    }

    public Object getHue() {
        return hue;
    }

    public void setHue(Object hue) {
        this.hue = hue;
    }

    public Object getSaturation() {
        return saturation;
    }

    public void setSaturation(Object saturation) {
        this.saturation = saturation;
    }
}
