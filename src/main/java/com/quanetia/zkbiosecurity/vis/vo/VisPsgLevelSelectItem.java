/*
 * Describes one row in a level selection grid: a checkbox ID column and a level name column, with
 * no row operations because operate is false. The type and selectId values ride along without grid
 * columns. The class extends no base item, and its setters return this so that rows can be built
 * in one chain.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class VisPsgLevelSelectItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "common_level_name", width = "110")
    private String name;

    private String type;

    private String selectId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public VisPsgLevelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisPsgLevelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisPsgLevelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public VisPsgLevelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

}
