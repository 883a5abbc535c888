/*
 * Checks that each generated protobuf file descriptor lists exactly the message classes grouped
 * with it. It also checks that every class's static descriptor, default instance and builder all
 * point at the same Descriptor object, found by simple name in that file. ProtoReflectionTest
 * takes its message classes from FILES, so a class added here also comes under the reflection
 * test.
 */
package com.amap.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import org.junit.Test;

/** The descriptor files resolve, and a message reads back through its descriptor alone. */
public class ProtoDescriptorsTest {
  /**
   * Each row holds a FileDescriptor at index 0, followed by the message classes it declares. The
   * class count of a row must equal the file's top-level message count, so a missing or extra
   * class fails the size check.
   */
  static final Object[][] FILES = {
      {ProtoDescriptors.getDescriptor(), ItemInfo.class, DetailInfo.class, TagList.class},
      {ProtoDescriptors2.getDescriptor(), Place.class, Route.class, StopList.class},
      {RecordProto.getFileDescriptor(), Entry.class, Record.class, ItemList.class, ExtendedRecord.class,
          ItemList2.class, Item.class},
      {ProfileProto.getFileDescriptor(), DeviceInfo2.class, CommonRequest.class, ProfileProto.ItemList.class,
          PlaceInfo.class, GroupList.class, DeviceInfo.class, ProfileProto.RouteList.class, AppInfo.class},
      {MessageDescriptors.getFileDescriptor(), RequestInfo.class, PoiRequest.class, PoiList.class, SimpleInfo.class,
          RouteList.class, RecordMessage.class, Batch.class},
      {ProtoDescriptors3.getFileDescriptor(), TaggedRecord.class, ProtoDescriptors3.ItemList.class, Bundle2.class,
          NameValue.class, TextEntry.class, ProtoDescriptors3.ItemList2.class, RecordInfo.class, EntryList.class,
          ProtoDescriptors3.Request.class, ProtoDescriptors3.Response.class},
  };

  @Test
  public void everyMessageFindsItsDescriptorInItsFile() throws Exception {
    for (Object[] file : FILES) {
      Descriptors.FileDescriptor fileDescriptor = (Descriptors.FileDescriptor) file[0];
      assertEquals(file.length - 1, fileDescriptor.getMessageTypes().size());
      for (int i = 1; i < file.length; i++) {
        Class<?> type = (Class<?>) file[i];
        Descriptors.Descriptor descriptor = (Descriptors.Descriptor) type.getMethod("getDescriptor").invoke(null);
        // The lookup is by Java simple name, so each class name must match its message name. A
        // nested class such as ProfileProto.ItemList still resolves by its simple name ItemList.
        assertSame(fileDescriptor.findMessageTypeByName(type.getSimpleName()), descriptor);
        // DeviceInfo2 exposes its default instance as defaultInstance, not getDefaultInstance, so
        // it is special-cased here and in ProtoReflectionTest.prototypes.
        Message prototype = (Message) type.getMethod(type == DeviceInfo2.class ? "defaultInstance" : "getDefaultInstance")
            .invoke(null);
        assertSame(descriptor, prototype.getDescriptorForType());
        assertSame(descriptor, prototype.newBuilderForType().getDescriptorForType());
      }
    }
    // These are cross-file checks. A field's message type must be the very descriptor object of
    // the class declared in the other file, because assertSame rejects an equal but distinct copy.
    assertSame(ItemInfo.getDescriptor(), Place.getDescriptor().findFieldByName("location").getMessageType());
    assertSame(DetailInfo.getDescriptor(), EntryList.getDescriptor().findFieldByName("entries").getMessageType());
  }
}
