/*
 * Defines a serializable data holder extending BaseItem with no logic of its own. It pairs
 * annotated capture and attribute fields, which carry grid column settings, with unannotated
 * fields for times, channels, files, paging and text forms of the coded attributes.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@GridConfig(
        idField = "id"
)
@Accessors(
        chain = true
)
@Data
public class IvsFaceSearchItem extends BaseItem implements Serializable {
    /**
     * The key column is never shown, sorted or given a checkbox.
     */
    @GridColumn(
            checkbox = false,
            sort = "na",
            show = false
    )
    private String id;
    @GridColumn(
            label = "ivs_searchType",
            width = "150"
    )
    private String isFaceSearch;
    @GridColumn(
            label = "common_time",
            width = "150"
    )
    private String captureTime;
    @GridColumn(
            label = "ivs_viewCapture"
    )
    private String captureImage;
    @GridColumn(
            label = "ivs_panoramaImg"
    )
    private String background;
    @GridColumn(
            label = "ivs_att_vidName",
            width = "150"
    )
    private String cameraName;
    @GridColumn(
            label = "ivs_channelCode",
            width = "150"
    )
    private String channelCode;
    /**
     * Each format entry pairs a stored code with a message key, so a mouthmask of 1 shows as
     * ivs_face_retrieval_mouthMask_2 and both -1 and 0 show as unknown; a code with no entry has
     * no mapping.
     */
    @GridColumn(
            label = "ivs_face_retrieval_mouthMask",
            format = "-1=ivs_report_unkonw,0=ivs_report_unkonw,1=ivs_face_retrieval_mouthMask_2,2=ivs_face_retrieval_mouthMask_1"
    )
    private int mouthmask;
    @GridColumn(
            label = "ivs_face_retrieval_glassType",
            format = "-1=ivs_report_unkonw,0=ivs_report_unkonw,1=vid_face_retrieval_have,2=ivs_face_retrieval_glassType_1"
    )
    private int eyeglass;
    @GridColumn(
            label = "ivs_face_retrieval_hatType",
            format = "-1=ivs_report_unkonw,0=ivs_report_unkonw,1=ivs_face_retrieval_hat_2,2=ivs_face_retrieval_hat_1"
    )
    private int hat;
    /**
     * Unlike the fields above, hair maps -1 to a not-supported key rather than to unknown.
     */
    @GridColumn(
            label = "ivs_acc_hair",
            format = "-1=ivs_error_noSupport,0=ivs_report_unkonw,1=ivs_face_retrieval_hair_1,2=ivs_face_retrieval_hair_2"
    )
    private int hair;
    /**
     * Only the codes -1, 0, 4 and 5 have keys here, so codes 1 to 3 have no mapping.
     */
    @GridColumn(
            label = "ivs_faceType",
            format = "-1=ivs_face_unlimited,0=ivs_report_unkonw,4=ivs_wholeBody,5=ivs_cyclist"
    )
    private int otype;
    /**
     * These fields have no GridColumn, so they get no column settings.
     */
    private int upperColor;
    private int backpack;
    @GridColumn(
            label = "ivs_shape",
            format = "-1=ivs_face_unlimited,0=ivs_report_unkonw,1=ivs_shape_fat,2=ivs_shape_thin,3=ivs_shape_normal"
    )
    private int shape;
    private int helmet;
    private int cycleColor;
    private int bikeHasPlate;
    private String picfileId;
    private String startTime;
    private String endTime;
    private String searchCount;
    private String[] channelCodes;
    private String channelCodesStr;
    private JSONArray groupIds;
    private String personnelListStr;
    private String vidExtDeviceId;
    @GridColumn(
            label = "common_gender",
            format = "-1=ivs_error_noSupport,0=ivs_report_unkonw,1=common_male,2=common_female"
    )
    private int gender;
    @GridColumn(
            label = "ivs_acc_age",
            format = "-1=ivs_report_unkonw,0=ivs_report_unkonw,1=ivs_search_child,2=ivs_search_juvenile,3=ivs_search_youth,4=ivs_search_middle_aged,5=ivs_search_elderly"
    )
    private int age;
    private String minInterval;
    private String fileIds;
    private String fileStr;
    private JSONObject page;
    /**
     * The lists start empty, so their getters return an empty list, not null, until a setter
     * replaces them.
     */
    private List<String> cameraList = new ArrayList<>();
    private List<Integer> ageValue = new ArrayList<>();
    private List<Integer> hairType = new ArrayList<>();
    private String confidenceThreshold;
    private JSONArray type;
    /**
     * size and pageNo are boxed and may be null, while beginIndex is primitive and starts at 0.
     */
    private Integer size;
    private Integer pageNo;
    private int beginIndex;
    /**
     * These text fields sit beside the int codes of the same names and are separate values, so
     * setting one does not change the other.
     */
    private String genderStr;
    private String ageStr;
    private String mouthmaskStr;
    private String eyeglassStr;
    private String hatStr;
    private String hairStr;
    private String shapeStr;
    private String otypeStr;
    private String parentType;
    public IvsFaceSearchItem() {
    }
}
