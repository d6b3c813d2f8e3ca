/*
 * The dashboards' charts and figures (every page loads this script through DashboardExtendJSAndCSS):
 * each loads its data route (a ZKResultMsg, or the data centre's map of charts) and draws it in an
 * Echart box (line, bar or pie) or lists it.
 */
window.Dashboard = window.Dashboard || {};

/** the data of a route's answer: a ZKResultMsg's data, or the answer itself */
Dashboard.data = function (result) {
    return result && result.ret !== undefined ? result.data : result;
};

/** the label of a list row: its first text field other than its id and its value */
Dashboard.label = function (row) {
    var keys = Object.keys(row).filter(function (key) {
        return key !== "id" && key !== "number" && key !== "percentage" && typeof row[key] === "string";
    });
    return keys.length ? row[keys[0]] : "";
};

/** labels and series of a list of rows with a number, a map of maps, or a map of numbers */
Dashboard.series = function (data) {
    if (Array.isArray(data)) {
        return {labels: data.map(Dashboard.label), series: [{name: "", data: data.map(function (row) {
            return Number(row.number !== undefined ? row.number : row.percentage);
        })}]};
    }
    data = data || {};
    var maps = Object.keys(data).filter(function (key) {
        return data[key] && typeof data[key] === "object" && !Array.isArray(data[key]);
    });
    if (maps.length) {
        var labels = Object.keys(data[maps[0]]);
        return {labels: labels, series: maps.map(function (key) {
            return {name: key, data: labels.map(function (label) {
                return Number(data[key][label]);
            })};
        })};
    }
    var keys = Object.keys(data).filter(function (key) {
        return !isNaN(Number(data[key]));
    });
    return {labels: keys, series: [{name: "", data: keys.map(function (key) {
        return Number(data[key]);
    })}]};
};

/** draws the route's data in the Echart box id as a line, bar or pie chart */
Dashboard.chart = function (id, url, type) {
    ZKUI.get(url, null, function (result) {
        var s = Dashboard.series(Dashboard.data(result));
        ZKUI.Echart.library(function () {
            var option = type === "pie"
                ? {tooltip: {}, series: [{type: "pie", data: s.labels.map(function (label, i) {
                    return {name: label, value: s.series[0].data[i]};
                })}]}
                : {tooltip: {}, legend: {}, xAxis: {type: "category", data: s.labels}, yAxis: {type: "value"},
                    series: s.series.map(function (one) {
                        return {name: one.name, type: type || "bar", data: one.data};
                    })};
            ZKUI.Echart.get(id).chart.setOption(option, true);
        });
    });
};

/** lists the route's data in the box id: a table of rows, or the names and values of an object */
Dashboard.figures = function (id, url) {
    ZKUI.get(url, null, function (result) {
        var data = Dashboard.data(result);
        var rows = Array.isArray(data) ? data : data === null || data === undefined ? [] : [data];
        var keys = rows.length && typeof rows[0] === "object" ? Object.keys(rows[0]) : ["value"];
        var cell = function (value) {
            return "<td>" + ZKUI.escape(value === null || value === undefined ? "" : typeof value === "object" ? JSON.stringify(value) : String(value)) + "</td>";
        };
        document.getElementById(id).innerHTML = "<table class='dashboard-figures'><tr>" + keys.map(function (key) {
            return "<th>" + ZKUI.escape(key) + "</th>";
        }).join("") + "</tr>" + rows.map(function (row) {
            return "<tr>" + keys.map(function (key) {
                return cell(typeof row === "object" ? row[key] : row);
            }).join("") + "</tr>";
        }).join("") + "</table>";
    });
};

/** draws each chart of a map of charts (the data centre's answer) as a bar chart in the box id */
Dashboard.charts = function (id, url) {
    ZKUI.get(url, null, function (result) {
        var data = Dashboard.data(result) || {};
        var box = document.getElementById(id);
        box.innerHTML = "";
        Object.keys(data).forEach(function (key) {
            var title = document.createElement("h4");
            title.textContent = I18n.getValue("dataCenter_" + key);
            var chart = document.createElement("div");
            chart.id = id + "_" + key;
            chart.style.height = "260px";
            box.appendChild(title);
            box.appendChild(chart);
            new ZKUI.Echart({id: chart.id});
            var s = Dashboard.series(data[key]);
            ZKUI.Echart.library(function () {
                ZKUI.Echart.get(chart.id).chart.setOption({tooltip: {}, xAxis: {type: "category", data: s.labels},
                    yAxis: {type: "value"}, series: s.series.map(function (one) {
                        return {name: one.name, type: "bar", data: one.data};
                    })});
            });
        });
    });
};
