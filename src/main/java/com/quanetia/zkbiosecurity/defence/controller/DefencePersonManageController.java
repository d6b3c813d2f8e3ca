/*
 * Manages people inside person libraries: adding people from a source into a library, listing
 * candidate persons, visitors and strangers, listing library members, removing members, pushing
 * them to servers, and streaming one member's photo. Every call delegates to
 * DefencePersonManageService, and DefencePersonLibraryService is used only to keep members of the
 * default library from being removed. Member listings pass their rows through
 * getDefenceDesensitizationInfo before they leave the controller.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefencePersonManageRemote;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonLibraryService;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonManageService;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonManageItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

import javax.servlet.ServletOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class DefencePersonManageController extends BaseController implements DefencePersonManageRemote {

	@Autowired
	private DefencePersonLibraryService defencePersonLibraryService;

	@Autowired
	private DefencePersonManageService defencePersonManageService;

	/**
	 * 保存人员到指定人员布控库
	 *
	 * @param libraryId 人员布控库ID
	 * @param source    数据来源类型
	 * @param persPin   人员布控库关联的人员ID
	 * @return
	 */
	@Override
	public ZKResultMsg savePersonToLibrary(String libraryId, Integer source, String persPin) {
		// The batch save result is returned after I18nUtil.i18nMsg translates its message.
		ZKResultMsg zkResultMsg = defencePersonManageService.savePersonToLibraryBatch(libraryId, source, persPin);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * 查询人员列表
	 *
	 * @param condition 查询条件
	 * @return
	 */
	@Override
	public DxGrid listPerson(DefencePersPersonForLibraryItem condition) {
		// The session id goes to the service along with the filter; the visitor listing does the
		// same, while the member and stranger listings do not.
		Pager pager = defencePersonManageService.personListInfo(request.getSession().getId(), condition, getPageNo(), getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 查询布控库关联人员
	 *
	 * @param condition 查询条件
	 * @return
	 */
	@Override
	public DxGrid personInLibrary(DefencePersonManageItem condition) {
		Pager pager = defencePersonManageService.personListInfo(condition, getPageNo(), getPageSize());
		List<DefencePersonManageItem> dataList = pager.getData();
		// Rows are masked before grid conversion, so the grid carries the masked values.
		pager.setData(defencePersonManageService.getDefenceDesensitizationInfo(dataList, DefencePersonManageItem.class));
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg personListInLibrary(DefencePersonManageItem condition) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();

		// Unlike personInLibrary, paging comes from the currentPage and pageSize parameters:
		// currentPage=3 and pageSize=20 fetch page 3 of 20 rows, a missing pageSize means 50, and
		// a missing currentPage falls back to getPageNo.
		String posStart = request.getParameter("currentPage");
		String count = request.getParameter("pageSize");

		int pageSize = count == null ? 50 : Integer.valueOf(count);

		int pageNo = posStart == null ? getPageNo() : Integer.valueOf(posStart);

		Pager pager = defencePersonManageService.personListInfo(condition, pageNo, pageSize);

		List<DefencePersonManageItem> dataList = pager.getData();
		pager.setData(defencePersonManageService.getDefenceDesensitizationInfo(dataList, DefencePersonManageItem.class));

		// Only the masked row list is returned, without the total count.
		zkResultMsg.setData(pager.getData());
		return zkResultMsg;
	}

	@Override
	public String getEventPersonPic() {
		FileInputStream fStream = null;
		try {
			String id = request.getParameter("id");
			DefencePersonManageItem defencePersonManageItem = defencePersonManageService.getItemById(id);
			if (null != defencePersonManageItem) {
				String filePath = "";
				// The photo field depends on source: 0 reads photoPath, 1 certPhoto and 2
				// personPhotoUrl; any other source leaves the path empty.
				if (defencePersonManageItem.getSource().intValue() == 0) {
					filePath = defencePersonManageItem.getPhotoPath();
				}
				if (defencePersonManageItem.getSource().intValue() == 1) {
					filePath = defencePersonManageItem.getCertPhoto();
				}
				if (defencePersonManageItem.getSource().intValue() == 2) {
					filePath = defencePersonManageItem.getPersonPhotoUrl();
				}
				// Only the first of several ';'-separated paths is used.
				filePath = filePath.split(";")[0];
				// AesPhotoUtil returns the decrypted photo as Base64, which is decoded to bytes
				// and written straight to the response body.
				filePath = AesPhotoUtil.getDecPhotoBase64(filePath);
				if (StringUtils.isNotBlank(filePath)) {
					byte[] decode = java.util.Base64.getDecoder().decode(filePath);
					ByteArrayOutputStream output = new ByteArrayOutputStream();
					output.write(decode);
					ServletOutputStream out = response.getOutputStream();
					output.writeTo(out);
				}
			}
		} catch (Exception e) {
			// Any exception is logged and the method still returns null.
			log.error("exception", e);
		} finally {
			if (fStream != null) {
				try {
					fStream.close();
				} catch (IOException e) {
					log.error("exception", e);
				}
			}
		}
		// The image, if any, is already in the response, so no view or body string is returned.
		return null;
	}

	/**
	 * 移除布控库中的人
	 *
	 * @param ids       人员ID
	 * @param libraryId 人员布控库ID
	 * @return
	 */
	@Override
	public ZKResultMsg del(String ids, String libraryId) {
		DefencePersonLibraryItem defencePersonLibraryItem = defencePersonLibraryService.getItemById(libraryId);
		// Members of the default library are never removed; the fail message key is translated
		// before it is returned.
		if (defencePersonLibraryItem != null && Boolean.TRUE.equals(defencePersonLibraryItem.getDefaultInit())) {
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("defence_library_canNotDelDefaultPers"));
		} else {
			return defencePersonManageService.delPersonInLibrary(ids, libraryId);
		}
	}

	@Override
	public DxGrid listVisitor(DefenceVisitorForLibraryItem condition) {
		Pager pager = defencePersonManageService.personVisitorListInfo(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid listStranger(DefenceStrangerForLibraryItem condition) {
		Pager pager = defencePersonManageService.personStrangerListInfo(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("pers:person:vcm")
	@LogRequest(module = "pers_module", object = "pers_person", opType = "pers_person_vcm", requestParams = "pins", opContent = "pers_person_pin")
	public ZKResultMsg pushVcm(String libraryId, String serverIds, String ids) {
		// The log annotation records the pins request parameter; ids, serverIds and libraryId go
		// to batchAddPeople, and its result message is translated.
		return I18nUtil.i18nMsg(defencePersonManageService.batchAddPeople(ids, serverIds, libraryId));
	}
}
