/*
 * Handles the full passage transaction record: a paged grid and an Excel export, both limited to
 * the areas and departments the signed-in user may see, deletion by ids or of all records, and
 * today's latest records for the real-time monitor. It also serves media linked to a record: an
 * existence check, the linked data with a flag for photo encryption rights, a video download
 * streamed into the response, a decrypted photo as a base64 data URI, and one record by id.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgTransactionRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgParamService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgTransactionController extends ExportController implements PsgTransactionRemote {

    @Autowired
    private PsgTransactionService psgTransactionService;

    @Autowired
    private PsgParamService psgParamService;

    @RequiresPermissions("psg:transaction")
    public ModelAndView index(){
        return new ModelAndView("psg/transaction/psgTransaction");
    }

    @Override
    @RequiresPermissions("psg:transaction:refresh")
    public DxGrid list(PsgTransactionItem condition) {
        // Besides page number and size, a limit count from the export base controller is passed,
        // and that controller's page list shapes the returned grid.
        Pager pager = psgTransactionService.loadTransactionByAuthUserFilter(request.getSession().getId(),
                condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("psg:transaction:del")
    public ZKResultMsg del(String ids){
        psgTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("psg:transaction:del")
    @LogRequest(module = "psg_module", object = "common_leftMenu_transaction", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        psgTransactionService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("psg:transaction:export")
    @LogRequest(module = "psg_module", object = "common_leftMenu_transaction", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response){
        PsgTransactionItem psgTransactionItem = new PsgTransactionItem();
        // setConditionValue runs first and the area and department limits are set after it, so
        // those limits are what the query gets even if the filled condition held its own.
        setConditionValue(psgTransactionItem);

        // 根据权限获取授权的区域及部门
        String sessionId = request.getSession().getId();
        String areaNames= psgTransactionService.getAreaNamesByAuthFilter(sessionId);
        String deptCodes = psgTransactionService.getDeptCodesByAuthFilter(sessionId);
        psgTransactionItem.setAreaNameIn(areaNames);
        psgTransactionItem.setDeptCodeIn(deptCodes);
        // Only rows between the export controller's begin and end index are fetched, then passed
        // to excelExport with the item class.
        List<PsgTransactionItem> itemList = psgTransactionService.getItemData(PsgTransactionItem.class, psgTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, PsgTransactionItem.class);
    }

    public ZKResultMsg isFileExist(String vidLinkageHandle){
        boolean isExist = psgTransactionService.isFileExist(vidLinkageHandle);
        return I18nUtil.i18nMsg(new ZKResultMsg(String.valueOf(isExist)));
    }

    @RequiresPermissions("psg:rtMonitor:transactionTodayHappen")
    public DxGrid getTransactionsTodayLast(PsgTransactionItem psgTransactionItem) {
        // Start and end are overwritten with today's bounds, so any dates in the incoming
        // condition are ignored.
        psgTransactionItem.setStartTime(DateUtil.getTodayBeginTime());
        psgTransactionItem.setEndTime(DateUtil.getTodayEndTime());
        Pager pager = psgTransactionService.getTransactionsTodayLast(psgTransactionItem);
        return GridUtil.convert(pager, psgTransactionItem.getClass());
    }

    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        ZKResultMsg zkResultMsg = psgTransactionService.viewVidLinkData(vidLinkageHandle, fileType);
        // 查询是否有权限操作图片本地加解密相关功能
        boolean permission = psgParamService.checkPermission(request.getSession().getId(), "psg:capture:encryptProp");
        // Wraps the service's data under "dataList" and adds "captureEncrypt", so the page can
        // decide whether to offer encryption actions; the message's other fields stay as the
        // service set them.
        JSONObject data = new JSONObject();
        data.put("dataList", zkResultMsg.getData());
        data.put("captureEncrypt", permission);
        zkResultMsg.setData(data);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getVideoFile(String id) {
        Map<String, Object> retMap = psgTransactionService.getVideoFileValidate(id);
        if (Objects.nonNull(retMap)) {
            // A non-null "ret" means the service rejected the request, and that message is
            // returned instead of a file.
            ZKResultMsg ret = (ZKResultMsg) retMap.get("ret");
            if (null != ret) {
                return I18nUtil.i18nMsg(ret);
            }
            String filePath = retMap.get("filePath").toString();
            File file = (File) retMap.get("file");
            int index = filePath.lastIndexOf(File.separator);
            String fileName = filePath.substring(index + 1);
            // For a non-empty directory the name keeps its base but takes the first child's
            // extension: clip.avi whose first child is a.mp4 becomes clip.mp4. listFiles gives no
            // guaranteed order.
            if (file.isDirectory() && file.listFiles().length > 0) {
                File childFile = file.listFiles()[0];
                fileName = fileName.substring(0, fileName.lastIndexOf(".")) + childFile.getName().substring(childFile.getName().lastIndexOf("."));
            }
            response.setCharacterEncoding("utf-8");
            response.setContentType("multipart/form-data");
            response.setHeader("Content-Disposition", "attachment;fileName=" + fileName);
            // Copies in 2048-byte chunks until read reports end of stream; both streams close on
            // exit, and a failure is only logged, so the client may get a partial body.
            try (InputStream inputStream = new FileInputStream(filePath);
                 OutputStream os = response.getOutputStream()) {
                int length;
                byte[] b = new byte[2048];
                while ((length = inputStream.read(b)) > 0) {
                    os.write(b, 0, length);
                }
            } catch (Exception e) {
                log.error("exception", e);
            }
        }
        // Reached after streaming, when the body is already written, and when the service returned
        // no map, in which case nothing is written.
        return null;
    }


    @Override
    public ZKResultMsg getDecryptPhotoBase64(String photoPath) {
        if (StringUtils.isNotBlank(photoPath)) {
            String decryptPhoto = FileEncryptUtil.getDecryptFileBase64(photoPath);
            if (StringUtils.isNotBlank(decryptPhoto)) {
                // The prefix makes the base64 text usable directly as an image source; a blank
                // path or an empty decryption result gives the fail message.
                return new ZKResultMsg("data:image/jpg;base64," + decryptPhoto);
            }
        }
        return ZKResultMsg.failMsg();
    }

    @Override
    public ZKResultMsg getTransactionInfoById(String id) {
        if (StringUtils.isNotBlank(id)) {
            PsgTransactionItem item = psgTransactionService.getItemById(id);
            // A blank id and an unknown id both give the same fail message.
            if (Objects.nonNull(item)) {
                return new ZKResultMsg(item);
            }
        }
        return ZKResultMsg.failMsg();
    }
}
