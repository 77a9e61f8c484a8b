/*
 * Holds the registration ids the push service returns for an alias lookup, as one list filled
 * through its setter.
 */
package com.pelnelix.electriccloud.jpushsetting;

import java.util.List;

/**
 * 推送服务按别名查询设备的应答：{"registration_ids": [...]}
 */
public class JpushQuerayAliasResponse {

    private List<String> registration_ids;

    public List<String> getRegistration_ids() {
        return registration_ids;
    }

    public void setRegistration_ids(List<String> registration_ids) {
        this.registration_ids = registration_ids;
    }
}
