/*
 * Backs the visitor registration API: registering by QR code, finding a registration by
 * certificate, listing certificate types and making a visitor's dynamic code. Registration and
 * code making go to the transaction service, the first after copying the QR item's properties into
 * a plain register item. The lookups wrap their results into success or not-found API messages.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.api.service.*;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterDynamicCodeItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterQrCodeItem;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisApiRegisterQrCodeServiceImpl implements VisApiRegisterQrCodeService {

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    public ApiResultMessage registerVisitorQrCode(VisApiRegisterQrCodeItem qrCodeItem) {
        // the visitor registered as the API's add registers him; his QR code is his pin, as his card's QR code holds it
        return visTransactionService.saveApiVisRegister(ModelUtil.copyProperties(qrCodeItem, new VisApiRegisterItem()));
    }

    @Override
    public ApiResultMessage getVisRegistrationByCert(String certType, String certNumber) {
        // the certificate's last registration
        VisRegistrationItem condition = new VisRegistrationItem();
        // Type and number together form one condition.
        condition.setVisEmpCertType(certType);
        condition.setVisEmpCertNumber(certNumber);
        // The latest registration is the one with the greatest enter time. nullsFirst ranks
        // registrations without a time lowest, so one of them is taken only when none has a time;
        // e.g. 09:00, none and 11:00 give the 11:00 one.
        VisRegistrationItem registration = visTransactionService.getRegistrationItemByCondition(condition).stream()
            .max(Comparator.comparing(VisRegistrationItem::getEnterTime, Comparator.nullsFirst(Comparator.naturalOrder()))).orElse(null);
        // When there is no registration, the answer is the not-exist code with a localized
        // message, not an exception.
        return registration == null ? ApiResultMessage.message(VisConstants.API_EXIT_NOTEXIST, I18nUtil.i18nCode("vis_api_visitIsNotRegistr"))
            : ApiResultMessage.successMessage(registration);
    }

    @Override
    public ApiResultMessage getVisCertTypes() {
        // the certificate types of the dictionary: code and name
        List<Map<String, String>> types = new ArrayList<>();
        // Each entry becomes a code and localized name pair, in the dictionary map's iteration
        // order; Map.of throws on a null code or name.
        baseDictionaryValueService.getDictionaryValuesMap("certificateType").forEach((code, name) -> types.add(Map.of("code", code, "name", I18nUtil.i18nCode(name))));
        return ApiResultMessage.successMessage(types);
    }

    @Override
    public ApiResultMessage createQrcode(VisApiRegisterDynamicCodeItem item) {
        // the dynamic code of the visitor inside with the pin given
        return visTransactionService.getQrCodeByPin(item.getEmpPin());
    }
}
