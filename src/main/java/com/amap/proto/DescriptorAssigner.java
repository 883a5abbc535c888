/*
 * Protobuf build callback that writes the ProtoDescriptors statics: the root first, then three
 * messages taken by position 0, 1 and 2, each with a field accessor table built from its
 * descriptor.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Fills in the message descriptors and field accessor tables of ProtoDescriptors once its file
 * descriptor is built from the descriptor data.
 */
final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    ProtoDescriptors.fileDescriptor = root;
    ProtoDescriptors.itemInfoDescriptor = root.getMessageTypes().get(0);
    // Names pair with fields by position, so this table expects four fields in this order.
    ProtoDescriptors.internal_static_ItemInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors.itemInfoDescriptor, new String[] {
            "Title", "Url", "Summary", "ImageUrl" });
    ProtoDescriptors.detailInfoDescriptor = root.getMessageTypes().get(1);
    // One name per field: twenty-two, in the second message's declaration order.
    ProtoDescriptors.internal_static_DetailInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors.detailInfoDescriptor, new String[] {
            "Name", "Phone", "Email", "Website", "Description", "Category", "Province", "City",
            "District", "Street", "PostalCode", "Latitude", "Longitude", "Fax", "OpenTime",
            "Rating", "Price", "Tag", "Image", "Extra", "Remark", "Author" });
    ProtoDescriptors.tagListDescriptor = root.getMessageTypes().get(2);
    ProtoDescriptors.internal_static_TagList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        ProtoDescriptors.tagListDescriptor, new String[] { "Tags" });
    // Null means there are no extensions to register.
    return null;
  }
}
