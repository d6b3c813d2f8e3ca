/*
 * Bundles a face query result with Lombok chained accessors: two int counts that default to 0, a
 * JSON array of image ids, a domain code and a list of face records.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@Accessors(chain = true)
public class IvsFaceInfoItem implements Serializable {

    //总数
    private int totalCount;

    //人脸图片数
    private int count;

    //人脸图片uuid
    private JSONArray uuidArray;

    //域编码
    private String domainCode;

    //人脸信息
    private List<IvsReturnFaceInfoItem> faceInfos;


}
