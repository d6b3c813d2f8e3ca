package com.quanetia.zkbiosecurity.defence.params;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 人脸库查询 (a face repository search on the isp server)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DefenceFaceRepositoriesSearchParam extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;
}
