/*
 * Fills every field of every message type with repeatable values through the generic
 * Message.Builder API. It then checks that binary bytes, text format, equals, hashCode and
 * toString agree after a round trip, and that per-field get, set, indexed set and clear behave on
 * the builder. prototypes gathers the classes from ProtoDescriptorsTest.FILES plus two nested
 * traffic classes loaded by name. filled builds the sample message recursively, two levels deep.
 */
package com.amap.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Each message's fields go through GeneratedMessage reflection: set, read, compared, printed and cleared. */
public class ProtoReflectionTest {

  private static List<Message> prototypes() throws Exception {
    List<Class<?>> types = new ArrayList<>();
    for (Object[] file : ProtoDescriptorsTest.FILES) {
      for (int i = 1; i < file.length; i++) {
        types.add((Class<?>) file[i]);
      }
    }
    // These two nested classes are not in FILES, so they are loaded by binary name with $
    // separators. If either is renamed, Class.forName throws ClassNotFoundException and the test
    // fails.
    types.add(Class.forName("com.amap.mapapi.map.TrafficProtos$TrafficTile$TrafficSegment"));
    types.add(Class.forName("com.amap.mapapi.map.TrafficProtos$TrafficTile$TrafficIncident"));
    List<Message> prototypes = new ArrayList<>();
    for (Class<?> type : types) {
      prototypes.add((Message) type.getMethod(type == DeviceInfo2.class ? "defaultInstance" : "getDefaultInstance")
          .invoke(null));
    }
    return prototypes;
  }

  /** Every field set through the builder, a repeated one twice; a message field is filled one level less deep. */
  private static Message filled(Message.Builder builder, int depth) {
    // Values derive from the field itself, so every run builds the same message. Field number 6
    // gives int 6, long 6L and double 1.5. Strings and bytes carry the field name, booleans are
    // true, and an enum takes its last declared value.
    for (Descriptors.FieldDescriptor field : builder.getDescriptorForType().getFields()) {
      Object value;
      switch (field.getJavaType()) {
        case INT: value = field.getNumber(); break;
        case LONG: value = (long) field.getNumber(); break;
        case DOUBLE: value = field.getNumber() / 4.0; break;
        case BOOLEAN: value = true; break;
        case STRING: value = field.getName(); break;
        case BYTE_STRING: value = ByteString.copyFromUtf8(field.getName()); break;
        case ENUM: value = field.getEnumType().getValues().get(field.getEnumType().getValues().size() - 1); break;
        // For a message field at depth 0, the nested builder is built empty with buildPartial,
        // which ends the recursion and tolerates required fields it left unset.
        default:
          Message.Builder nested = builder.newBuilderForField(field);
          value = depth == 0 ? nested.buildPartial() : filled(nested, depth - 1);
      }
      // Repeated fields get the same value twice, so the per-field checks in the test can address
      // indices 0 and 1.
      if (field.isRepeated()) {
        builder.addRepeatedField(field, value);
        builder.addRepeatedField(field, value);
      } else {
        builder.setField(field, value);
      }
    }
    // buildPartial is used because empty nested messages at depth 0 may lack required fields,
    // which would make build throw.
    return builder.buildPartial();
  }

  @Test
  public void everyFieldGoesThroughReflection() throws Exception {
    for (Message prototype : prototypes()) {
      // Depth 2 fills the top message, its message fields and their message fields, and leaves the
      // level below that empty.
      Message message = filled(prototype.newBuilderForType(), 2);
      // The message is parsed into a fresh builder of the same type, and equals, hashCode and
      // toString are compared, so any field lost in serialization fails here.
      Message back = prototype.newBuilderForType().mergeFrom(message.toByteArray()).buildPartial();
      assertEquals(message, back);
      assertEquals(message.hashCode(), back.hashCode());
      assertEquals(message.toString(), back.toString());
      Message.Builder text = prototype.newBuilderForType();
      // The text printed by toString is parsed back with TextFormat, so the printer and the parser
      // must agree on every field name and value.
      TextFormat.merge(message.toString(), text);
      assertEquals(message, text.buildPartial());

      for (Descriptors.FieldDescriptor field : prototype.getDescriptorForType().getFields()) {
        // Each field starts from a fresh builder copied from back, so clearing one field never
        // affects the check of the next.
        Message.Builder builder = back.toBuilder();
        assertEquals(back.getField(field), builder.getField(field));
        if (field.isRepeated()) {
          assertEquals(2, builder.getRepeatedFieldCount(field));
          // Copying element 0 onto index 1 leaves the value unchanged, because filled put the same
          // value at both indices. The check still proves setRepeatedField accepts and writes that
          // index.
          builder.setRepeatedField(field, 1, builder.getRepeatedField(field, 0));
          assertEquals(back.getRepeatedField(field, 1), builder.getRepeatedField(field, 1));
          builder.clearField(field);
          assertEquals(0, builder.getRepeatedFieldCount(field));
        } else {
          assertTrue(back.hasField(field) && builder.hasField(field));
          builder.clearField(field);
          assertFalse(builder.hasField(field));
          // After clearField, a singular field reads as the prototype's default value rather than
          // null.
          assertEquals(prototype.getField(field), builder.getField(field));
        }
      }
    }
  }
}
