/*
 * Takes reservation messages pushed as JSON strings, fills each reservation with details of the
 * visited employee looked up by pin, and saves it through the reservation service as approved or
 * refused; a cancel message goes straight to the service. Both send methods parse the string list
 * into items and run editVisReservation on each parent, then on each of its follow-up visits after
 * tagging them with the parent's id. editVisReservation reuses the id and photos of a matching
 * stored reservation, or downloads the photos of a new one through downloadPhoto into local,
 * optionally encrypted files. One failed item makes the returned result false, but the remaining
 * items are still processed.
 */
package com.quanetia.zkbiosecurity.vis.client.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

/**
 * The bean is created unless vis.visReservationMessageHandle.isExecute is set to a value other
 * than true; a missing property counts as true.
 */
@ConditionalOnProperty(value = "vis.visReservationMessageHandle.isExecute", havingValue = "true", matchIfMissing = true)
@Component
public class VisReservationMessageHandle {
    private static final Logger logger = LoggerFactory.getLogger(VisReservationMessageHandle.class);
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private VisReservationService visReservationService;

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    public ZKResultMsg sendVisReservationMessage(ZKMessage zkMessage) {
        List<String> visReservationMessageList = zkMessage.getListContent();
        // Held in an AtomicBoolean because the lambda below cannot reassign a local; it starts
        // true, so a null or empty message list reports success.
        AtomicBoolean saved = new AtomicBoolean(true);
        if (visReservationMessageList != null && visReservationMessageList.size() > 0) {
            // With a standard list, toString joins the elements as "[a, b]", so this parses only
            // when each element is a JSON object text; for example, the strings {"id":"1"} and
            // {"id":"2"} become a two-item array.
            List<VisReservationItem> visReservationItems = JSONArray.parseArray(visReservationMessageList.toString(), VisReservationItem.class);
            visReservationItems.forEach(visReservationItem -> {
                //赋值被访人信息  以及图片信息
                if (!editVisReservation(visReservationItem, VisConstants.RESERVATION_AUDIT, null)) {
                    saved.set(false);
                }
                List<VisReservationItem> followUpVisitItems = visReservationItem.getFollowUpVisitItems();
                // Follow-ups are handled only when the parent's id is non-blank at this point,
                // which depends on what editVisReservation and the save left in the item; a parent
                // whose pin matched no person keeps the id it arrived with.
                if (!CollectionUtil.isEmpty(followUpVisitItems) && StringUtils.isNotBlank(visReservationItem.getId())) {
                    for (VisReservationItem followUpVisitItem : followUpVisitItems) {
                        // The parent id is set before the edit, so the follow-up counts as a child
                        // and skips the visitorCount step applied to parents.
                        followUpVisitItem.setParentReservationId(visReservationItem.getId());
                        if (!editVisReservation(followUpVisitItem, VisConstants.RESERVATION_AUDIT, null)) {
                            saved.set(false);
                        }
                    }
                }
            });
        }
        return ZKResultMsg.msg(saved.get());
    }

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    public ZKResultMsg sendVisRefuseReservationMessage(ZKMessage zkMessage) {
        List<String> visReservationMessageList = zkMessage.getListContent();
        AtomicBoolean saved = new AtomicBoolean(true);
        if (visReservationMessageList != null && visReservationMessageList.size() > 0) {
            List<VisReservationItem> visReservationItems = JSONArray.parseArray(visReservationMessageList.toString(), VisReservationItem.class);
            visReservationItems.forEach(visReservationItem -> {
                //赋值被访人信息  以及图片信息
                if (!editVisReservation(visReservationItem, VisConstants.RESERVATION_REFUSE, "5")) {
                    saved.set(false);
                }
                List<VisReservationItem> followUpVisitItems = visReservationItem.getFollowUpVisitItems();
                if (!CollectionUtil.isEmpty(followUpVisitItems) && StringUtils.isNotBlank(visReservationItem.getId())) {
                    followUpVisitItems.forEach(followUpVisitItem -> {
                        followUpVisitItem.setParentReservationId(visReservationItem.getId());
                        if (!editVisReservation(followUpVisitItem, VisConstants.RESERVATION_REFUSE, "5")) {
                            saved.set(false);
                        }
                    });
                }
            });
        }
        return ZKResultMsg.msg(saved.get());
    }

    /**
     * Returns false only when an exception is thrown; a pin with no matching person saves nothing
     * and still returns true.
     */
    private boolean editVisReservation(VisReservationItem visReservationItem, Short auditStatus, String isVisited) {
        try {
            PersPersonItem persPersonItem = persPersonService.getItemByPin(visReservationItem.getVisitEmpPin());
            if (persPersonItem != null) {
                visReservationItem.setVisitorId("");
                //赋值被访人信息
                visReservationItem.setVisitEmpName(persPersonItem.getName());
                visReservationItem.setVisitEmpLastName(persPersonItem.getLastName());
                visReservationItem.setVisitedEmpId(persPersonItem.getId());
                visReservationItem.setVisitEmpPin(persPersonItem.getPin());
                visReservationItem.setVisitEmpDeptId(persPersonItem.getDeptId());
                visReservationItem.setVisitEmpDeptName(persPersonItem.getDeptName());
                visReservationItem.setVisitedEmpId(persPersonItem.getId());
                // A stored reservation with the same certificate type, number and visit window
                // turns this into an update of that record: its id, photo paths and password are
                // kept, so no photo is downloaded again.
                VisReservationItem oldVisReservationItem = visReservationService.getItemByCertAndVisitDate(visReservationItem.getCertType(), visReservationItem.getCertNumber(), visReservationItem.getVisitDate(), visReservationItem.getVisitEndDate());
                if (oldVisReservationItem != null) {
                    visReservationItem.setId(oldVisReservationItem.getId());
                    visReservationItem.setPhotoPath(oldVisReservationItem.getPhotoPath());
                    visReservationItem.setCropPhotoPath(oldVisReservationItem.getCropPhotoPath());
                    visReservationItem.setPersonPwd(oldVisReservationItem.getPersonPwd());
                } else {
                    // An empty id marks a new record and discards any id sent in the message.
                    visReservationItem.setId("");
                    //来源为INS的预约不下载图片
                    if (!"INS".equals(visReservationItem.getIsFrom())) {
                        //下载图片到本地
                        if (StringUtils.isNotBlank(visReservationItem.getPhotoPath())) {
                            // The file name is "_" plus the current milliseconds plus ".jpg", for
                            // example "_12345.jpg"; if the download fails, downloadPhoto returns
                            // null and the photo path becomes null.
                            String downloadPhoto = downloadPhoto(visReservationItem.getPhotoPath(), "vis", "visitor/reservationPhoto", "_" + System.currentTimeMillis() + ".jpg", true);
                            visReservationItem.setPhotoPath(downloadPhoto);
                        }
                        if (StringUtils.isNotBlank(visReservationItem.getCropPhotoPath())) {
                            // The cropped face image goes to its own cropFace subfolder with the
                            // same naming scheme.
                            String downloadPhoto = downloadPhoto(visReservationItem.getCropPhotoPath(), "vis", "visitor/reservationPhoto/cropFace", "_" + System.currentTimeMillis() + ".jpg", true);
                            visReservationItem.setCropPhotoPath(downloadPhoto);
                        }
                    }
                }
                //母预约才设置同行人
                if (StringUtils.isBlank(visReservationItem.getParentReservationId()) && visReservationItem.getFollowUpVisitItems() != null && !CollectionUtil.isEmpty(visReservationItem.getFollowUpVisitItems())) {
                    visReservationItem.setVisitorCount(1);
                }
                visReservationItem.setVisitNumber(visReservationItem.getVisitCode());//访客码
                visReservationItem.setCardNo(visReservationItem.getVisitCode());//访客码
                visReservationItem.setAuditStatus(auditStatus);
                // The round trip through a year-to-seconds string keeps only whole seconds, for
                // example 10:15:30.789 becomes 10:15:30.
                visReservationItem.setAuditTime(DateUtil.stringToDate(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)));
                // Items that arrive without a source are stamped as coming from VIS_CLOUD_APP.
                if (StringUtils.isBlank(visReservationItem.getIsFrom())) {
                    visReservationItem.setIsFrom("VIS_CLOUD_APP");
                }
                if (StringUtils.isNotBlank(isVisited)) {
                    visReservationItem.setIsVisited(isVisited);
                }
                // A blank path, such as "" left over from the message, is saved as null instead of
                // an empty string.
                if (StringUtils.isBlank(visReservationItem.getPhotoPath())) {
                    visReservationItem.setPhotoPath(null);
                }
                //设置策略
                visReservationItem.setIsSetCommonLevel(true);

                visReservationService.saveItemNew(visReservationItem);
            }

        } catch (Exception e) {
            // Any failure, including one in the lookup, download or save, is logged and reported
            // as false; the caller only clears its flag and moves on to the next item.
            logger.error("visCloud sendVisReservationMessage error: ", e);
            return false;
        }
        return true;
    }

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    public ZKResultMsg sendCancelVisReservationMessage(ZKMessage zkMessage) {
        List<String> visReservationMessageList = zkMessage.getListContent();
        if (visReservationMessageList != null && visReservationMessageList.size() > 0) {
            List<VisReservationItem> visReservationItems = JSONArray.parseArray(visReservationMessageList.toString(), VisReservationItem.class);
            visReservationService.cancelVisReservation(visReservationItems);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Only URLs starting with "http" are fetched; anything else, an IOException or a null stream
     * returns null, and the caller then stores that null as the photo path. On success the whole
     * body is read into memory, saved through FileUtil as Base64 content, and the saved path is
     * returned.
     */
    public String downloadPhoto(String photoUrl, String model, String business, String fileName, Boolean isEncrypt) {
        if (StringUtils.isNotBlank(photoUrl) && (photoUrl.startsWith("http") || photoUrl.startsWith("https"))) {
            URL url = null;
            HttpURLConnection httpUrl = null;
            InputStream is = null;
            ByteArrayOutputStream outStream = null;
            try {
                url = new URL(photoUrl);
                httpUrl = (HttpURLConnection) url.openConnection();
                // Three-second connect and read timeouts keep a slow photo host from holding up
                // the message handling for long.
                httpUrl.setConnectTimeout(3000);
                httpUrl.setReadTimeout(3000);
                httpUrl.connect();
                is = httpUrl.getInputStream();
                if (is != null) {
                    outStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    // 将内容读取内存中
                    int len = -1;
                    // Copies the body in 1024-byte chunks until read returns -1 at end of stream.
                    while ((len = is.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                    // The bytes are Base64-encoded because saveFileToServer takes the content as a
                    // string; it returns the stored path that ends up in the reservation.
                    String photoPath = FileUtil.saveFileToServer(model, business, fileName, Base64Utils.encodeToString(outStream.toByteArray()));
                    if (isEncrypt) {
                        FileEncryptUtil.encryptFileByPath(photoPath);
                        // The thumbnail path derived from the saved photo is encrypted as well,
                        // when isEncrypt is true.
                        FileEncryptUtil.encryptFileByPath(FileUtil.getThumbPath(photoPath));
                    }
                    return photoPath;
                }
            } catch (IOException e) {
                logger.error("Class VisReservationMessageHandle method downloadPhoto", e);
            } finally {
                // Cleanup runs on every path; a failure while closing is only logged and does not
                // change the value already returned or the null that follows.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (outStream != null) {
                        outStream.close();
                    }
                    if (httpUrl != null) {
                        httpUrl.disconnect();
                    }
                } catch (IOException e) {
                    logger.error("Class VisReservationMessageHandle method downloadPhoto", e);
                }
            }
        }
        return null;
    }

}
