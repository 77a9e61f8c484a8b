package com.pelnelix.electriccloud.module.eedetail;

/**
 * 设备详情（个人角色：电话服务人员、社会服务人员）：与 ElectricDetailpActivity 相同的页面，
 * 视图由 ElectricDetailpActivity_ViewBinding 绑定（ButterKnife 按父类查找绑定类）。
 */
public class ElectricBoxDetailActivity extends ElectricDetailpActivity {
}
