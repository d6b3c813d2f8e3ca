/*
 * Holds four image adjustment values (brightness, contrast, saturation and hue) as Integer fields
 * set through chained setters that return this. Each reads as null until set, unlike the int
 * fields of IvsCameraColorConfigItem, which read as 0.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCameraEffectItem {
    private Integer brightness;
    private Integer contrast;
    private Integer saturation;
    private Integer hue;

    public IvsCameraEffectItem setBrightness(Integer brightness) {
        this.brightness = brightness;
        return this;
    }

    public IvsCameraEffectItem setContrast(Integer contrast) {
        this.contrast = contrast;
        return this;
    }

    public IvsCameraEffectItem setSaturation(Integer saturation) {
        this.saturation = saturation;
        return this;
    }

    public IvsCameraEffectItem setHue(Integer hue) {
        this.hue = hue;
        return this;
    }

    public Integer getBrightness() {
        return brightness;
    }

    public Integer getContrast() {
        return contrast;
    }

    public Integer getSaturation() {
        return saturation;
    }

    public Integer getHue() {
        return hue;
    }
}
