package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A person with an access level, as the levels by person are exported and imported.
 */
public class AccPersonLevelByPersonExportItem extends BaseItem {

    private static final long serialVersionUID = 1L;
}
