/*
 * Holds the criteria of a face retrieval request as one serializable bean: time range, channel and
 * group selections, attribute filter arrays, similarity and interval values, and paging. Lombok
 * generates getters, equals, hashCode, toString and chained setters that return this.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@GridConfig(idField = "id")
@Data
@Accessors(chain = true)
public class IvsFaceRetrievalItem implements Serializable {
    private String startTime;
    private String endTime;
    private String searchCount;
    private String[] channelCodes;
    private String channelCodesStr;
    private JSONArray groupIds;
    private String personnelListStr;
    private String vidExtDeviceId;
    private Integer[] sex;
    private Integer[] age;
    private Integer[] mouthMaskType;
    private Integer[] hairType;
    private Integer[] glassType;
    private Integer[] hatType;
    private String minInterval;
    private String similarity;
    private String pageNumber;
    private String pageSize;
    /**
     * Starts at 0, so an item built without an explicit offset begins from the first record;
     * unlike pageNumber and pageSize it is an Integer.
     */
    private Integer startIndex = 0;
    private String fileIds;
    private String fileStr;
    private String targetId;
}
