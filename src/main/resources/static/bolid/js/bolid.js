/* The scripts of the fire panels' screens (bolid). */

/** posts the button's route (a sync) and shows its answer, then reloads the grid */
function bolidPost(id, bar, opt) {
    ZKUI.post(opt.url, "", function (result) {
        ZKUI.showResult(result);
        ZKUI.Grid.reloadGrid(bar.gridName);
    });
}

/** asks, then posts the button's route (the clear routes) and reloads the grid */
function bolidConfirmPost(id, bar, opt) {
    messageBox({text: "common_prompt_sureToDelAll", callback: function (ok) {
        if (ok) bar.getGrid().post(opt.url, {});
    }});
}

/** a click on a group (events groups screen) lists the event types of that group below */
function bolidShowGroupTypes(groupsGrid, typesGridName) {
    var grid = ZKUI.Grid.get(groupsGrid);
    grid.tbody.addEventListener("click", function (event) {
        var tr = event.target.closest("tr");
        var row = tr && grid.rows[tr.getAttribute("data-id")];
        if (!row) return;
        var index = grid.columns.map(function (c) { return c.id; }).indexOf("eventsGroupsId");
        ZKUI.Grid.get(typesGridName).reload({eventsGroupsId: row.data[index]});
    });
}

/**
 * Connects to the platform's STOMP endpoint and subscribes the topics ({topic: handler(body as
 * JSON)}); connected(client) is called once connected, e.g. to ask for the first data.
 */
function bolidStomp(topics, connected) {
    var client = Stomp.over(new WebSocket((location.protocol === "https:" ? "wss://" : "ws://") + location.host + "/websocket"));
    client.debug = null;
    client.connect({}, function () {
        Object.keys(topics).forEach(function (topic) {
            client.subscribe(topic, function (message) {
                topics[topic](JSON.parse(message.body || "null"));
            });
        });
        if (connected) connected(client);
    });
    return client;
}

/** a table of the rows (objects) with the columns given ([field, label key]) */
function bolidTable(box, rows, columns) {
    box.innerHTML = "<table class='zk-grid-table'><thead><tr>" + columns.map(function (c) {
        return "<th>" + ZKUI.escape(I18n.getValue(c[1])) + "</th>";
    }).join("") + "</tr></thead><tbody>" + (rows || []).map(function (row) {
        return "<tr data-id='" + ZKUI.escape(row.id) + "'>" + columns.map(function (c) {
            return "<td>" + ZKUI.escape(row[c[0]] == null ? "" : String(row[c[0]])) + "</td>";
        }).join("") + "</tr>";
    }).join("") + "</tbody></table>";
}
