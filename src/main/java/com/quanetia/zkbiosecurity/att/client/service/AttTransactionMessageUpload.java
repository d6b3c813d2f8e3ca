/*
 * Stores attendance transactions carried in an incoming ZKMessage. The list content is parsed as
 * JSON into AttTransactionItem objects. An item is kept only when its person PIN is found and no
 * transaction exists yet for that PIN and time. The person's department code, id and name are
 * copied onto the item before it is saved.
 */
package com.quanetia.zkbiosecurity.att.client.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AttTransactionMessageUpload {

    @Autowired
    private AttTransactionService attTransactionService;

    @Autowired
    private AttPersonService attPersonService;

    public void saveTransactionItem(ZKMessage message) {
        List<String> attTransactionList = message.getListContent();
        if (attTransactionList != null && attTransactionList.size() > 0) {
            // List.toString joins the elements as [a, b], which parses as a JSON array when each
            // element is a JSON object string.
            List<AttTransactionItem> attTransactionItems = JSONArray.parseArray(attTransactionList.toString(), AttTransactionItem.class);

            attTransactionItems.forEach(attTransactionItem -> {
                // Items whose PIN matches no attendance person are skipped with no record of the
                // skip.
                AttPersonItem attPersonItem = attPersonService.getItemByPersonPin(attTransactionItem.getPersonPin());
                if (attPersonItem != null) {
                    Integer count = attTransactionService.countByPersonPinAndAttDatetime(attTransactionItem.getPersonPin(), attTransactionItem.getAttDatetime());
                    // Only a zero count leads to a save, so an item whose PIN and time already
                    // have a transaction is not saved again.
                    if (count == 0) {
                        attTransactionItem.setDeptCode(attPersonItem.getDeptCode());
                        attTransactionItem.setDeptId(attPersonItem.getDeptId());
                        attTransactionItem.setDeptName(attPersonItem.getDeptName());
                        attTransactionService.saveTransactionItem(attTransactionItem);
                    }
                }

            });
        }
    }
}
