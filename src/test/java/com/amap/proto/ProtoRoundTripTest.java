/*
 * Builds sample messages of each family, some with generated builders and some field by field
 * through descriptors with ProtoTestSupport.dynamic. It serializes them and parses them back with
 * the generated classes to check set fields, absent optional fields and nested lists. Each dynamic
 * case then reserializes the generated message and reads it through the descriptor alone with
 * ProtoTestSupport.reflect, which must equal the dynamic original. header gives each location
 * submessage a title, url and summary derived from one word.
 */
package com.amap.proto;

import static com.amap.proto.ProtoTestSupport.dynamic;
import static com.amap.proto.ProtoTestSupport.parse;
import static com.amap.proto.ProtoTestSupport.reflect;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.DynamicMessage;

import java.util.Arrays;

import org.junit.Test;

/** Each message family built, written to bytes and parsed back with equal fields. */
public class ProtoRoundTripTest {
  /**
   * Only title, url and summary are set, so the later image-url check relies on that field staying
   * unset. For "Tower", the url is the fixed prefix plus Tower and the summary is "about Tower".
   */
  private static ItemInfo.ItemInfoBuilder header(String title) {
    return ItemInfo.newBuilder().setTitle(title).setUrl("http://poi.example/" + title).setSummary("about " + title);
  }

  @Test
  public void placeRoundTripsWithItsLocation() throws Exception {
    Place place = Place.newBuilder().setLocation(header("Tower")).setName("Tower").setCity("Beijing")
        .setWebsite("http://tower.example").build();
    // ProtoTestSupport.parse finishes with build, so the parse itself also asserts that Place's
    // required location arrived.
    Place back = (Place) parse(Place.getDefaultInstance(), place.toByteArray());
    assertEquals("Tower", back.getName());
    assertEquals("Beijing", back.getCity());
    // Phone was never set, so hasPhone must still be false after the trip, which shows unset
    // optional fields are not written out.
    assertFalse(back.hasPhone());
    assertEquals("http://tower.example", back.getWebsite());
    assertEquals("http://poi.example/Tower", back.getLocation().getUrl());
    assertFalse(back.getLocation().hasImageUrl());
    // The re-serialized bytes must equal the original bytes exactly, so field order and encoding
    // stay stable across a parse.
    assertArrayEquals(place.toByteArray(), back.toByteArray());
  }

  @Test
  public void recordRoundTripsWithItsNestedLists() throws Exception {
    // The dynamic tree is a Record with count 7, an ItemList of the same ExtendedRecord twice,
    // each holding an ItemList2 with one Item, and a TagList of two strings.
    DynamicMessage item = dynamic(Item.getDescriptor(), "first_value", "a", "fourth_value", "d");
    DynamicMessage extended = dynamic(ExtendedRecord.getDescriptor(), "part1", "p1", "part2", "p2", "part3", "p3",
        "part4", "p4", "part19", "p19", "sub_message", dynamic(ItemList2.getDescriptor(), "items", Arrays.asList(item)));
    DynamicMessage record = dynamic(Record.getDescriptor(), "count", 7,
        "item_list", dynamic(ItemList.getDescriptor(), "items", Arrays.asList(extended, extended)),
        "detail", dynamic(TagList.getDescriptor(), "tags", Arrays.asList("x", "y")));

    Record back = (Record) parse(Record.getDefaultInstance(), record.toByteArray());
    assertEquals(7, back.getCount());
    // On these list types, items is read as a public field rather than through a getter, and its
    // elements need casts to ExtendedRecord and Item.
    assertEquals(2, back.getItemList().items.size());
    ExtendedRecord first = (ExtendedRecord) back.getItemList().items.get(0);
    assertEquals("p3", first.getPart3());
    assertEquals("p19", first.getPart19());
    assertEquals("d", ((Item) first.getSubMessage().items.get(0)).getFourthValue());
    assertEquals(Arrays.asList("x", "y"), back.getDetail().tags);
    // Reserializing the generated Record and reading it through the descriptor alone must equal
    // the dynamic original, so the two views agree on every field number and type.
    assertEquals(record, reflect(Record.getDescriptor(), back));
  }

  @Test
  public void profileMessagesRoundTrip() throws Exception {
    DeviceInfo2 device = DeviceInfo2.newBuilder().setHeader(header("Car")).setTitle("t").setSubtitle("s")
        .setAddress("a").setCity("c").setMobile("139").build();
    DeviceInfo2 deviceBack = (DeviceInfo2) parse(DeviceInfo2.defaultInstance(), device.toByteArray());
    assertEquals("139", deviceBack.getMobile());
    assertEquals("Car", deviceBack.getHeader().getTitle());
    // Note was never set, so it must stay absent, like the optional fields in the other cases.
    assertFalse(deviceBack.hasNote());

    DynamicMessage place = dynamic(PlaceInfo.getDescriptor(), "name", "n", "address", "a", "phone", "p", "city", "c",
        "postcode", "100000");
    DynamicMessage request = dynamic(CommonRequest.getDescriptor(), "code", 3, "name", "n", "address", "a", "city", "c",
        "item_list", dynamic(ProfileProto.ItemList.getDescriptor(), "items", Arrays.asList(place)),
        "group_list", dynamic(GroupList.getDescriptor(), "group",
            Arrays.asList(dynamic(DeviceInfo.getDescriptor(), "os_version", "4.0"))),
        "token", "tok",
        "extra", dynamic(ProfileProto.RouteList.getDescriptor(), "steps",
            Arrays.asList(dynamic(AppInfo.getDescriptor(), "brand", "b"))));
    // The static parseFrom reads the dynamic bytes directly. ProtoRulesTest shows that it rejects
    // input lacking required fields, so this request supplies a full set.
    CommonRequest back = CommonRequest.parseFrom(request.toByteArray());
    assertEquals(3, back.getCode());
    assertEquals("tok", back.getToken());
    assertEquals("100000", ((PlaceInfo) back.getItemList().items.get(0)).getPostcode());
    // GroupList offers getGroupList, while ItemList and RouteList expose public items and steps
    // fields, so each nested level is reached in its own way.
    assertEquals("4.0", ((DeviceInfo) back.getGroupList().getGroupList().get(0)).getOsVersion());
    assertEquals("b", ((AppInfo) back.getExtra().steps.get(0)).getBrand());
    assertEquals(request, reflect(CommonRequest.getDescriptor(), back));
  }

  @Test
  public void searchMessagesRoundTrip() throws Exception {
    RequestInfo info = RequestInfo.newBuilder().setLocation(header("Gate")).setUid("u1").setCity("c").setDistrict("d")
        .setStreet("s").setNumber("9").setTag("t").build();
    RequestInfo infoBack = (RequestInfo) parse(RequestInfo.getDefaultInstance(), info.toByteArray());
    assertEquals("u1", infoBack.getUid());
    assertEquals("t", infoBack.getTag());
    assertFalse(infoBack.hasRemark());
    assertEquals("Gate", infoBack.getLocation().getTitle());

    DynamicMessage news = dynamic(RecordMessage.getDescriptor(), "title", "t", "summary", "s", "url", "u", "author", "a",
        "tag", "g", "extra", "e", "payload", "p");
    DynamicMessage request = dynamic(PoiRequest.getDescriptor(), "kind", 2, "title", "coffee", "summary", "near",
        "detail", dynamic(PoiList.getDescriptor(), "items",
            Arrays.asList(dynamic(SimpleInfo.getDescriptor(), "name", "n", "label", "l", "detail", "d"))),
        "extra", dynamic(RouteList.getDescriptor(), "items",
            Arrays.asList(dynamic(Batch.getDescriptor(), "items", Arrays.asList(news), "text_two", "two"))));
    PoiRequest back = PoiRequest.parseFrom(request.toByteArray());
    assertEquals(2, back.getKind());
    assertEquals("coffee", back.getTitle());
    assertEquals("l", ((SimpleInfo) back.getDetail().items.get(0)).getLabel());
    // Batch sits two levels down: PoiRequest's extra field is a RouteList whose items are Batch
    // messages. Each Batch carries RecordMessage items and a text_two string.
    Batch batch = (Batch) back.getExtra().getItemsList().get(0);
    assertEquals("two", batch.getTextTwo());
    assertEquals("p", ((RecordMessage) batch.getItemsList().get(0)).getPayload());
    assertEquals(request, reflect(PoiRequest.getDescriptor(), back));
  }

  @Test
  public void bundleMessagesRoundTrip() throws Exception {
    TaggedRecord tagged = TaggedRecord.newBuilder().setLocation(header("Stop")).setTag("bus").build();
    TaggedRecord taggedBack = (TaggedRecord) parse(TaggedRecord.getDefaultInstance(), tagged.toByteArray());
    assertEquals("bus", taggedBack.getTag());
    assertEquals("about Stop", taggedBack.getLocation().getSummary());

    // Every submessage field of Bundle2 is set, each from a different message type, so a wrong
    // field number or type in any of them shows up in the getters below.
    DynamicMessage bundle = dynamic(Bundle2.getDescriptor(),
        "header", dynamic(NameValue.getDescriptor(), "name", "k", "value", "v"),
        "auth", dynamic(ProtoDescriptors3.Request.getDescriptor(), "second_text", "token"),
        "location", dynamic(TextEntry.getDescriptor(), "field5", "f5"),
        "item_list", dynamic(ProtoDescriptors3.ItemList2.getDescriptor(), "item",
            Arrays.asList(dynamic(RecordInfo.getDescriptor(), "title", "t", "address", "a", "phone", "p", "city", "c",
                "region", "r", "country", "cn", "postcode", "pc"))),
        "options", dynamic(EntryList.getDescriptor(), "entries",
            Arrays.asList(dynamic(DetailInfo.getDescriptor(), "name", "n", "phone", "p", "email", "e", "website", "w",
                "description", "d", "category", "c", "author", "au"))),
        "extra", dynamic(ProtoDescriptors3.Response.getDescriptor(), "first_text", "1", "second_text", "2",
            "third_text", "3"));
    DynamicMessage list = dynamic(ProtoDescriptors3.ItemList.getDescriptor(), "items", Arrays.asList(bundle));
    // The Bundle2 is wrapped in a one-element ProtoDescriptors3.ItemList, so the parse also covers
    // a repeated field of Bundle2 messages.
    ProtoDescriptors3.ItemList back = ProtoDescriptors3.ItemList.parseFrom(list.toByteArray());
    Bundle2 first = (Bundle2) back.getItemsList().get(0);
    assertEquals("v", first.getHeader().getValue());
    assertEquals("token", first.getAuth().getSecondText());
    assertEquals("f5", first.getLocation().getField5());
    assertEquals("cn", first.getItemList().getItem(0).getCountry());
    assertEquals("au", first.getOptions().getEntry(0).getAuthor());
    assertEquals("3", first.getExtra().getThirdText());
    // isInitialized confirms that every required field inside the nested tree was supplied.
    assertTrue(first.isInitialized());
    assertEquals(list, reflect(ProtoDescriptors3.ItemList.getDescriptor(), back));
  }
}
