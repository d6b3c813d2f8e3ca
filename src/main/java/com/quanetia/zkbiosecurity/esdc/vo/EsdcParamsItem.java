/*
 * Holds five optional feature switches as Strings, any of which may be null. Setters return this
 * for chaining, and getters return the stored value unchanged.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import org.springframework.lang.Nullable;

public class EsdcParamsItem implements Serializable {
    @Nullable
    private  String allowListPrivateNameEnable;

    @Nullable
    private  String blockListPrivateNameEnable;


    @Nullable
    private  String face38ServerEnable;

    @Nullable
    private String bodyStructuredServerEnable;

    @Nullable
    private String capturePrivacyEnable;

    /**
     * Accepts any String, including null; nothing checks the value.
     */
    public EsdcParamsItem setAllowListPrivateNameEnable(@Nullable String allowListPrivateNameEnable) {
        this.allowListPrivateNameEnable = allowListPrivateNameEnable;
        return this;
    }

    public EsdcParamsItem setBlockListPrivateNameEnable(@Nullable String blockListPrivateNameEnable) {
        this.blockListPrivateNameEnable = blockListPrivateNameEnable;
        return this;
    }

    public EsdcParamsItem setFace38ServerEnable(@Nullable String face38ServerEnable) {
        this.face38ServerEnable = face38ServerEnable;
        return this;
    }

    public EsdcParamsItem setBodyStructuredServerEnable(@Nullable String bodyStructuredServerEnable) {
        this.bodyStructuredServerEnable = bodyStructuredServerEnable;
        return this;
    }

    public EsdcParamsItem setCapturePrivacyEnable(@Nullable String capturePrivacyEnable) {
        this.capturePrivacyEnable = capturePrivacyEnable;
        return this;
    }

	@Nullable
	public String getAllowListPrivateNameEnable() {
		return allowListPrivateNameEnable;
	}

	@Nullable
	public String getBlockListPrivateNameEnable() {
		return blockListPrivateNameEnable;
	}

	@Nullable
	public String getFace38ServerEnable() {
		return face38ServerEnable;
	}

	@Nullable
	public String getBodyStructuredServerEnable() {
		return bodyStructuredServerEnable;
	}

	@Nullable
	public String getCapturePrivacyEnable() {
		return capturePrivacyEnable;
	}
}
