package com.amap.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class RecordProto {
	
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
	
	static Descriptors.FileDescriptor fileDescriptor;
	
	public static Descriptors.FileDescriptor
	getFileDescriptor() {
		return fileDescriptor;
	}
	
	static {
		String[] descriptorData = {
				""
				,
				""};
		DescriptorAssigner2 assigner = new DescriptorAssigner2();
		
		// the assigner receives the built file descriptor and fills in the fields above
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, 
				new Descriptors.FileDescriptor[]{ ProtoDescriptors.getDescriptor() }, assigner);
	}

}
