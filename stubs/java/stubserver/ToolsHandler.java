// Part of the server stand-in (see StubServer): the home page's tools for a box (key "tools"): leakage self-test schedule
// and test, timing tasks (run when due by a timer and before each tools request), switch records (switchLine is where
// every line switching is done and recorded), energy (seeded [days ago, kWh] per line), per line alarm / early-warning
// thresholds, the user's push settings.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class ToolsHandler {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ToolsHandler() {
    }

    static void register() {
        route("GET", "/eqp/leakcheck", ToolsHandler::leakCheck);
        route("POST", "/eqp/leakcheck/set", ToolsHandler::setLeakCheck);
        route("POST", "/eqp/leakcheck/run", ToolsHandler::runLeakCheck);
        route("GET", "/eqp/timing/list", ToolsHandler::timings);
        route("POST", "/eqp/timing/add", ToolsHandler::addTiming);
        route("POST", "/eqp/timing/status", ToolsHandler::timingStatus);
        route("POST", "/eqp/timing/delete", ToolsHandler::deleteTiming);
        route("GET", "/eqp/switchrecord/list", ToolsHandler::records);
        route("GET", "/eqp/energy", ToolsHandler::energy);
        route("GET", "/eqp/enable", ToolsHandler::enableSetting);
        route("POST", "/eqp/enable/set", ToolsHandler::setEnableSetting);
        route("GET", "/user/push", ToolsHandler::pushSetting);
        route("POST", "/user/push/set", ToolsHandler::setPushSetting);
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stubserver-tools");
            t.setDaemon(true);
            return t;
        }).scheduleWithFixedDelay(() -> {
            synchronized (StubServer.class) {
                runDue(LocalDateTime.now());
            }
        }, 15, 15, TimeUnit.SECONDS);
    }

    /** Runs what is due before the endpoint answers, so its answer sees it. */
    private static void route(String method, String path, StubServer.Endpoint endpoint) {
        StubServer.route(method, path, call -> {
            runDue(LocalDateTime.now());
            return endpoint.handle(call);
        });
    }

    static JSONObject tools() {
        return StubServer.map("tools");
    }

    static JSONArray tools(String key) {
        return StubServer.array(tools(), key);
    }

    /** Switches a line and writes the switch record; source tells who switched it (手动控制, 定时控制, 漏电自检). */
    static void switchLine(JSONObject box, JSONObject line, String operation, String source) {
        line.put("pathStatus", operation);
        JSONObject r = new JSONObject(true);
        r.put("eqpNumber", box.get("eqpNumber"));
        r.put("pathName", line.get("pathName"));
        r.put("operation", operation);
        r.put("source", source);
        r.put("time", LocalDateTime.now().format(SECOND));
        tools("switchRecords").add(r);
    }

    /** Carries out the timing tasks and self-test schedules whose time has come. */
    static void runDue(LocalDateTime now) {
        for (Object o : tools("timings")) {
            JSONObject task = (JSONObject) o;
            if ("1".equals(task.getString("status")) && task.getString("next") == null) {
                //seeded task: its first run
                task.put("next", "1".equals(task.getString("type")) ? next(task, now) : task.getString("date") + " " + task.getString("time"));
            }
            if (!"1".equals(task.getString("status")) || LocalDateTime.parse(task.getString("next"), MINUTE).isAfter(now)) {
                continue;
            }
            JSONObject box = StubServer.find(BoxHandler.boxes(), "eqpNumber", task.get("eqpNumber"));
            JSONObject line = box == null ? null : StubServer.find(box.getJSONArray("lines"), "pathAddr", task.get("pathAddr"));
            if (BoxHandler.switchable(box, line)) {
                switchLine(box, line, task.getString("operation"), "定时控制");
            }
            task.put("next", "1".equals(task.getString("type")) ? next(task, now) : null);
            task.put("status", "1".equals(task.getString("type")) ? "1" : "0");
        }
        for (Object o : BoxHandler.boxes()) {
            JSONObject box = (JSONObject) o;
            JSONObject check = leakChecks().getJSONObject(box.getString("eqpNumber"));
            if (check == null || !"1".equals(check.getString("execleakCheck"))
                    || LocalDateTime.parse(check.getString("leakCheckDate"), MINUTE).isAfter(now)) {
                continue;
            }
            if ("1".equals(box.getString("eqpStatus"))) {
                for (Object line : box.getJSONArray("lines")) {
                    if ("open".equals(((JSONObject) line).getString("pathStatus"))) {
                        switchLine(box, (JSONObject) line, "close", "漏电自检");
                    }
                }
                check.put("lastLeakCheckDate", check.getString("leakCheckDate"));
            }
            check.put("execleakCheck", "0");
        }
    }

    // ---- leakage self-test ----

    static JSONObject leakChecks() {
        return StubServer.object(tools(), "leakChecks");
    }

    private static JSONObject leakCheckOf(String eqpNumber) {
        JSONObject check = StubServer.object(leakChecks(), eqpNumber);
        check.putIfAbsent("execleakCheck", "0");
        return check;
    }

    private static Object leakCheck(Call call) throws StubServer.Fail {
        return leakCheckOf(BoxHandler.box(call, "eqpNumber").getString("eqpNumber"));
    }

    private static Object setLeakCheck(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        String open = call.require("execleakCheck");
        LocalDateTime date = minute(call.require("leakCheckDate"));
        if ("1".equals(open) && !date.isAfter(LocalDateTime.now())) {
            throw new StubServer.Fail("自检时间需晚于当前时间");
        }
        JSONObject check = leakCheckOf(box.getString("eqpNumber"));
        check.put("execleakCheck", "1".equals(open) ? "1" : "0");
        check.put("leakCheckDate", date.format(MINUTE));
        return null;
    }

    private static Object runLeakCheck(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.onlineBox(call.user(), call.require("eqpNumber"));
        JSONObject line = BoxHandler.line(box, call.require("pathAddr"));
        if ("err".equals(line.getString("pathStatus"))) {
            throw new StubServer.Fail("此线路存在异常");
        }
        if (!"open".equals(line.getString("pathStatus"))) {
            throw new StubServer.Fail(line.getString("pathName") + "处于分闸状态，无法自检");
        }
        switchLine(box, line, "close", "漏电自检");
        leakCheckOf(box.getString("eqpNumber")).put("lastLeakCheckDate", LocalDateTime.now().format(MINUTE));
        return line.getString("pathName") + "漏电自检合格，线路已跳闸";
    }

    // ---- timing tasks ----

    private static Object timings(Call call) throws StubServer.Fail {
        String eqpNumber = BoxHandler.box(call, "eqpNumber").getString("eqpNumber");
        JSONArray result = new JSONArray();
        for (Object task : tools("timings")) {
            if (eqpNumber.equals(((JSONObject) task).getString("eqpNumber"))) {
                result.add(task);
            }
        }
        result.sort((x, y) -> ((JSONObject) x).getString("time").compareTo(((JSONObject) y).getString("time")));
        return result;
    }

    private static Object addTiming(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        JSONObject line = BoxHandler.line(box, call.require("pathAddr"));
        JSONObject task = new JSONObject(true);
        JSONArray timings = tools("timings");
        task.put("id", String.valueOf(timings.stream().mapToInt(t -> ((JSONObject) t).getIntValue("id")).max().orElse(0) + 1));
        task.put("eqpNumber", box.get("eqpNumber"));
        task.put("pathAddr", line.get("pathAddr"));
        task.put("pathName", line.get("pathName"));
        task.put("type", "1".equals(call.param("type")) ? "1" : "0");
        task.put("operation", BoxHandler.operation(call, "operation"));
        String time = call.require("time");
        minute(LocalDate.now() + " " + time);
        task.put("time", time);
        if ("1".equals(task.getString("type"))) {
            String repeat = call.require("repeat");
            if (!repeat.matches("[1-7](,[1-7])*")) {
                throw new StubServer.Fail("重复周期格式错误");
            }
            task.put("repeat", repeat);
        } else {
            task.put("date", minute(call.require("date") + " " + time).toLocalDate().toString());
        }
        enable(task);
        timings.add(task);
        return task.get("id");
    }

    /** Turns a task on: its next run; a single task whose time has passed can't be turned on. */
    private static void enable(JSONObject task) throws StubServer.Fail {
        LocalDateTime now = LocalDateTime.now();
        String next = "1".equals(task.getString("type")) ? next(task, now) : task.getString("date") + " " + task.getString("time");
        if (!minute(next).isAfter(now)) {
            throw new StubServer.Fail("定时时间已过，请重新选择");
        }
        task.put("status", "1");
        task.put("next", next);
    }

    /** The first time after now on one of the repeated weekdays. */
    private static String next(JSONObject task, LocalDateTime now) {
        for (int day = 0; ; day++) {
            LocalDateTime at = LocalDateTime.of(now.toLocalDate().plusDays(day), LocalTime.parse(task.getString("time")));
            if (at.isAfter(now) && Arrays.asList(task.getString("repeat").split(",")).contains("" + at.getDayOfWeek().getValue())) {
                return at.format(MINUTE);
            }
        }
    }

    private static JSONObject task(Call call) throws StubServer.Fail {
        JSONObject task = StubServer.find(tools("timings"), "id", call.require("id"));
        if (task == null) {
            throw new StubServer.Fail("定时任务不存在");
        }
        BoxHandler.box(call.user(), "eqpNumber", task.getString("eqpNumber"));
        return task;
    }

    private static Object timingStatus(Call call) throws StubServer.Fail {
        JSONObject task = task(call);
        if ("1".equals(call.require("status"))) {
            enable(task);
        } else {
            task.put("status", "0");
        }
        return null;
    }

    private static Object deleteTiming(Call call) throws StubServer.Fail {
        tools("timings").remove(task(call));
        return null;
    }

    // ---- switch records ----

    private static Object records(Call call) throws StubServer.Fail {
        String eqpNumber = BoxHandler.box(call, "eqpNumber").getString("eqpNumber");
        JSONArray result = new JSONArray();
        JSONArray records = tools("switchRecords");
        for (int i = records.size() - 1; i >= 0; i--) {
            if (eqpNumber.equals(records.getJSONObject(i).getString("eqpNumber"))) {
                result.add(records.get(i));
            }
        }
        return result;
    }

    // ---- energy ----

    private static Object energy(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        String type = call.require("type");
        String date = call.require("date");
        if (!(type.equals("day") && date.matches("\\d{4}-\\d{2}-\\d{2}") || type.equals("month") && date.matches("\\d{4}-\\d{2}"))) {
            throw new StubServer.Fail("查询日期格式错误");
        }
        JSONObject energy = tools().getJSONObject("energy");
        JSONObject readings = energy == null ? null : energy.getJSONObject(box.getString("eqpNumber"));
        BigDecimal total = BigDecimal.ZERO;
        JSONArray list = new JSONArray();
        for (Object l : box.getJSONArray("lines")) {
            JSONObject line = (JSONObject) l;
            BigDecimal sum = BigDecimal.ZERO;
            JSONArray lineReadings = readings == null ? null : readings.getJSONArray(line.getString("pathAddr"));
            for (int i = 0; lineReadings != null && i < lineReadings.size(); i++) {
                JSONArray reading = lineReadings.getJSONArray(i);
                if (LocalDate.now().minusDays(reading.getIntValue(0)).toString().startsWith(date)) {
                    sum = sum.add(reading.getBigDecimal(1));
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("pathAddr", line.get("pathAddr"));
            o.put("pathName", line.get("pathName"));
            o.put("value", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
            list.add(o);
            total = total.add(sum);
        }
        JSONObject data = new JSONObject(true);
        data.put("total", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("list", list);
        return data;
    }

    // ---- alarm / early-warning enable settings ----

    private static Object enableSetting(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        return settingsOf(box, BoxHandler.line(box, call.require("pathAddr")), call.require("kind"));
    }

    /** The line's settings of a kind ("alarm" or "early"): every alarm kind, enabled with its default threshold at first. */
    private static JSONArray settingsOf(JSONObject box, JSONObject line, String kind) throws StubServer.Fail {
        if (!kind.equals("alarm") && !kind.equals("early")) {
            throw new StubServer.Fail("设置类型错误");
        }
        JSONObject all = StubServer.object(tools(), "enableSettings");
        String key = box.getString("eqpNumber") + "/" + line.getString("pathAddr") + "/" + kind;
        JSONArray settings = all.getJSONArray(key);
        if (settings == null) {
            settings = new JSONArray();
            for (Object k : tools("alarmKinds")) {
                JSONObject s = new JSONObject(true);
                s.put("key", ((JSONObject) k).get("key"));
                s.put("name", ((JSONObject) k).get("name"));
                s.put("enable", "1");
                s.put("value", ((JSONObject) k).get(kind));
                s.put("unit", ((JSONObject) k).get("unit"));
                settings.add(s);
            }
            all.put(key, settings);
        }
        return settings;
    }

    private static Object setEnableSetting(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        JSONArray settings = settingsOf(box, BoxHandler.line(box, call.require("pathAddr")), call.require("kind"));
        JSONArray changes = call.json().getJSONArray("settings");
        for (int i = 0; changes != null && i < changes.size(); i++) {
            JSONObject change = changes.getJSONObject(i);
            JSONObject s = StubServer.find(settings, "key", change.get("key"));
            if (s == null) {
                throw new StubServer.Fail("设置项不存在");
            }
            try {
                if (new BigDecimal(change.getString("value")).signum() <= 0) {
                    throw new NumberFormatException();
                }
            } catch (RuntimeException e) {
                throw new StubServer.Fail(s.getString("name") + "阈值需为大于0的数字");
            }
        }
        for (int i = 0; changes != null && i < changes.size(); i++) {
            JSONObject change = changes.getJSONObject(i);
            JSONObject s = StubServer.find(settings, "key", change.get("key"));
            s.put("enable", "1".equals(change.getString("enable")) ? "1" : "0");
            s.put("value", new BigDecimal(change.getString("value")).stripTrailingZeros().toPlainString());
        }
        return null;
    }

    // ---- push settings ----

    private static JSONObject pushOf(JSONObject user) {
        return StubServer.object(StubServer.object(tools(), "pushSettings"), user.getString("userId"));
    }

    private static Object pushSetting(Call call) throws StubServer.Fail {
        JSONObject mine = pushOf(call.user());
        JSONArray result = new JSONArray();
        for (Object k : tools("pushKinds")) {
            JSONObject o = new JSONObject(true);
            o.putAll((JSONObject) k);
            o.put("enable", mine.getString(o.getString("key")) == null ? "1" : mine.getString(o.getString("key")));
            result.add(o);
        }
        return result;
    }

    private static Object setPushSetting(Call call) throws StubServer.Fail {
        JSONObject mine = pushOf(call.user());
        String key = call.require("key");
        if (StubServer.find(tools("pushKinds"), "key", key) == null) {
            throw new StubServer.Fail("推送类型不存在");
        }
        mine.put(key, "1".equals(call.require("enable")) ? "1" : "0");
        return null;
    }

    // ---- helpers ----

    private static LocalDateTime minute(String text) throws StubServer.Fail {
        try {
            return LocalDateTime.parse(text, MINUTE);
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail("时间格式错误");
        }
    }
}
