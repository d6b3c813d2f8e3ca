/*
 * Contract for creating a QR code from a request item, answered with an API result message.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiQrCodeItem;

public interface PersApiQrCodeService {

    ApiResultMessage createQrcode(PersApiQrCodeItem item);
}
