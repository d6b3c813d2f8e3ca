/*
 * Carries the inputs of a two-image comparison: two image strings, an algorithm code, a device id,
 * two JSON image objects and two further photo strings.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@GridConfig(idField = "id")
@Data
@Accessors(chain = true)
public class IvsFaceComparisonItem extends BaseItem implements Serializable {

    private String id;

    private String imageOne;

    private String imageTwo;

    private String algorithmCode;

    private String vidExtDeviceId;

    private JSONObject image1;

    private JSONObject image2;

    private String decryptPhotoOne;

    private String decryptPhotoTwo;

}
