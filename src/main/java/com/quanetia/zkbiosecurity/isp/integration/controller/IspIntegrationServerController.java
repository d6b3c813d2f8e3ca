/*
 * Spring MVC controller that backs the integration-server management screens and passes calls
 * through to the integration services. Page views fill the inherited request with attributes for
 * their templates. Check methods query servers by name or platform code and return a boolean,
 * either directly or as the data of a success message. Listing, saving, deleting and enabling go
 * to IspIntegrationServerService, and a successful save then starts that server's timers. The rest
 * hand WiFi attendance records, recordings and PTZ calls to their services, and one attaches video
 * devices to each server when the optional video service exists.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import org.springframework.web.multipart.MultipartFile;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationServerRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.wifiAtt.IspIntegrationWifiAttService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.vid.service.Vid4OtherDeviceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IspIntegrationServerController extends BaseController implements IspIntegrationServerRemote {
    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;
    @Autowired
    private IspIntegrationPlatformService ispIntegrationPlatformService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    /**
     * Optional bean, so this stays null when no Vid4OtherDeviceService is present;
     * findIspIntegrationServerAll checks for null before using it.
     */
    @Autowired(required = false)
    private Vid4OtherDeviceService vid4OtherDeviceService;
    @Autowired
    private IspIntegrationWifiAttService ispIntegrationWifiAttService;
    @Autowired
    private PersPersonService persPersonService;
    
    @Override
    @RequiresPermissions(value = "ispIntegration:server")
    public ModelAndView index() {
        return new ModelAndView("ispIntegration/server/ispIntegrationServer");
    }
    
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Existing servers only: the service's result data is cast to a map, and the entry keyed
        // by the id is exposed as the server itself while the whole map is exposed as its
        // parameters.
        if (StringUtils.isNotBlank(id)) {
            ZKResultMsg zkResultMsg = ispIntegrationServerService.findIspIntegrationServerById(id);
            Map<String, String> map = (Map) zkResultMsg.getData();
            request.setAttribute("ispIntegrationServer", map.get(id));
            request.setAttribute("ispIntegrationServerParam", map);
        }
        // Platforms are loaded for both add and edit, so the form always has the full platform
        // list to pick from.
        List<IspIntegrationPlatformItem> ispIntegrationPlatformItemList = ispIntegrationPlatformService.findAll();
        request.setAttribute("ispIntegrationPlatformItemList",ispIntegrationPlatformItemList);
        return new ModelAndView("ispIntegration/server/ispIntegrationServerEdit");
    }
    @Override
    public boolean isExistServerName(@RequestParam("serverName") String serverName) {
        // Returns true when no server has exactly this name, and also for a blank name, so true
        // means the name may be used; an existing "A" gives false for "A".
        if (StringUtils.isNotBlank(serverName)) {
            IspIntegrationServerItem condition = new IspIntegrationServerItem();
            condition.setServerNameEqual(serverName);
            List<IspIntegrationServerItem> integrationServerItems = ispIntegrationServerService.getByCondition(condition);
            return CollectionUtil.isEmpty(integrationServerItems);
        }
        return true;
    }
    
    @Override
    public ZKResultMsg isExistPlatformServer(String platformCode) {
        IspIntegrationServerItem ispIntegrationServerCondition = new IspIntegrationServerItem();
        ispIntegrationServerCondition.setPlatformCode(platformCode);
        List<IspIntegrationServerItem> ispIntegrationServerItemList = ispIntegrationServerService.getByCondition(ispIntegrationServerCondition);
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        // The data is true when at least one server already uses the platform code, and false when
        // none does.
        zkResultMsg.setData(!CollectionUtil.isEmpty(ispIntegrationServerItemList));
        return zkResultMsg;
    }
    
    @Override
    @RequiresPermissions(value = "ispIntegration:server:refresh")
    @ResponseBody
    public DxGrid list(IspIntegrationServerItem codition) {
        Pager pager = ispIntegrationServerService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<IspIntegrationServerItem> ispIntegrationServerItems = new ArrayList<>();
        List<IspIntegrationServerItem> ispIntegrationServerItemList = pager.getData();
        // Platform names are stored as i18n keys and are translated in place on the page's items
        // before the grid is built.
        if(null != ispIntegrationServerItemList) {
            ispIntegrationServerItemList.forEach(ispIntegrationServerItem -> {
                ispIntegrationServerItem.setPlatformName(I18nUtil.i18nCode(ispIntegrationServerItem.getPlatformName()));
            });
        }
        // Servers on the "videoIntercom" platform whose init flag is set are hidden. The total
        // drops by the number hidden from this page: a total of 25 with 10 items on the page, 2 of
        // them hidden, gives 8 rows and a total of 23.
        if(CollectionUtils.isNotEmpty(ispIntegrationServerItemList)){
            for(IspIntegrationServerItem ispIntegrationServerItem: ispIntegrationServerItemList ) {
                if("videoIntercom".equals(ispIntegrationServerItem.getPlatformCode()) && ispIntegrationServerItem.getInitFlag()){
                    continue;
                }
                ispIntegrationServerItems.add(ispIntegrationServerItem);
            }
            pager.setData(ispIntegrationServerItems);
            pager.setTotal(pager.getTotal() - (ispIntegrationServerItemList.size() - ispIntegrationServerItems.size()));
        }

        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = "ispIntegration:server:add")
    @ResponseBody
    @LogRequest(module = "system_module", object="ispIntegration_leftMenu_manage", opType = "ispIntegration_server_add", requestParams = { "serverName" }, opContent = "ispIntegration_server_add")
    public ZKResultMsg save(IspIntegrationServerParams params, MultipartFile icon) {
        // A missing or empty platform id stops the save with a localized business error before
        // anything is stored.
        if(StringUtils.isEmpty(params.getIspIntegrationPlatformId())){
            throw new ZKBusinessException(I18nUtil.i18nCode("ispIntegration_server_type_select"));
        }
    	// The SMS modem settings are read straight from request parameters under dotted names and
    	// replace whatever binding put on params.
    	params.setSmsType(request.getParameter("smsType"));
    	params.setPort(request.getParameter("smsModem.port"));
    	params.setSmsSmsc(request.getParameter("smsModem.smsc"));
    	params.setSmsPhoneNumber(request.getParameter("smsModem.phoneNumber"));
        // The session id goes to the service with the params, so the save is tied to the caller's
        // session.
        params.setSessionId(request.getSession().getId());
        ZKResultMsg zkResultMsg = ispIntegrationServerService.saveItem(params);
        // Timers start only after a successful save and use the saved item carried in the result
        // data.
        if(zkResultMsg.isSuccess()){
            IspIntegrationServerItem ispIntegrationServerItem = (IspIntegrationServerItem)zkResultMsg.getData();
            ispIntegrationServerService.startServerTimers(ispIntegrationServerItem);
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }
    @Override
    @LogRequest(module = "system_module", object = "ispIntegration_leftMenu_manage", opType = "ispIntegration_server_delete", requestParams = { "serverName" }, opContent = "ispIntegration_server_delete")
    public ZKResultMsg del(String ids) {
        // The session id goes to the service with the ids, as it does in save.
        String session = request.getSession().getId();
        return ispIntegrationServerService.delItem(ids,session);
    }

    @Override
    @LogRequest(module = "system_module", object = "ispIntegration_leftMenu_manage", opType = "auth_user_enable", requestParams = { "serverName" }, opContent = "ispIntegration_server_enable")
    @RequiresPermissions(value = "ispIntegration:server:enable")
    public ZKResultMsg enable(String id) {
        // Enable and disable share one service method; the boolean picks the state, and the result
        // is localized.
        return I18nUtil.i18nMsg(ispIntegrationServerService.enableAndDisable(id,true));
    }

    @Override
    @LogRequest(module = "system_module", object = "ispIntegration_leftMenu_manage", opType = "auth_user_disabled", requestParams = { "serverName" }, opContent = "ispIntegration_server_disable")
    @RequiresPermissions(value = "ispIntegration:server:disable")
    public ZKResultMsg disable(String id) {
        return I18nUtil.i18nMsg(ispIntegrationServerService.enableAndDisable(id,false));
    }

    @Override
    public ZKResultMsg getPlatformGroupList(String key) {
        return ispIntegrationServerService.getPlatformGroupList(key);
    }
    @Override
    public ZKResultMsg getPlatformList(String key) {
        // The platform list is wrapped as the data of a new result message.
        return new ZKResultMsg(ispIntegrationPlatformService.getPlatformList(key));
    }

    @Override
    public ZKResultMsg checkConnect(IspIntegrationServerParams ispIntegrationServerParams) {
        return ispIntegrationServerService.checkConnectTest(ispIntegrationServerParams);
    }

    @Override
    public ZKResultMsg isExistEnableServer(String platformCode) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        boolean existEnableServer = false;
        IspIntegrationServerItem ispIntegrationServerCondition = new IspIntegrationServerItem();
        ispIntegrationServerCondition.setPlatformCode(platformCode);
        List<IspIntegrationServerItem> ispIntegrationServerItemList = ispIntegrationServerService.getByCondition(ispIntegrationServerCondition);
        // The flag becomes true if any server with this platform code is enabled, and stays false
        // when the query finds none.
        if(org.apache.commons.collections.CollectionUtils.isNotEmpty(ispIntegrationServerItemList)){
            for(IspIntegrationServerItem ispIntegrationServerItem:ispIntegrationServerItemList){
                if(ispIntegrationServerItem.getEnabled()){
                    existEnableServer = true;
                }
            }
        }
        zkResultMsg.setData(existEnableServer);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getIspIntegrationServerById(String id) {
        return ispIntegrationServerService.getIspIntegrationServerById(id);
    }

    @Override
    public ZKResultMsg getIspIntegrationServerAll() {
        return ispIntegrationServerService.getIspIntegrationServerAll();
    }

    @Override
    public ZKResultMsg findIspIntegrationServerAll() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        Map<String,Object> map = new HashMap<>();
        List<IspIntegrationServerItem> ispIntegrationServerItems = ispIntegrationServerService.findAllItem();
        // When the video service is present, each server gets the video devices linked to its id;
        // otherwise the servers come back without them.
        if(Objects.nonNull(ispIntegrationServerItems) && !ispIntegrationServerItems.isEmpty()){
            for (IspIntegrationServerItem serverItem : ispIntegrationServerItems) {
                if (vid4OtherDeviceService != null) {
                    serverItem.setVidmaps(vid4OtherDeviceService.getVidDeviceByIspServserId(serverItem.getId()));
                }
            }
        }else{
            // A null or empty result is replaced with an empty list, so the "ispIntegration" key
            // always holds a list.
            ispIntegrationServerItems = Arrays.asList();
        }
        map.put("ispIntegration",ispIntegrationServerItems);
        zkResultMsg.setData(map);
        return zkResultMsg;
    }

    @Override
    public void syncWifiRecords(Integer days) {
        // The days value is passed unchanged to the WiFi attendance service.
        ispIntegrationWifiAttService.syncWifiRecords(days);
    }

    @Override
    public void makeWifiRecords(Integer cont) {
        // An empty condition selects every person. makeData then runs once per person on each
        // pass, so cont = 3 with 50 persons makes 150 calls, and a cont of 0 or less makes none.
        PersPersonItem person = new PersPersonItem();
        List<PersPersonItem> pers = persPersonService.getByCondition(person);
        for (int i=0; i<cont; i++){
            for (PersPersonItem user : pers) {
                ispIntegrationWifiAttService.makeData(user.getPin());
            }
        }
    }

    @Override
    public ZKResultMsg getRecordList(String serverId,String token, String start, String end) {
        // Token, start and end go unchanged to the service, which builds the result.
        return ispIntegrationServerService.getRecordList(serverId,token,start,end);
    }

    @Override
    public ZKResultMsg getPtz(String serverId,String token, String action,String speed) {
        // Action and speed go unchanged to the service together with the server id and token.
        return ispIntegrationServerService.getPtz(serverId,token,action,speed);
    }


}
