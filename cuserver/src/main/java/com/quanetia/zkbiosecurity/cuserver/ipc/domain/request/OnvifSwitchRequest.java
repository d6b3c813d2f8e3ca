package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class OnvifSwitchRequest {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
