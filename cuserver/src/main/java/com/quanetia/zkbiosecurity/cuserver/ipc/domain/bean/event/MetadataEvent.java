package com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class MetadataEvent {
    private String session;
    private Object target;
    private int type;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Clears what the last dispatch found, keeping the session.
     */
    public void reset() {
        this.type = 0;
        this.target = null;
    }
}
