/*
 * Request holder with a list of string identifiers and two Integer options, each stored and
 * returned unchanged by its setter and getter.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm;

import java.util.List;

public class SnapObjectDetailRequest {
    private List<String> uuids;
    /**
     * Both options are Integer wrappers rather than booleans, so they are null when unset and any
     * integer value is accepted.
     */
    private Integer withObjectImage;
    private Integer withBackGround;

    public SnapObjectDetailRequest() {
    }

    public List<String> getUuids() {
        return this.uuids;
    }

    public Integer getWithObjectImage() {
        return this.withObjectImage;
    }

    public Integer getWithBackGround() {
        return this.withBackGround;
    }

    public void setUuids(final List<String> uuids) {
        this.uuids = uuids;
    }

    public void setWithObjectImage(final Integer withObjectImage) {
        this.withObjectImage = withObjectImage;
    }

    public void setWithBackGround(final Integer withBackGround) {
        this.withBackGround = withBackGround;
    }
}
