/*
 * Serves the linkage-center transaction pages: the index view, a paged grid filtered by the
 * caller's session, a spreadsheet export, video-linkage data for one record, and capture images
 * streamed as JPEG bytes. The grid and the export both go through LinkageCenterTransactionService,
 * with paging limits taken from the inherited controller helpers. The capture endpoint reads
 * either a decrypted file or a plain local file and writes the bytes straight to the response.
 */
package com.quanetia.zkbiosecurity.linkage.center.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.linkage.center.remote.LinkageCenterTransactionRemote;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterTransactionService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterTransactionItem;
import com.quanetia.zkbiosecurity.security.SecurityService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class LinkageCenterTransactionController extends ExportController implements LinkageCenterTransactionRemote {

    @Autowired
    private LinkageCenterTransactionService linkageCenterTransactionService;

    @Autowired
    private SecurityService securityService;

    @Override
    @RequiresPermissions("linkageCenter:transaction")
    public ModelAndView index() {
        return new ModelAndView("linkageCenter/transaction/linkageCenterTransaction");
    }

    @Override
    @RequiresPermissions("linkageCenter:transaction:refresh")
    public DxGrid list(LinkageCenterTransactionItem condition) {
        // The session id is passed so the service can restrict the rows to the current user; the
        // page number and size come from the inherited request helpers.
        Pager pager = linkageCenterTransactionService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // GridUtil turns the pager into grid rows keyed by the condition's class.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("linkageCenter:transaction:export")
    @LogRequest(module = "linkageCenter_leftMenu", object = "linkageCenter_leftMenu_transaction", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        LinkageCenterTransactionItem linkageCenterTransactionItem = new LinkageCenterTransactionItem();
        // Fills the empty condition from the request's filter parameters; the begin and end index
        // then bound how many rows are exported.
        setConditionValue(linkageCenterTransactionItem);
        List<LinkageCenterTransactionItem> itemList = linkageCenterTransactionService.getLinkageCenterTransactionItemData(LinkageCenterTransactionItem.class, linkageCenterTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, LinkageCenterTransactionItem.class);
    }

    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String actionType) {
        // The permission result travels with the data as capturePhotoEncrypt, and the service's
        // own data is moved under dataList, so the message's data becomes this wrapper.
        boolean capturePhotoEncrypt = securityService.checkPermissionExceptSupperUser(request.getSession().getId(), "center:capturePhoto:encryptProp");
        ZKResultMsg ret = linkageCenterTransactionService.viewVidLinkData(vidLinkageHandle, actionType);
        JSONObject data = new JSONObject();
        data.put("dataList", ret.getData());
        data.put("capturePhotoEncrypt", capturePhotoEncrypt);
        ret.setData(data);
        return ret;
    }

    @Override
    public String getLinkageCenterCapture() {
        FileInputStream fStream = null;
        try {
            String filePath = request.getParameter("filePath");
            // A path with a '..' segment ends the request with nothing written; a blank path skips
            // this check and goes on to the decrypt call.
            if (StringUtils.isNotBlank(filePath) && hasParentSegment(filePath)) {
                return null;
            }
            byte[] data = FileEncryptUtil.getDecryptFile(filePath);
            if (data == null && StringUtils.isNotBlank(filePath)) {
                // 若解密结果为空且filePath不为空，从本地文件中查询
                File file = new File(FileUtils.getLocalFullPath(filePath));
                if (file.exists()) {
                    fStream = new FileInputStream(file);
                    // available() gives the byte count used to size the buffer, and a single read
                    // fills it.
                    int lenght = fStream.available();
                    data = new byte[lenght];
                    fStream.read(data);
                }
            }
            if (Objects.nonNull(data)) {
                response.setHeader("Content-Type", "image/jpeg");
                response.getOutputStream().write(data);
            }
        } catch (Exception e) {
            log.error("linkageCenter get capture exception ：{}", e.getMessage());
        } finally {
            if (fStream != null) {
                try {
                    fStream.close();
                } catch (IOException e) {
                    log.error("linkageCenter get capture error ：{}", e.getMessage());
                }
            }
        }
        return null;
    }

    /**
     * Splits on both slash and backslash and trims each part, so 'a/../b' and 'a\ .. \b' both
     * report true, while 'a/..b' does not.
     */
    private boolean hasParentSegment(String path) {
        for (String part : path.split("[/\\\\]")) {
            if ("..".equals(part.trim())) {
                return true;
            }
        }
        return false;
    }
}
