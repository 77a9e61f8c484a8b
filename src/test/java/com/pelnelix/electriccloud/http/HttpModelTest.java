/*
 * Drives the HttpModel request calls against the stub server set up by ServerTest and checks both
 * parsed bodies and message texts. Each call is wrapped in answer; the tests read index 0 as the
 * raw JSON body and index 1 as the message. Bodies are parsed with fastjson into the response
 * classes. Some tests also read StubServer state to confirm that a call changed it. Calls that
 * need a session run after login.
 */
package com.pelnelix.electriccloud.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.module.groupsetting.GroupEeResponse;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupGaoDeIp;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupGaoWeather;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupTabResponse;
import com.pelnelix.electriccloud.module.login.LoginResponse;
import com.pelnelix.electriccloud.module.login.UserInfoResponse;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.smssdk.SMSSDK;
import stubserver.StubServer;

public class HttpModelTest extends ServerTest {

    @Test
    public void loginsAndUserInfo() {
        // A wrong password and an unknown account give different messages, so each failure path is
        // checked before the successful login.
        assertEquals("账号或密码错误", answer(l -> HttpModel.loginByAccount("xmgly", "wrong", l))[1]);
        assertEquals("账号不存在", answer(l -> HttpModel.loginByAccount("nobody", "x", l))[1]);
        String[] ok = answer(l -> HttpModel.loginByAccount("xmgly", "pm123456", l));
        LoginResponse login = JSON.parseObject(ok[0], LoginResponse.class);
        assertEquals("success", ok[1]);
        assertEquals("7200", login.getExpire());
        // The token from the successful login above is passed to getUserInfo, so this lookup
        // depends on that login succeeding.
        UserInfoResponse.SysUserBean user = JSON.parseObject(
                answer(l -> HttpModel.getUserInfo(login.getToken(), l))[0], UserInfoResponse.class).getSysUser();
        // The four fields are joined with "|" so that one assertion shows which of role, project,
        // agent or name differs.
        assertEquals("project_admin|1|2|张伟", user.getRoleCode() + "|" + user.getProjectId() + "|" + user.getAgentId() + "|" + user.getName());

        // third-party identity bound to an account, and one bound to none
        assertEquals("success", answer(l -> HttpModel.loginBySanFang("wx-openid-liuyang", "weixin", "at", 7200L, "rt", l))[1]);
        // The same open id under another platform counts as unbound, so the match depends on both
        // the id and the platform.
        assertEquals("该第三方账号未绑定用户，请先使用账号密码登录",
                answer(l -> HttpModel.loginBySanFang("wx-openid-liuyang", "qq", "at", 7200L, "rt", l))[1]);
    }

    @Test
    public void smsCodeIssuedThroughSmsSdkLogsInOnce() {
        SMSSDK.getVerificationCode("6977580", "86", "13800000005");
        // The SDK call returns before the stub records the code, so the test idles until the
        // smsCodes entry exists before reading it.
        idleUntil(() -> StubServer.state().getJSONObject("smsCodes") != null);
        String code = StubServer.state().getJSONObject("smsCodes").getJSONObject("13800000005").getString("code");
        // Prefixing "x" always makes the code wrong and leaves the real code unused.
        assertEquals("验证码错误", answer(l -> HttpModel.loginByVerificationCode("13800000005", "x" + code, l))[1]);
        assertEquals("该手机号未注册", answer(l -> HttpModel.loginByVerificationCode("13900000000", code, l))[1]);
        assertEquals("success", answer(l -> HttpModel.loginByVerificationCode("13800000005", code, l))[1]);
        // Reusing the code that just logged in is refused, so a code is used up by its first
        // successful login.
        assertEquals("验证码错误", answer(l -> HttpModel.loginByVerificationCode("13800000005", code, l))[1]);
    }

    @Test
    public void groupsListedSearchedAndRenamed() {
        login("xmgly", "pm123456");
        List<HomeGroupTabResponse> groups = JSON.parseArray(answer(HttpModel::getGroupList)[0], HomeGroupTabResponse.class);
        assertEquals("默认分组4 一号楼2 地下车库0", groups.get(0).getName() + groups.get(0).getEqpNum() + " "
                + groups.get(1).getName() + groups.get(1).getEqpNum() + " " + groups.get(2).getName() + groups.get(2).getEqpNum());
        List<GroupEeResponse> found = JSON.parseArray(answer(l -> HttpModel.getGroupAllEqpList("4", "3号", l))[0], GroupEeResponse.class);
        // A "+" is added only when more than one device matched, so the expected string also
        // proves that exactly one device was found.
        assertEquals("A0B1C2D3E403 0 0 1", found.get(0).getEqpNumber() + " " + found.get(0).getInGroup() + " "
                + found.get(0).getEqpStatus() + " " + found.get(0).getType() + (found.size() > 1 ? "+" : ""));
        assertEquals("success", answer(l -> HttpModel.SetGroupEqpList("5", "车库", Arrays.asList("A0B1C2D3E403", "B0C1D2E3F404"), l))[1]);
        // Quotes are stripped from the stored JSON array and spaces are added after commas, so it
        // matches the List.toString form.
        assertEquals("[A0B1C2D3E403, B0C1D2E3F404]", StubServer.find(StubServer.list("groups"), "id", "5").getJSONArray("eqpNumbers").toString()
                .replace("\"", "").replace(",", ", "));
        assertEquals("请选择设备", answer(l -> HttpModel.SetGroupEqpList("5", "车库", Collections.emptyList(), l))[1]);
    }

    @Test
    public void versionBannersWeatherAndPushes() throws Exception {
        AppNewVersionResponse version = JSON.parseObject(answer(HttpModel::checkNewVersion)[0], AppNewVersionResponse.class);
        assertEquals("2 1.0.2 0", version.getVersion() + " " + version.getVersionName() + " " + version.getUpgrade());
        // An installable archive is a ZIP file, and ZIP files begin with the bytes "PK".
        assertTrue(fetch(version.getInstallUrl()).startsWith("PK")); // the installable archive

        HomeGroupGaoDeIp ip = JSON.parseObject(answer(HttpModel::getGaodIpLocationApi)[0], HomeGroupGaoDeIp.class);
        HomeGroupGaoWeather weather = JSON.parseObject(answer(l -> HttpModel.getGaoCityWeatherApi(ip.getAdcode(), l))[0], HomeGroupGaoWeather.class);
        assertEquals("1 杭州市 22 多云", weather.getStatus() + " " + weather.getLives().get(0).getCity() + " "
                + weather.getLives().get(0).getTemperature() + " " + weather.getLives().get(0).getWeather());
        assertEquals("0", JSON.parseObject(answer(l -> HttpModel.getGaoCityWeatherApi("000000", l))[0], HomeGroupGaoWeather.class).getStatus());

        login("xmgly", "pm123456");
        assertEquals(2, JSON.parseArray(answer(HttpModel::getHomeBannerList)[0]).size());

        // getPushMessage takes no listener, so idleHttp waits for its request. Afterwards the push
        // record with id 2 is marked sent and the one with id 3 is not.
        HttpModel.getPushMessage("3");
        idleHttp();
        JSONObject push = StubServer.find(StubServer.list("pushes"), "id", "2");
        assertTrue(push.getBooleanValue("sent"));
        assertFalse(StubServer.find(StubServer.list("pushes"), "id", "3").getBooleanValue("sent"));
    }

    @Test
    public void unreachableServerAndUnknownPathGiveErrorTexts() throws Exception {
        String base = HttpUrlConstant.BaseUrl;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the next request is refused at once.
        java.net.ServerSocket socket = new java.net.ServerSocket(0);
        socket.close();
        HttpUrlConstant.BaseUrl = "http://127.0.0.1:" + socket.getLocalPort();
        String[] failed = answer(HttpModel::checkNewVersion);
        assertNull(failed[0]);
        assertEquals("网络连接失败，请检查网络", failed[1]);
        // Appending "/none" to the saved base makes every path unknown, and the message then names
        // the method and the full path.
        HttpUrlConstant.BaseUrl = base + "/none";
        assertEquals("接口不存在：GET /none/app/version", answer(HttpModel::checkNewVersion)[1]);
    }
}
