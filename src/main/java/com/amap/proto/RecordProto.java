/*
 * Builds, once at class load, the protobuf file descriptor for a record schema from embedded
 * serialized data and exposes it through a static getter. The static block hands the data, one
 * dependency descriptor and an assigner to protobuf's builder. The assigner then populates the
 * package-private descriptor and accessor fields, which other classes in the package read after
 * this class has initialized.
 */
package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class RecordProto {
	
	/**
	 * Each descriptor and accessor-table pair starts as null and is set only through the assigner
	 * during the static initializer below.
	 */
	static Descriptors.Descriptor recordDescriptor;
	static GeneratedMessage.FieldAccessorTable recordFieldAccessors;
	
	static Descriptors.Descriptor locationDescriptor;
	static GeneratedMessage.FieldAccessorTable locationFieldAccessors;

	static Descriptors.Descriptor tagDescriptor;
	static GeneratedMessage.FieldAccessorTable tagFieldAccessors;
	
	static Descriptors.Descriptor nameDescriptor;
	static GeneratedMessage.FieldAccessorTable nameFieldAccessors;
	
	static Descriptors.Descriptor valueDescriptor;
	static GeneratedMessage.FieldAccessorTable valueFieldAccessors;

	static Descriptors.Descriptor infoDescriptor;
	static GeneratedMessage.FieldAccessorTable infoFieldAccessors;
	
	/**
	 * Holds the built file that the message descriptors above belong to; it is the value handed
	 * out by the getter.
	 */
	static Descriptors.FileDescriptor fileDescriptor;
	
	public static Descriptors.FileDescriptor
	getFileDescriptor() {
		// Calling this static method first forces class initialization, so the static block has
		// already run by the time this field is read.
		return fileDescriptor;
	}
	
	static {
		// Protobuf concatenates these strings and parses the result as one serialized file
		// descriptor, so every escaped byte must stay exactly as written, or parsing fails while
		// the class loads.
		String[] descriptorData = {
				"\n com/amap/proto/RecordProto.proto\022\013amap.record\032%com/a" +
				"map/proto/ProtoDescriptors.proto\"X\n\005Entry\022\"\n\006header" +
				"\030\001 \002(\0132\022.amap.pd1.ItemInfo\022\r\n\005title\030" +
				"\002 \002(\t\022\017\n\007summary\030\003 \001(\t\022\013\n\003u" +
				"rl\030\004 \001(\t\"d\n\006Record\022\r\n\005count\030\001 \001(" +
				"\005\022(\n\titem_list\030\002 \001(\0132\025.amap.record.ItemLi" +
				"st\022!\n\006detail\030\003 \001(\0132\021.amap.pd1.TagList\"6\n" +
				"\010ItemList\022*\n\005items\030\001 \003(\0132\033.amap.record." +
				"ExtendedRecord\"\344\002\n\016ExtendedRecord\022\r\n\005part1" +
				"\030\001 \002(\t\022\r\n\005part2\030\002 \002(\t\022\r\n\005par" +
				"t3\030\003 \002(\t\022\r\n\005part4\030\004 \002(\t\022\r\n\005p" +
				"art5\030\005 \001(\t\022\r\n\005part6\030\006 \001(\t\022\r\n" +
				"\005part7\030\007 \001(\t\022\r\n\005part8\030\010 \001(\t\022\r" +
				"\n\005part9\030\t \001(\t\022\016\n\006part10\030\n \001(\t\022" +
				"\016\n\006part11\030\013 \001(\t\022\016\n\006part12\030\014 " +
				"\001(\t\022\016\n\006part13\030\r \001(\t\022\016\n\006part14" +
				"\030\016 \001(\t\022\016\n\006part15\030\017 \001(\t\022\016\n" +
				"\006part16\030\020 \001(\t\022\016\n\006part17\030\021 \001(\t" +
				"\022\016\n\006part18\030\022 \001(\t\022\016\n\006part19\030\023" +
				" \001(\t\022+\n\013sub_message\030\024 \001(\0132\026.amap.recor" +
				"d.ItemList2\"-\n\tItemList2\022 \n\005items\030\001 \003(\0132" +
				"\021.amap.record.Item\"\\\n\004Item\022\023\n\013first_value\030" +
				"\001 \001(\t\022\024\n\014second_value\030\002 \001(\t\022\023\n" +
				"\013third_value\030\003 \001(\t\022\024\n\014fourth_value\030" +
				"\004 \001(\t"
				,
				""};
		// The builder calls this assigner back once the file descriptor is built.
		DescriptorAssigner2 assigner = new DescriptorAssigner2();
		
		// the assigner receives the built file descriptor and fills in the fields above
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, 
				new Descriptors.FileDescriptor[]{ ProtoDescriptors.getDescriptor() }, assigner);
	}

}
