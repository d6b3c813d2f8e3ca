package com.quanetia.zkbiosecurity.vdb.util;

import com.quanetia.zkbiosecurity.pers.util.PersExportUtil;

/**
 * The exports of the video intercom screens: zipped and encrypted as the persons' exports are.
 */
public class VdbExportUtil extends PersExportUtil {
}
