/*
 * Updates, pages and deletes message receiver rows, one transaction per call. Marking messages
 * read works only on one receiver's rows among given records. Paging builds SQL from an annotated
 * condition item. Deletion takes comma-joined ids.
 */
package com.quanetia.zkbiosecurity.message.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.message.center.dao.MessageRecordReceiverDao;
import com.quanetia.zkbiosecurity.message.center.model.MessageRecordReceiver;
import com.quanetia.zkbiosecurity.message.center.service.MessageRecordReceiverService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MessageRecordReceiverServiceImpl implements MessageRecordReceiverService {

    @Autowired
    private MessageRecordReceiverDao messageRecordReceiverDao;

    @Override
    public void updateStateByReceiverIdAndRecordIds(String receiverId, List<String> recordIds, String state) {
        // Record ids that have no row for this receiver are skipped; every row found gets the new
        // state.
        for (MessageRecordReceiver receiver : messageRecordReceiverDao.findByReceiverIdAndMessageRecordIdIn(receiverId, recordIds)) {
            // The setter returns the row, so the state is set and saved in one step.
            messageRecordReceiverDao.save(receiver.setState(state));
        }
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Builds the SQL from the condition's annotations and maps result rows to the condition's
        // own class.
        return messageRecordReceiverDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes each id separately; true is returned whenever the loop ends, as a runtime
        // failure leaves by exception and rolls the transaction back.
        StrUtil.strToList(ids).forEach(messageRecordReceiverDao::deleteById);
        return true;
    }
}
