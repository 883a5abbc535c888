package com.amap.proto;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteListBuilder extends GeneratedMessage$Builder implements RouteListOrBuilder {
   /**
    * Bit 1 set means steps is a private ArrayList this builder may change. Bit 1 clear means the
    * list may be shared with a built message, so it must be copied before any change.
    */
   private int bits;
   private List steps;
   private RepeatedFieldBuilder stepsBuilder;


   RouteListBuilder() {
      this.steps = Collections.emptyList();
      this.maybeForceBuilderInitialization();
   }

   private RouteListBuilder(GeneratedMessage$BuilderParent parent) {
      super(parent);
      this.steps = Collections.emptyList();
      this.maybeForceBuilderInitialization();
   }

   // Used by RouteList to create a builder attached to a parent.
   RouteListBuilder(GeneratedMessage$BuilderParent parent, byte marker) {
      this(parent);
   }

   /**
    * Copy-on-write: after a build, or after taking over another message's list, the first add
    * copies the list and leaves the shared one untouched.
    */
   private void ensureStepsIsMutable() {
      if((this.bits & 1) != 1) {
         this.steps = new ArrayList(this.steps);
         this.bits |= 1;
      }

   }

   private RouteListBuilder mergeFromMessage(Message other) {
      RouteListBuilder result = this;
      if(other instanceof RouteList) {
         result = this.mergeRouteList((RouteList)other);
      } else {
         super.a(other);
      }

      return result;
   }

   // Reads fields until the end of input or an end-group tag.
   private RouteListBuilder mergeFromStream(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(this.d_());

      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            this.c(unknownFields.a());
            this.s();
            return this;
         // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10. Each occurrence appends one
         // RouteStep.
         case 10:
            RouteStepBuilder stepBuilder = RouteStep.newBuilder();
            input.a(stepBuilder, registry);
            RouteStep step = stepBuilder.buildRouteStep();
            if(this.stepsBuilder == null) {
               if(step == null) {
                  throw new NullPointerException();
               }

               this.ensureStepsIsMutable();
               this.steps.add(step);
               this.s();
            } else {
               this.stepsBuilder.a(step);
            }
            break;
         default:
            if(!this.a(input, unknownFields, registry, tag)) {
               this.c(unknownFields.a());
               this.s();
               return this;
            }
         }
      }
   }

   @Override
   protected final GeneratedMessage$FieldAccessorTable a() {
      return ProfileProto.seventhFieldAccessorTable;
   }

   private void maybeForceBuilderInitialization() {
      if(RouteList.a_4) {
         this.getStepsFieldBuilder();
      }

   }

   /**
    * Goes through a build, so the clone and this builder then share one read-only list until
    * either of them adds a step.
    */
   private RouteListBuilder cloneBuilder() {
      return (new RouteListBuilder()).mergeRouteList(this.buildRouteList());
   }

   @Override
   public final Message p() {
      return RouteList.getDefaultInstance();
   }

   @Override
   public final Descriptors$Descriptor b_() {
      return RouteList.getDescriptor();
   }

   private RouteList buildChecked() {
      RouteList result = this.buildRouteList();
      // RouteList.k() always returns true, so this never throws for this type.
      if(result.k()) {
         return result;
      } else {
         throw c(result);
      }
   }

   public final RouteList buildRouteList() {
      RouteList result = new RouteList(this, (byte)0);
      int fromBits = this.bits;
      if(this.stepsBuilder == null) {
         if((this.bits & 1) == 1) {
            // Freezes the list handed to the result and clears bit 1. A later add on this builder
            // then copies the list instead of changing the built message.
            this.steps = Collections.unmodifiableList(this.steps);
            this.bits &= -2;
         }

         result.steps = this.steps;
      } else {
         result.steps = this.stepsBuilder.e();
      }

      this.n();
      return result;
   }

   private RepeatedFieldBuilder getStepsFieldBuilder() {
      if(this.stepsBuilder == null) {
         boolean isMutable;
         if((this.bits & 1) == 1) {
            isMutable = true;
         } else {
            isMutable = false;
         }

         // From here on stepsBuilder alone holds the steps. Every path tests stepsBuilder for null
         // before it touches steps.
         this.stepsBuilder = new RepeatedFieldBuilder(this.steps, isMutable, this.r(), this.q());
         this.steps = null;
      }

      return this.stepsBuilder;
   }

   @Override
   public final boolean k() {
      // No required fields, so a builder is always complete.
      return true;
   }

   public final RouteListBuilder mergeRouteList(RouteList other) {
      RepeatedFieldBuilder newStepsBuilder = null;
      // Merging the default instance does nothing; the check is by identity.
      if(other != RouteList.getDefaultInstance()) {
         if(this.stepsBuilder == null) {
            if(!other.steps.isEmpty()) {
               // An empty builder takes over other's list without copying it. Clearing bit 1 marks
               // the list as shared.
               if(this.steps.isEmpty()) {
                  this.steps = other.steps;
                  this.bits &= -2;
               } else {
                  this.ensureStepsIsMutable();
                  this.steps.addAll(other.steps);
               }

               this.s();
            }
         } else if(!other.steps.isEmpty()) {
            // In this branch the field builder is dropped and other's list becomes shared storage.
            // A new field builder is made only when RouteList.a_4 is set.
            if(this.stepsBuilder.d()) {
               this.stepsBuilder.b();
               this.stepsBuilder = null;
               this.steps = other.steps;
               this.bits &= -2;
               if(RouteList.a_4) {
                  newStepsBuilder = this.getStepsFieldBuilder();
               }

               this.stepsBuilder = newStepsBuilder;
            } else {
               this.stepsBuilder.a(other.steps);
            }
         }

         this.d(other.d_());
      }

      return this;
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final AbstractMessage$Builder a(Message other) {
      return this.mergeFromMessage(other);
   }

   @Override
   public final AbstractMessage$Builder a(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final Message$Builder b(Message other) {
      return this.mergeFromMessage(other);
   }

   @Override
   public final MessageLite$Builder b(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final AbstractMessageLite$Builder c(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final GeneratedMessage$Builder d() {
      return this.cloneBuilder();
   }

   @Override
   public final AbstractMessage$Builder e() {
      return this.cloneBuilder();
   }

   @Override
   public final Message f() {
      return this.buildRouteList();
   }

   @Override
   public final Message g() {
      return this.buildChecked();
   }

   @Override
   public final MessageLite h() {
      return this.buildChecked();
   }

   @Override
   public final AbstractMessageLite$Builder i() {
      return this.cloneBuilder();
   }
}
