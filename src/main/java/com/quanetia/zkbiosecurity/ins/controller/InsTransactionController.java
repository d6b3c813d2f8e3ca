/*
 * Lists, exports and serves pass transaction records. list fetches a page using the session id and
 * the inherited paging and limit values, then fills each item's verify photo URL before converting
 * it to a grid. export fills an empty condition through setConditionValue and writes the matching
 * rows through the inherited excelExport. getPhoto only assembles an upload path string from its
 * arguments. getDecryptFileBase64 streams a decrypted image, blurred when the encrypt property is
 * on, straight to the response.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ins.remote.InsTransactionRemote;
import com.quanetia.zkbiosecurity.ins.service.InsTransactionService;
import com.quanetia.zkbiosecurity.ins.vo.InsTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.Base64;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 名称：通行记录
 */
@Controller
public class InsTransactionController extends ExportController implements InsTransactionRemote {

	@Autowired
	private InsTransactionService insTransactionService;

	/**
	 * 方法：通行记录主页
	 * 描述：通行记录主页
	 */
    @Override
    @RequiresPermissions("ins:transaction")
    public ModelAndView index() {
        return new ModelAndView("ins/transaction/insTransaction");
    }

    /**
     * 方法：加载通行记录信息
     * 描述：加载通行记录信息
     */
    @Override
	@RequiresPermissions("ins:transaction:refresh")
    public DxGrid list(InsTransactionItem condition) {
        String sessionId = request.getSession().getId();
        Pager pager = insTransactionService.loadPagerByAuthUserFilter(sessionId, condition, getPageNo(), getPageSize(), getLimitCount());
        // each record with its verify photo, where the device sent one
        for (Object item : pager.getData()) {
            ((InsTransactionItem) item).setVerifyPhotoUrl(insTransactionService.buildVerifyPhotoUrl((InsTransactionItem) item));
        }

        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    /**
	  * 描述：下载通行记录
	  */
    @Override
    @RequiresPermissions("ins:transaction:export")
    @LogRequest(module = "ins_module", object = "ins_transaction_manager", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
    	InsTransactionItem insTransactionItem = new InsTransactionItem();
        // setConditionValue, inherited from ExportController, populates the fresh condition before
        // the query, and getBeginIndex and getEndIndex bound the rows fetched.
        setConditionValue(insTransactionItem);
        String sessionId = request.getSession().getId();
        List<InsTransactionItem> intemList = insTransactionService.getItemData(sessionId, InsTransactionItem.class, insTransactionItem, getBeginIndex(), getEndIndex());
        excelExport(intemList, InsTransactionItem.class);
    }
    
    /**
     * 方法：获取人员照片
     * 描述：获取人员照片
     */
    @Override
    public ZKResultMsg getPhoto(String pin, String sn, String attDate) {
    	ZKResultMsg res = new ZKResultMsg();
		// Dashes, spaces and colons are stripped, so a value shaped yyyy-MM-dd HH:mm:ss becomes
		// yyyyMMddHHmmss. attDate must be non-null.
		String photoDate = attDate.replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");
    	String photoName = photoDate + "-" + pin + ".jpg";
    	// The folder is the text before the first space, so pin 7 and sn S1 give
    	// /upload/ins/transactionPhoto/S1/yyyy-MM-dd/yyyyMMddHHmmss-7.jpg. With no space, the
    	// whole attDate becomes the folder.
    	String src = "/upload/ins/transactionPhoto/" + sn + '/' + attDate.split(" ")[0] + '/' + photoName;
    	res.setData(src);
    	return res;
    }
    
    
    /**
     * 描述：输出解密后的图片，需要时做模糊处理
     */
    @Override
    public void getDecryptFileBase64(String path) {
    	// A blank path, or one with a ".." segment, writes nothing, and the response body stays
    	// empty.
    	if (StringUtils.isNotBlank(path) && !hasParentSegment(path)) {
    		String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(path);
    		// The blur works on the base64 text before decoding, so the bytes written are those of
    		// the filtered image.
    		if (GridUtil.isNeedEncrypt("ins:verifyPhoto:encryptProp")) {
    			decryptFileBase64 = ImgEncodeUtil.base64BoxBlurFilter(decryptFileBase64);
    		}
    		try {
    			ServletOutputStream outputStream = response.getOutputStream();
    			response.reset();
    			// The content is base64 text, so it is decoded back to raw image bytes before
    			// writing. An IOException is only printed.
    			outputStream.write(Base64.getDecoder().decode(decryptFileBase64));
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
    	}
    }

    private static boolean hasParentSegment(String path) {
        // The path is split on both forward and back slashes, and each part is trimmed. So a/../b
        // and a\ .. \b both count as containing a parent segment, while a/..b does not.
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }
}
