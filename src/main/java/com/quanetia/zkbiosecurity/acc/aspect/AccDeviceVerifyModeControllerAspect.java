/*
 * Intercepts the verify-mode tree request of the device verify-mode controller and answers it
 * itself. It reads two request parameters, turns them into a list of device ids according to the
 * origin type, asks the verify-mode rule service for the matching verify-mode tree items, and
 * wraps them under a root node with id "0".
 */
package com.quanetia.zkbiosecurity.acc.aspect;

import com.quanetia.zkbiosecurity.acc.service.AccVerifyModeRuleService;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class AccDeviceVerifyModeControllerAspect extends BaseController {

    @Autowired
    private AccVerifyModeRuleService accVerifyModeRuleService;


    // Replaces the controller method entirely; the original is never proceeded to.
    @Around("execution(* com.quanetia.zkbiosecurity.acc.controller.AccDeviceVerifyModeController.getSupportNewVerifyModeTree(..))")
    public TreeItem getSupportNewVerifyModeTree() {
        // Stays empty when either parameter is blank or the type is unknown; the service is still
        // called, with the empty list and false.
        List<String> deviceIds = new ArrayList<>();
        boolean isIntersection = false;

        String type = request.getParameter("originType");
        String ids = request.getParameter("idArray");
        if (StringUtils.isNotBlank(type) && StringUtils.isNotBlank(ids)) {
            switch (type) {
                case "verifyRule":
                    AccReaderVerifyModeRuleItem item = new AccReaderVerifyModeRuleItem();
                    item.setAccVerifyModeRuleIdIn(ids);
                    List<AccReaderVerifyModeRuleItem> items = accVerifyModeRuleService.getReaderByCondition(item);
                    if (!items.isEmpty()) {
                        deviceIds.addAll(
                            items.stream().map(AccReaderVerifyModeRuleItem::getDeviceId).distinct()
                                .collect(Collectors.toList()));
                        // Intersection is set only when the rule ids resolved to at least one
                        // reader, so rule ids with no readers end in the same service call as no
                        // selection at all.
                        isIntersection = true;
                    }
                    break;
                case "reader":
                    // Reader ids arrive comma-separated, so "a,b" gives two ids; unlike the rule
                    // branch, they are not de-duplicated here.
                    deviceIds.addAll(
                        Arrays.asList(ids.split(",")));
                    break;
                default:
                    break;
            }
        }

        List<TreeItem> treeItems = accVerifyModeRuleService.getMqttVerifyMode(deviceIds, isIntersection);
        return new TreeItem("0", treeItems);
    }
}
