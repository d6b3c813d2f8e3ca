/*
 * Pairs a JSON array of face image data with an int position in it; Lombok adds the getters, and
 * the two hand-written setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;

import lombok.Getter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Accessors(chain = true)
@Getter
public class IvsFaceResultItem implements Serializable {

    //人脸图片信息
    private JSONArray jsonArray;

    //当前下标
    private int index;

    public IvsFaceResultItem setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
        return this;
    }

    public IvsFaceResultItem setIndex(int index) {
        this.index = index;
        return this;
    }
}
