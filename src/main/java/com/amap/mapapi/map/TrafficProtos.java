/*
 * Builds the traffic tile file descriptor once, during class initialisation. The static block
 * passes serialized descriptor data to the protobuf library, which calls back assignDescriptors
 * with the built root. That callback fills the static descriptor and accessor-table fields, so
 * they stay null until static initialisation has finished.
 */
package com.amap.mapapi.map;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the traffic tile messages. It builds their file descriptor and holds the segment
 * and incident descriptors and field accessor tables that TrafficSegment and TrafficIncident read.
 */
public final class TrafficProtos {
  static Descriptors.Descriptor trafficSegmentDescriptor;
  static GeneratedMessage.FieldAccessorTable trafficSegmentAccessorTable;
  static Descriptors.Descriptor trafficIncidentDescriptor;
  static GeneratedMessage.FieldAccessorTable trafficIncidentAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private TrafficProtos() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized descriptor of the whole file; it must agree with the message classes, since their
    // accessors are resolved by name and position against it.
    String[] descriptorData = {
      "\n\'com/amap/mapapi/map/TrafficProtos.proto\022\014amap.traffic" +
      "\"\334\003\n\013TrafficTile\032\302\001\n\016TrafficSegment\022" +
      "\022\n\nstart_node\030\003 \002(\005\022\020\n\010end_node\030" +
      "\004 \002(\005\022J\n\005speed\030\005 \001(\01625.amap.traffic." +
      "TrafficTile.TrafficSegment.TrafficSpeed:\004FAST\022\016\n\006le" +
      "ngth\030\006 \001(\005\".\n\014TrafficSpeed\022\010\n\004SLOW" +
      "\020\001\022\n\n\006MEDIUM\020\002\022\010\n\004FAST\020\003\032" +
      "\207\002\n\017TrafficIncident\022\021\n\ttimestamp\030\010 \001(" +
      "\003\022\023\n\013description\030\t \001(\t\022\017\n\007address" +
      "\030\n \001(\t\022\016\n\006source\030\013 \001(\t\022\020\n\010" +
      "severity\030\014 \001(\005\022\r\n\005extra\030\r \001(\014\022" +
      "\013\n\003lng\030\016 \001(\001\022\013\n\003lat\030\017 \001(" +
      "\001\022\016\n\006radius\030\020 \001(\001\022<\n\004type\030" +
      "\021 \001(\0162..amap.traffic.TrafficTile.TrafficIncident.Type\"" +
      "\"\n\004Type\022\032\n\026CONSTRUCTION_LONG_TERM\020\001"
    };
    // The empty array means this file depends on no other descriptor files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {},
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            Descriptors.Descriptor tile = root.getMessageTypes().get(0);
            // Nested types are taken by position, index 0 the segment and index 1 the incident, so
            // reordering them in the data would swap these.
            trafficSegmentDescriptor = tile.getNestedTypes().get(0);
            // Names pair with the message's fields by position and also name its generated
            // accessors, such as getStartNode; this message has four, the incident ten.
            trafficSegmentAccessorTable = new GeneratedMessage.FieldAccessorTable(trafficSegmentDescriptor,
                new String[] { "StartNode", "EndNode", "Speed", "Length" });
            trafficIncidentDescriptor = tile.getNestedTypes().get(1);
            trafficIncidentAccessorTable = new GeneratedMessage.FieldAccessorTable(trafficIncidentDescriptor,
                new String[] { "Timestamp", "Description", "Address", "Source", "Severity", "Extra", "Lng", "Lat",
                    "Radius", "Type" });
            // Returning null tells the library there are no extensions to register.
            return null;
          }
        });
  }
}
