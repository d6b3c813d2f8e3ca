/*
 * Carries one leave image as a Base64 string; the class stores the text as given, does no decoding
 * or size check, and its setter returns this.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class AttApiApplyLeaveImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "图片Base64编码", required = true, example = "base64Image")
    private String base64Image;

    public AttApiApplyLeaveImageItem setBase64Image(String base64Image) {
        this.base64Image = base64Image;
        return this;
    }

    public String getBase64Image() {
        return base64Image;
    }
}
