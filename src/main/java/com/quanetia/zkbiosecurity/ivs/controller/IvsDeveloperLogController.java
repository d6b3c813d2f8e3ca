/*
 * Shows the developer log page and sends the log file named by the logging.file.name setting as a
 * plain-text download. Both actions require the system:developersLog permission.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.ivs.remote.IvsDeveloperLogRemote;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The developers' log (the menu ivs_system_developerLog): the platform's log file, where its
 * setting logging.file.name names one, downloaded.
 */
@Controller
public class IvsDeveloperLogController extends BaseController implements IvsDeveloperLogRemote {

    /**
     * The empty default lets the bean start when the property is unset, and export then stops with
     * a business error.
     */
    @Value("${logging.file.name:}")
    private String logFile;

    @Override
    @RequiresPermissions("system:developersLog")
    public ModelAndView index() {
        // The page gets the configured path as it is, which may be empty.
        request.setAttribute("logFile", logFile);
        return new ModelAndView("ivs/developersLog/ivsDevelopersLog");
    }

    @Override
    @RequiresPermissions("system:developersLog")
    public void export() {
        File file = StringUtils.isBlank(logFile) ? null : new File(logFile);
        // A blank setting, a path that does not exist and a directory all give the same error,
        // before any header is written.
        if (file == null || !file.isFile()) {
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        response.setContentType("text/plain;charset=UTF-8");
        // The download is named after the file's base name, not its full path.
        response.setHeader("Content-Disposition", "attachment;fileName=" + file.getName());
        try {
            // The bytes are copied as they are; the charset in the content type is only declared.
            // A read or write failure becomes an export-failed error, possibly after part of the
            // file has already been sent.
            Files.copy(file.toPath(), response.getOutputStream());
        } catch (IOException e) {
            throw new ZKBusinessException("common_report_exportFaild");
        }
    }
}
