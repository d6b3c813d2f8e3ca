/*
 * Serves linkage-execution records: a grid of IasLinkageRecordItem rows, clearing and spreadsheet
 * export, endpoints that return a record's file URL and video info, and one that streams a
 * record's image bytes straight into the response. The image handler reads a url parameter and
 * accepts it only if it contains no .. segment and the service confirms it as a linkage file. It
 * then loads the bytes from an encrypted local file, an HTTPS fetch or a plain HTTP connection and
 * writes them raw.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.remote.IasLinkageRecordRemote;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageRecordService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageRecordItem;
import com.quanetia.zkbiosecurity.ias.web.util.IasHttpsUtils;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasLinkageRecordController extends ExportController implements IasLinkageRecordRemote {

    @Autowired
    private IasLinkageRecordService iasLinkageRecordService;

    @RequiresPermissions("ias:linkageRecord")
    public ModelAndView index() {
        return new ModelAndView("ias/linkageRecord/iasLinkageRecord");
    }

    @Override
    @RequiresPermissions("ias:linkageRecord:refresh")
    public DxGrid list(IasLinkageRecordItem condition) {
        // As in the event list, the session id and getLimitCount go to the service together with
        // the paging values.
        Pager pager = iasLinkageRecordService.loadTransactionByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    @RequiresPermissions("ias:linkageRecord:del")
    @LogRequest(module = "ias_module", object = "ias_linkage_record", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // Removes all linkage records, then replies with an empty localized ZKResultMsg.
        iasLinkageRecordService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ias:linkageRecord:export")
    @LogRequest(module = "ias_module", object = "ias_linkage_record", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The filter is built from the request by setConditionValue, and only rows between
        // getBeginIndex and getEndIndex are exported.
        IasLinkageRecordItem iasLinkageRecordItem = new IasLinkageRecordItem();
        setConditionValue(iasLinkageRecordItem);
        List<IasLinkageRecordItem> itemList = iasLinkageRecordService.getItemData(request.getSession().getId(),iasLinkageRecordItem, getBeginIndex(),getEndIndex());
        excelExport(itemList, IasLinkageRecordItem.class);
    }

    @Override
    public ZKResultMsg getLinkageFileUrl(String id) {
        // The service builds the whole reply, so its message is returned as it is, without
        // I18nUtil.
        return iasLinkageRecordService.getLinkageFileUrl(id);
    }

    /**
     * Streams one of the files that the linkage records name (getLinkageFileUrl hands them out); any other
     * path or address streams nothing.
     */
    @Override
    @RequiresPermissions("ias:linkageRecord:refresh")
    public String getLinkageImageByUrl() {

        // These three are declared outside the inner try so that its finally block can close
        // whichever of them were opened.
        ByteArrayOutputStream out = null;
        HttpURLConnection httpUrl = null;
        InputStream is = null;
        // This array first serves as the 1024-byte read buffer for the HTTP branch and is then
        // replaced by the content that gets written.
        byte [] bytes = new byte[1024];

        try {

            String url = request.getParameter("url");
            // Backslashes become slashes and the path is wrapped in slashes, so a .. segment at
            // the start, middle or end shows up as /../. For example, a\.. becomes /a/../ and is
            // refused. Only after that does the service confirm that the path is a linkage file.
            if (StringUtils.isNotBlank(url) && !("/" + url.replace('\\', '/') + "/").contains("/../") && iasLinkageRecordService.isLinkageFile(url)) {
                // Anything that does not start with http is treated as a local encrypted file:
                // FileEncryptUtil returns its decrypted content as Base64, and that text is
                // decoded to bytes.
                if(!url.startsWith("http") && !url.startsWith("https")) {
                    String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(url);
                    bytes = Base64.getDecoder().decode(decryptFileBase64);
                } else if (url.startsWith("https")) {
                    bytes = IasHttpsUtils.doGet(url);
                } else if (url.startsWith("http")) {
                    URL photoUrl = new URL(url);
                    try {
                        httpUrl = (HttpURLConnection) photoUrl.openConnection();
                        // A connection attempt gives up after 3 seconds.
                        httpUrl.setConnectTimeout(3 * 1000);
                        httpUrl.connect();
                        is = httpUrl.getInputStream();
                        if (is != null) {
                            out = new ByteArrayOutputStream();
                            int len = 0;
                            // The 1024-byte buffer is refilled until read returns -1 at the end of
                            // the stream, and each chunk is appended to out.
                            while ((len = is.read(bytes)) != -1) {
                                out.write(bytes, 0, len);
                            }

                            // The collected content replaces the read buffer as the bytes to send.
                            bytes = out.toByteArray();
                        }
                    } finally {
                        // The stream, the buffer and the connection are released even when reading
                        // throws. The exception then reaches the outer catch.
                        if (is != null) {
                            is.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                        if (httpUrl != null) {
                            httpUrl.disconnect();
                        }
                    }
                }

                // reset clears any headers and buffered output before the raw bytes are written.
                // No content type is set here.
                response.reset();
                response.getOutputStream().write(bytes);
            }

        } catch (Exception e) {
            // A failure in decryption, fetching or writing is only logged, and the handler still
            // returns null.
            log.error("exception", e);
        }
        // null is returned because any body has already been written straight to the response.
        return null;
    }

    @Override
    public ZKResultMsg getLinkageVideoInfo(String id) {
        // Like getLinkageFileUrl, this passes the service's message through unchanged.
        return iasLinkageRecordService.getLinkageVideoInfo(id);
    }
}
