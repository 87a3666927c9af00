package com.torlemex.bean.ProtocolObject.ParamObject;

/**
 * 按钮分组中的单个按钮：与 LabelParam 同样是 label 与 cmd
 */
public class ButsGropObject extends LabelParam {
}
