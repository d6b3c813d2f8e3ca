/*
 * Serves both as a grid row for image search results and as the carrier of search parameters such
 * as time range, channels, groups, paging and file ids. Lombok's @Data generates accessors,
 * equals, hashCode and toString, and @Accessors(chain = true) makes each generated setter return
 * this. Fields marked @GridColumn describe columns by label key, width and format, while unmarked
 * fields carry only request or paging data.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * idField names the id field as the key that identifies each grid row.
 */
@GridConfig(idField = "id")
@Data
@Accessors(chain = true)
public class IvsSearchByImageItem extends BaseItem implements Serializable {

    /**
     * Neither shown as a visible column nor as a checkbox, so it only identifies the row.
     */
    @GridColumn(sort = "na", show = false, checkbox = false)
    private String id;
    private String base64;
    @GridColumn(label = "ivs_att_vidName",width = "150")
    private String cameraName;
    @GridColumn(label = "common_time",width = "150")
    private String captureTime;
    @GridColumn(label = "ivs_viewCapture",width = "100",columnType = "custom",convert = "ivsConvertCaptureImage")
    private String captureImage;
    @GridColumn(label = "ivs_background",width = "100",columnType = "custom",convert = "ivsConvertBackgroundImage")
    private String background;
    @GridColumn(label = "ivs_search_by_image_threshold",width = "100",columnType = "custom")
    private String threshold;
    /**
     * format maps stored codes to label keys, so a gender of 2 displays common_female and -1
     * displays ivs_face_unlimited; a code outside the list has no mapping here.
     */
    @GridColumn(label = "common_gender",format = "-1=ivs_face_unlimited,0=ivs_report_unkonw,1=common_male,2=common_female")
    private String gender;
    /**
     * Both -1 and 0 map to the same label key, so the grid shows them identically.
     */
    @GridColumn(label = "ivs_acc_age",format = "-1=ivs_report_unkonw,0=ivs_report_unkonw,1=ivs_search_child,2=ivs_search_juvenile,3=ivs_search_youth,4=ivs_search_middle_aged,5=ivs_search_elderly")
    private String age;
    @GridColumn(label = "ivs_vid_searchFlag",width = "100",columnType = "custom",show = false)
    private String searchFlag;
    @GridColumn(label = "ivs_face_retrieval_hatType",format = "-1=ivs_report_unkonw,0=ivs_report_unkonw,1=ivs_face_retrieval_hat_2,2=ivs_face_retrieval_hat_1")
    private String hat;
    @GridColumn(label = "ivs_face_retrieval_mouthMask",format = "-1=ivs_report_unkonw,0=ivs_report_unkonw,1=ivs_face_retrieval_mouthMask_1,2=ivs_face_retrieval_mouthMask_2")
    private String mouthMask;
    @GridColumn(label = "ivs_face_retrieval_glassType",format = "-1=ivs_report_unkonw,0=ivs_report_unkonw,1=vid_face_retrieval_have,2=ivs_face_retrieval_glassType_1")
    private String eyeGlass;

    private JSONObject imageSearch;
    private JSONObject page;
    private String startTime;
    private String endTime;
    private String personId;
    private String[] channelCodes;
    private String channelCodesStr;
    @GridColumn(label = "ivs_channelCode",width = "150")
    private String channelCode;
    private JSONArray groupIds;
    private String pageNumber;
    private String pageSize;
    /**
     * The only field with a default: it starts at 0, while pageNumber and pageSize start null.
     */
    private Integer startIndex = 0;
    private String fileIds;
    private String fileStr;
    private String vidExtDeviceId;
    private String picfileId;

}
