/*
 * Reads and writes the four double verification settings as system parameters, and records the
 * refusals. The boolean settings count as on only when the stored text is exactly "true". The
 * timeout is handed back as its raw text. When an exit fails its check, validationFailedOutClose
 * restores the meter's exit data and then writes the refusal through transactionRecord. The class
 * carries no @Transactional of its own.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkDoubleVerifyParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.service.ParkTransactionService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTransactionItem;
import java.util.Map;
import java.util.Set;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkDoubleVerifyParamsServiceImpl implements ParkDoubleVerifyParamsService {

    @Autowired
    private ParkParkingMeterService parkParkingMeterService;

    @Autowired
    private ParkRecordoutService parkRecordoutService;

    @Autowired
    private ParkChannelService parkChannelService;

    @Autowired
    private ParkTransactionService parkTransactionService;

    /**
     * Only these parameter names are ever written or read by this class.
     */
    private static final List<String> PARAMS = Arrays.asList("park.enableDoubleVerify", "park.doubleVerifyPerVehicle",
        "park.doubleVerifyTimeout", "park.doubleVerifyValidationFailed");

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void saveItem(Map<String, String> params) {
        // Saving an item is the same as saving the double verification parameters.
        saveDoubleCheckParkParams(params);
    }

    @Override
    public void saveDoubleCheckParkParams(Map<String, String> params) {
        // Each allowed name is saved on its own, and names outside PARAMS are silently ignored.
        // For example, a map with park.enableDoubleVerify and park.other saves only the first.
        params.forEach((name, value) -> {
            if (PARAMS.contains(name)) {
                baseSysParamService.saveValueByName(name, value);
            }
        });
    }

    @Override
    public Map<String, String> getDoubleCheckParkParams() {
        // All four parameters are fetched together by their names.
        return baseSysParamService.getParamsByNames(PARAMS);
    }

    @Override
    public boolean enableDoubleVerify() {
        // Only the exact lowercase "true" turns the feature on. "TRUE", "1" or no value at all
        // read as off.
        return "true".equals(baseSysParamService.getValByName("park.enableDoubleVerify"));
    }

    @Override
    public JSONObject getDoubleCheck(String areaId, String plateNo, long timestamp) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getDoubleCheck");
    }

    @Override
    public boolean getPersonVehicleVerify() {
        // The per-vehicle setting uses the same exact "true" comparison.
        return "true".equals(baseSysParamService.getValByName("park.doubleVerifyPerVehicle"));
    }

    @Override
    public boolean getValidationFailed() {
        // The validation-failed setting also needs the exact text "true".
        return "true".equals(baseSysParamService.getValByName("park.doubleVerifyValidationFailed"));
    }

    @Override
    public String getVerifyTimeout() {
        // The timeout is returned as stored, with no parsing, so the caller converts it.
        return baseSysParamService.getValByName("park.doubleVerifyTimeout");
    }

    @Override
    public void validationFailedOutClose(boolean validationFailed, String channelId, String parkingMeterId, String validationFailedName) {
        // the exit that failed its double verification is refused: its charge and exit are dropped, the car is inside
        // again, and the refusal is kept among the transactions
        ParkParkingMeterItem meter = parkParkingMeterService.getItemById(parkingMeterId);
        // An unknown meter id does nothing at all: nothing is restored and no transaction is
        // written.
        if (meter != null) {
            // The exit data is restored first, and only then is the refusal recorded with the
            // meter's plate and exit photo.
            parkRecordoutService.restoreData(meter);
            // An empty category is passed, so the description falls back to validationFailedName.
            transactionRecord(validationFailed, channelId, meter.getCarNumber(), meter.getPhotoPathOut(), "", validationFailedName);
        }
    }

    @Override
    public void transactionRecord(boolean validationFailed, String channelId, String license, String photoPath, String category, String validationFailedName) {
        // the car refused at the channel by the double verification, kept among the transactions with its photo and the reason
        ParkChannelItem channel = parkChannelService.getItemById(channelId);
        // An unknown channel still gives a saved transaction, with a null channel name and
        // pavilion name. The description is the category unless it is blank, in which case
        // validationFailedName is used. The event type is stored as the text of the
        // verification-failed constant.
        parkTransactionService.saveItem(new ParkTransactionItem().setChannelId(channelId).setChannelName(channel == null ? null : channel.getName())
            .setPavilioName(channel == null ? null : channel.getPavilioName()).setCarNumber(license).setPhotoPath(photoPath)
            .setEventType(String.valueOf(ParkConstants.EVENT_VERIFICATION_FAILED)).setDescription(StringUtils.defaultIfBlank(category, validationFailedName)));
    }

    @Override
    public boolean isExistDoor(String areaId) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.isExistDoor");
    }

    @Override
    public Set<String> getExistDoor(String doorId) {
        throw new UnsupportedOperationException("ParkDoubleVerifyParamsService.getExistDoor");
    }
}
