/** moves the checked rows to the parking lot chosen, through the button's route (its batch type the table of the rows) */
function parkChangeParkingLot(id, bar, opt) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    ZKUI.post("parkParkingLot.do?getAllParkingLot", {}, function (result) {
        var select = document.createElement("select");
        (result.data || []).forEach(function (lot) {
            select.add(new Option(lot.text, lot.value));
        });
        messageBox({text: opt.text, callback: function (ok) {
            if (ok) bar.getGrid().post(opt.url, {dataIds: ids, parkingLotInfId: select.value});
        }});
        document.querySelector(".zk-confirm-text").appendChild(select);
    });
}
