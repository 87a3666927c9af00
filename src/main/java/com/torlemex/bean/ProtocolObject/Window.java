package com.torlemex.bean.ProtocolObject;

/**
 * 弹窗参数
 */
public class Window extends Base {
}
