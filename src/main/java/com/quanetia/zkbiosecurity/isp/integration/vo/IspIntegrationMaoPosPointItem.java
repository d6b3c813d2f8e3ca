/*
 * Holds one positioned point belonging to a map element, with x, y and z coordinates and a sort
 * number. Lombok @Data generates the accessors, and @Accessors(chain = true) makes each setter
 * return the item so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The left join keeps a point even when no ISP_INTEGRATION_MAP_POS row matches its id. The t.
 * prefix keeps ID unambiguous, because both tables have an ID column.
 */
@From(after = "ISP_INTEGRATION_MAP_POS_POINT t LEFT JOIN ISP_INTEGRATION_MAP_POS ele ON ele.ID = t.ISP_INTEGRATION_MAP_POS_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@Data
@Accessors(chain = true)
@GridConfig(
        operate = true,
        winHeight = 500,
        winWidth = 800
)
public class IspIntegrationMaoPosPointItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Column(name = "t.ID")
    private String id;

    /**
     * 组态图id
     */
    @Column(name = "t.ISP_INTEGRATION_MAP_POS_ID")
    private String mapElementId;

    /**
     * x 轴
     */
    @Column(name = "t.POSITION_X")
    private Double positionX;


    /**
     * y 轴
     */
    @Column(name = "t.POSITION_Y")
    private Double positionY;


    /**
     * z 轴
     */
    @Column(name = "t.POSITION_Z")
    private Double positionZ;
    /**
     * 排序号
     */
    @Column(name = "t.SORT_NO")
    private Integer sortNo;

}
