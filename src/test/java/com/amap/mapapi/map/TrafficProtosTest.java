package com.amap.mapapi.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.UninitializedMessageException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

/** A traffic tile's segments and incidents decode from bytes. */
public class TrafficProtosTest {
  private interface Fields {
    void write(CodedOutputStream out) throws Exception;
  }

  private static byte[] encode(Fields fields) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    out.flush();
    return bytes.toByteArray();
  }

  @Test
  public void segmentsAndIncidentsDecodeFromBytes() throws Exception {
    byte[] segmentBytes = encode(out -> {
      out.writeInt32(3, 10);
      out.writeInt32(4, 11);
      out.writeEnum(5, 1);
      out.writeInt32(6, 250);
    });
    TrafficProtos$TrafficTile$TrafficSegment segment =
        (TrafficProtos$TrafficTile$TrafficSegment) TrafficProtos$TrafficTile$TrafficSegment.newBuilder()
            .mergeFrom(segmentBytes).build();
    assertEquals(10, segment.getStartNode());
    assertEquals(11, segment.getEndNode());
    assertSame(TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.SLOW, segment.getSpeed());
    assertEquals(250, segment.getLength());
    assertArrayEquals(segmentBytes, segment.toByteArray());

    byte[] incidentBytes = encode(out -> {
      out.writeInt64(8, 1400000000000L);
      out.writeString(9, "jam");
      out.writeString(10, "Ring 3");
      out.writeString(11, "police");
      out.writeInt32(12, 2);
      out.writeBytes(13, ByteString.copyFromUtf8("raw"));
      out.writeDouble(14, 116.4);
      out.writeDouble(15, 39.9);
      out.writeDouble(16, 0.5);
      out.writeEnum(17, 1);
    });
    TrafficProtos$TrafficTile$TrafficIncident incident =
        (TrafficProtos$TrafficTile$TrafficIncident) TrafficProtos$TrafficTile$TrafficIncident.newBuilder()
            .mergeFrom(incidentBytes).build();
    assertEquals(1400000000000L, incident.getTimestamp());
    assertEquals("jam", incident.getDescription());
    assertEquals("Ring 3", incident.getAddress());
    assertEquals("police", incident.getSource());
    assertEquals(2, incident.getSeverity());
    assertEquals("raw", incident.getExtra().toStringUtf8());
    assertEquals(39.9, incident.getLat(), 0);
    assertEquals(0.5, incident.getRadius(), 0);
    assertSame(TrafficProtos$TrafficTile$TrafficIncident$Type.CONSTRUCTION_LONG_TERM, incident.getType());
    assertArrayEquals(incidentBytes, incident.toByteArray());
  }

  @Test
  public void segmentRulesHold() throws Exception {
    try {
      TrafficProtos$TrafficTile$TrafficSegment.newBuilder().mergeFrom(encode(out -> out.writeInt32(3, 1))).build();
      fail("a segment without its end node was built");
    } catch (UninitializedMessageException expected) {
    }
    byte[] unknownSpeed = encode(out -> {
      out.writeInt32(3, 1);
      out.writeInt32(4, 2);
      out.writeEnum(5, 9);
    });
    TrafficProtos$TrafficTile$TrafficSegment segment =
        (TrafficProtos$TrafficTile$TrafficSegment) TrafficProtos$TrafficTile$TrafficSegment.newBuilder()
            .mergeFrom(unknownSpeed).build();
    assertFalse(segment.hasSpeed());
    assertSame(TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.FAST, segment.getSpeed());
    assertEquals(Arrays.asList(9L), segment.getUnknownFields().getField(5).getVarintList());
    assertArrayEquals(unknownSpeed, segment.toByteArray());
  }

  @Test
  public void descriptorsResolveAndReadTheSameFields() throws Exception {
    assertSame(TrafficProtos.getDescriptor(), TrafficProtos$TrafficTile$TrafficSegment.getDescriptor().getFile());
    assertSame(TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.FAST.getValueDescriptor(),
        TrafficProtos$TrafficTile$TrafficSegment.getDescriptor().findFieldByName("speed").getDefaultValue());
    TrafficProtos$TrafficTile$TrafficIncident incident =
        (TrafficProtos$TrafficTile$TrafficIncident) TrafficProtos$TrafficTile$TrafficIncident.newBuilder()
            .mergeFrom(encode(out -> {
              out.writeString(10, "Ring 3");
              out.writeEnum(17, 1);
            })).build();
    DynamicMessage read = DynamicMessage.parseFrom(incident.getDescriptorForType(), incident.toByteArray());
    assertEquals("Ring 3", read.getField(incident.getDescriptorForType().findFieldByName("address")));
    assertSame(TrafficProtos$TrafficTile$TrafficIncident$Type.CONSTRUCTION_LONG_TERM.getValueDescriptor(),
        read.getField(incident.getDescriptorForType().findFieldByName("type")));
  }
}
