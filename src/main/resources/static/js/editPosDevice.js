/*
 * The consumption devices' page script (named by PosExtendJSAndCSS and PosIDExtendJSAndCSS): the cell
 * converters of the devices' grids.
 */

/**
 * a cell whose text the route of the same name on the grid's controller gives for the value
 * (posDevice.do?convertUseType&value=1), filled in when it answers
 */
function posDeviceCell(name, value, grid) {
    return ZKUI.laterCell(function (done) {
        ZKUI.post(grid.options.query.split("?")[0] + "?" + name, {value: value == null ? "" : value}, function (result) {
            if (result && result.data != null) done(ZKUI.escape(I18n.getValue(String(result.data))));
        });
    });
}

/** the device's use: consumer, cashier or subsidy machine */
function convertUseType(value, id, row, column, grid) {
    return posDeviceCell("convertUseType", value, grid);
}

/** whether the device's records are all in (the column holds its sn) */
function convertRecordComplete(value, id, row, column, grid) {
    return posDeviceCell("convertRecordComplete", value, grid);
}

/** the commands that wait for the device (the column holds its sn) */
function convertParsedCmdCount(value, id, row, column, grid) {
    return posDeviceCell("convertParsedCmdCount", value, grid);
}

/** whether the device takes fingerprints: 1 yes */
function convertFingerFunOn(value) {
    return ZKUI.escape(I18n.getValue(String(value) === "1" ? "common_yes" : "common_no"));
}

/** the device's fingerprint algorithm version, none where it gave none */
function convertFpVersion(value) {
    return value ? ZKUI.escape(value) : "";
}

/** the most fingerprints that the device holds, none where it gave none */
function convertMaxFingerCount(value) {
    return value ? ZKUI.escape(value) : "";
}
