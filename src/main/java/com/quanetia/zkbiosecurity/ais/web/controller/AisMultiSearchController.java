/*
 * Backs the multi-search page and its data calls. It renders the page view and passes search
 * parameters straight to AisMultiSearchService. It streams stored event images as raw bytes and
 * pages the video channel list into a grid. Paging numbers come from BaseController's getPageNo
 * and getPageSize, and image bytes go to the inherited response.
 */
package com.quanetia.zkbiosecurity.ais.web.controller;

import com.quanetia.zkbiosecurity.ais.bean.AisImageParamsBean;
import com.quanetia.zkbiosecurity.ais.remote.AisMultiSearchRemote;
import com.quanetia.zkbiosecurity.ais.service.AisMultiSearchService;
import com.quanetia.zkbiosecurity.ais.vo.AisIvsChannelSelectVo;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import java.io.IOException;
import java.util.Base64;

import javax.servlet.ServletOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AisMultiSearchController extends BaseController implements AisMultiSearchRemote {

    @Autowired
    private AisMultiSearchService aisMultiSearchService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("ais/multiSearch/aisMultiSearch");
    }

    @Override
    public ZKResultMsg search(AisImageParamsBean params) {
        return aisMultiSearchService.multiSearch(params);
    }

    /**
     * Streams an event image that the search shows: one of the intelligent video module's, kept under its
     * upload/ivs folder; any other path streams nothing.
     */
    @Override
    public void getDecryptFileBase64(String filePath) {
        // Backslashes are turned into slashes and the path is wrapped in slashes before looking
        // for "/../", so "upload/ivs/../conf/a.jpg" and "upload\\ivs\\..\\a.jpg" both contain
        // "/../" and are rejected before the folder check.
        if(StringUtils.isNotBlank(filePath) && !("/" + filePath.replace('\\', '/') + "/").contains("/../") && FileUtil.isInFolder("upload/ivs", filePath)){
            // The stored file is decrypted into Base64 text, which is decoded back to raw bytes
            // before writing.
            String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(filePath);
            ServletOutputStream outputStream;
            try {
                outputStream = response.getOutputStream();
                // Clears any buffered output and headers set so far so only the image bytes are
                // sent.
                response.reset();
                outputStream.write(Base64.getDecoder().decode(decryptFileBase64));
            } catch (IOException e) {
               log.error("exception = ",e);
            }
        }
    }

    @Override
    public DxGrid ivsChannelList(AisIvsChannelSelectVo condition) {
        Pager pager = aisMultiSearchService.ivsChannelList(condition,getPageNo(),getPageSize());
        // The condition's class tells GridUtil which row type the pager's records are converted
        // into for the grid.
        return GridUtil.convert(pager,condition.getClass());
    }
}
