package com.quanetia.zkbiosecurity.vdb.util;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;

import com.quanetia.zkbiosecurity.acc.utils.AccExportTemplateUtil;

/**
 * The import templates of the video intercom screens: written as access control writes its own.
 */
@Component
public class VdbExportTemplateUtil extends AccExportTemplateUtil {

    public void vdbTemplateExport(HttpServletRequest request, HttpServletResponse response, Map<String, String> commentMap) {
        templateExport(request, response, commentMap);
    }
}
