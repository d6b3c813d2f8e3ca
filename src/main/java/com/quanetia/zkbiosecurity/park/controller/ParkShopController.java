/*
 * Serves the shop pages and their JSON actions. index and edit return view names, and edit also
 * puts the loaded shop into the request as "item" when an id is given. save, list, delete,
 * isNotExist and getAllShop pass their input straight to ParkShopService and wrap what it returns.
 * save and delete both answer with an empty ZKResultMsg run through I18nUtil, so success shows as
 * the default result rather than as returned data. list pages through the service using the page
 * number and size from BaseController, then converts the Pager into a grid using the condition's
 * class.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkShopRemote;
import com.quanetia.zkbiosecurity.park.service.ParkShopService;
import com.quanetia.zkbiosecurity.park.vo.ParkShopItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkShopController extends BaseController implements ParkShopRemote {
	@Autowired
	private ParkShopService parkShopService;
        @Override
	@RequiresPermissions("park:shop")
	public ModelAndView index() {
		return new ModelAndView("park/shop/parkShop");
	}

        @Override
	@RequiresPermissions("park:shop:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// With no id, or a blank one, no item attribute is set and the edit view opens empty,
		// which gives the form for adding a new shop.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", parkShopService.getItemById(id));
		}
		return new ModelAndView("park/shop/editParkShop");
	}
        
        @Override
	@RequiresPermissions("park:shop:edit")
	@LogRequest(module = "park_module", object = "park_shop", opType = "park_shop_edit", requestParams = "name", opContent = "park_shop_name")
	public ZKResultMsg save(ParkShopItem item) {
            ZKResultMsg res = new ZKResultMsg();
            parkShopService.saveItem(item);
            return I18nUtil.i18nMsg(res);
	}

        @Override
	@RequiresPermissions("park:shop:refresh")
        public DxGrid list(ParkShopItem codition) {
            // Page number and size come from BaseController, not from the condition; the
            // condition's class is what GridUtil uses for the conversion.
            Pager pager = parkShopService.getItemsByPage(codition, getPageNo(), getPageSize());
            return GridUtil.convert(pager, codition.getClass());
        }
        
        @Override
	@LogRequest(module = "park_module", object = "park_shop", opType = "park_shop_del", requestParams = "names", opContent = "park_shop_del")
	@RequiresPermissions("park:shop:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
	    // The ids string is passed unchanged, so how it is split into single ids is up to the
	    // service.
	    parkShopService.deleteByIds(ids);
            return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
         @Override
        public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
            // name may be absent because the parameter is optional; the boolean from the service
            // is returned as it is.
            return this.parkShopService.isNotExist(name);
        }
        
        @Override
        public ZKResultMsg getAllShop() {
            // The SelectItem list becomes the data of the result with no further change.
            List<SelectItem>selectItems = parkShopService.getAllShop();
            return new ZKResultMsg(selectItems);
        }    
}
