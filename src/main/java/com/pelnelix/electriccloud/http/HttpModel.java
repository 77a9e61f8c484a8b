/*
 * Builds one NoHttp JSON request per server endpoint and queues it on the shared CallServer queue;
 * the caller's DefaultResponseListener decodes the reply. Main-server calls normally go through
 * userRequest, which prefixes BaseUrl, attaches the stored token header and adds form parameters
 * from name/value pairs. The version check, the location and weather calls, and the logins use the
 * plain request helper and send no stored token. A few endpoints send a fastjson-built JSON body
 * instead of form fields, and two upload a file. Every method returns at once, and results arrive
 * only through the listener.
 */
package com.pelnelix.electriccloud.http;

import com.alibaba.fastjson.JSON;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.tools.LogUtil;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求：每个接口一个静态方法，结果交给 DefaultResponseListener
 */
public class HttpModel {

    /**
     * Bare request for a full URL with no token header and no parameters. Endpoints that need a
     * login go through userRequest instead.
     */
    private static JsonObjectRequest request(String url, RequestMethod method) {
        return new JsonObjectRequest(url, method);
    }

    //需要登录的接口带上 token；params 为参数名、参数值交替
    private static JsonObjectRequest userRequest(String path, RequestMethod method, String... params) {
        // BaseUrl and the token are read at call time. A changed server address or a newly saved
        // token therefore applies to the very next request.
        JsonObjectRequest request = request(HttpUrlConstant.BaseUrl + path, method);
        request.setHeader("token", SPUtils.get(BaseApplication.getInstance(), "token", "") + "");
        // Pairs are consumed two at a time, so params must have even length. For example, ("page",
        // "1", "groupId", "5") adds page=1 and groupId=5. An odd count makes params[i + 1] index
        // past the end and throw. Values are added exactly as given.
        for (int i = 0; i < params.length; i += 2) {
            request.add(params[i], params[i + 1]);
        }
        return request;
    }

    private static void send(JsonObjectRequest request, DefaultResponseListener listener) {
        // what is always 0 here and DefaultResponseListener ignores it. Concurrent requests are
        // told apart only by their own listener objects.
        CallServer.getInstance().request(0, request, listener);
    }

    //检测新版本
    public static void checkNewVersion(DefaultResponseListener listener) {
        // Sent without a token, so it can run before login.
        send(request(HttpUrlConstant.BaseUrl + "/app/version", RequestMethod.GET), listener);
    }

    //电箱列表（分页），groupId 为空时查全部
    public static void getElectricEquipmentList(String page, String groupId, DefaultResponseListener listener) {
        // page travels as a string, and groupId is always added, so an empty groupId still reaches
        // the server as an empty parameter.
        send(userRequest("/eqp/list", RequestMethod.GET, "page", page, "groupId", groupId), listener);
    }

    //删除电箱
    public static void deleteElectricEquipmentInfo(String eqpNumber, DefaultResponseListener listener) {
        // The device is named by eqpNumber, the same field the line and control calls below fill
        // from their mac argument.
        send(userRequest("/eqp/delete", RequestMethod.POST, "eqpNumber", eqpNumber), listener);
    }

    //首页轮播图
    public static void getHomeBannerList(DefaultResponseListener listener) {
        // Only the token header is sent; there are no parameters.
        send(userRequest("/banner/list", RequestMethod.GET), listener);
    }

    //分组列表
    public static void getGroupList(DefaultResponseListener listener) {
        // Only the token header is sent; the reply's data is passed on as JSON text.
        send(userRequest("/group/list", RequestMethod.GET), listener);
    }

    //天气
    public static void getWeatherApi(DefaultResponseListener listener) {
        // Uses WeatherUrl with no token. A reply without a code field reaches the callback as the
        // whole JSON text.
        send(request(HttpUrlConstant.WeatherUrl + "/weather/api", RequestMethod.GET), listener);
    }

    //IP定位
    public static void getGaodIpLocationApi(DefaultResponseListener listener) {
        // Like getWeatherApi, it sends no token and no parameters. When the reply has no code
        // field, the whole body is handed back.
        send(request(HttpUrlConstant.WeatherUrl + "/v3/ip", RequestMethod.GET), listener);
    }

    //城市实时天气
    public static void getGaoCityWeatherApi(String adCode, DefaultResponseListener listener) {
        // adCode travels as the city parameter. Built with request() and add() directly, so no
        // token header is attached.
        JsonObjectRequest request = request(HttpUrlConstant.WeatherUrl + "/v3/weather/weatherInfo", RequestMethod.GET);
        request.add("city", adCode);
        send(request, listener);
    }

    //账号密码登录
    public static void loginByAccount(String account, String password, DefaultResponseListener listener) {
        // The credentials go in a JSON body serialized by fastjson from the map rather than as
        // form fields. No token header is set.
        Map<String, String> map = new HashMap<>();
        map.put("username", account);
        map.put("password", password);
        JsonObjectRequest request = request(HttpUrlConstant.BaseUrl + "/sys/login/mobile", RequestMethod.POST);
        request.setDefineRequestBodyForJson(JSON.toJSONString(map));
        send(request, listener);
    }

    //用户信息
    public static void getUserInfo(String token, DefaultResponseListener listener) {
        // Uses the token argument instead of the value in SP, so it can run with a token that has
        // not been saved yet.
        JsonObjectRequest request = request(HttpUrlConstant.BaseUrl + "/sys/user/info", RequestMethod.GET);
        request.setHeader("token", token);
        send(request, listener);
    }

    //拉取未读推送消息
    public static void getPushMessage(String userId) {
        // Fire-and-forget: the inline listener only logs status and data. The caller gets nothing
        // back, and failures show only in the log.
        send(userRequest("/push/pending", RequestMethod.GET, "userId", userId), new DefaultResponseListener((data, status) -> LogUtil.e("getPushMessage", status + " " + data)));
    }

    //第三方登录
    public static void loginBySanFang(String openId, String providerId, String accessToken, long expireTime, String refreshToken, DefaultResponseListener listener) {
        // Form fields with no token. expireTime is converted to its decimal text, so 3600 is sent
        // as "3600".
        JsonObjectRequest request = request(HttpUrlConstant.BaseUrl + "/sys/login/social", RequestMethod.POST);
        request.add("openId", openId);
        request.add("providerId", providerId);
        request.add("accessToken", accessToken);
        request.add("expireTime", String.valueOf(expireTime));
        request.add("refreshToken", refreshToken);
        send(request, listener);
    }

    //手机验证码登录
    public static void loginByVerificationCode(String phone, String code, DefaultResponseListener listener) {
        // Sends phone and code as form fields, with no token.
        JsonObjectRequest request = request(HttpUrlConstant.BaseUrl + "/sys/login/code", RequestMethod.POST);
        request.add("phone", phone);
        request.add("code", code);
        send(request, listener);
    }

    //电箱详情
    public static void getElectricEquipmentDetailInfo(String id, DefaultResponseListener listener) {
        // id is sent as given; the reply's data is the device detail as JSON text.
        send(userRequest("/eqp/detail", RequestMethod.GET, "id", id), listener);
    }

    //电箱线路
    public static void getElectricEquipmentLineInfo(String mac, String type, DefaultResponseListener listener) {
        // mac is sent under the name eqpNumber, and type is passed through unchanged.
        send(userRequest("/eqp/lines", RequestMethod.GET, "eqpNumber", mac, "type", type), listener);
    }

    //电箱重启，返回命令id
    public static void equipmentRestart(String mac, DefaultResponseListener listener) {
        // The reply's data is a command id. inspectCotrolElectricEuipmentlineOnOrOff takes that id
        // to ask how the command ended.
        send(userRequest("/eqp/restart", RequestMethod.POST, "eqpNumber", mac), listener);
    }

    //查询命令结果
    public static void inspectCotrolElectricEuipmentlineOnOrOff(String id, DefaultResponseListener listener) {
        // id is a command id returned by equipmentRestart or cotrolElectricEuipmentlineOnOrOff.
        send(userRequest("/eqp/command", RequestMethod.GET, "id", id), listener);
    }

    //线路分合闸，返回命令id
    public static void cotrolElectricEuipmentlineOnOrOff(String mac, String pathAddr, String pathName, String eqpType, String controlType, DefaultResponseListener listener) {
        // All five values are sent as form strings. As with a restart, the reply's data is a
        // command id to pass to inspectCotrolElectricEuipmentlineOnOrOff.
        send(userRequest("/eqp/line/control", RequestMethod.POST,
                "eqpNumber", mac, "pathAddr", pathAddr, "pathName", pathName, "eqpType", eqpType, "controlType", controlType), listener);
    }

    //修改电箱名称
    public static void UpdateElectricEquipmentInfo(String id, String mac, String eqpType, String eqpName, String projectId, DefaultResponseListener listener) {
        // All five fields are sent, not just the name, and empty values go out as empty
        // parameters.
        send(userRequest("/eqp/update", RequestMethod.POST,
                "id", id, "eqpNumber", mac, "eqpType", eqpType, "eqpName", eqpName, "projectId", projectId), listener);
    }

    //设置分组的设备
    public static void SetGroupEqpList(String groupId, String groupName, List<String> eqpNumbers, DefaultResponseListener listener) {
        // Uses a JSON body instead of form fields, so eqpNumbers serializes as an array. For
        // example, groupId "3" with ["A1", "B2"] gives
        // {"groupId":"3","groupName":...,"eqpNumbers":["A1","B2"]}, though HashMap key order may
        // differ. The token header is still set because userRequest is called with no pairs.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("groupName", groupName);
        map.put("eqpNumbers", eqpNumbers);
        JsonObjectRequest request = userRequest("/group/eqp/set", RequestMethod.POST);
        request.setDefineRequestBodyForJson(JSON.toJSONString(map));
        send(request, listener);
    }

    //全部设备（标明是否在分组中），可按关键字搜索
    public static void getGroupAllEqpList(String groupId, String keyWord, DefaultResponseListener listener) {
        // Both groupId and keyWord are always added as parameters.
        send(userRequest("/group/eqp/all", RequestMethod.GET, "groupId", groupId, "keyWord", keyWord), listener);
    }

    //上传头像，返回图片地址
    public static void upLoadPicture(File file, DefaultResponseListener listener) {
        // Adding a FileBinary makes NoHttp send the request as multipart form data, with the file
        // under the field name file. The token header is still attached.
        JsonObjectRequest request = userRequest("/sys/user/avatar", RequestMethod.POST);
        request.add("file", new FileBinary(file));
        send(request, listener);
    }

    //线路表单：线路现值、可选型号、空闲地址、节点（UpdateLineInfoActivity）
    public static void getElectricEquipmentLineForm(String eqpNumber, String pathAddr, DefaultResponseListener listener) {
        // eqpNumber and pathAddr select the line whose current values and options are returned.
        send(userRequest("/eqp/line/form", RequestMethod.GET, "eqpNumber", eqpNumber, "pathAddr", pathAddr), listener);
    }

    //添加线路（oldPathAddr 为空）或修改线路（UpdateLineInfoActivity）
    public static void saveElectricEquipmentLine(String eqpNumber, String oldPathAddr, String pathAddr, String pathName, String pathModel, String isAll, String protection, String nodeId, DefaultResponseListener listener) {
        // All eight fields are sent as form parameters. oldPathAddr is added even when empty, and
        // that empty value is what marks an add rather than an edit.
        send(userRequest("/eqp/line/save", RequestMethod.POST,
                "eqpNumber", eqpNumber, "oldPathAddr", oldPathAddr, "pathAddr", pathAddr, "pathName", pathName,
                "pathModel", pathModel, "isAll", isAll, "protection", protection, "nodeId", nodeId), listener);
    }

    //删除线路（ElectricDetailpActivity）
    public static void deleteElectricEquipmentLine(String eqpNumber, List<String> pathAddrs, DefaultResponseListener listener) {
        // pathAddrs is joined into one comma-separated parameter. For example, ["1", "3"] becomes
        // "1,3", and an empty list sends an empty string.
        send(userRequest("/eqp/line/delete", RequestMethod.POST, "eqpNumber", eqpNumber, "pathAddrs", android.text.TextUtils.join(",", pathAddrs)), listener);
    }

    //塑壳断路器详情：各相读数、时间、温度记录（ElectricPlasticEquipmentDetailActivity）
    public static void getPlasticEquipmentDetail(String id, DefaultResponseListener listener) {
        // id is sent as given; the reply's data holds the phase readings and temperature records
        // as JSON text.
        send(userRequest("/eqp/plastic/detail", RequestMethod.GET, "id", id), listener);
    }

    //设备发送、上报频率（ElectricEuipmentSettingActivity）
    public static void setEquipmentFrequency(String eqpNumber, String sendFrequency, String reportFrequency, DefaultResponseListener listener) {
        // Both frequencies travel in one request, so every save sets the two together.
        send(userRequest("/eqp/frequency", RequestMethod.POST,
                "eqpNumber", eqpNumber, "sendFrequency", sendFrequency, "reportFrequency", reportFrequency), listener);
    }

    //添加设备页面的选项：型号、代理商、项目、节点（ElectricBoxAddActivity）
    public static void getElectricBoxAddOptions(DefaultResponseListener listener) {
        // Only the token header is sent; the reply lists the choices the add form offers.
        send(userRequest("/eqp/add/options", RequestMethod.GET), listener);
    }

    //添加设备及其第一条线路，放入所选分组（ElectricBoxAddActivity）
    public static void addElectricEquipment(String type, String commType, String brand, String eqpModel, String eqpName, String eqpNumber, String projectId,
                                            String pathName, String protection, String nodeId, String groupId, DefaultResponseListener listener) {
        // Eleven form fields in one POST. groupId puts the new device into a group within the same
        // request.
        send(userRequest("/eqp/add", RequestMethod.POST,
                "type", type, "commType", commType, "brand", brand, "eqpModel", eqpModel, "eqpName", eqpName,
                "eqpNumber", eqpNumber, "projectId", projectId, "pathName", pathName, "protection", protection, "nodeId", nodeId,
                "groupId", groupId), listener);
    }

    //修改用户名或手机号（UpdateUserInfoActivity），key 为 "name" 或 "phone"
    public static void updateUserInfo(String key, String value, DefaultResponseListener listener) {
        // key becomes the parameter name itself: ("phone", "123") sends phone=123. key therefore
        // has to be a field name the server accepts.
        send(userRequest("/sys/user/update", RequestMethod.POST, key, value), listener);
    }

    //保存设备的Wi-Fi配置（EEWifiSettingActivity）
    public static void setEquipmentWifi(String eqpNumber, String ssid, String bssid, String password, DefaultResponseListener listener) {
        // ssid, bssid and password are sent as plain form fields along with eqpNumber.
        send(userRequest("/eqp/wifi", RequestMethod.POST, "eqpNumber", eqpNumber, "ssid", ssid, "bssid", bssid, "password", password), listener);
    }

    //告警消息（HomeMessageWarningFragment）
    public static void getWarningMessageList(DefaultResponseListener listener) {
        // Only the token header is sent.
        send(userRequest("/message/warning", RequestMethod.GET), listener);
    }

    //通知公告（HomeMessageNoticeFragment）
    public static void getNoticeMessageList(DefaultResponseListener listener) {
        // Only the token header is sent.
        send(userRequest("/message/notice", RequestMethod.GET), listener);
    }

    //负载电流、漏电流、温度（LoadCurrentActivity、LeakageCurrentActivity、TemperatureActivity）：线路按日/按月的读数
    public static void getElectricLineData(String mac, String pathAddr, String dataType, String dateType, String time, DefaultResponseListener listener) {
        // dateType and time take the same shape BasePeriodActivity produces: "day" with
        // yyyy-MM-dd, or "month" with yyyy-MM. dataType is passed through unchanged.
        send(userRequest("/data/line", RequestMethod.GET,
                "eqpNumber", mac, "pathAddr", pathAddr, "dataType", dataType, "dateType", dateType, "time", time), listener);
    }

    //报警记录（FireAlarmActivity 等报警列表）：某类报警按日/按月
    public static void getAlarmList(String id, String alarmType, String dateType, String time, DefaultResponseListener listener) {
        // id, alarmType and the period go together. dateType and time follow the same day/month
        // shape as getElectricLineData.
        send(userRequest("/alarm/list", RequestMethod.GET, "id", id, "alarmType", alarmType, "dateType", dateType, "time", time), listener);
    }

    //报警统计（AllAlarmActivity）：本期与上期各类报警次数
    public static void getAlarmEarlyChart(String id, String dateType, String time, DefaultResponseListener listener) {
        // Same day/month parameters as getAlarmList, without an alarm type, so the reply covers
        // every kind.
        send(userRequest("/alarm/chart", RequestMethod.GET, "id", id, "dateType", dateType, "time", time), listener);
    }

    //漏电自检设置与上次自检时间（LeakageDetectionActivity）
    public static void getLeakageDetectionInfo(String mac, DefaultResponseListener listener) {
        // mac is sent as eqpNumber.
        send(userRequest("/eqp/leakcheck", RequestMethod.GET, "eqpNumber", mac), listener);
    }

    //开启或关闭定时漏电自检，日期 yyyy-MM-dd HH:mm（LeakageDetectionActivity）
    public static void setLeakageDetection(String mac, String execleakCheck, String leakCheckDate, DefaultResponseListener listener) {
        // execleakCheck is passed through unchanged. leakCheckDate must already be in the
        // yyyy-MM-dd HH:mm form.
        send(userRequest("/eqp/leakcheck/set", RequestMethod.POST,
                "eqpNumber", mac, "execleakCheck", execleakCheck, "leakCheckDate", leakCheckDate), listener);
    }

    //立即漏电自检一条线路，返回自检结果（LeakageDetectionActivity）
    public static void startLeakageDetection(String mac, String pathAddr, DefaultResponseListener listener) {
        // Tests only the line named by pathAddr on the device named by mac.
        send(userRequest("/eqp/leakcheck/run", RequestMethod.POST, "eqpNumber", mac, "pathAddr", pathAddr), listener);
    }

    //定时任务列表（TimingControlActivity）
    public static void getTimingControlList(String mac, DefaultResponseListener listener) {
        // mac is sent as eqpNumber.
        send(userRequest("/eqp/timing/list", RequestMethod.GET, "eqpNumber", mac), listener);
    }

    //添加定时任务（TimingControlAddActivity）
    public static void addTimingControl(String mac, String pathAddr, String pathName, String type, String date, String repeat, String time, String operation, DefaultResponseListener listener) {
        // All eight schedule fields are sent as strings, without any format checking here.
        send(userRequest("/eqp/timing/add", RequestMethod.POST,
                "eqpNumber", mac, "pathAddr", pathAddr, "pathName", pathName, "type", type, "date", date, "repeat", repeat,
                "time", time, "operation", operation), listener);
    }

    //启用或停用定时任务（TimingControlActivity）
    public static void updateTimingControlStatus(String id, String status, DefaultResponseListener listener) {
        // id names the task and status is passed through unchanged.
        send(userRequest("/eqp/timing/status", RequestMethod.POST, "id", id, "status", status), listener);
    }

    //删除定时任务（TimingControlActivity）
    public static void deleteTimingControl(String id, DefaultResponseListener listener) {
        // id names the task to delete.
        send(userRequest("/eqp/timing/delete", RequestMethod.POST, "id", id), listener);
    }

    //开关记录，最新的在前（SwitchRecordActivity）
    public static void getSwitchRecordList(String mac, DefaultResponseListener listener) {
        // mac is sent as eqpNumber, and the order of the reply is kept as returned.
        send(userRequest("/eqp/switchrecord/list", RequestMethod.GET, "eqpNumber", mac), listener);
    }

    //用电量：type "day"（date yyyy-MM-dd）或 "month"（date yyyy-MM）（ElectricQuantityDetectionActivity）
    public static void getElectricQuantity(String mac, String type, String date, DefaultResponseListener listener) {
        // type and date have to agree: "day" goes with yyyy-MM-dd, "month" with yyyy-MM.
        send(userRequest("/eqp/energy", RequestMethod.GET, "eqpNumber", mac, "type", type, "date", date), listener);
    }

    //线路的告警（kind "alarm"）或预警（"early"）启用设置（ElectricEnableAlertFragment、ElectricEnableEarlyFragment）
    public static void getLineEnableSetting(String mac, String pathAddr, String kind, DefaultResponseListener listener) {
        // kind chooses the alarm or early-warning set, so one endpoint serves both fragments.
        send(userRequest("/eqp/enable", RequestMethod.GET, "eqpNumber", mac, "pathAddr", pathAddr, "kind", kind), listener);
    }

    //保存线路的启用设置，settings 为 [{key, enable, value}] 的 JSON（ElectricEnableAlertFragment、ElectricEnableEarlyFragment）
    public static void setLineEnableSetting(String mac, String pathAddr, String kind, String settings, DefaultResponseListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqpNumber", mac);
        map.put("pathAddr", pathAddr);
        map.put("kind", kind);
        // JSON.parse turns the settings text into a JSON value, so it nests as an array in the
        // body instead of going out as a quoted string. Text that does not parse makes fastjson
        // throw before any request is queued.
        map.put("settings", JSON.parse(settings));
        JsonObjectRequest request = userRequest("/eqp/enable/set", RequestMethod.POST);
        request.setDefineRequestBodyForJson(JSON.toJSONString(map));
        send(request, listener);
    }

    //用户的推送设置（PushAndMessageSettingActivity）
    public static void getPushSetting(DefaultResponseListener listener) {
        // Only the token header is sent.
        send(userRequest("/user/push", RequestMethod.GET), listener);
    }

    //修改一项推送设置，enable "1"/"0"（PushAndMessageSettingActivity）
    public static void setPushSetting(String key, String enable, DefaultResponseListener listener) {
        // key names the setting and enable is passed as given, "1" or "0".
        send(userRequest("/user/push/set", RequestMethod.POST, "key", key, "enable", enable), listener);
    }

    //群组设置（GroupSettingActivity）：添加群组
    public static void addGroup(String name, DefaultResponseListener listener) {
        // name is sent as given, with no empty-value check here.
        send(userRequest("/group/add", RequestMethod.POST, "name", name), listener);
    }

    //群组设置（GroupSettingActivity）：重命名群组
    public static void updateGroupName(String id, String name, DefaultResponseListener listener) {
        // id picks the group and name is its new name.
        send(userRequest("/group/update", RequestMethod.POST, "id", id, "name", name), listener);
    }

    //群组设置（GroupSettingActivity）：删除群组
    public static void deleteGroup(String id, DefaultResponseListener listener) {
        // id picks the group to delete.
        send(userRequest("/group/delete", RequestMethod.POST, "id", id), listener);
    }

    //人脸识别设置：上传人脸照片（HomePersonalFragment）
    public static void upLoadFacePicture(File file, DefaultResponseListener listener) {
        // The same multipart upload as upLoadPicture, sent to the face endpoint.
        JsonObjectRequest request = userRequest("/sys/user/face", RequestMethod.POST);
        request.add("file", new FileBinary(file));
        send(request, listener);
    }
}
