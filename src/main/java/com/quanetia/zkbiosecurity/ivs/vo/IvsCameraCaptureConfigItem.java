/*
 * Carries capture settings for a camera: a list of resolution entries, a resolution string and a
 * delay, each set through chained setters that return this.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IvsCameraCaptureConfigItem {
    /**
     * Starts as an empty list, so getCaptResolution returns a non-null list until
     * setCaptResolution replaces it; passing null there makes the getter return null.
     */
    private List<Map<String, String>> captResolution = new ArrayList<Map<String, String>>();
    private String dwCaptResolution;
    private Integer captTimeDelay;

    public IvsCameraCaptureConfigItem setCaptResolution(List<Map<String, String>> captResolution) {
        this.captResolution = captResolution;
        return this;
    }

    public IvsCameraCaptureConfigItem setDwCaptResolution(String dwCaptResolution) {
        this.dwCaptResolution = dwCaptResolution;
        return this;
    }

    public IvsCameraCaptureConfigItem setCaptTimeDelay(Integer captTimeDelay) {
        this.captTimeDelay = captTimeDelay;
        return this;
    }

    /**
     * Returns the live list, not a copy, so adding entries to it changes this item.
     */
    public List<Map<String, String>> getCaptResolution() {
        return captResolution;
    }

    public String getDwCaptResolution() {
        return dwCaptResolution;
    }

    public Integer getCaptTimeDelay() {
        return captTimeDelay;
    }
}
