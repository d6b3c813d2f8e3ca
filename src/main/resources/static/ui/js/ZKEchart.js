/*
 * ZKUI.Echart: the Echart directive's chart, drawn by Apache ECharts (the npm package echarts,
 * served with the program from its WebJar under /webjars/echarts/). The chart's option is the
 * directive's JSON body, merged with the option of its optionClass, or loaded from its url (a
 * ZKResultMsg whose data is the option).
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Echart = function (opts) {
    var self = this;
    this.options = opts;
    ZKUI.Echart.items[opts.id] = this;
    ZKUI.Echart.library(function () {
        self.chart = echarts.init(document.getElementById(opts.id));
        var option = typeof opts.body === "object" ? opts.body : {};
        Object.keys(opts.optionEX || {}).forEach(function (key) {
            option[key] = opts.optionEX[key];
        });
        self.chart.setOption(option);
        if (opts.url) self.reload();
    });
};

ZKUI.Echart.items = {};

ZKUI.Echart.get = function (id) {
    return ZKUI.Echart.items[id];
};

/** loads ECharts once, then calls back */
ZKUI.Echart.library = function (callback) {
    if (window.echarts) {
        callback();
        return;
    }
    var waiting = ZKUI.Echart.waiting = ZKUI.Echart.waiting || [];
    waiting.push(callback);
    if (waiting.length > 1) return;
    var script = document.createElement("script");
    script.src = "/webjars/echarts/5.3.1/dist/echarts.min.js";
    script.onload = function () {
        waiting.splice(0).forEach(function (fn) {
            fn();
        });
    };
    document.head.appendChild(script);
};

ZKUI.Echart.prototype.reload = function (params) {
    var self = this;
    ZKUI.get(this.options.url, params, function (result) {
        if (result && result.data) self.chart.setOption(result.data);
    });
};
