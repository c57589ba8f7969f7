/*
 * Unit checks for the app's helpers: JsonUtils conversions, IdCardUtils.isUnderage and SpannUtils
 * link styling. Each test builds its own inputs, so the tests do not depend on each other.
 */
package com.selvaren.sgaxx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.selvaren.sgaxx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Bean for the JSON mappings; level stays 0 whenever the JSON leaves it out.
     */
    public static class Role {
        String name;
        int level;
    }

    @Test
    public void jsonUtilsConvertsBeansGenericBeansListsAndMaps() {
        assertEquals(2, JsonUtils.toBean("{\"name\":\"a\",\"level\":2}", Role.class).level);
        // The Object overload converts an already-parsed map, here holding name b, into the bean.
        assertEquals("b", JsonUtils.toBean((Object) Collections.singletonMap("name", "b"), Role.class).name);
        assertNull(JsonUtils.toBean((String) null, Role.class));

        HttpData<Role> data = JsonUtils.toTBean("{\"code\":200,\"data\":{\"name\":\"c\"}}", HttpData.class, Role.class);
        assertEquals("c", data.data.name);
        // level 0 is written although the input had none, because the int field keeps its default.
        assertEquals("{\"code\":200,\"data\":{\"name\":\"c\",\"level\":0}}", JsonUtils.toJson(data, HttpData.class, Role.class));
        assertEquals("HttpData{code='200', msg='null', data={\"name\":\"c\",\"level\":0}}", data.toString());

        List<Role> roles = JsonUtils.toList("[{\"name\":\"d\"}]", Role.class);
        assertEquals("d", roles.get(0).name);
        assertEquals("d", JsonUtils.toList((Object) roles, Role.class).get(0).name);
        // With Object as the value type, the JSON number 1 comes back as the Double 1.0.
        assertEquals(Collections.singletonMap("n", 1.0), JsonUtils.toListMap("[{\"n\":1}]", Object.class).get(0));
        assertEquals("g", JsonUtils.toListMap("[{\"k\":{\"name\":\"g\"}}]", Role.class).get(0).get("k").name);

        Map<String, Role> byKey = JsonUtils.toMap("{\"x\":{\"name\":\"e\"}}", Role.class);
        assertEquals("e", byKey.get("x").name);
        // The Type array gives the key and value types, so the key text 1 becomes the Integer 1.
        Map<Integer, String> typed = JsonUtils.toMap("{\"1\":\"f\"}", new Type[]{Integer.class, String.class});
        assertEquals("f", typed.get(1));
    }

    @Test
    public void underageMeansBefore18thBirthday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        Calendar birthday = Calendar.getInstance();
        // A birthday exactly 18 years back from today no longer counts as underage; one day later
        // it does.
        birthday.add(Calendar.YEAR, -18);
        assertFalse(IdCardUtils.isUnderage("110105" + format.format(birthday.getTime()) + "0011"));
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(IdCardUtils.isUnderage("110105" + format.format(birthday.getTime()) + "0011"));

        // 15 digits hold a 19xx birthday; other lengths and unreadable dates are not underage.
        assertFalse(IdCardUtils.isUnderage("110105491231002"));
        // Ten characters match neither 15 nor 18, so no birthday is read.
        assertFalse(IdCardUtils.isUnderage("1101052015"));
        assertFalse(IdCardUtils.isUnderage(null));
        // Right length, but letters where the date goes leave the date unreadable.
        assertFalse(IdCardUtils.isUnderage("110105abcdefgh0011"));
    }

    @Test
    public void spannUtilsLinksTheGivenWordsInTheResourceColour() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // Init keeps the text view, colour and text for the setClickableText calls that follow.
        SpannUtils.Init(RuntimeEnvironment.getApplication(), text, R.color.home, "read 《用户协议》");
        boolean[] clicked = new boolean[1];
        SpannUtils.setClickableText("用户协议", () -> clicked[0] = true);

        // In "read 《用户协议》" index 5 is the opening bracket and 6 the first linked character, so the
        // span over 6 to 7 is the link.
        ClickableSpan link = ((Spanned) text.getText()).getSpans(6, 7, ClickableSpan.class)[0];
        TextPaint paint = new TextPaint();
        link.updateDrawState(paint);
        link.onClick(text);
        assertTrue(clicked[0]);
        // The link paints in the opaque colour R.color.home is expected to resolve to, underlined.
        assertEquals(0xFF1E88E5, paint.getColor());
        assertTrue(paint.isUnderlineText());
        // Words missing from the text throw instead of being skipped.
        assertThrows(IllegalArgumentException.class, () -> SpannUtils.setClickableText("隐私政策", null));
    }
}
