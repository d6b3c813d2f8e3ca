/*
 * Serves the extension-binding screen: it lists, exports, imports, binds and unbinds bindings of
 * extensions to persons, users or devices, and feeds the pickers the screen uses. Every public
 * method implements VdbPersonRemote and hands its work to one of four services. Results come back
 * as a DxGrid built by GridUtil, a ZKResultMsg passed through I18nUtil, or plain text. The
 * inherited request supplies the session id that scopes lists to the current user, and paging
 * comes from getPageNo/getPageSize or, for export, getBeginIndex/getEndIndex. The bind-limit check
 * lives in getExtensionByIdAndCheckCount, which validExtensionsCount reuses; bindExtension runs as
 * a separate call.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectPersonRadioItem;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbPersonRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonService;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.vdb.service.VdbExtensionsService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleImportItem;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectAuthUserItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectPersonItem;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Not in the first commit: the screen of the extensions' bindings (VdbInit's vdbPerson.do menu). It lists
 * the bindings within the user's departments and areas and unbinds one.
 */
@Controller
public class VdbPersonController extends ExportController implements VdbPersonRemote {

    /**
     * All binding work goes through this service: paging, pickers, binding, unbinding, import,
     * export and session-to-user lookup.
     */
    @Autowired
    private VdbPersonService vdbPersonService;

    @Autowired
    private VdbExtensionsService vdbExtensionsService;

    @Autowired
    private VdbDeviceService vdbDeviceService;

    /**
     * Read here only for the vdb.extensionBindCount parameter in the bind-limit check.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    @RequiresPermissions("vdb:person")
    public ModelAndView index() {
        // Only the view name is returned; no model data is attached.
        return new ModelAndView("vdb/person/vdbPerson");
    }

    @Override
    @RequiresPermissions("vdb:person:refresh")
    public DxGrid list(VdbExtensionBindRuleItem item) {
        // The session id lets the service apply the user's auth filter, and the grid is converted
        // against item's runtime class.
        return GridUtil.convert(vdbPersonService.loadPagerByAuthFilter(request.getSession().getId(), item, getPageNo(), getPageSize()),
            item.getClass());
    }

    @Override
    @RequiresPermissions("vdb:person:unbindExtension")
    public ZKResultMsg unbindExtension(String id) {
        // id goes straight to deleteByIds; the reply is always the localized default success
        // message, so any failure can only surface as an exception thrown by the service.
        vdbPersonService.deleteByIds(id);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * A blank personId skips the lookup and gives the view an empty bindList.
     */
    @Override
    public ModelAndView edit(String personId, String defPin) {
        // the person form's intercom part: the extensions that the person is bound to (bound on this screen)
        request.setAttribute("bindList", StringUtils.isBlank(personId) ? new ArrayList<>()
            : vdbPersonService.getBindItemByBindObjectIdAndBindType(personId, VdbConstants.VDB_BINDTYPE_PERSON));
        return new ModelAndView("vdb/person/editVdbPerson");
    }

    @Override
    public DxGrid selectLevelPersonList(VdbSelectPersonItem item) {
        // Paged by the session id's auth filter, and the grid is converted against item's class.
        return GridUtil.convert(vdbPersonService.getNoExistPerson(request.getSession().getId(), item, getPageNo(), getPageSize()), item.getClass());
    }

    @Override
    public ZKResultMsg getPersonCountByBuilding(String buildingIds) {
        // The service returns the ids as one string; StrUtil.strToList splits it and the list size
        // is the count, so three ids give 3.
        return new ZKResultMsg(StrUtil.strToList(vdbPersonService.getPersonIdsByBuildingIds(buildingIds)).size());
    }

    @Override
    public ZKResultMsg getPersonCountByUnit(String unitIds) {
        // Counted the same way as getPersonCountByBuilding, but over unit ids.
        return new ZKResultMsg(StrUtil.strToList(vdbPersonService.getPersonIdsByUnitIds(unitIds)).size());
    }

    @Override
    public String isNumberBound(String extensionNumber, String bindType) {
        // The service's answer is sent back as its String.valueOf text.
        return String.valueOf(vdbPersonService.isNumberBound(extensionNumber, bindType));
    }

    @Override
    public DxGrid selectPersonList(VdbSelectPersonItem item) {
        // the persons that no extension is bound to yet, one chosen
        VdbSelectPersonRadioItem persons = new VdbSelectPersonRadioItem();
        persons.setFilterType(VdbConstants.VDB_BINDTYPE_PERSON);
        // Only the likeName request parameter narrows this picker; paging still comes from
        // getPageNo/getPageSize.
        persons.setLikeName(request.getParameter("likeName"));
        return GridUtil.convert(vdbPersonService.getNoExistPersonRadio(request.getSession().getId(), persons, getPageNo(), getPageSize()),
            VdbSelectPersonRadioItem.class);
    }

    @Override
    public DxGrid selectAuthUserList(VdbSelectAuthUserItem item) {
        // the users that no extension is bound to yet, one chosen
        item.setFilterType(VdbConstants.VDB_BINDTYPE_USER);
        // The user filter type is set on the caller's item before paging, and no session id is
        // passed to the service.
        return GridUtil.convert(vdbPersonService.getNoExistAuthUser(item, getPageNo(), getPageSize()), item.getClass());
    }

    /**
     * A bindType that is missing or not a short falls back to the person type, so "x" binds as a
     * person; the session user's id goes to the service as the last argument.
     */
    @Override
    @RequiresPermissions("vdb:person:bindExtension")
    public ZKResultMsg bindExtension() {
        // the chosen person or user (bindObjectId, of bindType) bound to the extensions chosen (extensionIds)
        vdbPersonService.bindExtension(request.getParameter("extensionIds"), request.getParameter("bindObjectId"),
            NumberUtils.toShort(request.getParameter("bindType"), VdbConstants.VDB_BINDTYPE_PERSON),
            vdbPersonService.getUserIdBySessionId(request.getSession().getId()));
        // The localized success message is reached only if bindExtension returns without throwing.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid selectDeviceList(VdbRecordsSelectDeviceItem item) {
        // the devices of the user's areas, those chosen (selectId) left out
        item.setSelectDeviceIdsNotIn(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        // A blank selectId becomes "-1", so the not-in filter always gets a value; otherwise the
        // devices listed in selectId are left out.
        return GridUtil.convert(vdbDeviceService.getSelectDevPagerByAuthFilter(request.getSession().getId(), item, getPageNo(), getPageSize()), item.getClass());
    }

    @Override
    @RequiresPermissions("vdb:person:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        VdbExtensionBindRuleItem item = new VdbExtensionBindRuleItem();
        // setConditionValue, inherited from ExportController, prepares the fresh item before the
        // user scope is added to it.
        setConditionValue(item);
        // Here the method's request parameter shadows the inherited field, and the user id
        // resolved from its session scopes both departments and areas.
        String userId = vdbPersonService.getUserIdBySessionId(request.getSession().getId());
        item.setDeptCodeInByUserId(userId);
        item.setAreaIdByUserId(userId);
        // Only rows between getBeginIndex and getEndIndex are written, using the
        // VdbExtensionBindRuleExportItem layout.
        excelExport(vdbPersonService.getExportItemList(item, getBeginIndex(), getEndIndex()), VdbExtensionBindRuleExportItem.class);
    }

    @Override
    @RequiresPermissions("vdb:person:exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // the columns that the import reads: the extension's number, the bind type's name and the pin, user or device name
        JSONObject columns = new JSONObject(true);
        // The true argument makes the JSONObject keep insertion order, so the template's columns
        // follow the order of these three puts.
        columns.put("extensionNumber", "");
        columns.put("bindTypeName", "");
        columns.put("bindObject", "");
        String fileName = I18nUtil.i18nCode("vdb_person_bindObject");
        // A missing reportType defaults to xls, and any value is lower-cased, so "XLSX" becomes
        // "xlsx".
        String reportType = StringUtils.defaultIfBlank(request.getParameter("reportType"), "xls").toLowerCase();
        try {
            OutputStream out = ExcelUtil.getOutputStream(request, response, fileName, reportType);
            ExcelUtil.excelExportTemplate(VdbExtensionBindRuleImportItem.class, columns, fileName, reportType, null, null, out);
            // The stream is flushed but not closed here.
            out.flush();
        } catch (IOException e) {
            // An IOException becomes a ZKBusinessException with the common_op_failed key, so the
            // caller gets a business failure rather than a checked exception.
            throw new ZKBusinessException("common_op_failed");
        }
    }

    @Override
    @RequiresPermissions("vdb:person:import")
    public ZKResultMsg importExcel(MultipartFile file) throws IOException {
        // An IOException from reading the upload is declared, not wrapped; the service's result
        // message is localized before it is returned.
        return I18nUtil.i18nMsg(vdbPersonService.importBindData(ExcelUtil.excelImport(file.getInputStream(), VdbExtensionBindRuleImportItem.class)));
    }

    @Override
    public ZKResultMsg validExtensionsCount(String extensionNumber) {
        // refused (vdb_person_persBindCountOver) when the extension of that number holds vdb.extensionBindCount persons
        VdbExtensionsItem extension = vdbExtensionsService.getItemByExtensionNumber(extensionNumber);
        // An unknown extension number passes with the default success message; otherwise the limit
        // check runs with the person bind type in its string form.
        return extension == null ? I18nUtil.i18nMsg(new ZKResultMsg()) : getExtensionByIdAndCheckCount(extension.getId(), VdbConstants.VDB_BINDTYPE_PERSON + "");
    }

    /**
     * The reply is always a failure; supportCloudSip() only chooses the key, common_linkIO_fail
     * when it is true and auth_license_purchase when it is false.
     */
    @Override
    public ZKResultMsg syncVdbSipAccount(String ids) {
        // the cloud SIP accounts are a licensed module (sipaccount) and their cloud is outside: refused, or not reached
        return ZKResultMsg.failMsg(I18nUtil.i18nCode(vdbDeviceService.supportCloudSip() ? "common_linkIO_fail" : "auth_license_purchase"));
    }

    @Override
    public String isExistExtensionName(String name, String extensionNumber) {
        // "true" while no extension but the one of that number holds the name
        VdbExtensionsItem extension = vdbExtensionsService.getItemByExtensionNumber(extensionNumber);
        // A number with no extension sends a null id to checkExistName, and the result is returned
        // as text.
        return String.valueOf(vdbExtensionsService.checkExistName(name, extension == null ? null : extension.getId()));
    }

    @Override
    public ZKResultMsg getExtensionByIdAndCheckCount(String extensionId, String bindType) {
        // the extension, refused when it holds as many objects of that bind type as it may (a device one, persons and users vdb.extensionBindCount)
        short type = NumberUtils.toShort(bindType, VdbConstants.VDB_BINDTYPE_PERSON);
        // A device binding allows one; any other type reads vdb.extensionBindCount, which falls
        // back to 5 when it is missing or not an int. A bindType that is not a short counts as a
        // person.
        int limit = VdbConstants.VDB_BINDTYPE_DEVICE.equals(type) ? 1 : NumberUtils.toInt(baseSysParamService.getValByName("vdb.extensionBindCount"), 5);
        // Only the total is needed, so a single page of size 1 is fetched. With a limit of 5, five
        // bindings of that type give 5 >= 5 and are refused, while four pass.
        if (vdbPersonService.getItemsByPage(new VdbExtensionBindRuleItem().setExtensionIdIn(extensionId).setBindType(type), 0, 1).getTotal() >= limit) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("vdb_person_persBindCountOver"));
        }
        // When the check passes, the reply carries the extension item itself, localized.
        return I18nUtil.i18nMsg(new ZKResultMsg(vdbExtensionsService.getItemById(extensionId)));
    }
}
