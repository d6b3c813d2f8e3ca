/*
 * Exposes devices bound to this module and fills in display names from the access and passage
 * modules when their services are available. Both of those services are optional injections, so
 * each lookup checks for null and skips that module when it is absent. Bound items come from
 * EsdcBindingDeviceService, and each item's deviceId is used as the door or reader id in the other
 * module.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectDoorItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcBindingDeviceRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcBindingDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem;
import com.quanetia.zkbiosecurity.psg.service.Psg4OtherGetReaderService;
import com.quanetia.zkbiosecurity.psg.vo.PsgReader4OtherItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;

@Controller
public class EsdcBindingDeviceController extends BaseController implements EsdcBindingDeviceRemote {

    @Autowired
    private EsdcBindingDeviceService esdcBindingDeviceService;
    /**
     * Optional: null when no access module bean exists, which makes every door lookup here skip.
     */
    @Autowired(required = false)
    private Acc4OtherGetAccDoorService acc4OtherGetAccDoorService;
    @Autowired(required = false)
    private Psg4OtherGetReaderService psg4OtherGetReaderService;

    /**
     * Builds an insertion-ordered map from door id to door name, covering only bound doors that
     * the access module can resolve.
     */
    @Deprecated
    @Override
    @RequiresPermissions("esdc:linkageacc:getEsdcLinkAccList")
    public Map getEsdcLinkAccList() {
        // 联动到门Id、name
        Map map =  new LinkedHashMap();
        List<EsdcBindingDeviceItem> esdcBindingDeviceItems = esdcBindingDeviceService.findAllDoorItem();
        // No bound items returns null rather than an empty map. Items that exist but all fail to
        // resolve still give an empty map.
        if (esdcBindingDeviceItems.size() > 0){
            for (EsdcBindingDeviceItem item: esdcBindingDeviceItems) {
                String outputId = item.getDeviceId();
                if(Objects.nonNull(acc4OtherGetAccDoorService) && StringUtils.isNotBlank(outputId)){
                    Acc4OtherSelectDoorItem accDoor = acc4OtherGetAccDoorService.getItemById(outputId);
                    if (accDoor !=null) {
                        // Keys are the door's own id, so two items that point at the same door
                        // yield one entry.
                        map.put(accDoor.getId(), accDoor.getName());
                    }
                }
            }
            return map;
        }else {
            return null;
        }
    }

    /**
     * Returns the passback binding list for the current session, with each item enriched with
     * display fields before it is wrapped in the message.
     */
    @Override
    @RequiresPermissions("esdc:quitJobPerson")
    public ZKResultMsg getPassbackBindingDeviceList(){
        String sessionId =  request.getSession().getId();
        List<EsdcBindingDeviceItem> bindingDeviceList =  esdcBindingDeviceService.getPassbackBindingDeviceNoModuleRepeatList(sessionId);
        // A null or empty list skips enrichment and is wrapped as it is.
        if (!CollectionUtils.isEmpty(bindingDeviceList)) {
            for (EsdcBindingDeviceItem bindingDeviceItem : bindingDeviceList) {
                populateInformation(bindingDeviceItem);
            }
        }
        return new ZKResultMsg(bindingDeviceList);
    }

    /**
     * Fills display fields in place according to the source module. "acc" items take the name and
     * device serial number from the door, and "psg" items take only the reader name. Other
     * modules, or a missing optional service, leave the item unchanged.
     */
    private void populateInformation(EsdcBindingDeviceItem bindingDeviceItem) {
        if (Objects.nonNull(acc4OtherGetAccDoorService) && "acc".equals(bindingDeviceItem.getSourceModule()) ) {
            // The door is expected to exist, since its name and serial are read without a null
            // check.
            Acc4OtherSelectDoorItem doorItem = acc4OtherGetAccDoorService.getItemById(bindingDeviceItem.getDeviceId());
            bindingDeviceItem.setDeviceAlias(doorItem.getName());
            bindingDeviceItem.setDeviceSn(doorItem.getDeviceSn());
        }
        if (Objects.nonNull(psg4OtherGetReaderService) && "psg".equals(bindingDeviceItem.getSourceModule())) {
            // Readers supply only the alias, so deviceSn keeps whatever value the item already
            // had.
            PsgReader4OtherItem psgReaderItem = psg4OtherGetReaderService.getItemById(bindingDeviceItem.getDeviceId());
            bindingDeviceItem.setDeviceAlias(psgReaderItem.getName());
        }
    }
}
