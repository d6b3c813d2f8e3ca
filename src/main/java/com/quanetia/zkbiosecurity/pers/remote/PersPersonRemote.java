/*
 * Main person endpoints under persPerson.do, all dispatched by an action parameter on the one
 * path. They cover editing and saving people with certificate, extended attributes and photo,
 * grids, batch changes, uniqueness checks, spreadsheet imports and exports, photos, biometric
 * templates, credentials, cards and pushes to other systems. Page actions return a ModelAndView,
 * data actions a result message, grid, tree or plain string, and export actions work through the
 * response.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBatchIssueCardAddItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every method shares this path, so adding an action means choosing a params name no other method
 * here uses, or Spring cannot tell the mappings apart.
 */
@RequestMapping("persPerson.do")
public interface PersPersonRemote {

    /**
     * Bare mapping, chosen only when no action parameter matches, so it opens the person page.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * All four parameters are optional and null when absent; the form can open blank, for an
     * existing person by id, or with a leaveId, deptId or cardNo supplied.
     */
    @RequestMapping(params = {"edit"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
                             @RequestParam(value = "leaveId", required = false) String leaveId,
                             @RequestParam(value = "deptId", required = false) String deptId,
                             @RequestParam(value = "cardNo", required = false) String cardNo);

    /**
     * 保存
     *
     * @param item
     * @return
     */
    @RequestMapping(params = {"save"})
    @ResponseBody
    public ZKResultMsg save(PersPersonItem item, PersCertificateItem certificateItem, PersAttributeExtItem attributeExtItem, @RequestParam Map<String, String> extItem, @RequestParam(value = "personPhoto", required = false) MultipartFile personPhoto);

    /**
     * Grid filters are bound from request parameters onto the person item by property name.
     */
    @RequestMapping(params = {"list"})
    @ResponseBody
    public DxGrid list(PersPersonItem item);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = {"del"})
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 判断密码
     *
     * @param personId
     * @param personPwd
     * @return
     */
    @RequestMapping(params = {"checkPwd"})
    @ResponseBody
    public String checkPwd(@RequestParam("personId") String personId, @RequestParam("personPwd") String personPwd);

    /**
     * 判断人员编号是否存在
     *
     * @param pin
     * @return
     */
    @RequestMapping(params = {"isExist"})
    @ResponseBody
    public String isExist(@RequestParam("pin") String pin);

    /**
     * 统计数据量
     *
     * @return
     */
    @RequestMapping(params = {"dataCount"})
    @ResponseBody
    public ZKResultMsg dataCount();

    /**
     * The batch step answers with a page to render, not data; both ids and type must be present or
     * the request is rejected.
     */
    @RequestMapping(params = {"batch"})
    public ModelAndView batch(@RequestParam("ids") String ids, @RequestParam("type") String type);

    /**
     * 批量调动职位
     * @param ids
     * @param positionId
     * @return
     */
    @RequestMapping(params = {"batchPositionChange"})
    @ResponseBody
    public ZKResultMsg batchPositionChange(@RequestParam("ids") String ids, @RequestParam("positionId") String positionId,@RequestParam("changeReason") String changeReason);

    /**
     * 批量调动部门
     * @param ids
     * @param deptId
     * @return
     */
    @RequestMapping(params = {"batchDeptChange"})
    @ResponseBody
    public ZKResultMsg batchDeptChange(@RequestParam("ids") String ids, @RequestParam("deptId") String deptId, @RequestParam("changeReason") String changeReason, @RequestParam("flag") boolean flag);

    /**
     * 判断证件号是否存在
     * @param certNumber
     * @return
     */
    @RequestMapping(params = {"checkCertNumber"})
    @ResponseBody
    public String checkCertNumber(@RequestParam("certNumber") String certNumber, @RequestParam(value="personId",required = false) String personId,@RequestParam("certType") String certType );

    /**
     * 检测发送人员预定邮件功能的参数是否全部输入
     * @return
     */
    @RequestMapping(params = {"checkMailParam"})
    @ResponseBody
    public String checkMailParam();

    /**
     * 验证邮箱是否存在
     * @return
     */
    @RequestMapping(params = {"checkEmailIsExist"})
    @ResponseBody
    public String checkEmailIsExist(@RequestParam("personId") String personId, @RequestParam("email") String email);

    /**
     * 批量导入
     * @return
     */
    @RequestMapping(params = {"import"})
    @ResponseBody
    public ZKResultMsg importExcel(@RequestParam("upload")MultipartFile file, @RequestParam(value = "docPassword", required = false) String docPassword) throws IOException;
    /**
     * 批量导出人员模板
     * @param request
     * @param response
     */
    @RequestMapping(params = {"export"})
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * Because the method is void and takes the response, Spring treats the response as handled
     * here and renders no view.
     */
    @RequestMapping(params = {"exportTemplate"})
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * deptId has no annotation, so as a simple type it binds to the request parameter of the same
     * name and is null when that parameter is missing; the pins come back as a plain string.
     */
    @RequestMapping(params = "getDeptPins")
    @ResponseBody
    public String getDeptPins(String deptId);

    /**
     * 重置密码、设置
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = {"resetSelfPwd"})
    @ResponseBody
    public ZKResultMsg resetSelfPwd(@RequestParam("ids") String ids);

    /**
     * 保存人员照片
     * @param pin
     * @param photoQuality
     * @param personPhoto
     * @return
     */
    @RequestMapping(params = {"savePhoto"})
    @ResponseBody
    public ZKResultMsg savePhoto(@RequestParam("pin") String pin, @RequestParam(value = "photoQuality", defaultValue = "false") Boolean photoQuality, @RequestParam("bioType") Short bioType, @RequestParam("personPhoto") MultipartFile personPhoto);

    /**
     * 保存人员大头照
     * @param uploadFile
     * @return
     */
    @RequestMapping(params = {"saveLargePhoto"})
    @ResponseBody
    public ZKResultMsg saveLargePhoto(@RequestParam("uploadFile")MultipartFile uploadFile);

    /**
     * 导出人员照片
     */
    @RequestMapping(params = {"exportPhoto"})
    public void exportPhoto() throws Exception;

    /**
     * 卡片打印
     *
     * @return
     */
    @RequestMapping(params = "cardPrint")
    public ModelAndView cardPrint(@RequestParam("ids") String ids);

    /**
     * 获取国家拆分信息
     *
     * @return
     */
    @RequestMapping(params = "getCountry")
    @ResponseBody
    public ZKResultMsg getCountry(@RequestParam("countryKey") String countryKey);

    /**
     * 判断短信猫服务启动时的参数是否合法
     *
     * @return
     */
    @RequestMapping(params = "checkSMSModemParam")
    @ResponseBody
    public String checkSMSModemParam();

    /**
     * 基础数据-人员-全局验证接口：
     * valid ：是否通过验证
     * error：错误信息
     *
     * @param personPhoto
     * @param personIdPhoto
     * @return
     */
    @RequestMapping(params = {"validPersonPhoto"})
    @ResponseBody
    public ZKResultMsg validPersonPhoto(@RequestParam(value = "personPhoto", required = false) MultipartFile personPhoto, @RequestParam(value = "personIdPhoto", required = false) String personIdPhoto);

    /**
     * 获取认证方式树
     *
     * @return TreeItem treeItem
     */
    @RequestMapping(params = {"verifyModeTree"})
    @ResponseBody
    public TreeItem verifyModeTree();

    /**
     * 指纹模板
     *
     * @return
     */
    @RequestMapping(params = "getBioTemplateView")
    public ModelAndView getBioTemplateView(@RequestParam("ids") String ids);

    /**
     * 删除指纹模板
     * 当type等于face的时候，只删除人脸，指静脉和手掌
     * 当type等于其它值的时候，只删除暴力，静脉等
     *
     * @param param map
     * @return ZKResultMsg
     */
    @RequestMapping(params = "deleteBioTemplate")
    @ResponseBody
    public ZKResultMsg deleteBioTemplate(@RequestParam Map<String, String> param);
    
    /**
     * 导出离职人员模板
     *
     * @param request
     * @param response
     */
    @RequestMapping(params = {"exportLeavePersonTemplate"})
    public void exportLeavePersonTemplate(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * 根据人员ID获取人员所在部门的ID
     * @param personId
     * @return
     */
    @RequestMapping(params = {"getDeptIdByPersonId"})
    @ResponseBody
    public ZKResultMsg getDeptIdByPersonId(@RequestParam("personId") String personId);
    
    /**
     * 批量导入离职人员
     * @return
     * @throws IOException 
     */
    @RequestMapping(params = {"importLeavePerson"})
    @ResponseBody
    public ZKResultMsg importLeavePersonExcel(@RequestParam("upload")MultipartFile file) throws IOException;
    
    /**
     * 导出人员信息弹出页面
     * @return
     */
    @RequestMapping(params = {"exportPage"})
    public ModelAndView exportPage();

    /**
     * pin is unannotated and binds like an optional request parameter, so it is null when absent;
     * the photo comes back inside a result message.
     */
    @RequestMapping(params = "getPersonPhotoBase64ByPin")
    @ResponseBody
    public ZKResultMsg getPersonPhotoBase64ByPin(String pin);

    /**
     * 判断移动号码是否存在
     *
     * @param mobilePhone
     * @return
     */
    @RequestMapping(params = {"checkMobileIsExist"})
    @ResponseBody
    public String checkMobileIsExist(@RequestParam("mobilePhone") String mobilePhone);

    /**
     * 根据途中选择的部门id，获取符合条件的人员数量
     *
     * @param deptIds
     * @return
     */
    @RequestMapping(params = "getPersonCountByDeptIds")
    @ResponseBody
    public ZKResultMsg getPersonCountByDeptIds(@RequestParam("deptIds") String deptIds);

    /**
     * 启用人员凭证
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "enabledPersCredential")
    @ResponseBody
    public ZKResultMsg enabledPersCredential(@RequestParam("ids") String ids);

    /**
     * 禁用人员凭证
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "disableCredential")
    @ResponseBody
    public ZKResultMsg disableCredential(@RequestParam("ids") String ids);

    /**
     * 查看人员照片
     *
     * @return
     */
    @RequestMapping(params = "viewBioPhoto")
    public ModelAndView viewBioPhoto(@RequestParam("ids") String ids);

    /**
     * 判断新增人员发送WhatsApp消息时的参数是否全部填写
     *
     * @return
     */
    @RequestMapping(params = "checkWhatsappParam")
    @ResponseBody
    public String checkWhatsappParam();

    /**
     * 启用人员的App登录凭证[批量]
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "enabledApplogin")
    @ResponseBody
    public ZKResultMsg enabledApplogin(@RequestParam("ids") String ids);

    /**
     * 禁用人员的App登录凭证[批量]
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "disableApplogin")
    @ResponseBody
    public ZKResultMsg disableApplogin(@RequestParam("ids") String ids);

    /**
     * 获取acms卡模板
     *
     * @return
     */
    @RequestMapping(params = "obtainAcmsCard")
    @ResponseBody
    public ZKResultMsg obtainAcmsCard();

    /**
     * 获取人脸模板
     *
     * @return
     */
    @RequestMapping(params = "getFaceTemplate")
    @ResponseBody
    public ZKResultMsg getFaceTemplate();

    /**
     * 批量保存模板
     *
     * @return
     */
    @RequestMapping(params = "batchFaceTemplate")
    @ResponseBody
    public ZKResultMsg batchFaceTemplate(@RequestParam("ids") String ids);


    /**
     * The card number is required; the result message carries the QR code data for that card.
     */
    @RequestMapping(params = "getCardQrCodeByCardNo")
    @ResponseBody
    public ZKResultMsg getCardQrCodeByCardNo(@RequestParam("cardNo") String cardNo);


    /**
     * 获取是否开启静态二维码功能
     * @return
     */
    @RequestMapping(params = "isOpenStaticQrCode")
    @ResponseBody
    public ZKResultMsg isOpenStaticQrCode();

    /**
     * @param ids 选择是信息的Id组，用","分割
     * @return
     */
    @RequestMapping(params = "syncPersonAcms")
    @ResponseBody
    public ZKResultMsg syncPersonAcms(@RequestParam("ids") String ids);

    /**
     * The condition item is bound from request parameters, and the answer is wrapped in a result
     * message rather than returned as a grid, unlike list.
     */
    @RequestMapping(params = "getPersPersonItemInfo")
    @ResponseBody
    public ZKResultMsg getPersPersonItemInfo(PersPersonItem condition);

    /**
     * Uses the same condition binding as the method above, with the answer likewise wrapped in a
     * result message.
     */
    @RequestMapping(params = "getPersPersonItemInfoList")
    @ResponseBody
    public ZKResultMsg getPersPersonItemInfoList(PersPersonItem condition);

    /**
     * Returns a ProcessBean serialized into the response body, for progress of the large-photo
     * save.
     */
    @RequestMapping(params = "getSaveLargePhotoProcess")
    @ResponseBody
    public ProcessBean getSaveLargePhotoProcess();

    /**
     * bioType is unannotated, so it binds by name and is null when absent; the method is declared
     * to throw Exception, so any failure passes on to Spring's exception handling.
     */
    @RequestMapping(params = "exportBioPhoto")
    public void exportBioPhoto(Integer bioType) throws Exception;

    /**
     * All three photo sources are optional, so a request may send an uploaded file, a Base64
     * string or a path; any not sent arrives as null.
     */
    @RequestMapping(params = "validTempCropPhoto")
    @ResponseBody
    public ZKResultMsg validTempCropPhoto(@RequestParam(value = "personPhoto", required = false) MultipartFile file,
                                          @RequestParam(value = "photoBase64Str", required = false) String photoBase64Str,
                                          @RequestParam(value = "personPhotoPath", required = false) String personPhotoPath);

    /**
     * ids and repositoryId are unannotated Strings, bound by name and null when absent.
     */
    @RequestMapping(params = "pushVcm")
    @ResponseBody
    public ZKResultMsg pushVcm(String ids, String repositoryId);

    /**
     * Like pushVcm but without ids, taking only the repository id.
     */
    @RequestMapping(params = "pushVcmAll")
    @ResponseBody
    public ZKResultMsg pushVcmAll(String repositoryId);

    /**
     * Returns a page rather than data.
     */
    @RequestMapping(params = "getCropPhotoPath")
    public ModelAndView getCropPhotoPath();

    /**
     * Both values are unannotated Strings bound by name; skipExistFile is taken as text rather
     * than a Boolean, so no type conversion rejects unexpected values.
     */
    @RequestMapping(params = "cropPhotoPathAll")
    @ResponseBody
    public ZKResultMsg cropPhotoPathAll(String cropPhotoPath, String skipExistFile);

    /**
     * personIds is bound by name from the request and is null when absent.
     */
    @RequestMapping(params = "batchCreateCredential")
    @ResponseBody
    public ZKResultMsg batchCreateCredential(String personIds);

    /**
     * ids is required; the batch issue form is rendered as a page, while saving goes through
     * batchIssCardSave.
     */
    @RequestMapping(params = "batchIssCard")
    public ModelAndView batchIssCard(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "batchIssCardSave")
    @ResponseBody
    public ZKResultMsg batchIssCardSave(@RequestBody List<PersBatchIssueCardAddItem> issueCardAddItems);

    /**
     * count arrives as text, so a missing or non-numeric value is not rejected by Spring and
     * reaches the method as given, null when absent.
     */
    @RequestMapping(params = "randomlyGeneratePasswords")
    @ResponseBody
    public ZKResultMsg randomlyGeneratePasswords(String count);

    /**
     * Takes the response and returns void, so Spring renders no view; reflection failures may
     * propagate as InvocationTargetException or IllegalAccessException.
     */
    @RequestMapping(params = "exportPersonCard")
    public void exportPersonCard(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * Same shape as exportPersonCard, including the reflection exceptions it may throw.
     */
    @RequestMapping(params = "exportCardTemplate")
    public void exportCardTemplate(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * The upload is bound by the parameter name cardUpload, so the multipart field must use that
     * name; reading it may throw IOException.
     */
    @RequestMapping(params = "impotCard")
    @ResponseBody
    public ZKResultMsg impotCard(MultipartFile cardUpload) throws IOException;

    /**
     * enable is a Short bound by name, so a non-numeric value is rejected during conversion while
     * a missing one arrives as null.
     */
    @RequestMapping(params = "updatePersonStatus")
    @ResponseBody
    public ZKResultMsg updatePersonStatus(Short enable, String ids);

    @RequestMapping(params = "checkMobileAccessLicense")
    @ResponseBody
    public ZKResultMsg checkMobileAccessLicense();
}
