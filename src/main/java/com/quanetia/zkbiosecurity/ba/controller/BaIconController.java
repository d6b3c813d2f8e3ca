/*
 * Manages terminal icons: list and edit views, saving, paged lists, deletion, name validation and
 * serving an icon's stored path or file content. Deletion is refused for preset icons and for
 * icons that any terminal references. The icon's file is read from the local path that FileUtil
 * resolves, and only when the stored path has no ".." segment. getAllCapture pages icons using
 * page parameters taken straight from the request.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.quanetia.zkbiosecurity.ba.remote.BaIconRemote;
import com.quanetia.zkbiosecurity.ba.service.BaIconService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaIconItem;
import com.quanetia.zkbiosecurity.ba.vo.BaIconSelectItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaIconController extends BaseController implements BaIconRemote {

	@Autowired
	private BaIconService baIconService;

	@Autowired
	private BaTerminalService baTerminalService;

	@Override
	public ModelAndView index() {
		return new ModelAndView("ba/icon/baIcon");
	}

	@Override
	public ModelAndView edit(String id) {
		if(StringUtils.isNoneBlank(id)){
		    BaIconItem baIconItem = baIconService.getItemById(id);
			// The preset flag is passed to the view separately from the item itself.
			request.setAttribute("isInitIcon", baIconItem.initFlag);
			request.setAttribute("item", baIconItem);
		}
		return new ModelAndView("ba/icon/editBaIcon");
	}

	@Override
	public ZKResultMsg save(BaIconItem item) {
		return baIconService.saveItem(item);
	}

	@Override
	public DxGrid list(BaIconItem condition) {
		Pager pager = baIconService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

    @Override
    public DxGrid listSelect(BaIconSelectItem condition) {
        Pager pager = baIconService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

	@Override
	public ZKResultMsg delete(String ids) {
	    //不能删除预置的终端图标
        String[] idList = ids.split(",");
	    // Every id is checked before anything is deleted, so one preset or in-use icon aborts the
	    // whole batch; for "a,b" with b in use, a is kept too.
	    for(String id : idList){
            BaIconItem baIconItem = baIconService.findById(id);
            if(baIconItem.initFlag){
                throw new ZKBusinessException("500", "common_prompt_initDataCanNotDel");
            }

            //已使用的图标不能删除
            List<BaTerminalItem> terminalItemList = baTerminalService.getByIconId(id);
            if(!terminalItemList.isEmpty()){
                throw new ZKBusinessException("500", "ba_icon_alreadyUsed");
            }

        }
		baIconService.deleteByIds(ids);
		return new ZKResultMsg();
	}

	@Override
	public String getVidCaptureRealPath() {
		String id = request.getParameter("id");
		BaIconItem baIconItem = baIconService.findById(id);
		String realPath = baIconItem.getPath();
		try {
			// The path is written to the response as a quoted string, and the method's return
			// value is null.
			response.getWriter().println("\"" + realPath + "\"");
		} catch (Exception e) {
			ZKResultMsg.getFailMsg(e.getMessage());
		}
		return null;
	}

	@Override
	public String getVidCapture() {
		FileInputStream fStream = null;
        String id = request.getParameter("id");

        BaIconItem baIconItem = baIconService.findById(id);

        String realPath = baIconItem.getPath();

		// A null path or one with a ".." segment writes nothing to the response.
		if (realPath != null && !containsParentReference(realPath)) {
			try {
				String filePath = FileUtil.getLocalFullPath(realPath);
				File file = new File(filePath);
				fStream = new FileInputStream(file);
				// The buffer is sized from available() and filled with a single read before being
				// copied to the response.
				int lenght = fStream.available();
				byte[] data = new byte[lenght];
				fStream.read(data);
				response.getOutputStream().write(data);
			} catch (Exception e) {
				// Errors are only logged, so the client may receive a partial or empty body.
				log.error("exception",e);
			}finally {
				if(fStream != null) {
					try {
						fStream.close();
					} catch (IOException e) {
						log.error("exception",e);
					}
				}
			}
		} 
		
		return null;
	}

    @Override
    public ZKResultMsg getAllCapture(BaIconItem condition) {
        ZKResultMsg ret = new ZKResultMsg();
        String currentPage = request.getParameter("currentPage");
        String pageSizeStr = request.getParameter("pageSize");


        // currentPage and pageSize must be present numeric request parameters; Integer.parseInt
        // throws NumberFormatException on a missing or non-numeric value.
        Pager pager = baIconService.getItemsByPage(condition, Integer.parseInt(currentPage), Integer.parseInt(pageSizeStr));
        List<BaIconItem> baIconItems = pager.getData();

        for (BaIconItem baIconItem : baIconItems) {
            String filePath = baIconItem.getPath();
            // A null or whitespace-only name is replaced with an empty string.
            if(!StringUtils.isNotBlank(baIconItem.getName())){
                baIconItem.setName("");
            }
            baIconItem.setPath(filePath);
        }

        ret.setData(baIconItems);

        return ret;
    }

    @Override
    public String validName(String name) {
        return baIconService.validName(name);
    }

    /**
     * Splits the path on both / and \ and trims each segment. "icons/../x.png" returns true, while
     * "a..b/x.png" returns false because the segment "a..b" is not exactly "..".
     */
    private static boolean containsParentReference(String path) {
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }
}
