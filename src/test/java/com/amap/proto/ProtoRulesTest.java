/*
 * Exercises wire-format rules on the generated classes. Required fields block both build and
 * parsing, and unknown field numbers survive a parse and are written back. A repeated tag appends,
 * a repeated singular field keeps its last value, and a repeated embedded message merges. String
 * bytes that are not valid UTF-8 are written back unchanged. Input comes from
 * ProtoTestSupport.dynamic or straight from CodedOutputStream, and concat joins two encodings into
 * one stream.
 */
package com.amap.proto;

import static com.amap.proto.ProtoTestSupport.dynamic;
import static com.amap.proto.ProtoTestSupport.parse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

/** Required fields, unknown fields, repeated occurrences and raw string bytes. */
public class ProtoRulesTest {
  /**
   * Lets method references to each class's static parseFrom(byte[]) share one array despite their
   * different return types.
   */
  private interface Parse {
    void from(byte[] data) throws Exception;
  }

  @Test
  public void missingRequiredFieldsAreRefused() throws Exception {
    Place.PlaceBuilder partial = Place.newBuilder().setName("no location");
    try {
      partial.build();
      fail("a place without its location was built");
    } catch (UninitializedMessageException expected) {
      // buildPartial still returns the message, which then reports itself uninitialized.
      assertFalse(partial.buildPartial().isInitialized());
    }
    // parsers and incomplete are paired by index, and each input omits required fields of its
    // type. The third input has only an empty header inside a Bundle2 list element, so the
    // required check must reach into repeated submessages.
    Parse[] parsers = {PoiRequest::parseFrom, CommonRequest::parseFrom, ProtoDescriptors3.ItemList::parseFrom,
        Route::parseFrom};
    byte[][] incomplete = {
        dynamic(PoiRequest.getDescriptor(), "kind", 1, "title", "t").toByteArray(),
        dynamic(CommonRequest.getDescriptor(), "code", 1, "name", "n", "address", "a").toByteArray(),
        dynamic(ProtoDescriptors3.ItemList.getDescriptor(), "items",
            Arrays.asList(dynamic(Bundle2.getDescriptor(), "header", dynamic(NameValue.getDescriptor())))).toByteArray(),
        dynamic(Route.getDescriptor(), "name", "n").toByteArray()};
    for (int i = 0; i < parsers.length; i++) {
      try {
        parsers[i].from(incomplete[i]);
        fail("parser " + i + " accepted a message without its required fields");
      } catch (Exception expected) {
        // Any exception is caught, but the assertion demands InvalidProtocolBufferException. A
        // different exception type from parseFrom therefore fails, with the parser index in the
        // message.
        assertTrue("parser " + i + ": " + expected, expected instanceof InvalidProtocolBufferException);
      }
    }
  }

  @Test
  public void unknownFieldsAreKeptAndWrittenBack() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeString(1, "name");
    // Field 9, written between the known fields 1 and 2, ends up in the unknown-field set rather
    // than in a getter.
    out.writeInt32(9, 42);
    out.writeString(2, "value");
    out.flush();
    NameValue parsed = (NameValue) parse(NameValue.getDefaultInstance(), bytes.toByteArray());
    assertEquals("value", parsed.getValue());
    // An int32 is stored as a varint, so the unknown field keeps 42 as the long 42L.
    assertEquals(Arrays.asList(42L), parsed.getUnknownFields().getField(9).getVarintList());
    NameValue again = (NameValue) parse(NameValue.getDefaultInstance(), parsed.toByteArray());
    // Parsing the output again and comparing bytes shows that the unknown field survives a second
    // trip identically.
    assertArrayEquals(parsed.toByteArray(), again.toByteArray());
  }

  @Test
  public void repeatedOccurrencesAppendAndEmbeddedMessagesMerge() throws Exception {
    byte[] first = dynamic(Entry.getDescriptor(), "header", dynamic(ItemInfo.getDescriptor(), "title", "t", "url", "u"),
        "title", "one").toByteArray();
    byte[] second = dynamic(Entry.getDescriptor(), "header", dynamic(ItemInfo.getDescriptor(), "summary", "s"),
        "title", "two").toByteArray();
    // In the joined stream, the singular title keeps its last value, "two". The two header
    // submessages merge: title and url come from the first, summary from the second.
    Entry entry = (Entry) parse(Entry.getDefaultInstance(), concat(first, second));
    assertEquals("two", entry.getTitle());
    assertEquals("t", entry.getHeader().getTitle());
    assertEquals("s", entry.getHeader().getSummary());

    byte[] tags = dynamic(TagList.getDescriptor(), "tags", Arrays.asList("a")).toByteArray();
    TagList list = (TagList) parse(TagList.getDefaultInstance(), concat(tags, tags));
    // Two copies of a one-element repeated field append rather than replace, giving a list of two.
    assertEquals(Arrays.asList("a", "a"), list.tags);
    // Merging the first encoding into entry sets title back to "one". The header merges too, so
    // the summary, which the first encoding never carried, is kept.
    Entry merged = (Entry) entry.toBuilder().mergeFrom(parse(Entry.getDefaultInstance(), first)).build();
    assertEquals("one", merged.getTitle());
    assertEquals("s", merged.getHeader().getSummary());
  }

  @Test
  public void invalidUtf8StringBytesAreWrittenBackUnchanged() throws Exception {
    // 0xC3 starts a two-byte UTF-8 sequence, but 'x' is not a continuation byte, so these bytes
    // are not valid UTF-8.
    ByteString raw = ByteString.copyFrom(new byte[] {(byte) 0xC3, 'x'});
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeBytes(1, raw);
    out.flush();
    NameValue parsed = (NameValue) parse(NameValue.getDefaultInstance(), bytes.toByteArray());
    assertTrue(parsed.hasName());
    // getName yields the same string as ByteString.toStringUtf8, yet serializing writes the
    // original bytes back, as the byte comparison shows.
    assertEquals(raw.toStringUtf8(), parsed.getName());
    assertArrayEquals(bytes.toByteArray(), parsed.toByteArray());
  }

  /**
   * Copies a into a longer array and appends b. Protobuf parses the joined bytes as a single
   * message whose fields arrive in that order.
   */
  private static byte[] concat(byte[] a, byte[] b) {
    byte[] all = Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, all, a.length, b.length);
    return all;
  }
}
