/*
 * Serves the pages and JSON endpoints for face alarm records: the list and history pages, a detail
 * view, a batch-confirm page, paged data queries and decrypted capture images. Record queries go
 * through VidFaceAlertsAlarmService, which receives the session id in its ByAuthFilter loaders.
 * Suspect names are looked up through VidFaceAlertsService. Page handlers hand data to their views
 * as attributes on the request inherited from ExportController, so detail must run within the same
 * request as the view that reads them, and edit relies on this by calling detail before returning.
 * Numeric codes on a record are turned into localized labels before rendering.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidFaceAlertsAlarmRemote;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsService;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人脸告警记录
 *
 */
@Controller
@RequestMapping("/vidFaceAlertsAlarm.do")
public class VidFaceAlertsAlarmController extends ExportController implements VidFaceAlertsAlarmRemote {


    /**
     * Loads, pages and edits alarm records and resolves the device for an alarm.
     */
    @Autowired
    private VidFaceAlertsAlarmService vidFaceAlertsAlarmService;

    /**
     * Used only by detail, to find the watch-list entry whose vcmId equals an alarm's suspect id.
     */
    @Autowired
    private VidFaceAlertsService vidFaceAlertsService;

    /**
     * Main alarm list page; unlike the history, edit and editList pages, it has no permission
     * annotation here.
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("vid/faceAlerts/faceAlertsAlarm");
    }

    @Override
    @RequiresPermissions("vid:faceAlertsAlarm:viewAlarmHistory")
    public ModelAndView viewAlarmHistory() {
        return new ModelAndView("vid/faceAlerts/faceAlertsAlarmHistory");
    }

    /**
     * Marks the page as edit mode and stores the id, then calls detail only for its side effects:
     * detail's ModelAndView is discarded, but the item and label attributes it puts on the request
     * are what the returned view renders.
     */
    @Override
    @RequiresPermissions("vid:faceAlertsAlarm:edit")
    public ModelAndView edit(String id) {
        request.setAttribute("operates", "edit");
        request.setAttribute("faceAlertsAlarm_edit_id",id);
        this.detail(id);
        return new ModelAndView("vid/faceAlerts/detailVidFaceAlertsAlarm");
    }

    /**
     * The ids string is passed through unchanged to the confirm page; nothing is parsed or looked
     * up here.
     */
    @Override
    @RequiresPermissions("vid:faceAlertsAlarm:editList")
    public ModelAndView editList(String ids){
        request.setAttribute("faceAlertsAlarm_editList_ids", ids);
        return new ModelAndView("vid/faceAlerts/confirmAlarm");
    }

    /**
     * Returns one page of alarm records as plain data in the message, without grid totals.
     */
    @Override
    public ZKResultMsg getAllDataList(VidFaceAlertsAlarmItem condition) {
        ZKResultMsg msg = new ZKResultMsg();
        // Paging comes from request parameters rather than the bound condition: a missing
        // currentPage falls back to the inherited getPageNo(), a missing pageSize to 50, and a
        // non-numeric value for either throws NumberFormatException out of the method. Example:
        // currentPage=3 with no pageSize loads page 3 with 50 rows.
        String posStart = request.getParameter("currentPage");
        String count = request.getParameter("pageSize");
        int pageSize = count == null ? 50 : Integer.valueOf(count);
        Pager pager = this.vidFaceAlertsAlarmService.loadVidFaceAlertsAlarmItemPagerByAuthFilter(request.getSession().getId(), condition, posStart == null ? getPageNo() : Integer.parseInt(posStart), pageSize);
        List<VidFaceAlertsAlarmItem> data = pager.getData();
        msg.setData(data);
        return msg;
    }


    /**
     * Writes the first capture image of an alarm, decrypted, straight to the HTTP response body
     * and returns null; any exception on the way, such as a failed lookup or an unreadable file,
     * is only logged, so the caller may receive an empty body.
     */
    @Override
    public String getVidCapture() {
        FileInputStream fStream = null;
        try {
            String id = request.getParameter("id");
            VidFaceAlertsAlarmItem vidTransaction = vidFaceAlertsAlarmService.getItemById(id);
            String filePath = vidTransaction.getLocalPreviewUrl();
            // A blank preview URL writes nothing. The URL may hold several paths joined by ';';
            // for 'a.jpg;b.jpg' only 'a.jpg' is resolved to a local full path and decrypted.
            if (StringUtils.isNotBlank(filePath)) {
                // 取第一张抓拍图，解密后写入响应
                filePath = filePath.split(";")[0];
                filePath = FileUtil.getLocalFullPath(filePath);
                byte[] data = null;
                // AesPhotoUtil turns the stored file into image bytes, which are written as-is
                // with no content type set here.
                data = AesPhotoUtil.getDecPhoto(filePath);
                response.getOutputStream().write(data);
            }
        } catch (Exception e) {
            log.error("exception", e);
        }finally{
            if(fStream!=null){
                try {
                    fStream.close();
                } catch (IOException e) {
                    log.error("exception", e);
                }
            }
        }
        return null;
    }

    /**
     * Loads one alarm by id and exposes it, plus localized labels, as request attributes for the
     * detail view; a blank id leaves the request untouched. The lookup uses getItemList with an
     * id-only condition, and only a result of exactly one row is used, so zero or several rows
     * yield a new empty item in place of the record.
     */
    @Override
    public ModelAndView detail(String id) {
        if(StringUtils.isNotBlank(id)) {
            VidFaceAlertsAlarmItem vidFaceAlertsAlarmItem = new VidFaceAlertsAlarmItem();
            vidFaceAlertsAlarmItem.setId(id);
            List<VidFaceAlertsAlarmItem> itemList = vidFaceAlertsAlarmService.getItemList(vidFaceAlertsAlarmItem);
            VidFaceAlertsAlarmItem item = new VidFaceAlertsAlarmItem();
            if (null != itemList && itemList.size() == 1) {
                item = itemList.get(0);
            }
            // Source, alarm level and match type are replaced in place on the item with their
            // localized text, while the other codes go to separate request attributes and leave
            // the item's raw values intact. Codes not listed fall to default and keep their raw
            // value.
            if (StringUtils.isNotBlank(item.getSource())) {
                switch (item.getSource()) {
                    case "0":
                        item.setSource(I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_source_0"));
                        break;
                    case "1":
                        item.setSource(I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_source_1"));
                        break;
                    case "2":
                        item.setSource(I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_source_2"));
                        break;
                    case "3":
                        item.setSource(I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_source_3"));
                        break;
                    default:
                        break;
                }
            }
            // System ids 0, 1, 2 and 4 have labels; 3 and any other value set no sourceSystemId
            // attribute.
            if (item.getSourceSystemId() != null) {
                switch (item.getSourceSystemId()) {
                    case 0:
                        request.setAttribute("sourceSystemId", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_source_system_id_0"));
                        break;
                    case 1:
                        request.setAttribute("sourceSystemId", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_source_system_id_1"));
                        break;
                    case 2:
                        request.setAttribute("sourceSystemId", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_source_system_id_2"));
                        break;
                    case 4:
                        request.setAttribute("sourceSystemId", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_source_system_id_4"));
                        break;
                    default:
                        break;
                }
            }
            // Example: alarmLevel '2' is rewritten to the text for key acc_alarm_serious, while
            // '1' and '4' use the acc_ivs level keys, so after this method the item's alarmLevel
            // holds display text rather than a code.
            if (StringUtils.isNotBlank(item.getAlarmLevel())) {
                switch (item.getAlarmLevel()) {
                    case "1":
                        item.setAlarmLevel(I18nUtil.i18nCode("acc_ivs_alarm_level_value_100"));
                        break;
                    case "2":
                        item.setAlarmLevel(I18nUtil.i18nCode("acc_alarm_serious"));
                        break;
                    case "3":
                        item.setAlarmLevel(I18nUtil.i18nCode("acc_alarm_general"));
                        break;
                    case "4":
                        item.setAlarmLevel(I18nUtil.i18nCode("acc_ivs_alarm_level_value_1"));
                        break;
                    default:
                        break;
                }
            }
            // Alarm types 0, 1, 4, 5, 8 and 9 map to keys with the same number suffix; any other
            // type sets no alarmType attribute.
            if (item.getAlarmType() != null) {
                switch (item.getAlarmType()) {
                    case 0:
                        request.setAttribute("alarmType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_type_0"));
                        break;
                    case 1:
                        request.setAttribute("alarmType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_type_1"));
                        break;
                    case 4:
                        request.setAttribute("alarmType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_type_4"));
                        break;
                    case 5:
                        request.setAttribute("alarmType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_type_5"));
                        break;
                    case 8:
                        request.setAttribute("alarmType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_type_8"));
                        break;
                    case 9:
                        request.setAttribute("alarmType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_type_9"));
                        break;
                    default:
                        break;
                }
            }
            // Rule type 1 and types 8 through 17 map to keys with the same suffix; 2 to 7 and
            // other values set no ruleType attribute.
            if (item.getRuleType() != null) {
                switch (item.getRuleType()) {
                    case 1:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_1"));
                        break;
                    case 8:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_8"));
                        break;
                    case 9:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_9"));
                        break;
                    case 10:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_10"));
                        break;
                    case 11:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_11"));
                        break;
                    case 12:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_12"));
                        break;
                    case 13:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_13"));
                        break;
                    case 14:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_14"));
                        break;
                    case 15:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_15"));
                        break;
                    case 16:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_16"));
                        break;
                    case 17:
                        request.setAttribute("ruleType", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_rule_type_17"));
                        break;
                    default:
                        break;
                }
            }
            // Only molds 2 and 3 get a label, from the vid_black and vid_white keys.
            if (item.getAlarmMold() != null) {
                switch (item.getAlarmMold()) {
                    case 2:
                        request.setAttribute("alarmMold", I18nUtil.i18nCode("vid_black"));
                        break;
                    case 3:
                        request.setAttribute("alarmMold", I18nUtil.i18nCode("vid_white"));
                        break;
                    default:
                        break;
                }
            }
            if (StringUtils.isNotBlank(item.getAlarmMatch())) {
                switch (item.getAlarmMatch()) {
                    case "1":
                        item.setAlarmMatch(I18nUtil.i18nCode("vid_face_alerts_hit_type_1"));
                        break;
                    case "2":
                        item.setAlarmMatch(I18nUtil.i18nCode("vid_face_alerts_hit_type_2"));
                        break;
                    default:
                        break;
                }
            }

            // An age of -1 maps to the key ending in _6, while 0 to 5 use matching suffixes.
            if (item.getAge() != null) {
                switch (item.getAge()) {
                    case -1:
                        request.setAttribute("age", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_age_6"));
                        break;
                    case 0:
                        request.setAttribute("age", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_age_0"));
                        break;
                    case 1:
                        request.setAttribute("age", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_age_1"));
                        break;
                    case 2:
                        request.setAttribute("age", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_age_2"));
                        break;
                    case 3:
                        request.setAttribute("age", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_age_3"));
                        break;
                    case 4:
                        request.setAttribute("age", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_age_4"));
                        break;
                    case 5:
                        request.setAttribute("age", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_age_5"));
                        break;
                    default:
                        break;
                }
            }
            // A gender of -1 maps to the key ending in _3, while 0 to 2 use matching suffixes.
            if (item.getGender() != null) {
                switch (item.getGender()) {
                    case -1:
                        request.setAttribute("gender", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_gender_3"));
                        break;
                    case 0:
                        request.setAttribute("gender", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_gender_0"));
                        break;
                    case 1:
                        request.setAttribute("gender", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_gender_1"));
                        break;
                    case 2:
                        request.setAttribute("gender", I18nUtil.i18nCode("vid_vcm_face_alerts_alarm_gender_2"));
                        break;
                    default:
                        break;
                }
            }
            // The suspect id is matched against watch-list vcmId values; when several entries
            // match, the first one's name is shown, and when none match no suspectName attribute
            // is set.
            if (StringUtils.isNotBlank(item.getSuspectId())) {
                VidFaceAlertsItem condition = new VidFaceAlertsItem();
                condition.setVcmId(item.getSuspectId());
                List<VidFaceAlertsItem> alertsItem = vidFaceAlertsService.getByCondition(condition);
                if (alertsItem != null && alertsItem.size() > 0) {
                    VidFaceAlertsItem faceAlertsItem = alertsItem.get(0);
                    request.setAttribute("suspectName", faceAlertsItem.getName());
                }
            }
            // Set last so the view sees the item after the in-place label rewrites above.
            request.setAttribute("item", item);
        }
        return new ModelAndView("vid/faceAlerts/detailVidFaceAlertsAlarm");
    }

    /**
     * Returns the service's message as built, without the I18nUtil.i18nMsg step other endpoints
     * apply.
     */
    @Override
    public ZKResultMsg getFaceAlarmDevice(String id) {
        ZKResultMsg item = vidFaceAlertsAlarmService.getFaceAlarmDevice(id);
        return item;
    }

    /**
     * Grid endpoint: paging comes from the inherited getPageNo and getPageSize, the session id
     * goes to the auth-filtered loader, and GridUtil converts the pager using the condition's
     * class.
     */
    @Override
    public DxGrid list(VidFaceAlertsAlarmGridItem condition) {
        Pager pager = this.vidFaceAlertsAlarmService.loadVidFaceAlertsAlarmGridItemPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Passes the bound item straight to the service's editVidFaceAlertsItem and returns its result
     * unchanged.
     */
    @Override
    public ZKResultMsg editVidFaceAlertsAlarmItem(VidFaceAlertsAlarmItem item){
        return this.vidFaceAlertsAlarmService.editVidFaceAlertsItem(item);
    }


}
