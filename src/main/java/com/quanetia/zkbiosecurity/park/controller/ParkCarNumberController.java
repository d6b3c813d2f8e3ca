/*
 * Handles car plate records: the page, grid and select list, save and delete, lookup and
 * validation calls, Excel template export, import with progress reporting, data export, and
 * binding plates to cards. list, getSelectList and parkCarNumberExport share one data filter. For
 * a non-superuser with department ids, the session's SecuritySubject supplies those ids to the
 * query condition. Import reports each step through ProgressCache: the process is begun, then
 * updated, and is finished in a finally block on success and on failure. Nearly all work is
 * delegated to ParkCarNumberService.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.park.remote.ParkCarNumberRemote;
import com.quanetia.zkbiosecurity.park.service.ParkCarNumberService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.utils.ParkI18nUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberImportItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberSelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description : 车牌控制器
 */
@Controller
public class ParkCarNumberController extends ExportController implements ParkCarNumberRemote {

    @Autowired
    private ParkCarNumberService parkCarNumberService;

    @Autowired
    private ParkParamsService parkParamsService;
    /**
     * Resolves the session's SecuritySubject, whose superuser flag and department ids decide the
     * department filter.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * Carries the step messages shown while an import runs.
     */
    @Autowired
    private ProgressCache progressCache;

    //返回页面
    @RequiresPermissions("park:carNumber")
    @Override
    public ModelAndView index() {
        // Starts as "!" and gains "cardNo," only for Chinese. So Chinese gives "!cardNo," with
        // isShowBindCard "false"; any other language gives "!" with "true".
        StringBuffer showColumns = new StringBuffer("!");
        String isShowBindCard = "true";
        if(parkParamsService.isChineseLanguage()){
            showColumns.append("cardNo,");
            isShowBindCard = "false";
        }
        request.setAttribute("isShowBindCard",isShowBindCard);
        // The StringBuffer object itself is stored, so the view renders its current text.
        request.setAttribute("showColumns", showColumns);
        return new ModelAndView("park/carNumber/parkCarNumber");
    }

    @RequiresPermissions("park:carNumber:add")
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // No blank check here, unlike ParkCarTypeController.edit; a missing id reaches the service
        // as null.
        request.setAttribute("item", parkCarNumberService.getItemById(id));
        return new ModelAndView("park/carNumber/editParkCarNumber");
    }

    @RequiresPermissions("park:carNumber:edit")
    @LogRequest(module = "park_module", object = "park_carNumber",
            opType = "park_carNumber_edit", requestParams = "carNumber",
            opContent = "park_carNumber")
    @Override
    public ZKResultMsg save(ParkCarNumberItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The per-device records from saving are run through ParkI18nUtil.setI18nResultList before
        // being placed in data.
        List<ParkDeviceOpRecordItem> parkDeviceResultList = parkCarNumberService.saveItem(item);
        res.setData(ParkI18nUtil.setI18nResultList(parkDeviceResultList));
        return res;
    }

    @RequiresPermissions("park:carNumber:refresh")
    @Override
    public DxGrid list(ParkCarNumberItem codition) {
        // 数据权限过滤，非超级用户只能获取到其有权限的部门下的车牌信息
        SecuritySubject authUser = authSessionServcie.getSecuritySubject(request.getSession().getId());
        // Superusers, and users whose department list is empty or null, get no deptIdIn, so the
        // query is not narrowed by department. A non-superuser with two departments gets both ids
        // joined by StrUtil.collectionToStr.
        if(!authUser.getIsSuperuser()&&CollectionUtils.isNotEmpty(authUser.getDepartmentIds())){
            codition.setDeptIdIn(StrUtil.collectionToStr(authUser.getDepartmentIds()));
        }
        Pager pager = parkCarNumberService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("park:carNumber:del")
    @LogRequest(module = "park_module", object = "park_carNumber",
            opType = "park_carNumber_del", requestParams = "names",
            opContent = "park_carNumber")
    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The reply is a default ZKResultMsg passed through i18n; nothing from the deletion is
        // returned.
        parkCarNumberService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getByPersPersonIdAndEditId(@RequestParam(value = "persPersonId", required = false) String persPersonId,
                                                  @RequestParam(value = "carNumberId", required = false) String carNumberId) {
        // Both parameters are optional, so either may reach the service as null.
        List<SelectItem> selectItems = parkCarNumberService.getByPersPersonIdAndEditId(persPersonId ,carNumberId);

        return new ZKResultMsg(selectItems);
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "carNumber", required = false) String carNumber) {
        return parkCarNumberService.isNotExist(carNumber);
    }

    @Override
    public boolean carNumberExistValid(@RequestParam(value = "carNumber", required = false) String carNumber,@RequestParam(value = "persPersonId", required = false) String persPersonId) {
        // The check uses both the plate and the person, so the same plate can be judged
        // differently for different people.
        return parkCarNumberService.carNumberExistValid(carNumber,persPersonId);
    }

    @Override
    public DxGrid getSelectList(ParkCarNumberSelectItem codition) {
        // 数据权限过滤，非超级用户只能获取到其有权限的部门下的车牌信息
        SecuritySubject authUser = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if(!authUser.getIsSuperuser()&&CollectionUtils.isNotEmpty(authUser.getDepartmentIds())){
            codition.setDeptIdIn(StrUtil.collectionToStr(authUser.getDepartmentIds()));
        }
        // Unlike list, the service also receives the session id inside the condition.
        codition.setSessionId(request.getSession().getId());
        Pager pager = parkCarNumberService.getSelectList(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public ZKResultMsg getByPersonIdAndEditId(@RequestParam(value = "persPersonId", required = false) String persPersonId,
                                              @RequestParam(value = "carNumberId", required = false) String carNumberId) {
        // Calls getByPersonIdAndEditId, a different service method from the one behind
        // getByPersPersonIdAndEditId, though the parameters are the same.
        List<SelectItem> selectItems = parkCarNumberService.getByPersonIdAndEditId(persPersonId,carNumberId);
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg  getByCardNoPersonIdAndEditCardNo(@RequestParam(value = "persPersonId", required = false) String persPersonId,
                                                         @RequestParam(value = "cardNo", required = false) String cardNo){
        // Looks up card numbers rather than plates, by person and current card number; both are
        // optional.
        List<SelectItem> selectItems = parkCarNumberService.getCardNoListByPersonIdAndCardNo(persPersonId,cardNo);
        return new ZKResultMsg(selectItems);
    }

    /**
     * @Description: 车牌导出模板
     * @return: void
     */
    @RequiresPermissions("park:carNumber:exportTemp")
    @LogRequest(module = "park_module", object = "park_carNumber",
            opType = "park_carNumber_exportTemp", requestParams = {},
            opContent = "park_carNumber_exportTemp")
    @Override
    public void export(HttpServletRequest request,
                       HttpServletResponse response) {
        // jsonColumn 用于设置列头单元格样式
        JSONObject jsonColumn = new JSONObject(true);
        // new JSONObject(true) keeps insertion order in fastjson, so the header lists the person
        // pin first and the car numbers second.
        jsonColumn.put("persPersonPin",I18nUtil.i18nCode( "pers_person_pin"));
        jsonColumn.put("carNumbers",I18nUtil.i18nCode("park_carNumber_importTip"));
        // jsonCloumnMap 用于设置列头单元格样式
        Map<String, Map<String,String>> jsonCloumnMap = new HashMap<>();
        Map<String,String> jsonMap = new HashMap<>();
        jsonMap.put("jsonColumn",jsonColumn.toJSONString());
        // "jsonColumn" is both the outer key and the inner key; the inner value is the header JSON
        // text.
        jsonCloumnMap.put("jsonColumn",jsonMap);
        List<ParkCarNumberImportItem> parkCarNumberImportItemList = new ArrayList<>();
        // The exported list holds one item with no fields set.
        ParkCarNumberImportItem parkCarNumberImportItem = new ParkCarNumberImportItem();
        parkCarNumberImportItemList.add(parkCarNumberImportItem);
        excelExport(parkCarNumberImportItemList, ParkCarNumberImportItem.class,jsonCloumnMap,false);
    }

    @RequiresPermissions("park:carNumber:import")
    @LogRequest(module = "park_module", object = "park_carNumber",
            opType = "park_carNumber_import", requestParams = {},
            opContent = "park_carNumber_import")
    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // progress is 5 after upload and 15 after parsing; any exception sets it to 99. Each
        // ProcessBean gets the same value twice.
        int progress=5;
         try {
             // beginProcess must come before any setProcess; the finally block closes the process
             // whatever happens.
             progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"<br/>");
             progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess")+"<br/>"));
             // Reading the upload into import items happens inside the try, so parse failures also
             // land in the catch.
             List<ParkCarNumberImportItem> list = excelImport(upload.getInputStream(),ParkCarNumberImportItem.class);
             progress+=10;
             progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("park_carNumber_checkFile")+"<br/>"));

        // Returning from inside try still runs finally, so finishProcess happens after the service
        // import and before the reply is sent.
        return I18nUtil.i18nMsg( parkCarNumberService.importExcel(list));
        } catch (Exception e) {
            progress=99;
            // A generic data-error line is always added first, then a specific line follows.
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+I18nUtil.i18nCode("common_prompt_dataError")+"</font><br/>"));
            // For a ZKBusinessException the message is treated as an i18n key filled with its
            // objects; any other exception shows its raw message.
            if(e instanceof ZKBusinessException){
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException)e).objects)+"</font><br/>"));
            }else{
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+e.getMessage()+"</font><br/>"));
            }
            log.error("Import ParkCarNumber Info Exception",e);
            // The exception is logged and turned into a fail message, so the caller receives a
            // result rather than an exception.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @RequiresPermissions("park:carNumber:export")
    @LogRequest(module = "park_module", object = "park_carNumber",
            opType = "common_op_export", requestParams = {},
            opContent = "common_op_export")
    @Override
    public void parkCarNumberExport(HttpServletRequest request,
                                    HttpServletResponse response) {
        // A fresh condition is built rather than bound from parameters; the department filter goes
        // in first, then setConditionValue fills it.
        ParkCarNumberItem parkCarNumberItem = new ParkCarNumberItem();
        //部门权限过滤
        SecuritySubject authUser = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if(!authUser.getIsSuperuser()&&CollectionUtils.isNotEmpty(authUser.getDepartmentIds())){
            parkCarNumberItem.setDeptIdIn(StrUtil.collectionToStr(authUser.getDepartmentIds()));
        }
        setConditionValue(parkCarNumberItem);
        // getBeginIndex and getEndIndex bound the rows fetched for the export.
        List<ParkCarNumberItem> parkCarNumberImportItemList = parkCarNumberService.getItemsDataBySql(parkCarNumberItem,getBeginIndex(),getEndIndex());
        excelExport(parkCarNumberImportItemList, ParkCarNumberItem.class);
    }

    @RequiresPermissions("park:carNumber:bindCarAndCard")
    @LogRequest(module = "park_module", object = "park_carNumber",
            opType = "park_carNumber_bindCarAndCard", requestParams = {},
            opContent = "park_carNumber_bindCarAndCard")
    @Override
    public ZKResultMsg parkBindCarNumberAndCard(){
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        // 开始绑定信息
        boolean bindCarNumberAndCard = parkCarNumberService.parkBindCarNumberAndCard();
        // A false result turns the reply into ret "500" with the key common_prompt_noData as msg.
        // That key is not passed through i18n here. A true result keeps the success message
        // unchanged.
        if(!bindCarNumberAndCard){
            zkResultMsg.setRet("500");
            zkResultMsg.setMsg("common_prompt_noData");
        }
        //无数据时，提示无数据需要绑定
        return zkResultMsg;
    }

}
