/*
 * Checks that VoiceResultParser turns an XML result document into a JSON command holding an
 * actionid and slot arrays. Each test passes a literal XML string through the parse helper and
 * reads fields of the resulting JSONObject.
 */
package com.lenovo.levoice.voiceapi.xml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceResultParserTest {

    /**
     * Encodes the XML as UTF-8 bytes, because the parser reads a stream and the Chinese text must
     * survive the encoding. The parser's output is then wrapped in a JSONObject.
     */
    private static JSONObject parse(String xml) throws Exception {
        return new JSONObject(VoiceResultParser.parse(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void telephoneResultBecomesCallCommand() throws Exception {
        // A telephone focus with a name under object should give actionid 50011, with that name as
        // the first entry of lvtcontact.
        JSONObject json = parse("<result><focus>telephone</focus><rawtext>打电话给张三</rawtext>"
                + "<object><name>张三</name></object></result>");
        assertEquals(50011, json.getInt("actionid"));
        assertEquals("张三", json.getJSONArray("lvtcontact").getString(0));
    }

    @Test
    public void modeAndSongCommandsLoseTheirVerb() throws Exception {
        // Neither result has a focus, so the command is chosen from the raw text alone.
        JSONObject mode = parse("<result><rawtext>设置静音模式</rawtext></result>");
        assertEquals(50088, mode.getInt("actionid"));
        assertEquals("4", mode.getJSONArray("lviscene").getString(0));
        JSONObject song = parse("<result><rawtext>我想播放春天</rawtext></result>");
        assertEquals(50051, song.getInt("actionid"));
        // The song slot keeps only the title at the end of the raw text; the words before it are
        // dropped.
        assertEquals("春天", song.getJSONArray("lvtsong").getString(0));
    }
}
