/*
 * Describes one province entry for a grid that lists provinces, with a single remark and a display
 * value as visible columns and a checkbox column bound to id. The class-level GridConfig declares
 * an edit operation and a custom delete operation. Both operations name showGridOperate as their
 * showConvertor, so whether they appear for a row depends on that method's check of dictValue
 * against the default provinces listed in ParkConstants.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 400, operates = {
	@GridOperate(showConvertor = "showGridOperate", type = "edit", permission = "park:province:edit", url = "parkProvince.do?edit", label = "common_op_edit"),
	@GridOperate(showConvertor = "showGridOperate", type = "custom", permission = "park:province:del", click = "parkDelProvinceItemClick", label = "common_op_del")
})
@Getter
@Setter
@ToString
@NoArgsConstructor
@Accessors(chain=true)
public class ParkProvinceItem extends BaseItem implements Serializable{
	private static final long serialVersionUID = 1L;
	/*主键*/
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	/*模块名称*/
	private String moduleName;
	/*区域名称*/
	private String dictName;
	/*数据id*/
	private String dictId;
	/*区域简码*/
	private String dictCode;
	/*区域代码*/
	private String code;
	/*显示名称*/
	@GridColumn(label = "park_province_name", width = "100")
	private String dictValue;
	/*排序号*/
	private Integer sort;
	/*备注*/
	@GridColumn(label = "common_remark", width = "200")
	private String remark;
	
	// Starts at true and turns false once dictValue equals any entry of INIT_PROVINCE_AREAS(), so
	// default provinces get no edit or delete button. The loop has no break, so duplicate entries
	// give the same result. A null dictValue stays true because obj.equals(null) is false.
	public Boolean showGridOperate(){
		boolean show = true;
		java.util.List<String> defaultProvinceArray = ParkConstants.INIT_PROVINCE_AREAS();
        for (String obj : defaultProvinceArray) {
            if (obj.equals(dictValue)) {
            	show = false;
            }
        }
        return show;
	}
	
	// Passes true to the BaseItem constructor and fills only id; every other field stays null.
	public ParkProvinceItem(String id) {
		super(true);
		this.id = id;
	}
}
