/*
 * Holds the login reply: the token and its lifetime expire, both kept as strings and null when
 * absent.
 */
package com.pelnelix.electriccloud.module.login;

/**
 * 登录结果：token 与有效期（秒）
 */
public class LoginResponse {
    private String token;
    private String expire;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
