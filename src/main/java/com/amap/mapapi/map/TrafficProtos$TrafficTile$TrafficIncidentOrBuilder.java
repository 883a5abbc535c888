/*
 * Common type for the incident message and its Builder; it declares no methods.
 */
package com.amap.mapapi.map;

import com.google.protobuf.MessageOrBuilder;

public abstract interface TrafficProtos$TrafficTile$TrafficIncidentOrBuilder extends MessageOrBuilder
{
}
