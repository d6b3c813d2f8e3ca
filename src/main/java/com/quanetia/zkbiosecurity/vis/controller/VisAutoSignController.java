/*
 * Configures which acc, park, psg and pid devices act as visitor auto-sign points. index picks a
 * view from the autoSign request parameter and, for device types, first synchronizes that type's
 * list and stores it as a request attribute for the view. selectAutoSignReaderList supplies the
 * grid of points not yet chosen, and savePoint applies deletions and additions for all four device
 * types in one request.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisAutoSignRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAutoSignService;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoSignItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisAutoSignController extends BaseController implements VisAutoSignRemote {

    @Autowired
    private VisAutoSignService visAutoSignService;

    @Override
    public ModelAndView index() {
        // autoSign 0 shows the base view; 1, 2 and 3 load acc readers, park channels and psg
        // readers; any other value, including a missing parameter, falls through to the pid view
        // with type "4". Each branch stores its list under its own attribute name.
        String autoExitType = request.getParameter("autoSign");
        List<VisAutoSignItem> visAutoSignItemList = null;
        if("0".equals(autoExitType))
            return new ModelAndView("vis/autoSign/visAutoSign");
        else if("1".equals(autoExitType)){
            visAutoSignItemList = visAutoSignService.synchronousReaders();
            request.setAttribute("tempAccList",visAutoSignItemList);
            return new ModelAndView("vis/autoSign/visAutoSignAcc");
        }else if("2".equals(autoExitType)){
            visAutoSignItemList = visAutoSignService.synchronousChennel();
            request.setAttribute("tempParkList",visAutoSignItemList);
            return new ModelAndView("vis/autoSign/visAutoSignPark");
        }else if("3".equals(autoExitType)){
            visAutoSignItemList = visAutoSignService.synchronousPsgReaders();
            request.setAttribute("tempPsgList",visAutoSignItemList);
            return new ModelAndView("vis/autoSign/visAutoSignPsg");
        }else{
            visAutoSignItemList = visAutoSignService.synchronousAutoSignDevices( "4");
            request.setAttribute("tempPidList",visAutoSignItemList);
            return new ModelAndView("vis/autoSign/visAutoSignPid");
        }
    }

    /**
     * 分页查询未选择的自动签到通道列表
     */
    @Override
    public DxGrid selectAutoSignReaderList(VisAutoExitSelectReaderItem condition) {
        String autoExitReaderType = request.getParameter("autoSignReaderType");
        // A fresh Pager is the default, so an unknown autoSignReaderType or condition type leaves
        // the grid built from that empty pager.
        Pager pager = new Pager();
        if(condition.getType().equals("noSelected")) {
        	if("acc".equals(autoExitReaderType)) {
        		 pager = visAutoSignService.getAccNoExistAutoSign(condition,getPageNo(), getPageSize());
        	}else if("park".equals(autoExitReaderType)) {
        		 pager = visAutoSignService.getParkNoExistAutoSign(condition,getPageNo(), getPageSize());
        	}else if("psg".equals(autoExitReaderType)) {
                // The psg and pid lookups also take the session id, unlike acc and park.
                pager = visAutoSignService.getPsgNoExistAutoSign(request.getSession().getId(),condition,getPageNo(), getPageSize());
            }else if("pid".equals(autoExitReaderType)) {
                pager = visAutoSignService.getPidNoExistAutoSign(request.getSession().getId(),condition,getPageNo(), getPageSize());
            }

        }else if(condition.getType().equals("selected")) {
            // The selected list is always sent with a new empty list as its data.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager,condition.getClass());
    }


    @Override
    public ZKResultMsg savePoint() {
        // Four independent savePoint calls, one per device type, each get that type's delete ids,
        // chosen ids, display names and type from request parameters; the response is a translated
        // default result whatever the calls did.
        ZKResultMsg res = new ZKResultMsg();
        // 保存门禁的通道
        visAutoSignService.savePoint(request.getParameter("accDelIds"),request.getParameter("autoSignAccIds"), request.getParameter("accDevSnReaderName"),request.getParameter("autoSignAccType"));
        // 保存停车场的通道
        visAutoSignService.savePoint(request.getParameter("delParkIds"),request.getParameter("autoSignParkIds"), request.getParameter("parkSentryName"),request.getParameter("autoSignParkType"));
        visAutoSignService.savePoint(request.getParameter("delPsgIds"),request.getParameter("autoSignPsgIds"), request.getParameter("psgDevSnReaderName"),request.getParameter("autoSignPsgType"));
        visAutoSignService.savePoint(request.getParameter("delPidIds"),request.getParameter("autoSignPidIds"), request.getParameter("pidDevSnReaderName"),request.getParameter("autoSignPidType"));
        return I18nUtil.i18nMsg(res);
    }
}
