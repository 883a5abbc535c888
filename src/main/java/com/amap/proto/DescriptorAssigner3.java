/*
 * Protobuf build callback for ProtoDescriptors2 that stores the root, plus the descriptors and
 * accessor tables of its first three top-level messages, taken by position.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills in the message descriptors and field accessor tables of ProtoDescriptors2 once its file
 * descriptor is built from the descriptor data.
 */
final class DescriptorAssigner3 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    ProtoDescriptors2.fileDescriptor = root;
    ProtoDescriptors2.placeDescriptor = root.getMessageTypes().get(0);
    // Thirteen names, paired by position with the place message's fields in declaration order.
    ProtoDescriptors2.placeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors2.placeDescriptor, new String[] {
            "Location", "Name", "Address", "Phone", "City", "Province", "District", "Street",
            "Postcode", "Country", "Remark", "Email", "Website" });
    ProtoDescriptors2.routeDescriptor = root.getMessageTypes().get(1);
    // Name appears here as in the first message; each table resolves names only against its own
    // descriptor.
    ProtoDescriptors2.routeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors2.routeDescriptor, new String[] {
            "Name", "Alias", "TypeCode", "Level", "Tag", "Flags", "Detail", "Stops", "Extra" });
    ProtoDescriptors2.stopListDescriptor = root.getMessageTypes().get(2);
    ProtoDescriptors2.stopListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors2.stopListDescriptor, new String[] { "Stops" });
    // Null: nothing to register as extensions.
    return null;
  }
}
