/*
 * Holds one imported car-list row with the owner pin, license and photo, each labelled for the
 * import sheet through @GridColumn.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * 重点车辆库-车辆名单 导入对象
 * </p>
 *
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class DefenceCarListImportItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@GridColumn(label = "defence_carList_masterPin",width = "100")
	private String masterPin;

	@GridColumn(label = "defence_carList_license", width = "200")
	private String license;

	/**
	 * The isImportExcelPhoto flag marks this column as the sheet's photo, unlike the two text
	 * columns above.
	 */
	@GridColumn(label = "defence_car_library_img", width = "200",isImportExcelPhoto = true)
	private String photoPath;

}
