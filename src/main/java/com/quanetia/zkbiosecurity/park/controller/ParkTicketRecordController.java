/*
 * Read-only ticket record screen: index returns the view name, and list pages records through
 * ParkTicketRecordService and converts the Pager to a grid.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkTicketRecordRemote;
import com.quanetia.zkbiosecurity.park.service.ParkTicketRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkTicketRecordController extends BaseController implements ParkTicketRecordRemote {
	@Autowired
	private ParkTicketRecordService parkTicketRecordService;

        @Override
	@RequiresPermissions("park:ticketRecord")
	public ModelAndView index() {
		return new ModelAndView("park/ticketRecord/parkTicketRecord");
	}

        @Override
	public DxGrid list(ParkTicketRecordItem codition){
                // Page number and size are read from BaseController; the condition carries the
                // filters, and its class is passed to GridUtil for the conversion.
                Pager pager = parkTicketRecordService.getItemsByPage(codition, getPageNo(), getPageSize());
                return GridUtil.convert(pager, codition.getClass());
	}
}
