/*
 * Pairs a device option name with its string value; either constructor can build it, and both
 * fields stay changeable through setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PodIDFaceDeviceOptionItem implements Serializable {
    private String optionName;

    private String optionValue;

    /**
     * Stores both arguments as given, with no null or empty check.
     */
    public PodIDFaceDeviceOptionItem(String optionName, String optionValue) {
        this.optionName = optionName;
        this.optionValue = optionValue;
    }

    /**
     * Leaves both fields null until the setters fill them.
     */
    public PodIDFaceDeviceOptionItem() {
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
