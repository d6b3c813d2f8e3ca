package com.quanetia.zkbiosecurity.ele.util;

import com.quanetia.zkbiosecurity.acc.utils.AccExportTemplateUtil;

import org.springframework.stereotype.Component;

/**
 * The import templates of the lift screens: written as access control writes its own.
 */
@Component
public class EleExportTemplateUtil extends AccExportTemplateUtil {
}
