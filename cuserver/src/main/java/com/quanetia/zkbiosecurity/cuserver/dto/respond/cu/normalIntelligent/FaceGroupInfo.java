/*
 * Maps one face group entry through the fastjson keys name, group_id and is_selected; the
 * primitive select flag reads as false when is_selected is missing.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FaceGroupInfo {
    /**
     * 	 "name":	 名称
     */
    @JSONField(name = "name")
    private String name;
    /**
     * 	 "group_id":	组id
     */
    @JSONField(name = "group_id")
    private String groupId;
    /**
     * 	 "is_selected": 是否选中
     */
    @JSONField(name = "is_selected")
    private boolean select;

}
