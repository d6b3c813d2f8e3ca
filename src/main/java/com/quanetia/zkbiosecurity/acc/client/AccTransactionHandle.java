/*
 * Sends every stored access transaction to the cloud in pages of 30 when an app id is configured,
 * and returns success whether or not anything was sent.
 */
package com.quanetia.zkbiosecurity.acc.client;

import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.utils.AccUploadPageUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccTransactionHandle {

    @Autowired
    private AccTransactionService accTransactionService;
    @Autowired
    private BaseLicenseService baseLicenseService;
    @Autowired
    private BaseLicenseClientService baseLicenseClientService;

    public ZKResultMsg accTransactionUpload() {
        if (StringUtils.isNotBlank(baseLicenseService.getAppId())) {
            long count = accTransactionService.getTransactionsCount();
            // With no transactions nothing is built or sent; otherwise page indexes run from 0 up
            // to the count given by AccUploadPageUtil.
            if (count > 0) {
                int page = AccUploadPageUtil.getPage(count);
                ZKMessage zkMessage = new ZKMessage();
                zkMessage.setModuleCode("acc");
                zkMessage.setMessageId("accCloudTransactionHandle#getCloudTransaction");
                zkMessage.setAppId(baseLicenseService.getAppId());
                for (int i = 0; i < page; i++) {
                    // An empty item is passed as the query filter and each page holds up to 30
                    // records; a page with no data is skipped, not treated as the end.
                    Pager pager = accTransactionService.getItemsByPage(new AccTransactionItem(), i, 30);
                    if (pager.getData() == null || pager.getData().size() <= 0) {
                        continue;
                    }
                    List<AccTransactionItem> accTransactionItemList = pager.getData();
                    // The same message object carries each page in turn, its list content replaced
                    // before every send.
                    zkMessage.setListContent(accTransactionItemList);
                    baseLicenseClientService.sendMessage(zkMessage);
                }
            }
        }
        return ZKResultMsg.successMsg();
    }


}
