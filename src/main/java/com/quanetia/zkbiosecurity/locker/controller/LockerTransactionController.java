/*
 * Serves locker transaction records: the list page, paged grid data filtered by the user's
 * authorization, Excel export, clearing all records, and access to the photos and video files
 * linked to a record. List and export both pass the session id so the service can filter by the
 * user's rights. Photo and video requests go through LockerParamsService and
 * LockerTransactionService, which find and validate the files. This controller only post-processes
 * the content: it blurs photos when GridUtil.isNeedEncrypt reports the capture-photo permission,
 * and it streams video bytes straight to the response.
 */
package com.quanetia.zkbiosecurity.locker.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.locker.constants.LockerConstants;
import com.quanetia.zkbiosecurity.locker.remote.LockerTransactionRemote;
import com.quanetia.zkbiosecurity.locker.service.LockerParamsService;
import com.quanetia.zkbiosecurity.locker.service.LockerTransactionService;
import com.quanetia.zkbiosecurity.locker.vo.LockerTransactionItem;
import com.quanetia.zkbiosecurity.security.SecurityService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class LockerTransactionController extends ExportController implements LockerTransactionRemote {

    @Autowired
    private LockerTransactionService lockerTransactionService;

    @Autowired
    private LockerParamsService lockerParamsService;

    @Autowired
    private SecurityService securityService;

    @Override
    @RequiresPermissions("locker:transaction")
    public ModelAndView index() {
        return new ModelAndView("locker/transaction/lockerTransaction");
    }

    @Override
    @RequiresPermissions("locker:transaction:refresh")
    public DxGrid list(LockerTransactionItem condition) {
        Pager pager = lockerTransactionService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("locker:transaction:export")
    @LogRequest(module = "locker_module", object = "common_leftMenu_transaction", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        LockerTransactionItem lockerTransactionItem = new LockerTransactionItem();
        // The item starts empty and is filled by the inherited setConditionValue before it is used
        // as the query condition.
        setConditionValue(lockerTransactionItem);

        List<LockerTransactionItem> itemList = lockerTransactionService.getItemDataByAuthFilter(
                request.getSession().getId(), LockerTransactionItem.class, lockerTransactionItem, getBeginIndex(), getEndIndex());
        // Maps field names to the LockerConstants code tables, which are handed to excelExport
        // along with the rows.
        Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();
        map.put("lockSize", LockerConstants.LOCK_SIZE);
        map.put("verifyType", LockerConstants.VERIFY_TYPE);
        map.put("opType", LockerConstants.OP_TYPE);
        excelExport(itemList, LockerTransactionItem.class, map);
    }

    @Override
    public ZKResultMsg getDecryptPhotoBase64(String photoPath) {
        // A blank path goes straight to the failure message.
        if (StringUtils.isNotBlank(photoPath)) {
            String photoBase64 = lockerParamsService.getDecryptBase64ByCapturePhotoPath(photoPath);
            // The blur is applied only when an image came back and isNeedEncrypt is true for the
            // capture-photo permission.
            boolean encryptProp = GridUtil.isNeedEncrypt("locker:capturePhoto:encryptProp");
            if (StringUtils.isNotBlank(photoBase64) && encryptProp) {
                photoBase64 = ImgEncodeUtil.base64BoxBlurFilter(photoBase64);
            }
            // Checked again because the service may return a blank value; the data-URI prefix lets
            // the browser show the JPEG directly.
            if (StringUtils.isNotBlank(photoBase64)) {
                return new ZKResultMsg("data:image/jpg;base64," + photoBase64);
            }
        }
        // Reached when the path is blank or no image came back.
        return ZKResultMsg.failMsg();
    }

    @Override
    @RequiresPermissions("locker:transaction:del")
    @LogRequest(module = "locker_module", object = "common_leftMenu_transaction", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        lockerTransactionService.deleteAllData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        // Worked out for the current session and returned next to the data under
        // capturePhotoEncrypt.
        boolean capturePhotoEncrypt = securityService.checkPermissionExceptSupperUser(request.getSession().getId(), "locker:capturePhoto:encryptProp");
        ZKResultMsg ret = lockerTransactionService.viewVidLinkData(vidLinkageHandle, fileType);
        // The service's data is moved under dataList so the flag can sit beside it in one object.
        JSONObject data = new JSONObject();
        data.put("dataList", ret.getData());
        data.put("capturePhotoEncrypt", capturePhotoEncrypt);
        ret.setData(data);
        return ret;
    }

    @Override
    public ZKResultMsg getVideoFile(String id) {
        // The service does the validation, and a null map means nothing is written and null is
        // returned.
        Map<String, Object> retMap = lockerTransactionService.getVideoFileValidate(id);
        if (Objects.nonNull(retMap)) {
            // A non-null ret is a validation error message, and it is returned instead of the
            // file.
            ZKResultMsg ret = (ZKResultMsg) retMap.get("ret");
            if (null != ret) {
                return I18nUtil.i18nMsg(ret);
            }
            String filePath = retMap.get("filePath").toString();
            File file = (File) retMap.get("file");
            // The download name is the part after the last separator, e.g. with "/" as the
            // separator, dir/clip.avi gives clip.avi.
            int index = filePath.lastIndexOf(File.separator);
            String fileName = filePath.substring(index + 1);
            // For a non-empty directory the name keeps its own base but takes the first child's
            // extension, e.g. clip.avi with first child part.mp4 becomes clip.mp4. Both names need
            // a dot for this to work.
            if (file.isDirectory() && file.listFiles().length > 0) {
                File childFile = file.listFiles()[0];
                fileName = fileName.substring(0, fileName.lastIndexOf(".")) + childFile.getName().substring(childFile.getName().lastIndexOf("."));
            }
            response.setCharacterEncoding("utf-8");
            response.setContentType("multipart/form-data");
            response.setHeader("Content-Disposition", "attachment;fileName=" + fileName);
            // Copies the file to the response in 2048-byte chunks, and both streams are closed
            // when the try ends.
            try (InputStream inputStream = new FileInputStream(filePath);
                 ServletOutputStream outputStream = response.getOutputStream()) {
                byte[] b = new byte[2048];
                int length;
                while ((length = inputStream.read(b)) > 0) {
                    ((OutputStream) outputStream).write(b, 0, length);
                }
            } catch (Exception e) {
                // Copy errors are logged and not rethrown.
                log.error("exception", e);
            }
        }
        // The file bytes, if any, travel in the response body, so no message object is returned.
        return null;
    }

    @Override
    public DxGrid getLast5ListByLockId(String lockId) {
        // The service supplies the pager, and the row type is fixed to LockerTransactionItem.
        Pager pager = lockerTransactionService.getLast5ListByLockId(lockId);
        return GridUtil.convert(pager, LockerTransactionItem.class);
    }
}
