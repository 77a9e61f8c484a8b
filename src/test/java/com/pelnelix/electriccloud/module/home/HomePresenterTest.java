package com.pelnelix.electriccloud.module.home;

import static org.junit.Assert.assertEquals;

import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class HomePresenterTest extends ServerTest {

    @Test
    public void loginThroughHomeModelShowsOnlyErrors() {
        List<String> shown = new ArrayList<>();
        HomeView view = new HomeView() {
            public void setItems(List<String> dataList) {
            }

            public void showProgress() {
                shown.add("progress");
            }

            public void hideProgress() {
                shown.add("hide");
            }

            public void showToastMessage(String msg) {
                shown.add(msg);
            }
        };
        HomePresenter presenter = new HomePresenter(view);
        presenter.login(BaseApplication.getInstance(), "xmgly", "wrong");
        idleUntil(() -> shown.size() == 3);
        presenter.login(BaseApplication.getInstance(), "xmgly", "pm123456");
        idleUntil(() -> shown.size() == 5);
        idleHttp();
        assertEquals("[progress, hide, 账号或密码错误, progress, hide]", shown.toString());
    }
}
