package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import java.util.List;

/** Builds messages by field name through a descriptor. */
final class ProtoTestSupport {
  private ProtoTestSupport() {
  }

  /** Pairs of field name and value; a List value fills a repeated field. */
  static DynamicMessage dynamic(Descriptors.Descriptor type, Object... namesAndValues) {
    DynamicMessage.Builder builder = DynamicMessage.newBuilder(type);
    for (int i = 0; i < namesAndValues.length; i += 2) {
      Descriptors.FieldDescriptor field = type.findFieldByName((String) namesAndValues[i]);
      Object value = namesAndValues[i + 1];
      if (value instanceof List) {
        for (Object element : (List<?>) value) {
          builder.addRepeatedField(field, element);
        }
      } else {
        builder.setField(field, value);
      }
    }
    return builder.buildPartial();
  }

  /** Parses bytes with the generated builder of the prototype's type. */
  static Message parse(Message prototype, byte[] bytes) throws Exception {
    return prototype.newBuilderForType().mergeFrom(bytes).build();
  }

  /** Reads bytes back through the descriptor alone. */
  static DynamicMessage reflect(Descriptors.Descriptor type, Message message) throws Exception {
    return DynamicMessage.parseFrom(type, message.toByteArray());
  }
}
