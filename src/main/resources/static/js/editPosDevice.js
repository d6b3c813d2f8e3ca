/*
 * The consumption devices' page script (named by PosExtendJSAndCSS and PosIDExtendJSAndCSS): the cell
 * converters of the devices' grids.
 */

/**
 * a cell whose text the route of the same name on the grid's controller gives for the value
 * (posDevice.do?convertUseType&value=1), filled in when it answers
 */
function posDeviceCell(name, value, grid) {
    var cell = "posDeviceCell" + (++posDeviceCell.count);
    ZKUI.post(grid.options.query.split("?")[0] + "?" + name, {value: value == null ? "" : value}, function (result) {
        var box = document.getElementById(cell);
        if (box && result && result.data != null) box.textContent = I18n.getValue(String(result.data));
    });
    return "<span id='" + cell + "'></span>";
}
posDeviceCell.count = 0;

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
