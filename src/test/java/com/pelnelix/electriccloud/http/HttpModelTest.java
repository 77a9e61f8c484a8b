package com.pelnelix.electriccloud.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxDetailSwitchInspectResponse;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electriccloud.module.groupsetting.GroupEeResponse;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupGaoDeIp;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupGaoWeather;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupTabResponse;
import com.pelnelix.electriccloud.module.login.LoginResponse;
import com.pelnelix.electriccloud.module.login.UserInfoResponse;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.smssdk.SMSSDK;
import stubserver.StubServer;

public class HttpModelTest extends ServerTest {

    @Test
    public void loginsAndUserInfo() {
        assertEquals("账号或密码错误", answer(l -> HttpModel.loginByAccount("xmgly", "wrong", l))[1]);
        assertEquals("账号不存在", answer(l -> HttpModel.loginByAccount("nobody", "x", l))[1]);
        String[] ok = answer(l -> HttpModel.loginByAccount("xmgly", "pm123456", l));
        LoginResponse login = JSON.parseObject(ok[0], LoginResponse.class);
        assertEquals("success", ok[1]);
        assertEquals("7200", login.getExpire());
        UserInfoResponse.SysUserBean user = JSON.parseObject(
                answer(l -> HttpModel.getUserInfo(login.getToken(), l))[0], UserInfoResponse.class).getSysUser();
        assertEquals("project_admin|1|2|张伟", user.getRoleCode() + "|" + user.getProjectId() + "|" + user.getAgentId() + "|" + user.getName());
        assertArrayEquals(new String[]{null, "登录已过期，请重新登录", "done"}, answer(l -> HttpModel.getUserInfo("bad", l)));

        // third-party identity bound to an account, and one bound to none
        assertEquals("success", answer(l -> HttpModel.loginBySanFang("wx-openid-liuyang", "weixin", "at", 7200L, "rt", l))[1]);
        assertEquals("该第三方账号未绑定用户，请先使用账号密码登录",
                answer(l -> HttpModel.loginBySanFang("wx-openid-liuyang", "qq", "at", 7200L, "rt", l))[1]);
    }

    @Test
    public void smsCodeIssuedThroughSmsSdkLogsInOnce() {
        SMSSDK.getVerificationCode("6977580", "86", "13800000005");
        idleUntil(() -> StubServer.state().getJSONObject("smsCodes") != null);
        String code = StubServer.state().getJSONObject("smsCodes").getJSONObject("13800000005").getString("code");
        assertEquals("验证码错误", answer(l -> HttpModel.loginByVerificationCode("13800000005", "x" + code, l))[1]);
        assertEquals("该手机号未注册", answer(l -> HttpModel.loginByVerificationCode("13900000000", code, l))[1]);
        assertEquals("success", answer(l -> HttpModel.loginByVerificationCode("13800000005", code, l))[1]);
        assertEquals("验证码错误", answer(l -> HttpModel.loginByVerificationCode("13800000005", code, l))[1]);
    }

    @Test
    public void boxListPagesByRoleAndGroup() {
        login("admin", "admin123");
        ElectricBoxListResponse page2 = JSON.parseObject(
                answer(l -> HttpModel.getElectricEquipmentList("2", "", l))[0], ElectricBoxListResponse.class);
        assertEquals(2, page2.getTotalPage());
        assertEquals("105 A0B1C2D3E405 2 1 60", page2.getList().get(0).getId() + " " + page2.getList().get(0).getEqpNumber() + " "
                + page2.getList().get(0).getProjectId() + " " + page2.getList().get(0).getType() + " " + page2.getList().get(0).getSendFrequency());
        assertEquals(4, page2.getList().size());
        // past the last page: an empty page of the same total
        ElectricBoxListResponse page3 = JSON.parseObject(
                answer(l -> HttpModel.getElectricEquipmentList("3", "", l))[0], ElectricBoxListResponse.class);
        assertEquals(0, page3.getList().size());
        assertEquals(2, page3.getTotalPage());

        login("dianhua", "ph123456");
        ElectricBoxListResponse own = JSON.parseObject(
                answer(l -> HttpModel.getElectricEquipmentList("1", "7", l))[0], ElectricBoxListResponse.class);
        assertEquals(1, own.getList().size());
        assertEquals("刘洋家配电箱", own.getList().get(0).getEqpName());
        assertEquals("分组不存在", answer(l -> HttpModel.getElectricEquipmentList("1", "3", l))[1]);
    }

    @Test
    public void switchingALineRunsWhenTheCommandIsInspected() {
        login("xmgly", "pm123456");
        String id = answer(l -> HttpModel.cotrolElectricEuipmentlineOnOrOff("A0B1C2D3E401", "3", "空调", "2", "open", l))[0];
        assertEquals("close", lines("A0B1C2D3E401").get(2).getPathStatus());
        ElectricBoxDetailSwitchInspectResponse result = JSON.parseObject(
                answer(l -> HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(id, l))[0], ElectricBoxDetailSwitchInspectResponse.class);
        assertEquals("0 open", result.getCmdResult() + " " + result.getOperation());
        ElectricBoxSwitchResponse line = lines("A0B1C2D3E401").get(2);
        assertEquals("open 1320", line.getPathStatus() + " " + line.getG_P());
        assertTrue(line.isCanControl());
        ElectricBoxDetailResponse detail = JSON.parseObject(
                answer(l -> HttpModel.getElectricEquipmentDetailInfo("101", l))[0], ElectricBoxDetailResponse.class);
        assertEquals("5625 37.5 1", detail.getTotalPower() + " " + detail.getMaxTemperature() + " " + detail.getEqpStatus());

        // a locked line fails and stays; an unknown command, an offline box
        String locked = answer(l -> HttpModel.cotrolElectricEuipmentlineOnOrOff("A0B1C2D3E401", "4", "插座", "2", "close", l))[0];
        assertTrue(answer(l -> HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(locked, l))[0].contains("\"cmdResult\":\"1\""));
        assertEquals("open", lines("A0B1C2D3E401").get(3).getPathStatus());
        assertEquals("命令不存在", answer(l -> HttpModel.inspectCotrolElectricEuipmentlineOnOrOff("999", l))[1]);
        assertEquals("设备不在线，无法操作", answer(l -> HttpModel.equipmentRestart("A0B1C2D3E403", l))[1]);
        String restart = answer(l -> HttpModel.equipmentRestart("A0B1C2D3E402", l))[0];
        assertTrue(answer(l -> HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(restart, l))[0].contains("\"cmdResult\":\"0\""));
    }

    private static List<ElectricBoxSwitchResponse> lines(String mac) {
        return JSON.parseArray(answer(l -> HttpModel.getElectricEquipmentLineInfo(mac, "1", l))[0], ElectricBoxSwitchResponse.class);
    }

    @Test
    public void groupsRenameAndDelete() {
        login("xmgly", "pm123456");
        List<HomeGroupTabResponse> groups = JSON.parseArray(answer(HttpModel::getGroupList)[0], HomeGroupTabResponse.class);
        assertEquals("默认分组4 一号楼2 地下车库0", groups.get(0).getName() + groups.get(0).getEqpNum() + " "
                + groups.get(1).getName() + groups.get(1).getEqpNum() + " " + groups.get(2).getName() + groups.get(2).getEqpNum());
        List<GroupEeResponse> found = JSON.parseArray(answer(l -> HttpModel.getGroupAllEqpList("4", "3号", l))[0], GroupEeResponse.class);
        assertEquals("A0B1C2D3E403 0 0 1", found.get(0).getEqpNumber() + " " + found.get(0).getInGroup() + " "
                + found.get(0).getEqpStatus() + " " + found.get(0).getType() + (found.size() > 1 ? "+" : ""));
        assertEquals("success", answer(l -> HttpModel.SetGroupEqpList("5", "车库", Arrays.asList("A0B1C2D3E403", "B0C1D2E3F404"), l))[1]);
        assertEquals("[A0B1C2D3E403, B0C1D2E3F404]", StubServer.find(StubServer.list("groups"), "id", "5").getJSONArray("eqpNumbers").toString()
                .replace("\"", "").replace(",", ", "));
        assertEquals("请选择设备", answer(l -> HttpModel.SetGroupEqpList("5", "车库", Collections.emptyList(), l))[1]);

        assertEquals("success", answer(l -> HttpModel.UpdateElectricEquipmentInfo("102", "A0B1C2D3E402", "5", "二号楼配电", "1", l))[1]);
        assertEquals("设备信息不匹配", answer(l -> HttpModel.UpdateElectricEquipmentInfo("102", "A0B1C2D3E401", "5", "x", "1", l))[1]);
        assertEquals("success", answer(l -> HttpModel.deleteElectricEquipmentInfo("A0B1C2D3E401", l))[1]);
        ElectricBoxListResponse list = JSON.parseObject(
                answer(l -> HttpModel.getElectricEquipmentList("1", "", l))[0], ElectricBoxListResponse.class);
        assertEquals("二号楼配电", list.getList().get(0).getEqpName());
        assertEquals(3, list.getList().size());
        assertEquals("设备不存在", answer(l -> HttpModel.deleteElectricEquipmentInfo("A0B1C2D3E408", l))[1]);
    }

    @Test
    public void versionBannersWeatherAvatarAndPushes() throws Exception {
        AppNewVersionResponse version = JSON.parseObject(answer(HttpModel::checkNewVersion)[0], AppNewVersionResponse.class);
        assertEquals("2 1.0.2 0", version.getVersion() + " " + version.getVersionName() + " " + version.getUpgrade());
        assertEquals(0x50, download(version.getInstallUrl())[0]); // "PK": the installable archive

        HomeGroupGaoDeIp ip = JSON.parseObject(answer(HttpModel::getGaodIpLocationApi)[0], HomeGroupGaoDeIp.class);
        HomeGroupGaoWeather weather = JSON.parseObject(answer(l -> HttpModel.getGaoCityWeatherApi(ip.getAdcode(), l))[0], HomeGroupGaoWeather.class);
        assertEquals("1 杭州市 22 多云", weather.getStatus() + " " + weather.getLives().get(0).getCity() + " "
                + weather.getLives().get(0).getTemperature() + " " + weather.getLives().get(0).getWeather());
        assertEquals("0", JSON.parseObject(answer(l -> HttpModel.getGaoCityWeatherApi("000000", l))[0], HomeGroupGaoWeather.class).getStatus());

        assertEquals("登录已过期，请重新登录", answer(HttpModel::getHomeBannerList)[1]);
        String token = login("xmgly", "pm123456");
        assertEquals(2, JSON.parseArray(answer(HttpModel::getHomeBannerList)[0]).size());

        File image = File.createTempFile("ecnew", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        String url = answer(l -> HttpModel.upLoadPicture(image, l))[0];
        assertArrayEquals(new byte[]{1, 2, 3, 4}, download(url));
        assertEquals(url, JSON.parseObject(answer(l -> HttpModel.getUserInfo(token, l))[0], UserInfoResponse.class).getSysUser().getImageUrl());

        HttpModel.getPushMessage("3");
        idleHttp();
        JSONObject push = StubServer.find(StubServer.list("pushes"), "id", "2");
        assertTrue(push.getBooleanValue("sent"));
        assertFalse(StubServer.find(StubServer.list("pushes"), "id", "3").getBooleanValue("sent"));
    }

    @Test
    public void unreachableServerAndUnknownPathGiveErrorTexts() throws Exception {
        String base = HttpUrlConstant.BaseUrl;
        java.net.ServerSocket socket = new java.net.ServerSocket(0);
        socket.close();
        HttpUrlConstant.BaseUrl = "http://127.0.0.1:" + socket.getLocalPort();
        String[] failed = answer(HttpModel::checkNewVersion);
        assertNull(failed[0]);
        assertEquals("网络连接失败，请检查网络", failed[1]);
        HttpUrlConstant.BaseUrl = base + "/none";
        assertEquals("接口不存在：GET /none/app/version", answer(HttpModel::checkNewVersion)[1]);
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }
}
