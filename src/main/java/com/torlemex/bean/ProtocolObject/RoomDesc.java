package com.torlemex.bean.ProtocolObject;

/**
 * 房间描述
 */
public class RoomDesc extends Base {
}
