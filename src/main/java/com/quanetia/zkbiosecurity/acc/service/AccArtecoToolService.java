/*
 * Declares helpers that turn pins, mask flags, temperatures and transaction items into strings,
 * such as photo URLs and converted values.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;

public interface AccArtecoToolService {

    String getHttpHead();

    String getPersonPhotoUrl(String pin);

    String conversionMaskFlag(String maskFlag);

    String conversionTemperature(String temperature, Integer temperatureUnit);

    String getTemperatureUnit();

    String getCapturePhoto(AccTransactionItem accTransactionItem);

}
