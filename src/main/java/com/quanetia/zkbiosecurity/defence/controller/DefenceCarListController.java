/*
 * Manages the car list, from page views to Excel import and export. Saving validates the plate
 * against existing records, encrypts any uploaded photo and remaps ids for bound cars before
 * storing. Listing escapes quotes in the owner-name filter and masks the returned rows. Import
 * reports progress through the shared ProgressCache, which is always opened at the start and
 * finished at the end.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.defence.constans.DefencePersonConstUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefenceCarListRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarListService;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonManageService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListImportItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefenceCarListController extends ExportController implements DefenceCarListRemote {

    @Autowired
    private DefenceCarListService defenceCarListService;

    /**
     * Shared progress state that the client reads during importExcel. It is begun, updated and
     * finished in that order on every import.
     */
    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private DefencePersonManageService defencePersonManageService;

    @Override
    @RequiresPermissions(value = "defence:carList")
    public ModelAndView index() {
        return new ModelAndView("defence/car/carList");
    }

    @Override
    public ModelAndView editCar(String id) {
        if (StringUtils.isNotBlank(id)) {
            DefenceCarListItem item = defenceCarListService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("defence/car/editCarList");
    }

    @Override
    public ZKResultMsg save(DefenceCarListItem item,
                            @RequestParam(value = "carPhotoPath", required = false) MultipartFile file) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        // At least one of carNumber or license must be present, or the save stops with a localized
        // "license" plus "empty" message.
        if (StringUtils.isEmpty(item.getCarNumber()) && StringUtils.isEmpty(item.getLicense())) {
            throw new ZKBusinessException(I18nUtil.i18nCode("defence_carList_license")
                    + I18nUtil.i18nCode("common_report_exportTypeNull"));
        }
        DefenceCarListItem condition = new DefenceCarListItem();
        // carNumber wins over license as the plate to check. For example, carNumber "A1" with
        // license "B2" checks "A1"; a blank carNumber falls back to "B2".
        condition.setLicense(StringUtils.isEmpty(item.getCarNumber()) ? item.getLicense() : item.getCarNumber());
        List<DefenceCarListItem> carListItems = defenceCarListService.getByCondition(condition);
        if (carListItems != null && carListItems.size() > 0) {
            // A new record, one with no id, is rejected as soon as any car already holds that
            // plate.
            if (StringUtils.isEmpty(item.getId())) {
                throw new ZKBusinessException(condition.getLicense()
                        + I18nUtil.i18nCode("base_i18n_alreadyExist"));
            }
            // For an existing record, each match must be either this record's own id or its
            // defenceCarId. Any other record holding the plate causes a rejection.
            for (final DefenceCarListItem ruleItem : carListItems) {
                if (!StringUtils.equals(ruleItem.getId(), item.getDefenceCarId())
                        && !StringUtils.equals(ruleItem.getId(), item.getId())) {
                    throw new ZKBusinessException(condition.getLicense()
                            + I18nUtil.i18nCode("base_i18n_alreadyExist"));
                }
            }
        }
        // The upload is stored under a random UUID name with a ".jpg" extension, whatever its real
        // type. It is encrypted in place by path before the path goes on the item.
        if (Objects.nonNull(file) && !file.isEmpty()) {
            String photoPath = FileUtil.saveFileToServer("defence", "carManange/carList",
                    UUID.randomUUID() + ".jpg", file);
            // 加密保存
            defenceCarListService.encPhotoByPath(photoPath, true);
            item.setPhotoPath(photoPath);
        }
        // carNumber set with a defenceCarId: the incoming id moves to parkCarNumberId and
        // defenceCarId becomes the id. For example, id "p1" and defenceCarId "d1" become id "d1"
        // and parkCarNumberId "p1".
        if (StringUtils.isNotBlank(item.getCarNumber())) {
            if (StringUtils.isNotBlank(item.getDefenceCarId())) {
                String parkCarNumberId = item.getId();
                item.setId(item.getDefenceCarId());
                item.setParkCarNumberId(parkCarNumberId);
            } else {
                // 人员已绑车，同车同车牌时，更新信息。新车新车牌时，添加新车
                DefenceCarListItem defenceCarListItem = new DefenceCarListItem();
                defenceCarListItem.setLicense(item.getCarNumber());
                List<DefenceCarListItem> carItems = defenceCarListService.getByCondition(defenceCarListItem);
                // Only the first car found with this plate is used, and only when the person type
                // equals the personnel constant. Otherwise the id is left as it came in.
                if (null != carItems && carItems.size() > 0) {
                    DefenceCarListItem CarListItem = carItems.get(0);
                    if (StringUtils.equals(String.valueOf(DefencePersonConstUtil.DEFENCE_PERSON_PERSONTYPE_PERSONNEL),
                            item.getPersPersonType())) {
                        item.setId(CarListItem.getId());
                    }
                }
            }
            // For this path the stored license is always overwritten with carNumber.
            item.setLicense(item.getCarNumber());
        }
        defenceCarListService.saveItem(item);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public DxGrid list(DefenceCarListItem defenceCarListItem) {
        // 车牌  脱敏显示
        String personName = defenceCarListItem.getMasterName();
        // Single quotes in the owner-name filter are doubled before querying. For example, "a'b"
        // becomes "a''b".
        if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
            personName = personName.replaceAll("'", "''");
            defenceCarListItem.setMasterName(personName);
        }

        Pager pager = defenceCarListService.getItemsByPage(defenceCarListItem, getPageNo(), getPageSize());
        List<DefenceCarListItem> dataList = pager.getData();
        // The page rows are swapped for the masked copies returned by the person management
        // service before grid conversion.
        pager.setData(defencePersonManageService.getDefenceDesensitizationInfo(dataList, DefenceCarListItem.class));

        return GridUtil.convert(pager, defenceCarListItem.getClass());
    }

    @Override
    public ZKResultMsg del(@RequestParam(value = "ids") String ids) {
        // A business error's message is used as an i18n key, with its first object as the
        // argument, or "" when there are none. Any other exception becomes a plain failure
        // message.
        try {
            defenceCarListService.deleteCarByIds(ids);
        } catch (ZKBusinessException e) {
                return ZKResultMsg.failMsg(I18nUtil
                        .i18nCode(e.getMessage(), e.objects != null ? e.objects[0] : ""));
        } catch (Exception e) {
            return ZKResultMsg.failMsg();
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid listPerson(DefencePersPersonForLibraryItem item) {
        // The current HTTP session id is passed to the service together with the filter and paging
        // values.
        Pager pager = defenceCarListService.personListInfo(request.getSession().getId(), item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    public DxGrid listVisitor(DefenceVisitorForLibraryItem condition) {
        Pager pager = defenceCarListService.visitorListInfo(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "license",required = false) String license) {
        // The license parameter is optional, so the service may receive null.
        return defenceCarListService.isNotExist(license);
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // An ordered JSONObject keeps the insertion order, so the columns come out as masterPin,
        // license, photoPath.
        JSONObject jsonColumn = new JSONObject(true);
        jsonColumn.put("masterPin", I18nUtil.i18nCode("defence_carList_masterPin"));
        jsonColumn.put("license", I18nUtil.i18nCode("defence_carList_license"));
        jsonColumn.put("photoPath", I18nUtil.i18nCode("defence_car_library_img"));
        // The column JSON sits two levels deep: outer key "jsonColumn", then inner key
        // "jsonColumn", then the serialized columns. This nested map is what excelExport is given.
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap();
        Map<String, String> jsonMap = new HashMap();
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn", jsonMap);

        // A single empty row is exported, so the file carries only the headers with one blank
        // line.
        List<DefenceCarListImportItem> defenceCarListImportItems = new ArrayList<>();
        DefenceCarListImportItem defenceCarListImportItem = new DefenceCarListImportItem();
        defenceCarListImportItems.add(defenceCarListImportItem);
        excelExport(defenceCarListImportItems, DefenceCarListImportItem.class, jsonCloumnMap);
    }

    @SuppressWarnings("AlibabaAvoidComplexCondition")
    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress starts at 5 and rises to 15 after parsing. Any failure jumps it to 99.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

            progressCache.setProcess(new ProcessBean(progress,
                    progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));

            List<DefenceCarListImportItem> list = excelImport(upload.getInputStream(), DefenceCarListImportItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress,
                    progress, I18nUtil.i18nCode("park_carNumber_checkFile") + "<br/>"));
            // The parsed rows go to the service, and its result message is localized before
            // returning.
            return I18nUtil.i18nMsg(defenceCarListService.importExcel(list));
        } catch (Exception e) {
            // On failure a generic red "data error" line is posted first, then a red detail line.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress,
                    "<font color='#ff4d4f'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // Business errors are localized with their objects as arguments; any other exception
            // shows its raw message.
            if (e instanceof ZKBusinessException) {
                    progressCache.setProcess(new ProcessBean(progress,
                            progress, "<font color='#ff4d4f'>"
                            + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects)
                            + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress,
                        "<font color='#ff4d4f'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import ParkCarNumber Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // finishProcess runs after both success and failure, so the progress display is always
            // closed.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));

        }
    }
}
