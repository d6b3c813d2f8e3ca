/*
 * Two-value target marker, LOCAL stored as 0 and OTHER as 1.
 */
package com.quanetia.zkbiosecurity.base.constants;

import java.util.Arrays;

public enum ZKThirdPartyTargetEnum {
    // 本地
    LOCAL(0),
    // 其他
    OTHER(1),
    ;

    private final Integer target;

    /**
     * Matches with Integer.equals, so 1 gives OTHER, and a null or unknown code gives null.
     */
    public static ZKThirdPartyTargetEnum getValByName(Integer target) {
        return Arrays.stream(values()).filter(item -> item.getTarget().equals(target)).findFirst().orElse(null);
    }

    public Integer getTarget() {
        return target;
    }

    ZKThirdPartyTargetEnum(Integer target) {
        this.target = target;
    }
}
