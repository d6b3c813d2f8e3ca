/*
 * Pairs a per-channel monitoring switch with an EsdcAlertRules object in a serializable bean; the
 * primitive flag is false until set, while alertRules stays null until set.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import java.io.Serializable;

public class EsdcAiBoxChannelAlertRulesConfigItem implements Serializable {

    private boolean surveillanceEnabled;
    private EsdcAlertRules alertRules;

    public void setSurveillanceEnabled(boolean surveillanceEnabled) {
        this.surveillanceEnabled = surveillanceEnabled;
    }

    public void setAlertRules(EsdcAlertRules alertRules) {
        this.alertRules = alertRules;
    }

    public boolean isSurveillanceEnabled() {
        return surveillanceEnabled;
    }

    public EsdcAlertRules getAlertRules() {
        return alertRules;
    }
}
